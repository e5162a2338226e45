/*
 * Renders an incoming meal-history chat message and hands a tap on its continue button to the
 * caller's listener as a Cancelled event carrying the bound item.
 */
package com.vp.aicaloriecounter.presentation.chat.list.viewHolders

import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.ItemChatMealHistoryBinding
import com.vp.aicaloriecounter.presentation.chat.list.BaseChatViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.ChatMessageEvents
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.models.setMessage

class MealHistoryIncomingViewHolder(val binding: ItemChatMealHistoryBinding): BaseChatViewHolder(binding.root) {

    fun bind(item: ChatTypes.Incoming.HistoryMealMessage, listener: (ChatMessageEvents) -> Unit) {
        binding.tvChatMessage.setMessage(item.message)

        // The handler is set on every bind so it captures the item currently shown.
        binding.btContinue.setClickListener {
            listener.invoke(ChatMessageEvents.Cancelled(item))
        }
    }
}
