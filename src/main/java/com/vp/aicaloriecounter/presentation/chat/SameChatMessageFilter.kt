/*
 * Predicate that matches any chat item whose id equals the id of the chat it was built with.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes

class SameChatMessageFilter(
    private val chat: ChatTypes
) : Function1<ChatTypes, Boolean?> {
    override fun invoke(it: ChatTypes): Boolean {
        return it.id == chat.id
    }
}
