/*
 * Fills a date separator row in the chat list by passing the item's message to the shared
 * setMessage helper; the row has no click handling and sends no events.
 */
package com.vp.aicaloriecounter.presentation.chat.list.viewHolders

import com.vp.aicaloriecounter.databinding.ItemChatDateBinding
import com.vp.aicaloriecounter.presentation.chat.list.BaseChatViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.models.setMessage

class ChatDateMessageViewHolder(
    val binding: ItemChatDateBinding
) : BaseChatViewHolder(binding.root) {

    fun bind(chatDate: ChatTypes.Incoming.ChatDate) {
        binding.tvMessage.setMessage(chatDate.message)
    }

}
