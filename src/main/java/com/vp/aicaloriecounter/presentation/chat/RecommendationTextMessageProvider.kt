/*
 * Returns the incoming text message it was constructed with, unchanged, on every call.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes

class RecommendationTextMessageProvider(
    private val newMessage: ChatTypes.Incoming.TextMessage
) {
    suspend operator fun invoke() = newMessage
}
