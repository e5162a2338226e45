/*
 * When invoked, returns the incoming text message it was built with, unchanged.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes

class HistoryMealMessageProvider(
    private val newMessage: ChatTypes.Incoming.TextMessage
) {

    suspend operator fun invoke(): ChatTypes {
        return newMessage
    }
}
