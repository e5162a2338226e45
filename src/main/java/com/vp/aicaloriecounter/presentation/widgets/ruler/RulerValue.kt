/*
 * Each constant describes one ruler scale: its range, its value per step, and how many scroll
 * digits make up one step. valueToScrollDigit turns a value into a digit offset from minValue.
 * digitScrolledToValue turns an offset back into a length or mass. positionCount sets the item
 * count the adapter shows.
 */
package com.vp.aicaloriecounter.presentation.widgets.ruler

import com.vp.aicaloriecounter.core.extensions.safeRoundToInt
import com.vp.aicaloriecounter.domain.models.measurementUnits.MULength
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUMass
import com.vp.aicaloriecounter.domain.models.measurementUnits.MeasureUnitSystemEnum
import com.vp.aicaloriecounter.domain.models.measurementUnits.MeasurementUnit

enum class RulerValue(
    private val maxValue: Double,
    private val valueOfOneStep: Double,
    val digitsPerStep: Int,
    private val minValue: Double,
) {
    FT(maxValue = 10.0, valueOfOneStep = 0.5, digitsPerStep = 6, minValue = 1.5),
    CM(maxValue = 260.0, valueOfOneStep = 5.0, digitsPerStep = 5, minValue = 50.0),
    LBS(maxValue = 460.0, valueOfOneStep = 0.5, digitsPerStep = 5, minValue = 55.0),
    KG(maxValue = 260.0, valueOfOneStep = 0.5, digitsPerStep = 5, minValue = 25.0);

    /**
     * For example, FT 5.5 gives (5.5 − 1.5) / 0.5 × 6 = 48, and CM 175 gives (175 − 50) / 5 × 5 =
     * 125.
     */
    fun valueToScrollDigit(value: Double): Int {
        return ((value - minValue) / valueOfOneStep * digitsPerStep).safeRoundToInt()
    }

    private fun valueToScrollPosition(value: Double): Int {
        return (value / valueOfOneStep).safeRoundToInt()
    }

    /**
     * The range is counted inclusively: FT gives 18, CM 43, LBS 811 and KG 471.
     */
    fun positionCount(): Int {
        return ((maxValue - minValue) / valueOfOneStep + 1).safeRoundToInt()
    }

    /**
     * This reverses valueToScrollDigit by adding the digit offset of minValue from zero. For FT, 3
     * × 6 + 48 = 66 and 66 / 12 = 5.5. For CM, 10 × 5 + 125 = 175 and 5 × 175 / 5 = 175. For KG
     * and LBS, each digit adds 0.1.
     */
    fun digitScrolledToValue(digitScrolled: Int): MeasurementUnit {
        val value = (valueToScrollPosition(minValue) * digitsPerStep + digitScrolled)
            .let {
                // For feet there are six digits per half foot, which is twelve per foot, so each
                // digit is one inch.
                if (this == RulerValue.FT) {
                    it / 12.0
                } else {
                    valueOfOneStep * (it.toDouble() / digitsPerStep)
                }
            }
        // A null from fromLocalValue becomes an IllegalStateException.
        return when (this) {
            FT -> MULength.fromLocalValue(value, MeasureUnitSystemEnum.FT)
            CM -> MULength.fromLocalValue(value, MeasureUnitSystemEnum.CM)
            LBS -> MUMass.fromLocalValue(value, MeasureUnitSystemEnum.LBS)
            KG -> MUMass.fromLocalValue(value, MeasureUnitSystemEnum.KG)
        } ?: throw IllegalStateException("INVALID CONVERSION")
    }
}
