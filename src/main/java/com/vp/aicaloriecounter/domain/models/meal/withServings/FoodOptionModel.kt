/*
 * One candidate food match, with its servings and which serving is selected.
 */
package com.vp.aicaloriecounter.domain.models.meal.withServings

data class FoodOptionModel(
    val id: String,
    val selectedServingId: String?,
    val displayName: String,
    val brand: String?,
    val servings: List<ServingModel>
)
