/*
 * Derives display numbers from a MacronutrientsInfoModel: the progress clamped to the target, the
 * target itself, the percentage done and the amount still left.
 */
package com.vp.aicaloriecounter.domain.models.macronutrients

import com.vp.aicaloriecounter.core.extensions.safeRoundToInt
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUEnergy
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUMass
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUUndefined
import com.vp.aicaloriecounter.domain.models.measurementUnits.MeasurementUnit

// Progress capped at the maximum, rounded to an Int
fun MacronutrientsInfoModel.getProgress(): Int =
    (if (this.progress.baseValue > this.maxProgress.baseValue) this.maxProgress else this.progress).baseValue.safeRoundToInt()

fun MacronutrientsInfoModel.getMaxProgress(): Int =
    this.maxProgress.baseValue.safeRoundToInt()

/**
 * Uses integer division, so progress 45 of a maximum of 60 gives 4500 / 60 = 75. Because progress
 * is clamped, the result tops out at 100, and a maximum of 0 returns 0 rather than dividing by
 * zero.
 */
val MacronutrientsInfoModel.completedPercentage: Int
    get() {
        val max = getMaxProgress()
        if (max == 0) return 0
        val current = getProgress()
        return (current * 100) / max
    }

fun MacronutrientsInfoModel.leftValue(): MeasurementUnit {
    // Overshoot turns into 0.0, so the remainder is never negative; for example, a maximum of 50
    // with progress 70 gives 0.0.
    val left = (this.maxProgress.baseValue - this.progress.baseValue).takeIf { it > 0.0 } ?: 0.0
    // The remainder keeps the unit family of its type: mass for the three macros, energy for
    // ENERGY.
    return when(this.type) {
        MacronutrientsEnum.CARBS,
        MacronutrientsEnum.FAT,
        MacronutrientsEnum.PROTEIN -> MUMass(left)

        MacronutrientsEnum.ENERGY -> MUEnergy(left)

        else -> MUUndefined(left)
    }
}
