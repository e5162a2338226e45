/*
 * Looks only at the last chat entry: true when it is dated today and is a yesterday-meal message;
 * an empty list or missing time gives false.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.presentation.chat.list.models.ChatMessageType
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes

internal fun shouldShowIntroMessage(
    existingMessages: List<ChatTypes>,
    todayId: String,
): Boolean {
    val lastMessage = existingMessages.lastOrNull()
    return lastMessage != null &&
        lastMessage.time?.dayIdentifier == todayId &&
        lastMessage.type.type == ChatMessageType.ChatYesterdayMealMessage.type
}
