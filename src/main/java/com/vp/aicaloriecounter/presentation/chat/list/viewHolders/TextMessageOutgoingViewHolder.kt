/*
 * Fills an outgoing plain-text chat row by writing the item's message and formatted time into the
 * outgoing layout.
 */
package com.vp.aicaloriecounter.presentation.chat.list.viewHolders

import com.vp.aicaloriecounter.databinding.ItemChatMessageOutgoingBinding
import com.vp.aicaloriecounter.presentation.chat.list.BaseChatViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.models.setMessage

class TextMessageOutgoingViewHolder(
    val binding: ItemChatMessageOutgoingBinding
) : BaseChatViewHolder(binding.root) {

    /**
     * This mirrors the incoming text holder but takes the Outgoing model and binds to the outgoing
     * layout.
     */
    fun bind(item: ChatTypes.Outgoing.TextMessage) {
        binding.tvChatMessage.setMessage(item.message)
        binding.tvMessageTime.text = item.time.formatted
    }
}
