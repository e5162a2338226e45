/*
 * The three states the chat input can be in: accepting input, blocked, or recording.
 */
package com.vp.aicaloriecounter.presentation.chat.list.models

enum class ChatInputState {
    Enabled,
    Disabled,
    Recording
}
