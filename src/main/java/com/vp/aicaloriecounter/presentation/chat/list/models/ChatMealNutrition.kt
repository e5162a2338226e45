/*
 * Holds one macronutrient row for a chat meal: the nutrient, an integer progress value, and total
 * and percentage strings that are already formatted.
 */
package com.vp.aicaloriecounter.presentation.chat.list.models

import com.vp.aicaloriecounter.domain.models.macronutrients.MacronutrientsEnum

class ChatMealNutrition(
    val nutrition: MacronutrientsEnum,
    val progress: Int,
    val nutritionSum: String,
    val nutritionPercentage: String
)
