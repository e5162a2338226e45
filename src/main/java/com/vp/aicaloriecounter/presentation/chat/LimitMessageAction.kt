/*
 * Appends the given limit message to the chat using addChatMessage's default flag.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes

private suspend fun MealLogViewModel.limitMessageAction(limitMessage: ChatTypes) {
    addChatMessage { limitMessage }
}
