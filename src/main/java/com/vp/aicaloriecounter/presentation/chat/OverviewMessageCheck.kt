/*
 * Checks today's chat entries and returns true unless one is a recommendation, onboarding or intro
 * text, or a yesterday-meal or meal-recommendation message; an empty list gives true.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.presentation.chat.list.models.ChatMessageType
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.models.IncomingTextMessageType

internal fun shouldShowOverviewMessage(
    existingMessages: List<ChatTypes>,
    todayId: String,
): Boolean {
    existingMessages.forEach { message ->
        if (message.time?.dayIdentifier != todayId) return@forEach
        if (message is ChatTypes.Incoming.TextMessage &&
            (message.textMessageType == IncomingTextMessageType.Recommendation ||
                message.textMessageType == IncomingTextMessageType.Onboarding ||
                message.textMessageType == IncomingTextMessageType.Intro)
        ) {
            // This return leaves the whole function at the first match, since forEach is inline.
            return false
        }
        if (message.type.type == ChatMessageType.ChatYesterdayMealMessage.type ||
            message.type.type == ChatMessageType.ChatMealRecommendationMessage.type
        ) {
            return false
        }
    }
    return true
}
