/*
 * Shows an incoming message that lists recorded meals in a nested list. It has an optional button
 * that reports OpenMealDetails and a total-calories row for multi-meal records. The nested
 * RecordedMealAdapter is created once per holder and receives the item's meals on each bind.
 */
package com.vp.aicaloriecounter.presentation.chat.list.viewHolders

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.ItemChatMealRecordedIncomingBinding
import com.vp.aicaloriecounter.presentation.chat.list.BaseChatViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.ChatMessageEvents
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.models.setMessage
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.RecordedMealAdapter

class RecordedMealIncomingViewHolder(
    val binding: ItemChatMealRecordedIncomingBinding,
) : BaseChatViewHolder(binding.root) {

    private val adapter = RecordedMealAdapter()

    /**
     * The layout manager and adapter are attached once here, so bind only has to replace the data.
     */
    init {
        binding.rvResult.layoutManager = LinearLayoutManager(itemView.context)
        binding.rvResult.adapter = adapter
    }

    fun bind(item: ChatTypes.Incoming.RecordedMeal, listener: (ChatMessageEvents) -> Unit) {
        adapter.setData(item.meals)

        binding.tvMessageTime.text = item.time.formatted

        binding.tvChatMessage.setMessage(item.title)
        // The details link and its arrow are shown or hidden together.
        binding.tvOpenDetails.isVisible = item.showMealDetailsButton
        binding.vArrow.isVisible = item.showMealDetailsButton

        binding.tvOpenDetails.setClickListener {
            listener.invoke(ChatMessageEvents.OpenMealDetails(item))
        }

        // The total row appears only when there is more than one meal: two meals show it, while
        // one or zero hide it.
        val showTotalCalories = item.meals.size > 1
        binding.tvFoodName.isVisible = showTotalCalories
        binding.vDivider.isVisible = showTotalCalories
        binding.tvFoodCalories.isVisible = showTotalCalories
        // The total text is assigned even when the row is hidden.
        binding.tvFoodCalories.text = item.total
    }
}
