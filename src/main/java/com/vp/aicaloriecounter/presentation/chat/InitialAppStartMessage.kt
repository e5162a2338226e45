/*
 * Defines a helper that appends a given opening message to the chat conversation.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes

private suspend fun MealLogViewModel.initialAppStartMessage(initialAppMessage: ChatTypes) {
    addChatMessage { initialAppMessage }
}
