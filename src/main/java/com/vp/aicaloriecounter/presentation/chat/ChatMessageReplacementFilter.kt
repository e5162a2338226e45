/*
 * Predicate that marks chat items to replace when newMessage arrives: incoming loaders always
 * match, and food suggestions match unless newMessage is itself one.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.presentation.chat.list.models.ChatMessageType
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes

class ChatMessageReplacementFilter(
    private val newMessage: ChatTypes
) : Function1<ChatTypes, Boolean?> {
    override fun invoke(it: ChatTypes): Boolean {
        return it.type == ChatMessageType.IncomingLoaderMessage || (newMessage.type != ChatMessageType.FoodSuggestion && it.type == ChatMessageType.FoodSuggestion)
    }
}
