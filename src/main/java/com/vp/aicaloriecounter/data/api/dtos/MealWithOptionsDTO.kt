/*
 * Root of the nesting meal, food, option, serving; mealType may be absent.
 */
package com.vp.aicaloriecounter.data.api.dtos

import com.google.gson.annotations.SerializedName

data class MealWithOptionsDTO(
    val id: String,
    @SerializedName("food") val food: List<FoodWithOptionsDTO>,
    @SerializedName("meal_type") val mealType: String?
)
