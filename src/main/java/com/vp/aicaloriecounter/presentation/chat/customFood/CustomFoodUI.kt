/*
 * Carries the custom food form's fields as raw text for parseMealData to convert.
 */
package com.vp.aicaloriecounter.presentation.chat.customFood

class CustomFoodUI(
    val name: String,
    val calories: String,
    val brand: String,
    val servingSize: String,
    val servingAmount: String,
    val carbs: String,
    val protein: String,
    val fat: String,
)
