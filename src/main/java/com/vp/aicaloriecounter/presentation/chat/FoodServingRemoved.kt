/*
 * Removes one food from a meal message in chat, then either cancels the emptied message or stores
 * the smaller meal and replaces the entry silently.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.core.extensions.log
import com.vp.aicaloriecounter.presentation.chat.list.ChatMessageEvents

internal suspend fun MealLogViewModel.handleFoodServingRemoved(event: ChatMessageEvents.FoodRemoved) {
    "OnFoodServingRemoved".log("chat")
    val update = event.item.meal.removeFoodFromMeal(foodId = event.foodId)
    // When no food remains, the whole message is cancelled and the function returns early, though
    // the removal is still logged.
    if (update.containsFood().not()) {
        cancelMealMessage(event.item)
        loggingManager.logMealServingRemoved()
        return
    }
    currentMealToRecord = update.getMealModel()
    scrollAfterListUpdate = false
    replaceChatMessage(
        event.item.type, event.item.copy(meal = update),
        soundEffect = false
    )
    loggingManager.logMealServingRemoved()
}
