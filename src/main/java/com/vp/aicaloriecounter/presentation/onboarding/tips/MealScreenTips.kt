/*
 * Orders the meal screen's tips, pairing title and message strings with an anchor position and the
 * step number shown to the user.
 */
package com.vp.aicaloriecounter.presentation.onboarding.tips

import androidx.annotation.StringRes
import com.vp.aicaloriecounter.R

enum class MealScreenTips(
    @StringRes
    val titleRes: Int = 0,
    @StringRes
    val messageRes: Int = 0,
    val tipLocation: TipLocation,
    val displayIndex: String,
) {
    /**
     * None keeps the default string IDs of 0 and has an empty display index, so it carries no text
     * to show.
     */
    None(tipLocation = TipLocation.None, displayIndex = ""),
    AddMore(
        titleRes = R.string.tip_onboarding_add_more_title,
        messageRes = R.string.tip_onboarding_add_more_subtitle,
        tipLocation = TipLocation.TopEnd,
        displayIndex = "1",
    ),
    Delete(
        titleRes = R.string.tip_onboarding_delete_meals_title,
        messageRes = R.string.tip_onboarding_delete_meals_subtitle,
        tipLocation = TipLocation.BottomEnd,
        displayIndex = "2",
    ),
}
