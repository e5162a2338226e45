/*
 * Bundles the three macronutrient stats, the calorie stats and the summary that one intake card
 * displays.
 */
package com.vp.aicaloriecounter.presentation.today.list.intake.models

class Intake(
    val carbs: IntakeStats,
    val protein: IntakeStats,
    val fat: IntakeStats,
    val calories: IntakeStats,
    val summary: IntakeSummary
)
