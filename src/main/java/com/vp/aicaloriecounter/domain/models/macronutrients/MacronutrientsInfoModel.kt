/*
 * Pairs a nutrient type with its current and target amounts as measurement units, and the
 * companion factories build one model for each type. The factories take progress first, but the
 * constructor takes maxProgress first, so each factory swaps the two; a direct constructor call
 * needs the reversed order.
 */
package com.vp.aicaloriecounter.domain.models.macronutrients

import com.vp.aicaloriecounter.domain.models.measurementUnits.MUUndefined
import com.vp.aicaloriecounter.domain.models.measurementUnits.MeasurementUnit

data class MacronutrientsInfoModel(
    val type: MacronutrientsEnum,
    val maxProgress: MeasurementUnit,
    val progress: MeasurementUnit
) {

    companion object {

        fun carbs(progress: MeasurementUnit, maxProgress: MeasurementUnit): MacronutrientsInfoModel =
            MacronutrientsInfoModel(MacronutrientsEnum.CARBS, maxProgress, progress)

        fun protein(progress: MeasurementUnit, maxProgress: MeasurementUnit): MacronutrientsInfoModel =
            MacronutrientsInfoModel(MacronutrientsEnum.PROTEIN, maxProgress, progress)

        fun fat(progress: MeasurementUnit, maxProgress: MeasurementUnit): MacronutrientsInfoModel =
            MacronutrientsInfoModel(MacronutrientsEnum.FAT, maxProgress, progress)

        fun energy(progress: MeasurementUnit, maxProgress: MeasurementUnit): MacronutrientsInfoModel =
            MacronutrientsInfoModel(MacronutrientsEnum.ENERGY, maxProgress, progress)

        /**
         * UNDEFINED pairs with MUUndefined() for both amounts, so callers can build a placeholder
         * without supplying any units.
         */
        fun undefined(): MacronutrientsInfoModel =
            MacronutrientsInfoModel(MacronutrientsEnum.UNDEFINED, MUUndefined(), MUUndefined())
    }
}
