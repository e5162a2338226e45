/*
 * Routes one chat list event to the view model. Most event types call a matching view model
 * handler, two emit a side effect on _sideEffects, meal type changes are only logged, and every
 * other type goes to onChatMealMessageEvent. Since when takes the first matching is-check, the
 * order of branches matters only for an event type that matches more than one check.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.presentation.chat.list.ChatMessageEvents
import com.vp.aicaloriecounter.presentation.chat.messages.ChatSideEffects

internal class MealLogViewModelOnChatMessageEvent (
    private val event: ChatMessageEvents,
    private val viewModel: MealLogViewModel,
) {

    suspend fun run() {
        // Each event goes to exactly one branch; types not listed here fall through to
        // onChatMealMessageEvent.
        when (event) {
            is ChatMessageEvents.Recommendation -> viewModel.showRecommendationMessage(event)
            is ChatMessageEvents.LogForYesterday -> viewModel.showLogMessageForYesterday(event)
            is ChatMessageEvents.OpenMealDetails -> viewModel.openMealDetailsFromMessage(event)
            is ChatMessageEvents.ServingUpdate -> viewModel.onUserUpdatedMealServing(event)
            is ChatMessageEvents.ShowFoodOptions -> viewModel.showFoodOptions(event)
            is ChatMessageEvents.FoodRemoved -> viewModel.onUserFoodServingRemoved(event)
            is ChatMessageEvents.OnFoodSuggestionSelected -> viewModel.onRecentFoodSelected(event)
            is ChatMessageEvents.OnboardingCheckOffer -> {
                // Only a side effect is emitted; nothing is logged or changed in the view model
                // for this event.
                viewModel._sideEffects.emit(ChatSideEffects.ShowOffer)
            }
            is ChatMessageEvents.OpenTodayScreen -> {
                // The screen-open effect is emitted before the open is logged.
                viewModel._sideEffects.emit(ChatSideEffects.OpenTodayScreen)
                // Runs only after emit returns, so a suspended emit delays this log.
                viewModel.loggingManager.logTodayScreenOpened()
            }
            is ChatMessageEvents.MealTypeUpdate -> {
                // MealTypeUpdate is only logged here, with the current meal and latest user query,
                // and never reaches onChatMealMessageEvent.
                viewModel.loggingManager.logMealTypeChange(
                    event = event,
                    currentMealToRecord = viewModel.currentMealToRecord,
                    latestUserMessage = viewModel.latestUserMessage
                )
            }
            else -> viewModel.onChatMealMessageEvent(event)
        }
    }
}
