/*
 * Lists the meal times offered as choices during onboarding, giving each a label string and a
 * picture through OptionType.
 */
package com.vp.aicaloriecounter.presentation.onboarding.models

import com.vp.aicaloriecounter.R

enum class WhichMealsTypes(
    override val titleRes: Int,
    override val subtitleRes: Int = 0,
    override val iconRes: Int
) : OptionType {
    Breakfast(
        titleRes = R.string.onboarding_meal_types_breakfast,
        iconRes = R.drawable.img_onboarding_meals_breakfast
    ),
    Snack(
        titleRes = R.string.onboarding_meal_types_snack,
        iconRes = R.drawable.img_onboarding_meals_morning
    ),
    Lunch(
        titleRes = R.string.onboarding_meal_types_lunch,
        iconRes = R.drawable.img_onboarding_meals_lunch
    ),
    AfternoonSnack(
        titleRes = R.string.onboarding_meal_types_afternoon_snack,
        iconRes = R.drawable.img_onboarding_meals_afternoon
    ),
    Dinner(
        titleRes = R.string.onboarding_meal_types_dinner,
        iconRes = R.drawable.img_onboarding_meals_dinner
    ),
    EveningSnack(
        titleRes = R.string.onboarding_meal_types_evening_snack,
        iconRes = R.drawable.img_onboarding_meals_evening
    ),
    /**
     * This semicolon ends the entry list; it is required because members follow.
     */
    ;

    /**
     * Returns the constant's declared name, such as "AfternoonSnack", so renaming an entry changes
     * this value.
     */
    override fun getName(): String = name
}
