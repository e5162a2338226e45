/*
 * Callback that passes a deleted recorded meal straight to the view model's onFoodItemDeleted,
 * adding no logic of its own.
 */
package com.vp.aicaloriecounter.presentation.today

import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.RecordedMealModel

internal class FoodItemDeletedHandler(private val receiver: TodayViewModel) : (RecordedMealModel) -> Unit {
    override fun invoke(meal: RecordedMealModel) {
        receiver.onFoodItemDeleted(meal)
    }
}
