/*
 * Wraps an optional diet option: Data carries one DietOptionModel, and Empty carries none.
 */
package com.vp.aicaloriecounter.presentation.profile.diet.presets

sealed class DietOptionState {

    data class Data(val data: DietOptionModel) : DietOptionState()

    data object Empty : DietOptionState()
}
