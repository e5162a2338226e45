/*
 * Computes nutrient totals for one meal and for lists of meals, and maps a meal to its database
 * record. Each single-meal function sums one field over the meal's portions. Each list function
 * adds up the single-meal results. Mass and energy totals come back wrapped in MUMass or MUEnergy.
 * The mineral, fiber, sugar and fat-detail totals are plain Double values.
 */
@file:JvmName("MealModelKt")

package com.vp.aicaloriecounter.domain.models.meals

import com.vp.aicaloriecounter.core.extensions.safeRoundToInt
import com.vp.aicaloriecounter.data.entities.MealDetailsDB
import com.vp.aicaloriecounter.domain.models.macronutrients.MacronutrientsInfoModel
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUEnergy
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUMass

/**
 * Only the id, userId, type key and createdAt go into the record; the portions are not part of it.
 */
fun MealModel.convert() = MealDetailsDB(
    id = id,
    userId = userId,
    type = type.key,
    createdAt = createdAt
)

/**
 * A null meal yields MUMass(0.0). Each portion's baseValue goes through safeRoundToInt before it
 * is added.
 */
fun MealModel?.carbs(): MUMass {
    var value = 0.0
    this?.portions?.forEach {
        value += it.carbs.baseValue.safeRoundToInt()
    }
    return MUMass(value)
}

/**
 * An empty list gives zero. Each meal's carb total goes through safeRoundToInt again before it is
 * summed; the energy, protein and fat lists do the same.
 */
fun List<MealModel>.carbs(): MUMass {
    var value = 0.0
    this.forEach {
        value += it.carbs().baseValue.safeRoundToInt()
    }
    return MUMass(value)
}

/**
 * Follows the same null-to-zero rule as carbs, but wraps the result in MUEnergy.
 */
fun MealModel?.energy(): MUEnergy {
    var value = 0.0
    this?.portions?.forEach {
        value += it.energyValue.baseValue.safeRoundToInt()
    }
    return MUEnergy(value)
}

fun List<MealModel>.energy(): MUEnergy {
    var value = 0.0
    this.forEach {
        value += it.energy().baseValue.safeRoundToInt()
    }
    return MUEnergy(value)
}

fun MealModel?.protein(): MUMass {
    var value = 0.0
    this?.portions?.forEach {
        value += it.proteins.baseValue.safeRoundToInt()
    }
    return MUMass(value)
}

fun List<MealModel>.protein(): MUMass {
    var value = 0.0
    this.forEach {
        value += it.protein().baseValue.safeRoundToInt()
    }
    return MUMass(value)
}

fun MealModel?.fat(): MUMass {
    var value = 0.0
    this?.portions?.forEach {
        value += it.fat.baseValue.safeRoundToInt()
    }
    return MUMass(value)
}

fun List<MealModel>.fat(): MUMass {
    var value = 0.0
    this.forEach {
        value += it.fat().baseValue.safeRoundToInt()
    }
    return MUMass(value)
}

/**
 * Unlike carbs, the receiver here is non-null. The per-portion safeRoundToInt results are summed
 * into a raw Double.
 */
fun MealModel.potassium(): Double {
    var value = 0.0
    this.portions.forEach {
        value += it.potassiumInMg.safeRoundToInt()
    }
    return value
}

/**
 * Unlike the mass and energy list totals, each meal's sum is added as is, with no second
 * safeRoundToInt. The other Double totals below work the same way.
 */
fun List<MealModel>.potassium(): Double {
    var value = 0.0
    this.forEach {
        value += it.potassium()
    }
    return value
}

fun MealModel.sodium(): Double {
    var value = 0.0
    this.portions.forEach {
        value += it.sodiumInMg.safeRoundToInt()
    }
    return value
}

fun List<MealModel>.sodium(): Double {
    var value = 0.0
    this.forEach {
        value += it.sodium()
    }
    return value
}

fun MealModel.cholesterol(): Double {
    var value = 0.0
    this.portions.forEach {
        value += it.cholesterolInMg.safeRoundToInt()
    }
    return value
}

fun List<MealModel>.cholesterol(): Double {
    var value = 0.0
    this.forEach {
        value += it.cholesterol()
    }
    return value
}

fun MealModel.dietaryFiber(): Double {
    var value = 0.0
    this.portions.forEach {
        value += it.dietaryFiberInG.safeRoundToInt()
    }
    return value
}

fun List<MealModel>.dietaryFiber(): Double {
    var value = 0.0
    this.forEach {
        value += it.dietaryFiber()
    }
    return value
}

fun MealModel.sugar(): Double {
    var value = 0.0
    this.portions.forEach {
        value += it.sugarInG.safeRoundToInt()
    }
    return value
}

fun List<MealModel>.sugar(): Double {
    var value = 0.0
    this.forEach {
        value += it.sugar()
    }
    return value
}

fun MealModel.saturatedFat(): Double {
    var value = 0.0
    this.portions.forEach {
        value += it.saturatedFatInG.safeRoundToInt()
    }
    return value
}

fun List<MealModel>.saturatedFat(): Double {
    var value = 0.0
    this.forEach {
        value += it.saturatedFat()
    }
    return value
}

fun MealModel.transFat(): Double {
    var value = 0.0
    this.portions.forEach {
        value += it.transFatInG.safeRoundToInt()
    }
    return value
}

fun List<MealModel>.transFat(): Double {
    var value = 0.0
    this.forEach {
        value += it.transFat()
    }
    return value
}

/**
 * Built from this meal's energy() total, so it carries the same per-portion rounding. A fixed
 * MUMass(1000.0) is passed as the second argument.
 */
fun MealModel.mainMacronutrient(): MacronutrientsInfoModel {
    return MacronutrientsInfoModel.energy(energy(), MUMass(1000.0))
}
