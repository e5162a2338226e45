/*
 * Groups a list of foods under one meal id, with a source and an optional meal type.
 */
package com.vp.aicaloriecounter.domain.models.meal

import com.vp.aicaloriecounter.domain.models.meals.MealType

data class ChatMealModel(
    val id: String,
    val food: List<ChatFoodModel>,
    val mealType: MealType?,
    val mealSource: MealSource
)
