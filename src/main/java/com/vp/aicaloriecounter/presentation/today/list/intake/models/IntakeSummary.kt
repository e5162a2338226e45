/*
 * Carries day-level totals (goal, eaten, burned, remaining) and the progress values for a summary
 * display.
 */
package com.vp.aicaloriecounter.presentation.today.list.intake.models

class IntakeSummary(
    val mainProgress : Int,
    val goal : Int,
    val eaten : Int,
    val mainProgressOverflow : Int,
    val secondaryProgress : Int,
    val burned : Int,
    val remaining : Int,
)
