/*
 * Defines the six focus choices offered in onboarding as OptionType constants, each with a title
 * and an icon. The last, Other, reuses the title string and icon of the Other constants in
 * ReasonTypes and PastDietTypes, so editing those resources changes all three.
 */
package com.vp.aicaloriecounter.presentation.onboarding.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.vp.aicaloriecounter.R

/**
 * subtitleRes defaults to 0, which is never a valid Android resource ID, and no constant here
 * overrides it.
 */
enum class FocusTypes(
    @StringRes override val titleRes: Int,
    @StringRes override val subtitleRes: Int = 0,
    @DrawableRes override val iconRes: Int
) : OptionType
{
    PhysicalActivity(
        titleRes = R.string.onboarding_user_focus_physics,
        iconRes = R.drawable.img_onboarding_focus_activity
    ),
    EatingHealthy(
        titleRes = R.string.onboarding_user_focus_healthy,
        iconRes = R.drawable.img_onboarding_focus_healthy
    ),
    EatLess(
        titleRes = R.string.onboarding_user_focus_eat_less,
        iconRes = R.drawable.img_onboarding_focus_less
    ),
    BuildGoodHabits(
        titleRes = R.string.onboarding_user_focus_good_habbits,
        iconRes = R.drawable.img_onboarding_focus_habbits
    ),
    KeepTrackOfMeals(
        titleRes = R.string.onboarding_user_focus_keep_track,
        iconRes = R.drawable.img_onboarding_focus_tracking
    ),
    Other(
        titleRes = R.string.reason_other,
        iconRes = R.drawable.img_onboarding_other
    );

    override fun getName(): String = name
}
