/*
 * Applies a changed serving to the food at the given position in a meal message, stores the result
 * as the meal to record, and replaces the chat entry without sound.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.core.extensions.log
import com.vp.aicaloriecounter.presentation.chat.list.ChatMessageEvents

internal suspend fun MealLogViewModel.handleUserUpdatedMealServing(update: ChatMessageEvents.ServingUpdate) {
    "OnFoodServingUpdate".log("chat")
    val updatedMeal = update.item.meal.updateFoodObjectInMeal(update.food, update.position)
    currentMealToRecord = updatedMeal.getMealModel()
    scrollAfterListUpdate = false
    replaceChatMessage(
        update.item.type, update.item.copy(meal = updatedMeal),
        soundEffect = false
    )
}
