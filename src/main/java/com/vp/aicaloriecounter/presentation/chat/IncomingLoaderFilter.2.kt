package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.presentation.chat.list.models.ChatMessageType
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes

/**
 * Predicate that matches only the incoming loader message in the chat list.
 */
internal val isIncomingLoaderMessage: (ChatTypes) -> Boolean = {
    it.type == ChatMessageType.IncomingLoaderMessage
}
