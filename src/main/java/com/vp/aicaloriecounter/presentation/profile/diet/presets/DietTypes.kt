/*
 * Fixed catalogue of diet presets, each pairing title and subtitle string resources with a
 * carbs/protein/fat split in percent. The four named presets each sum to 100, for example Keto
 * with 5 + 25 + 70.
 */
package com.vp.aicaloriecounter.presentation.profile.diet.presets

import androidx.annotation.StringRes
import com.vp.aicaloriecounter.R

enum class DietTypes(
    @StringRes
    val titleRes: Int,
    @StringRes
    val messageRes: Int,
    val carbsPercent: Int,
    val proteinPercent: Int,
    val fatPercent: Int,
) {
    General(
        titleRes = R.string.diet_preset_general_title,
        messageRes = R.string.diet_preset_general_subtitle,
        carbsPercent = 50,
        proteinPercent = 30,
        fatPercent = 20
    ),
    Fitness(
        titleRes = R.string.diet_preset_fitness_title,
        messageRes = R.string.diet_preset_fitness_subtitle,
        carbsPercent = 40,
        proteinPercent = 40,
        fatPercent = 20
    ),
    Keto(
        titleRes = R.string.diet_preset_keto_title,
        messageRes = R.string.diet_preset_keto_subtitle,
        carbsPercent = 5,
        proteinPercent = 25,
        fatPercent = 70
    ),
    LowCarbs(
        titleRes = R.string.diet_preset_low_carb_title,
        messageRes = R.string.diet_preset_low_carb_subtitle,
        carbsPercent = 20,
        proteinPercent = 40,
        fatPercent = 40
    ),
    /**
     * Custom carries zero for all three percentages, so its split sums to 0 rather than 100. Both
     * adapters' ratio-image switch has no branch for it.
     */
    Custom(
        titleRes = R.string.diet_preset_custom_title,
        messageRes = R.string.diet_preset_custom_subtitle,
        carbsPercent = 0,
        proteinPercent = 0,
        fatPercent = 0
    )
}
