/*
 * A numeric value paired with its text description; both fields are required.
 */
package com.vp.aicaloriecounter.data.api.dtos

import com.google.gson.annotations.SerializedName

data class MeasurementDTO(
    @SerializedName("value") val value: Float,
    @SerializedName("description") val description: String
)
