/*
 * Immutable row model for one diet preset card. It holds the preset's enum id, its string
 * resources, a selection flag and its macro percentages.
 */
package com.vp.aicaloriecounter.presentation.profile.diet.presets

data class DietOptionModel(
    val id: DietTypes,
    val titleRes: Int,
    val messageRes: Int,
    val isSelected: Boolean,
    val carbsPercent: Int,
    val proteinPercent: Int,
    val fatPercent: Int
)
