/*
 * Callback that forwards a clicked meal food item to the fragment's onMealClicked, adding no
 * logic.
 */
package com.vp.aicaloriecounter.presentation.today

import com.vp.aicaloriecounter.presentation.today.list.MealFoodUIModel

internal class MealClickHandler(private val receiver: TodayFragment) : (MealFoodUIModel) -> Unit {
    override fun invoke(food: MealFoodUIModel) {
        receiver.onMealClicked(food)
    }
}
