/*
 * One recommended meal: its label string and the list of foods in it.
 */
package com.vp.aicaloriecounter.data.api.dtos

class FoodRecommendationMeal(
    val food: List<FoodRecommendationFood>,
    val meal: String
)
