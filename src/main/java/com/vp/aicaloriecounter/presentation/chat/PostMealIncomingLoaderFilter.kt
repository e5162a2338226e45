/*
 * Predicate that is true only for incoming loader messages. It tests the same condition as
 * IncomingLoaderFilter but is a separate object.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.presentation.chat.list.models.ChatMessageType
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes

object PostMealIncomingLoaderFilter : Function1<ChatTypes, Boolean?> {
    override fun invoke(it: ChatTypes): Boolean? {
        return it.type == ChatMessageType.IncomingLoaderMessage
    }
}
