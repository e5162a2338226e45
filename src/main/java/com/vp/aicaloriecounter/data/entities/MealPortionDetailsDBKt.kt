/*
 * Turns a stored portion row into the domain portion model. Carbs, proteins and fat are wrapped in
 * MUMass and energy in MUEnergy, while the other nutrients, serving, unit and brand pass through
 * unchanged.
 */
@file:JvmName("MealPortionDetailsDBKt")

package com.vp.aicaloriecounter.data.entities

import com.vp.aicaloriecounter.domain.models.meals.MealPortionModel
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUEnergy
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUMass

/**
 * The model is built without foodType and weightInGram, so those two columns are not read here.
 */
fun MealPortionDetailsDB.convert(): MealPortionModel {
    return MealPortionModel(
        id = this.id,
        mealId = this.mealId,
        title = this.title,
        carbs = MUMass(this.carbs),
        proteins = MUMass(this.proteins),
        fat = MUMass(this.fat),
        energyValue = MUEnergy(this.energyValue),
        potassiumInMg = this.potassiumInMg,
        serving = this.serving,
        sodiumInMg = this.sodiumInMg,
        cholesterolInMg = this.cholesterolInMg,
        dietaryFiberInG = this.dietaryFiberInG,
        sugarInG = this.sugarInG,
        saturatedFatInG = this.saturatedFatInG,
        transFatInG = this.transFatInG,
        unit = this.unit,
        brand = this.brand
    )

}
