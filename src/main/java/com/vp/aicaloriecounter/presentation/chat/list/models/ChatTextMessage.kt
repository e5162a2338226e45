/*
 * A chat text body is one of three forms: empty, literal text with optional inline highlights, or
 * a string resource with an optional array resource of highlights and one highlight style.
 */
package com.vp.aicaloriecounter.presentation.chat.list.models

import androidx.annotation.ArrayRes
import androidx.annotation.StringRes

sealed class ChatTextMessage {
    object Empty : ChatTextMessage()

    class Message(val message: String, val highlights: List<TextHighlight>? = null) :
        ChatTextMessage()

    class MessageRes(
        @StringRes val messageRes: Int, @ArrayRes val highlights: Int? = null,
        val highlightType: HighlightType = HighlightType.Bold
    ) :
        ChatTextMessage()
}
