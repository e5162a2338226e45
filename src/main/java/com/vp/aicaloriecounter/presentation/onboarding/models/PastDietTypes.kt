/*
 * Lists the past-diet options for onboarding as OptionType constants, each with a title, an icon
 * and three flags for the goals it fits. Unlike in IntensityTypes, the flags overlap: the first
 * four constants set maintain and lose, the next four set gain only, and Other sets all three.
 */
package com.vp.aicaloriecounter.presentation.onboarding.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.vp.aicaloriecounter.R

/**
 * Constants pass the flags by name in the order maintain, lose, gain, which is not the declared
 * order of gain, maintain, lose. Named arguments keep this correct, but a positional call would
 * assign each value to a different flag.
 */
enum class PastDietTypes(
    @StringRes override val titleRes: Int,
    val gain: Boolean,
    val maintain: Boolean,
    val lose: Boolean,
    @StringRes override val subtitleRes: Int = 0,
    @DrawableRes override val iconRes: Int
) : OptionType
{
    // Filtering on lose or maintain yields Fasting, Keto, Vegetarian, ControllingCaloricIntake and
    // Other. Filtering on gain yields HighCalories, HighProtein, StrengthTraining, MassGainer and
    // Other.
    Fasting(
        titleRes = R.string.diet_fasting,
        maintain = true,
        lose = true,
        gain = false,
        iconRes = R.drawable.img_onboarding_past_fasting
    ),
    Keto(
        titleRes = R.string.diet_keto,
        maintain = true,
        lose = true,
        gain = false,
        iconRes = R.drawable.img_onboarding_past_keto
    ),
    Vegetarian(
        titleRes = R.string.diet_vegetarian,
        maintain = true,
        lose = true,
        gain = false,
        iconRes = R.drawable.img_onboarding_past_vegetarian

    ),
    ControllingCaloricIntake(
        titleRes = R.string.diet_calories,
        maintain = true,
        lose = true,
        gain = false,
        iconRes = R.drawable.img_onboarding_past_calories
    ),
    HighCalories(
        titleRes = R.string.diet_high_calories,
        maintain = false,
        lose = false,
        gain = true,
        iconRes = R.drawable.img_onboarding_past_gain_calories
    ),
    HighProtein(
        titleRes = R.string.diet_protein,
        maintain = false,
        lose = false,
        gain = true,
        iconRes = R.drawable.img_onboarding_past_gain_protein
    ),
    StrengthTraining(
        titleRes = R.string.diet_strength,
        maintain = false,
        lose = false,
        gain = true,
        iconRes = R.drawable.img_onboarding_past_gain_strength
    ),
    MassGainer(
        titleRes = R.string.diet_mass,
        maintain = false,
        lose = false,
        gain = true,
        iconRes = R.drawable.img_onboarding_past_gain_mass
    ),
    Other(
        titleRes = R.string.reason_other,
        maintain = true,
        lose = true,
        gain = true,
        iconRes = R.drawable.img_onboarding_other
    );

    override fun getName(): String = name
}
