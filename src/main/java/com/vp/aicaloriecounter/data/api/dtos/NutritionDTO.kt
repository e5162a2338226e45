/*
 * Nutrient amounts parsed from JSON; carbohydrate, protein, calories and fat are required, and the
 * rest are nullable.
 */
package com.vp.aicaloriecounter.data.api.dtos

import com.google.gson.annotations.SerializedName

/**
 * JSON keys use snake_case, so trans_fat, saturated_fat and added_sugars are mapped by
 * SerializedName; an absent optional key leaves its field null.
 */
data class NutritionDTO(
    @SerializedName("carbohydrate") val carbohydrate: Float,
    @SerializedName("protein") val protein: Float,
    @SerializedName("calories") val calories: Float,
    @SerializedName("fat") val fat: Float,
    @SerializedName("sugar") val sugar: Float? = null,
    @SerializedName("fiber") val fiber: Float? = null,
    @SerializedName("potassium") val potassium: Float? = null,
    @SerializedName("sodium") val sodium: Float? = null,
    @SerializedName("trans_fat") val transFat: Float? = null,
    @SerializedName("saturated_fat") val saturatedFat: Float? = null,
    @SerializedName("cholesterol") val cholesterol: Float? = null,
    @SerializedName("added_sugars") val addedSugars: Float? = null,
    @SerializedName("calcium") val calcium: Float? = null,
    @SerializedName("iron") val iron: Float? = null
)
