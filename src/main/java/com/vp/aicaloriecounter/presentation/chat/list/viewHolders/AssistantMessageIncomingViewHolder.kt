/*
 * Fills an incoming assistant message row with its text, time and optional navigation group, and
 * reports a tap on the details link to the list listener as OpenTodayScreen with the bound item.
 */
package com.vp.aicaloriecounter.presentation.chat.list.viewHolders

import androidx.core.view.isVisible
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.ItemChatMessageAssistantBinding
import com.vp.aicaloriecounter.presentation.chat.list.BaseChatViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.ChatMessageEvents
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.models.setMessage

class AssistantMessageIncomingViewHolder(
    val binding: ItemChatMessageAssistantBinding,
) : BaseChatViewHolder(binding.root) {

    fun bind(item: ChatTypes.Incoming.AssistantMessage, listener: (ChatMessageEvents) -> Unit) {
        binding.tvChatMessage.setMessage(item.message)
        binding.tvMessageTime.text = item.time.formatted
        binding.groupNavigation.isVisible = item.showNavigation
        // The click handler is set again on every bind, so a recycled row reports the item it now
        // shows rather than an earlier one.
        binding.tvOpenDetails.setClickListener {
            listener.invoke(ChatMessageEvents.OpenTodayScreen(item))
        }
    }

}
