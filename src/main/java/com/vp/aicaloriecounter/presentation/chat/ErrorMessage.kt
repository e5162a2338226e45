/*
 * Returns the incoming text message unchanged, widened to a general chat entry.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes

internal fun errorMessage(newMessage: ChatTypes.Incoming.TextMessage): ChatTypes = newMessage
