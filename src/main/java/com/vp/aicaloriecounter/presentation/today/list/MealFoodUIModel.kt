/*
 * Holds one meal row's display data: its type, recorded food, calorie total, and flags marking
 * example or temporary rows.
 */
package com.vp.aicaloriecounter.presentation.today.list

import com.vp.aicaloriecounter.domain.models.meals.MealType
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.RecordedMealModel

data class MealFoodUIModel(
    val id: String,
    var type: MealType,
    val food: List<RecordedMealModel>,
    val calories: Int,
    val isExample: Boolean,
    val isTemporary: Boolean,
)
