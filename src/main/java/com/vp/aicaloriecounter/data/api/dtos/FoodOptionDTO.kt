/*
 * One candidate match for a food, with its servings and an optional selected serving id.
 */
package com.vp.aicaloriecounter.data.api.dtos

import com.google.gson.annotations.SerializedName

data class FoodOptionDTO(
    val id: String,
    @SerializedName("selected_serving_id") val selectedServingId: String?,
    @SerializedName("display_name") val displayName: String,
    @SerializedName("brand") val brand: String?,
    @SerializedName("servings") val servings: List<ServingDTO>
)
