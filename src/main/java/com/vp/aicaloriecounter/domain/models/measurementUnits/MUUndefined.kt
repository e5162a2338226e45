/*
 * Represents a quantity with no known unit and defaults to 0.0. localValue passes baseValue
 * through only while localUnit stays UNDEFINED and is null otherwise.
 */
package com.vp.aicaloriecounter.domain.models.measurementUnits

data class MUUndefined(
    override val baseValue: Double = 0.0,
    override val localUnit: MeasureUnitSystemEnum = MeasureUnitSystemEnum.UNDEFINED
): MeasurementUnit(
    baseValue = baseValue,
    baseUnit = MeasureUnitSystemEnum.UNDEFINED,
    localUnit = localUnit
) {

    override val localValue: Double? by lazy {
        when (localUnit) {
            MeasureUnitSystemEnum.UNDEFINED -> baseValue
            else -> null
        }
    }

}
