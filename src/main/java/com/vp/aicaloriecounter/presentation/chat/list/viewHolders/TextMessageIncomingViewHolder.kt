/*
 * Fills an incoming plain-text chat row by writing the item's message and formatted time into the
 * bound layout.
 */
package com.vp.aicaloriecounter.presentation.chat.list.viewHolders

import com.vp.aicaloriecounter.databinding.ItemChatMessageIncomingBinding
import com.vp.aicaloriecounter.presentation.chat.list.BaseChatViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.models.setMessage

class TextMessageIncomingViewHolder(
    val binding: ItemChatMessageIncomingBinding
) : BaseChatViewHolder(binding.root) {

    /**
     * The message text goes through the setMessage helper, while the time is assigned directly as
     * plain text.
     */
    fun bind(item: ChatTypes.Incoming.TextMessage) {
        binding.tvChatMessage.setMessage(item.message)
        binding.tvMessageTime.text = item.time.formatted
    }
}
