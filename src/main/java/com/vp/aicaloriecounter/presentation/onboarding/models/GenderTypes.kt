/*
 * Offers the two gender options for onboarding as OptionType constants, each with a title and an
 * icon but no subtitle.
 */
package com.vp.aicaloriecounter.presentation.onboarding.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.vp.aicaloriecounter.R

enum class GenderTypes(
    @StringRes override val titleRes: Int,
    @StringRes override val subtitleRes: Int = 0,
    @DrawableRes override val iconRes: Int
) : OptionType
{
    Male(
        titleRes = R.string.onboarding_step_gender_option_1,
        iconRes = R.drawable.img_onboarding_male
    ),
    Female(
        titleRes = R.string.onboarding_step_gender_option_2,
        iconRes = R.drawable.img_onboarding_female
    );

    // Returns the constant's name, "Male" or "Female", rather than its localized title.
    override fun getName(): String = name
}
