/*
 * Lists the five activity levels offered during onboarding as OptionType constants, each with
 * title, subtitle and icon resources plus a numeric multiplier. The constants are declared from
 * least to most active, so ordinal and multiplier rise together.
 */
package com.vp.aicaloriecounter.presentation.onboarding.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.vp.aicaloriecounter.R

/**
 * multiplier is the only field outside OptionType, and it grows with each constant, from 1.2 for
 * NotActive to 1.9 for SuperActive; reordering constants would break this pairing with ordinal.
 */
enum class ActivityTypes(
    @StringRes override val titleRes: Int,
    @StringRes override val subtitleRes: Int,
    val multiplier: Double,
    @DrawableRes override val iconRes: Int
) : OptionType
{
    NotActive(
        titleRes = R.string.onboarding_activity_title_none,
        subtitleRes = R.string.onboarding_activity_subtitle_none,
        multiplier = 1.2,
        iconRes = R.drawable.img_onboarding_activity_one
    ),
    LightActive(
        titleRes = R.string.onboarding_activity_title_light,
        subtitleRes = R.string.onboarding_activity_subtitle_light,
        multiplier = 1.375,
        iconRes = R.drawable.img_onboarding_activity_two
    ),
    ModerateActive(
        titleRes = R.string.onboarding_activity_title_moderate,
        subtitleRes = R.string.onboarding_activity_subtitle_moderate,
        multiplier = 1.55,
        iconRes = R.drawable.img_onboarding_activity_three
    ),
    VeryActive(
        titleRes = R.string.onboarding_activity_title_very,
        subtitleRes = R.string.onboarding_activity_subtitle_very,
        multiplier = 1.725,
        iconRes = R.drawable.img_onboarding_activity_four,
    ),
    SuperActive(
        titleRes = R.string.onboarding_activity_title_super,
        subtitleRes = R.string.onboarding_activity_subtitle_super,
        multiplier = 1.9,
        iconRes = R.drawable.img_onboarding_activity_five,
    )
    ;

    // Returns the constant's name, for example "LightActive", so renaming a constant changes this
    // value.
    override fun getName(): String = name
}
