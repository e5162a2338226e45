/*
 * Gson-mapped serving record that pairs a serving and a measurement, both MeasurementDTO, with
 * nullable nutrition read from the food_nutrition key.
 */
package com.vp.aicaloriecounter.data.api.dtos

import com.google.gson.annotations.SerializedName

data class ServingDTO(
    val id: String,
    @SerializedName("food_nutrition")
    val foodNutrition: NutritionDTO?,
    @SerializedName("serving")
    val serving: MeasurementDTO,
    @SerializedName("measurement")
    val measurement: MeasurementDTO
)
