/*
 * Starts logging a meal from history: it parses the stored meal type, marks the view model as
 * logging for history, appends the history message built by chatMessageFactory, then logs that the
 * first history message was sent for that type and date.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.domain.models.meals.MealType
import com.vp.aicaloriecounter.presentation.chat.history.MealHistoryData

internal class MealLogViewModelOnAddHistoryMealFoodClicked (
    private val mealModel: MealHistoryData,
    private val viewModel: MealLogViewModel,
) {

    suspend fun run() {
        // valueOf throws IllegalArgumentException if mealType matches no MealType name, before any
        // view model state is changed.
        val mealType = MealType.valueOf(mealModel.mealType)
        // Must be set before getHistoryMessage, which receives it back as historyData.
        viewModel.historyMealData = mealModel
        viewModel.isLoggingForHistory = true

        val newMessage = viewModel.chatMessageFactory.getHistoryMessage(
            type = mealType,
            mealModel = mealModel,
            historyMealData = viewModel.historyMealData,
        )
        // The message is built before this call, so the lambda given to addChatMessage only
        // returns it.
        viewModel.addChatMessage { newMessage }

        viewModel.loggingManager.logHistoryFirstMessageSent(
            mealType = mealType,
            date = mealModel.date,
        )
    }
}
