/*
 * Defines five statements a user can pick during onboarding as OptionType constants, each with a
 * title and an icon, with subtitleRes left at its default of 0.
 */
package com.vp.aicaloriecounter.presentation.onboarding.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.vp.aicaloriecounter.R

enum class StatementTypes(
    @StringRes override val titleRes: Int,
    @StringRes override val subtitleRes: Int = 0,
    @DrawableRes override val iconRes: Int
) : OptionType
{
    HardToRememberLog(
        titleRes = R.string.onboarding_user_statement_hard_remember,
        iconRes = R.drawable.img_onboarding_statement_hard
    ),
    FirstTimeUsingApp(
        titleRes = R.string.onboarding_user_statement_first_time,
        iconRes = R.drawable.img_onboarding_statement_first_time
    ),
    LoggingIsTooTedious(
        titleRes = R.string.onboarding_user_statement_too_tedious,
        iconRes = R.drawable.img_onboarding_statement_logging
    ),
    CanNotRememberMeal(
        titleRes = R.string.onboarding_user_statement_can_not_remember,
        iconRes = R.drawable.img_onboarding_statement_rememmber
    ),
    NotSure(
        titleRes = R.string.onboarding_user_statement_not_sure,
        iconRes = R.drawable.img_onboarding_not_sure
    );

    // Returns the constant's name, such as "FirstTimeUsingApp". NotSure above shares the
    // img_onboarding_not_sure icon with the NotSure constants of IntensityTypes and
    // PreferredDietTypes.
    override fun getName(): String = name
}
