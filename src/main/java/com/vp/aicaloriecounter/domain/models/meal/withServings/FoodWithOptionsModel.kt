/*
 * A food with alternative option matches; selectedFoodOptionId picks the one used.
 */
package com.vp.aicaloriecounter.domain.models.meal.withServings

data class FoodWithOptionsModel(
    val id: String,
    val displayName: String,
    val foodOptions: List<FoodOptionModel>,
    val selectedFoodOptionId: String,
)
