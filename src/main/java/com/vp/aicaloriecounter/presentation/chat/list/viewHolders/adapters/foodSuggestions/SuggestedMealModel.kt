/*
 * Groups suggested foods under one meal type, along with whether that meal is selected.
 */
package com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.foodSuggestions

import com.vp.aicaloriecounter.domain.models.meals.MealType

class SuggestedMealModel(
    val meal: MealType,
    val food: List<SuggestedFoodModel>,
    val isSelected: Boolean
)
