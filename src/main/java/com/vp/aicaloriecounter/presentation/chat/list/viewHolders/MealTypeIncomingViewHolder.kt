/*
 * Shows an incoming chat message that asks for a meal type, with four option views each tied to a
 * MealType value. Binding restores the item's preselected type, and continue is enabled only when
 * one exists. Tapping an option selects it, clears the others and reports MealTypeUpdate. Continue
 * reports MealTypeSet with the selected type, and cancel reports Cancelled. The views' isSelected
 * flags are the only record of the current choice.
 */
package com.vp.aicaloriecounter.presentation.chat.list.viewHolders

import com.vp.aicaloriecounter.core.extensions.enableIf
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.ItemChatMealTypeIncomingBinding
import com.vp.aicaloriecounter.domain.models.meals.MealType
import com.vp.aicaloriecounter.presentation.chat.list.BaseChatViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.ChatMessageEvents
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.models.setMessage

class MealTypeIncomingViewHolder(
    val binding: ItemChatMealTypeIncomingBinding,
    val listener: (ChatMessageEvents) -> Unit
) : BaseChatViewHolder(binding.root) {

    /**
     * Pairs each option view with its MealType; find returns the first selected pair in this
     * order.
     */
    private val viewWithOptions = listOf(
        binding.tvLunch to MealType.LUNCH,
        binding.tvDinner to MealType.DINNER,
        binding.tvSnacks to MealType.SNACKS,
        binding.tvBreakfast to MealType.BREAKFAST,
    )

    fun bind(item: ChatTypes.Incoming.MealType) {
        viewWithOptions.forEach {
            // If preselected is DINNER only tvDinner is selected; if it is null none are.
            it.first.isSelected = it.second == item.preselected
        }

        // Continue stays disabled until a type has been chosen.
        binding.btContinue.enableIf(item.preselected != null, 0.5F)

        binding.tvMessageTime.text = item.time.formatted
        binding.tvChatMessage.setMessage(item.message)

        binding.btCancel.setClickListener {
            listener.invoke(ChatMessageEvents.Cancelled(item))
        }
        binding.btContinue.setClickListener {
            // With nothing selected the tap does nothing.
            val selectedType = viewWithOptions.find { it.first.isSelected } ?: return@setClickListener
            listener.invoke(ChatMessageEvents.MealTypeSet(item, selectedType.second))
        }

        setupClickListeners(item)
    }

    private fun setupClickListeners(item: ChatTypes.Incoming.MealType) {
        viewWithOptions.forEach { (view, type) ->
            view.setClickListener {
                // Tapping an option that is already selected keeps the selection but still enables
                // continue and resends the update.
                if (!view.isSelected) {
                    viewWithOptions.forEach {
                        // Matching by view id leaves the tapped view as the only selected option.
                        it.first.isSelected = it.first.id == view.id
                    }
                }

                binding.btContinue.enableIf(true)

                viewWithOptions.find { it.first.isSelected }?.let { preselected ->
                    listener.invoke(ChatMessageEvents.MealTypeUpdate(item, preselected.second))
                }
            }
        }
    }
}
