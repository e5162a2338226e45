/*
 * Contract for a chat input bar: enabling it by input state, reporting events to one listener,
 * auto-typing, recorded text, keyboard and hint.
 */
package com.vp.aicaloriecounter.presentation.widgets.redesigned

import com.vp.aicaloriecounter.presentation.chat.list.models.ChatInputState

interface IChatBar {
    fun setChatEnabled(chatInputState: ChatInputState)
    fun setChatListener(listener: (ChatBarEvents) -> Unit)
    fun startAutoWrite(message: String)
    fun openKeyboard()
    fun setRecordedMessage(message: String)
    fun setHint(hint: String)
}
