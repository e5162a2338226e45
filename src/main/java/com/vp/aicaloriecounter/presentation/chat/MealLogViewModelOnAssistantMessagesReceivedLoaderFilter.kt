/*
 * A stateless singleton predicate, usable wherever a (ChatTypes) -> Boolean is expected; it reads
 * only each message's type.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.presentation.chat.list.models.ChatMessageType
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes

internal object MealLogViewModelOnAssistantMessagesReceivedLoaderFilter : Function1<ChatTypes, Boolean> {
    /**
     * True only for loader and check-offer messages; every other type gives false.
     */
    override fun invoke(it: ChatTypes): Boolean = it.type == ChatMessageType.IncomingLoaderMessage || it.type == ChatMessageType.ChatCheckOfferMessage
}
