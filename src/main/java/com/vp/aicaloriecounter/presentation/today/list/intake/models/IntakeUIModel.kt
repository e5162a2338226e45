/*
 * Wraps an Intake with an id, a card type and selection and premium flags; data-class equality
 * covers all five properties.
 */
package com.vp.aicaloriecounter.presentation.today.list.intake.models

import com.vp.aicaloriecounter.presentation.today.list.intake.IntakeCardType

data class IntakeUIModel(
    val id: String,
    val isSelected: Boolean,
    val intake: Intake,
    val type: IntakeCardType,
    val isPremium: Boolean
)
