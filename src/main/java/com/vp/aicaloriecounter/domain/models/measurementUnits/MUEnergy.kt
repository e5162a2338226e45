/*
 * Holds an energy amount in kilocalories, and KCAL is the only unit handled, so localValue equals
 * baseValue for KCAL and is null for any other localUnit.
 */
package com.vp.aicaloriecounter.domain.models.measurementUnits

data class MUEnergy(
    override val baseValue: Double,
    override val localUnit: MeasureUnitSystemEnum = MeasureUnitSystemEnum.KCAL
): MeasurementUnit(
    baseValue = baseValue,
    baseUnit = MeasureUnitSystemEnum.KCAL,
    localUnit = localUnit
) {

    override val localValue: Double? by lazy {
        when (localUnit) {
            MeasureUnitSystemEnum.KCAL -> baseValue
            else -> null
        }
    }

}
