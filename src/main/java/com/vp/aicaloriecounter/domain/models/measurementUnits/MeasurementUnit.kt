/*
 * Common base for the measurement classes: a value held in a fixed base unit, plus the unit used
 * to display it.
 */
package com.vp.aicaloriecounter.domain.models.measurementUnits

sealed class MeasurementUnit(
    open val baseValue: Double,
    val baseUnit: MeasureUnitSystemEnum,
    open val localUnit: MeasureUnitSystemEnum
) {

    abstract val localValue: Double?

}
