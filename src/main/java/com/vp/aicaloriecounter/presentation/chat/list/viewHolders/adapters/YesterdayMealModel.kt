/*
 * Pairs a meal type with the recorded foods eaten for it, forming one group row in the yesterday
 * list.
 */
package com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters

import com.vp.aicaloriecounter.domain.models.meals.MealType

class YesterdayMealModel(
    val meal: MealType,
    val food: List<RecordedMealModel>,
)
