/*
 * Renders an incoming recommendation prompt with three buttons, each mapped to a ChatMessageEvents
 * value for the bound item: cancel to Cancelled, recommend to Recommendation and log to
 * LogForYesterday. The listener is fixed at construction, while the item's availability flag
 * decides on each bind whether recommend can be used.
 */
package com.vp.aicaloriecounter.presentation.chat.list.viewHolders

import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.ItemChatRecommendationBinding
import com.vp.aicaloriecounter.presentation.chat.list.BaseChatViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.ChatMessageEvents
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.models.setMessage

class RecommendationViewHolder(private val binding: ItemChatRecommendationBinding, private val listener: (ChatMessageEvents) -> Unit) :
    BaseChatViewHolder(binding.root) {

    fun bind(item: ChatTypes.Incoming.Recommendation) {
        // When no recommendation is available the button is disabled and dimmed to 0.3 alpha; both
        // values are set on every bind so a reused view does not keep the previous item's state.
        binding.btRecommend.isEnabled = item.isRecommendationAvailable
        binding.btRecommend.alpha = if (item.isRecommendationAvailable) 1F else 0.3F
        binding.tvChatMessage.setMessage(item.message)

        binding.btCancel.setClickListener {
            listener.invoke(ChatMessageEvents.Cancelled(item))
        }

        binding.btRecommend.setClickListener {
            listener.invoke(ChatMessageEvents.Recommendation(item))
        }

        binding.btLog.setClickListener {
            listener.invoke(ChatMessageEvents.LogForYesterday(item))
        }
    }
}
