/*
 * Holds one meal portion, with its macro amounts as unit objects and its micronutrients as plain
 * doubles in the unit their names carry.
 */
package com.vp.aicaloriecounter.domain.models.meals

import com.vp.aicaloriecounter.domain.models.measurementUnits.MUEnergy
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUMass
import java.util.UUID

/**
 * id defaults to a new random UUID string for each instance, while copy keeps the existing id
 * unless a new one is passed.
 */
data class MealPortionModel(
    val id: String = UUID.randomUUID().toString(),
    var title: String,
    var brand: String?,
    var mealId: String,
    var carbs: MUMass,
    var proteins: MUMass,
    var fat: MUMass,
    var energyValue: MUEnergy,
    var serving: Double,
    var unit: String?,
    val potassiumInMg: Double,
    val sodiumInMg: Double,
    val cholesterolInMg: Double,
    val dietaryFiberInG: Double,
    val sugarInG: Double,
    val saturatedFatInG: Double,
    val transFatInG: Double,
)
