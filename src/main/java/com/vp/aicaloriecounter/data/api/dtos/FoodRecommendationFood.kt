/*
 * A recommended food item, with its quantity given as an amount plus a unit.
 */
package com.vp.aicaloriecounter.data.api.dtos

class FoodRecommendationFood(
    val title: String,
    val amount: Int,
    val unit: String
)
