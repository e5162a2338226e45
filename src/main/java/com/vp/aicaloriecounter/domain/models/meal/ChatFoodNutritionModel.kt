/*
 * Holds nutrient amounts for one food; calories, carbohydrate, protein and fat must always be
 * given, while each remaining nutrient is optional and defaults to null.
 */
package com.vp.aicaloriecounter.domain.models.meal

data class ChatFoodNutritionModel(
    val calories: Float,
    val carbohydrate: Float,
    val protein: Float,
    val fat: Float,

    val saturatedFat: Float? = null,
    val transFat: Float? = null,
    val cholesterol: Float? = null,

    val sodium: Float? = null,
    val potassium: Float? = null,

    val fiber: Float? = null,
    val sugar: Float? = null,
    val addedSugars: Float? = null,

    val calcium: Float? = null,
    val iron: Float? = null
)
