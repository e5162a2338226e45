/*
 * Fills an incoming reminder chat row from a ChatTypes.Incoming.ReminderMessage by writing its
 * message, formatted time and highlighted second message into the bound layout's views.
 */
package com.vp.aicaloriecounter.presentation.chat.list.viewHolders

import com.vp.aicaloriecounter.databinding.ItemChatReminderMessageIncomingBinding
import com.vp.aicaloriecounter.presentation.chat.list.BaseChatViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.models.setMessage

class ReminderMessageIncomingViewHolder(
    val binding: ItemChatReminderMessageIncomingBinding
) : BaseChatViewHolder(binding.root) {

    fun bind(item: ChatTypes.Incoming.ReminderMessage) {
        binding.tvChatMessage.setMessage(item.message)
        binding.tvMessageTime.text = item.time.formatted
        // The highlight view gets bigMessage through the same setMessage helper that fills the
        // main text.
        binding.tvChatHighlightMessage.setMessage(item.bigMessage)
    }
}
