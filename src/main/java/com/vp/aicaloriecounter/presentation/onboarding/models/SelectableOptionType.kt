/*
 * Wraps one option with its selection state; the out variance on T lets a SelectableOptionType of
 * any enum here be used where one of OptionType is expected.
 */
package com.vp.aicaloriecounter.presentation.onboarding.models

data class SelectableOptionType<out T : OptionType>(
    val isSelected: Boolean,
    val option: T
)
