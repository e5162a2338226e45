/*
 * Callback that forwards the food item whose delete was activated to the view model's
 * onFoodItemDeleteActivated, unchanged.
 */
package com.vp.aicaloriecounter.presentation.today

import com.vp.aicaloriecounter.presentation.today.list.MealFoodUIModel

internal class FoodItemDeleteActivatedHandler(private val receiver: TodayViewModel) : (MealFoodUIModel) -> Unit {
    override fun invoke(food: MealFoodUIModel) {
        receiver.onFoodItemDeleteActivated(food)
    }
}
