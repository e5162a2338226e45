/*
 * Defines the Today screen's tips in order, pairing title and message strings with an anchor
 * position and the step number shown to the user.
 */
package com.vp.aicaloriecounter.presentation.onboarding.tips

import androidx.annotation.StringRes
import com.vp.aicaloriecounter.R

enum class TodayScreenTips(
    @StringRes
    val titleRes: Int = 0,
    @StringRes
    val messageRes: Int = 0,
    val tipLocation: TipLocation,
    val displayIndex: String,
) {
    /**
     * None keeps the default string IDs of 0 and an empty display index, so it has no text or
     * number.
     */
    None(tipLocation = TipLocation.None, displayIndex = ""),
    EditMacroGoal(
        titleRes = R.string.tip_onboarding_edit_goal_title,
        messageRes = R.string.tip_onboarding_edit_goal_subtitle,
        tipLocation = TipLocation.TopEnd,
        displayIndex = "1",
    ),
    Exercise(
        titleRes = R.string.tip_onboarding_exercise_title,
        messageRes = R.string.tip_onboarding_exercise_subtitle,
        tipLocation = TipLocation.BottomEnd,
        displayIndex = "2",
    ),
    MonitorWeight(
        titleRes = R.string.tip_onboarding_weight_title,
        messageRes = R.string.tip_onboarding_weight_subtitle,
        tipLocation = TipLocation.BottomEnd,
        displayIndex = "3",
    ),
    DeleteMeals(
        titleRes = R.string.tip_onboarding_meals_title,
        messageRes = R.string.tip_onboarding_meals_subtitle,
        tipLocation = TipLocation.BottomStart,
        displayIndex = "4",
    ),
    /**
     * This entry and the next have no anchor and an empty display index, so they show no step
     * number of their own after DeleteMeals.
     */
    DeleteMealsStepOne(
        titleRes = R.string.tip_onboarding_delete_step_one_title,
        messageRes = R.string.tip_onboarding_delete_step_one_subtitle,
        tipLocation = TipLocation.None,
        displayIndex = "",
    ),
    DeleteMealsStepTwo(
        titleRes = R.string.tip_onboarding_delete_step_two_title,
        messageRes = R.string.tip_onboarding_delete_step_two_subtitle,
        tipLocation = TipLocation.None,
        displayIndex = "",
    ),
    /**
     * Finished uses the meal-details strings and, although it has no anchor, shows step number 5,
     * continuing from DeleteMeals at 4.
     */
    Finished(
        titleRes = R.string.tip_onboarding_meal_details_title,
        messageRes = R.string.tip_onboarding_meal_details_subtitle,
        tipLocation = TipLocation.None,
        displayIndex = "5",
    ),
}
