/*
 * Rebuilds a MessagesState so that each day's messages come after a single date header. Old
 * headers are dropped and messages are grouped by day. Each group then gets a new ChatDate item
 * that carries its earliest message's time.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.core.extensions.dateToFormattedForMessage as formatChatDate
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatInputState
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatMessageType
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTextMessage
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.models.MessagesState

class ChatTimeHeaderBuilder(private val state: MessagesState) {

    // Rebuilds the date headers: one header per day, placed before that day's messages
    suspend fun build(): MessagesState {

        // Existing headers are removed first, so a rebuild never adds a second header to a day.
        val messages = state.messages
            .filter {
                it.type != ChatMessageType.ChatDateMessage
            }

        // groupBy keeps days in order of first appearance, and messages keep input order within a
        // day, so the output follows the input order rather than sorting by date.
        val grouped = messages
            .groupBy { it.time.dayIdentifier }

        val result = grouped.flatMap { group ->

            val dayStart = group.value.minBy { it.time.millis }
            val dateText = formatChatDate(dayStart.time.millis)

            listOf(
                ChatTypes.Incoming.ChatDate(
                    message = ChatTextMessage.Message(dateText),
                    time = dayStart.time,
                    id = dateText,
                    inputState = ChatInputState.Disabled
                )
            ) + group.value

        }

        return state.copy(messages = result)
    }

}
