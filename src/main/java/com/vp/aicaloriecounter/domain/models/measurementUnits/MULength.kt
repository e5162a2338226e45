/*
 * Stores a length in centimetres and converts it to the chosen display unit when localValue is
 * first read. fromLocalValue goes the other way and builds the centimetre value from user input.
 */
package com.vp.aicaloriecounter.domain.models.measurementUnits

data class MULength(
    override val baseValue: Double,
    override val localUnit: MeasureUnitSystemEnum = MeasureUnitSystemEnum.CM
): MeasurementUnit(
    baseValue = baseValue,
    baseUnit = MeasureUnitSystemEnum.CM,
    localUnit = localUnit
) {

    override val localValue: Double? by lazy {
        when (localUnit) {
            MeasureUnitSystemEnum.CM -> baseValue
            // Example: 180 cm gives 180 × 0.0328084 ≈ 5.91 ft.
            MeasureUnitSystemEnum.FT -> baseValue * 0.0328084
            MeasureUnitSystemEnum.INCHES -> baseValue * 0.394
            else -> null
        }
    }

    companion object {

        // Converts a value given in the local unit to centimetres
        fun fromLocalValue(value: Double, localUnit: MeasureUnitSystemEnum): MULength? {
            // Units other than CM and FT, including INCHES, produce null.
            return when (localUnit) {
                MeasureUnitSystemEnum.CM -> MULength(baseValue = value, localUnit = localUnit)
                // Example: 6 ft becomes a base value of 182.88 cm.
                MeasureUnitSystemEnum.FT -> MULength(baseValue = value * 30.48, localUnit = localUnit)
                else -> null
            }
        }

    }

}
