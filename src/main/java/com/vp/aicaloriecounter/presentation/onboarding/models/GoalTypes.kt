/*
 * Defines the three weight goals, Lose, Maintain and Gain, as OptionType constants. Besides the
 * title and icon that every option has, each goal carries six more string resources named for
 * later onboarding steps: chart, reason, diet and intensity titles, plus the title and message of
 * a tip pill. Text for those steps can therefore be looked up from the chosen constant alone.
 */
package com.vp.aicaloriecounter.presentation.onboarding.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.vp.aicaloriecounter.R

/**
 * Every parameter except subtitleRes is required. Because iconRes comes after the defaulted
 * subtitleRes, the constants use named arguments to skip it, and a new goal must supply all six
 * extra strings.
 */
enum class GoalTypes(
    @StringRes override val titleRes: Int,
    @StringRes val chartTitleRes: Int,
    @StringRes val reasonTitleRes: Int,
    @StringRes val dietTitleRes: Int,
    @StringRes val intensityTitleRes: Int,
    @StringRes val pillTipTitle: Int,
    @StringRes val pillTipMessage: Int,
    @StringRes override val subtitleRes: Int = 0,
    @DrawableRes override val iconRes: Int
) : OptionType
{
    Lose(
        titleRes = R.string.lose_weight_title,
        chartTitleRes = R.string.onboarding_lose_goal_title,
        reasonTitleRes = R.string.onboarding_lose_goal_title_reason,
        dietTitleRes = R.string.onboarding_lose_goal_title_diet,
        intensityTitleRes = R.string.onboarding_lose_goal_title_intensity,
        pillTipTitle = R.string.onboarding_lose_goal_title_pill,
        pillTipMessage = R.string.onboarding_lose_goal_message_pill,
        iconRes = R.drawable.img_onboarding_goal_lose
    ),
    Maintain(
        titleRes = R.string.maintain_weight_title,
        chartTitleRes = R.string.onboarding_maintain_goal_title,
        reasonTitleRes = R.string.onboarding_maintain_goal_title_reason,
        dietTitleRes = R.string.onboarding_maintain_goal_title_diet,
        intensityTitleRes = R.string.onboarding_maintain_goal_title_intensity,
        pillTipTitle = R.string.onboarding_maintain_goal_title_pill,
        pillTipMessage = R.string.onboarding_maintain_goal_message_pill,
        iconRes = R.drawable.img_onboarding_goal_maintain
    ),
    Gain(
        titleRes = R.string.gain_weight_title,
        chartTitleRes = R.string.onboarding_gain_goal_title,
        reasonTitleRes = R.string.onboarding_gain_goal_title_reason,
        dietTitleRes = R.string.onboarding_gain_goal_title_diet,
        intensityTitleRes = R.string.onboarding_gain_goal_title_intensity,
        pillTipTitle = R.string.onboarding_gain_goal_title_pill,
        pillTipMessage = R.string.onboarding_gain_goal_message_pill,
        iconRes = R.drawable.img_onboarding_goal_gain
    )
    ;

    // Returns "Lose", "Maintain" or "Gain", the constant's name, which stays the same in every
    // locale.
    override fun getName(): String = name
}
