/*
 * Appends the user's outgoing text message to the chat, passing the true flag.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes

private suspend fun MealLogViewModel.userTextMessageAction(newMessage: ChatTypes.Outgoing.TextMessage) {
    addChatMessage(true) { newMessage }
}
