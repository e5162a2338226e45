/*
 * Lists every unit that the measurement classes can use, each with a short string key for storage
 * and a string resource for display. from resolves a stored key back to its unit.
 */
package com.vp.aicaloriecounter.domain.models.measurementUnits

import androidx.annotation.StringRes
import com.vp.aicaloriecounter.R

enum class MeasureUnitSystemEnum(
    val key: String,
    @StringRes
    val resId: Int
) {

    UNDEFINED(
        key = "undefined",
        resId = R.string.measurement_unit_undefined
    ),

    KG(
        key = "kg",
        resId = R.string.measurement_unit_mass_kg
    ),

    G(
        key = "g",
        resId = R.string.measurement_unit_mass_g
    ),

    LBS(
        key = "lbs",
        resId = R.string.measurement_unit_mass_lbs
    ),


    ML(
        key = "ml",
        resId = R.string.measurement_unit_capacity_ml
    ),

    OZ(
        key = "oz",
        resId = R.string.measurement_unit_capacity_oz
    ),

    FT(
        key = "ft",
        resId = R.string.measurement_unit_length_ft
    ),

    CM(
        key = "cm",
        resId = R.string.measurement_unit_length_cm
    ),

    KCAL(
        key = "kcal",
        resId = R.string.macronutrients_kcal
    ),

    INCHES(
        key = "in",
        resId = 0
    );

    companion object {

        fun from(key: String): MeasureUnitSystemEnum {
            // Matching is exact and case-sensitive, so "KG" or an empty string yields UNDEFINED,
            // and callers never receive null.
            return entries.firstOrNull { it.key == key } ?: UNDEFINED
        }

    }

}
