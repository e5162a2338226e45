/*
 * A meal's foods with their options, an optional meal type and an image-based flag.
 */
package com.vp.aicaloriecounter.domain.models.meal.withServings

import com.vp.aicaloriecounter.domain.models.meals.MealType

data class MealWithOptionsModel(
    val id: String,
    val food: List<FoodWithOptionsModel>,
    val mealType: MealType?,
    val imageBased: Boolean
)
