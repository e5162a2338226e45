/*
 * Defines the six preferred-diet choices offered in onboarding as OptionType constants, each with
 * a title and an icon but no subtitle. NotSure shares the img_onboarding_not_sure icon with the
 * NotSure constants of IntensityTypes and StatementTypes.
 */
package com.vp.aicaloriecounter.presentation.onboarding.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.vp.aicaloriecounter.R

/**
 * Unlike PastDietTypes, this enum carries no goal flags, so nothing here ties a constant to a
 * particular goal.
 */
enum class PreferredDietTypes(
    @StringRes override val titleRes: Int,
    @StringRes override val subtitleRes: Int = 0,
    @DrawableRes override val iconRes: Int
) : OptionType
{
    EatWholeMealOnce(
        titleRes = R.string.onboarding_preferred_diet_whole_meal,
        iconRes = R.drawable.img_onboarding_diet_once
    ),
    SmallMealsMultipleTime(
        titleRes = R.string.onboarding_preferred_diet_small_meal,
        iconRes = R.drawable.img_onboarding_diet_small
    ),
    HateDiets(
        titleRes = R.string.onboarding_preferred_diet_hate_diets,
        iconRes = R.drawable.img_onboarding_diet_exercise
    ),
    HealthyEatingIsImportant(
        titleRes = R.string.onboarding_preferred_diet_healthy,
        iconRes = R.drawable.img_onboarding_diet_only
    ),
    PreferCookingForMyself(
        titleRes = R.string.onboarding_preferred_diet_cooking,
        iconRes = R.drawable.img_onboarding_diet_prep
    ),
    NotSure(
        titleRes = R.string.onboarding_preferred_diet_not_sure,
        iconRes = R.drawable.img_onboarding_not_sure
    );

    // Returns the constant's name, for example "NotSure", not its localized title.
    override fun getName(): String = name
}
