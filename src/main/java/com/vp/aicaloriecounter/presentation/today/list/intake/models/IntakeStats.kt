/*
 * Holds one nutrient's numbers together with the string, label and color resources used to render
 * it.
 */
package com.vp.aicaloriecounter.presentation.today.list.intake.models

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

class IntakeStats(
    val progress: Int,
    val consumedAmount: Int,
    val dailyGoal: Int,
    val amountLeftForGoal: Int,
    val percentInCalories: Int,
    @StringRes val unitRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val labelRes: Int,
    @ColorRes val colorRes: Int,
    @StringRes val messageRes: Int,
) {

    /**
     * Compares only consumed amount, goal and progress, so differences in amount left, percent of
     * calories or any resource id are not seen by this check.
     */
    fun areContentsTheSame(
        other: IntakeStats
    ): Boolean {
        return this.consumedAmount == other.consumedAmount
               && this.dailyGoal == other.dailyGoal
               && this.progress == other.progress
    }

}
