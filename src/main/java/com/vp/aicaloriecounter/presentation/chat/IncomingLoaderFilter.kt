/*
 * The same predicate in two forms, an object and a plain lambda. Each is true only for incoming
 * loader messages.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.presentation.chat.list.models.ChatMessageType
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes

object IncomingLoaderFilter : Function1<ChatTypes, Boolean?> {
    override fun invoke(it: ChatTypes): Boolean? {
        return it.type == ChatMessageType.IncomingLoaderMessage
    }
}

/**
 * Unlike the object, this lambda's return type is non-null Boolean.
 */
internal val isIncomingLoaderMessage: (ChatTypes) -> Boolean = {
    it.type == ChatMessageType.IncomingLoaderMessage
}
