/*
 * Stores a mass in grams and exposes it in the chosen local unit, computing it lazily once per
 * instance. fromLocalValue turns input in G, KG or LBS into grams and returns null for any other
 * unit.
 */
package com.vp.aicaloriecounter.domain.models.measurementUnits

data class MUMass(
    override val baseValue: Double,
    override val localUnit: MeasureUnitSystemEnum = MeasureUnitSystemEnum.G
): MeasurementUnit(
    baseValue = baseValue,
    baseUnit = MeasureUnitSystemEnum.G,
    localUnit = localUnit
) {

    override val localValue: Double? by lazy {
        when (localUnit) {
            MeasureUnitSystemEnum.G -> baseValue
            MeasureUnitSystemEnum.KG -> baseValue * 0.001
            // Example: 1000 g gives about 2.2046 lbs.
            MeasureUnitSystemEnum.LBS -> baseValue * 0.00220462
            else -> null
        }
    }

    companion object {

        // Converts a value given in the local unit to grams
        fun fromLocalValue(value: Double, localUnit: MeasureUnitSystemEnum): MUMass? {
            return when (localUnit) {
                MeasureUnitSystemEnum.G -> MUMass(baseValue = value, localUnit = localUnit)
                MeasureUnitSystemEnum.KG -> MUMass(baseValue = value * 1000, localUnit = localUnit)
                // Example: 2 lbs becomes 907.18474 g. Reading localValue back uses a rounded
                // factor, so it gives about 2 rather than exactly 2.
                MeasureUnitSystemEnum.LBS -> MUMass(baseValue = value * 453.59237, localUnit = localUnit)
                else -> null
            }
        }

    }

}
