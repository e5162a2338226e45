/*
 * Builds an incoming food-suggestion chat message from the given suggested meals, taking its id
 * and timestamp from the view model.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.foodSuggestions.SuggestedMealModel

class RecentFoodOptionsMessageBuilder(
    private val viewModel: MealLogViewModel,
    private val meals: List<SuggestedMealModel>
) {
    /**
     * Each call asks the view model for the id and time again instead of reusing earlier values.
     */
    suspend operator fun invoke(): ChatTypes.Incoming.FoodSuggestionMessage {
        return ChatTypes.Incoming.FoodSuggestionMessage(
            meals = meals,
            id = viewModel.getNewID(),
            time = viewModel.getTimeForMessage()
        )
    }
}
