/*
 * Binds a ChatTextMessage to a TextView. Empty hides the view. Both text forms show it and set
 * plain text when no highlights are given; otherwise setTypefaceSpannableText builds the styled
 * text.
 */
@file:JvmName("ChatTextMessageKt")

package com.vp.aicaloriecounter.presentation.chat.list.models

import android.view.View
import android.widget.TextView
import com.vp.aicaloriecounter.core.extensions.setTypefaceSpannableText

fun TextView.setMessage(item: ChatTextMessage) {
    if (item is ChatTextMessage.Message) {
        this.visibility = View.VISIBLE
        // An empty highlight list is treated the same as null, so the message is set as plain
        // text.
        if (item.highlights.isNullOrEmpty()) {
            this.text = item.message
        } else {
            this.setTypefaceSpannableText(item.message, item.highlights)
        }
    } else if (item is ChatTextMessage.MessageRes) {
        this.visibility = View.VISIBLE
        // Here highlights is an array resource id, so only null is checked.
        if (item.highlights == null) {
            this.setText(item.messageRes)
        } else {
            this.setTypefaceSpannableText(item.messageRes, item.highlights, item.highlightType)
        }
    } else {
        // Empty lands here. GONE also gives up the view's layout space, which INVISIBLE would
        // keep.
        this.visibility = View.GONE
    }
}
