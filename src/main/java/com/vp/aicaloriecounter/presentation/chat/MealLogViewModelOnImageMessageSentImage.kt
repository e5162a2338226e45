/*
 * Holds one outgoing image message and hands it back from a suspend call, typed as the wider
 * ChatTypes.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes

internal class MealLogViewModelOnImageMessageSentImage (
    private val userNewMessage: ChatTypes.Outgoing.Image,
) {

    /**
     * Returns the captured outgoing image message unchanged, with no other work.
     */
    suspend fun run(): ChatTypes {
        return userNewMessage
    }
}
