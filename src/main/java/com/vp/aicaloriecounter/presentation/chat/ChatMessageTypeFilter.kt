/*
 * Builds a predicate that keeps chat entries whose type equals the given message type.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.presentation.chat.list.models.ChatMessageType
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes

internal fun chatMessageTypeFilter(chat: ChatMessageType): (ChatTypes) -> Boolean {
    return { it.type == chat }
}
