/*
 * A serving amount: a numeric value and its unit text.
 */
package com.vp.aicaloriecounter.domain.models.meal.withServings

data class MeasurementModel(
    val value: Float,
    val description: String,
)
