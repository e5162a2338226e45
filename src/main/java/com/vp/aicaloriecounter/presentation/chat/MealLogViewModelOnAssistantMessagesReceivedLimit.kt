/*
 * Keeps one prepared ChatTypes message, fixed at construction, so every run call returns that same
 * instance.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes

internal class MealLogViewModelOnAssistantMessagesReceivedLimit (
    private val limitMessage: ChatTypes,
) {

    /**
     * Returns the captured limit message unchanged; nothing else happens here.
     */
    suspend fun run(): ChatTypes {
        return limitMessage
    }
}
