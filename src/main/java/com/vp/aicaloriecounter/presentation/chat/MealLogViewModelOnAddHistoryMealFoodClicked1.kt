package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.domain.models.meals.MealType
import com.vp.aicaloriecounter.presentation.chat.history.MealHistoryData
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes

internal class MealLogViewModelOnAddHistoryMealFoodClicked1 (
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

        // The cast throws if the factory returns any other ChatTypes, after the history flags are
        // already set.
        val newMessage = viewModel.chatMessageFactory.getHistoryMessage(
            type = mealType,
            mealModel = mealModel,
            historyMealData = viewModel.historyMealData,
        ) as ChatTypes.Incoming.TextMessage
        viewModel.addChatMessage { newMessage }

        viewModel.loggingManager.logHistoryFirstMessageSent(
            mealType = mealType,
            date = mealModel.date,
        )
    }
}
