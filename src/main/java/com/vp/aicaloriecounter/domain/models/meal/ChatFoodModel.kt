/*
 * Describes one food by id, display name, optional brand and unit, serving amount and nutrition
 * values.
 */
package com.vp.aicaloriecounter.domain.models.meal

data class ChatFoodModel(
    val id: String,
    val displayName: String,
    val brand: String?,
    val serving: Float,
    val unit: String?,
    val foodNutrition: ChatFoodNutritionModel
)
