/*
 * Lists the nutrient kinds, each pairing a stored string key with a title string resource and an
 * optional icon drawable; from() maps a key back to its entry.
 */
package com.vp.aicaloriecounter.domain.models.macronutrients

import com.vp.aicaloriecounter.R

@Suppress("unused")
enum class MacronutrientsEnum(val key: String, val titleResId: Int, val iconResId: Int?) {
    UNDEFINED("key_macronutrient_undefined", R.string.macronutrients_undefined, null),
    CARBS("key_macronutrient_carbs", R.string.macronutrients_carbs, R.drawable.ic_carbs),
    PROTEIN("key_macronutrient_protein", R.string.macronutrients_protein, R.drawable.ic_protein),
    FAT("key_macronutrient_fat", R.string.macronutrients_fat, R.drawable.ic_fat),
    ENERGY("key_macronutrient_energy", R.string.measurement_unit_energy_kcal, R.drawable.ic_energy);

    companion object {
        /**
         * An unknown key falls back to UNDEFINED instead of throwing; for example, from("x")
         * returns UNDEFINED.
         */
        fun from(key: String): MacronutrientsEnum = entries.firstOrNull { it.key == key } ?: UNDEFINED
    }
}
