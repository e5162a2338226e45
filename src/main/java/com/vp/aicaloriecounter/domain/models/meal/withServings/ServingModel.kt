/*
 * Pairs one food's nutrition data with its measurement, under a string id.
 */
package com.vp.aicaloriecounter.domain.models.meal.withServings

import com.vp.aicaloriecounter.domain.models.meal.ChatFoodNutritionModel

data class ServingModel(
    val id: String,
    val foodNutrition: ChatFoodNutritionModel,
    val measurement: MeasurementModel
)
