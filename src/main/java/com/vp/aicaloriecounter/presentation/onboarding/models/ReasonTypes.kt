/*
 * Defines five reasons a user can pick during onboarding as OptionType constants, each with a
 * title and an icon. The last, Other, shares its title string and icon with FocusTypes.Other and
 * PastDietTypes.Other.
 */
package com.vp.aicaloriecounter.presentation.onboarding.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.vp.aicaloriecounter.R

enum class ReasonTypes(
    @StringRes override val titleRes: Int,
    @StringRes override val subtitleRes: Int = 0,
    @DrawableRes override val iconRes: Int
) : OptionType
{
    PhysicalAttractiveness(
        titleRes = R.string.reason_attractive,
        iconRes = R.drawable.img_onboarding_reason_attractive
    ),
    BecomeHealthier(
        titleRes = R.string.reason_healthier,
        iconRes = R.drawable.img_onboarding_reason_health
    ),
    MoreEnergy(
        titleRes = R.string.reason_energy,
        iconRes = R.drawable.img_onboarding_reason_energy
    ),
    OvercomeSickness(
        titleRes = R.string.reason_overcome,
        iconRes = R.drawable.img_onboarding_reason_overcoming
    ),
    Other(
        titleRes = R.string.reason_other,
        iconRes = R.drawable.img_onboarding_other
    );

    // Returns the constant's name, for example "MoreEnergy", which stays the same in every locale.
    override fun getName(): String = name
}
