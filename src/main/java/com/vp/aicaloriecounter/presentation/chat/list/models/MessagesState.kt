/*
 * A snapshot of the chat: the message list together with the current input state.
 */
package com.vp.aicaloriecounter.presentation.chat.list.models

data class MessagesState(val messages: List<ChatTypes>, val inputState: ChatInputState)
