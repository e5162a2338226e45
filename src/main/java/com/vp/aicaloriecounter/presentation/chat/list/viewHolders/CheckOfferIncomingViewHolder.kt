/*
 * Fills an incoming check-offer row: the message text and the button label both go through
 * setMessage, and pressing the button sends OnboardingCheckOffer with the bound item to the list
 * listener.
 */
package com.vp.aicaloriecounter.presentation.chat.list.viewHolders

import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.ItemChatCheckOfferBinding
import com.vp.aicaloriecounter.presentation.chat.list.BaseChatViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.ChatMessageEvents
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.models.setMessage

class CheckOfferIncomingViewHolder(
    val binding: ItemChatCheckOfferBinding,
) : BaseChatViewHolder(binding.root) {

    fun bind(item: ChatTypes.Incoming.CheckOffer, listener: (ChatMessageEvents) -> Unit) {
        binding.tvChatMessage.setMessage(item.message)
        binding.btContinue.setMessage(item.buttonMessage)
        // Set again on each bind, so a reused row reports its current item.
        binding.btContinue.setClickListener {
            listener.invoke(ChatMessageEvents.OnboardingCheckOffer(item))
        }
    }

}
