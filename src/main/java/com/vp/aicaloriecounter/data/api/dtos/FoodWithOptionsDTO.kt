/*
 * Groups a food with its candidate matches; MealWithOptionsDTO nests these, and each holds
 * FoodOptionDTO entries.
 */
package com.vp.aicaloriecounter.data.api.dtos

import com.google.gson.annotations.SerializedName

data class FoodWithOptionsDTO(
    val id: String,
    @SerializedName("display_name") val displayName: String,
    @SerializedName("food_options") val foodOptions: List<FoodOptionDTO>
)
