/*
 * Shows a summary of yesterday's meals in the chat, with the total calories, a message, a time and
 * a nested list of meals. The nested list is driven by one YesterdayMealAdapter per holder.
 */
package com.vp.aicaloriecounter.presentation.chat.list.viewHolders

import com.vp.aicaloriecounter.databinding.ItemChatYesterdayMealsBinding
import com.vp.aicaloriecounter.presentation.chat.list.BaseChatViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.models.setMessage
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.YesterdayMealAdapter

class YesterdayMealsViewHolder(
    val binding: ItemChatYesterdayMealsBinding
) : BaseChatViewHolder(binding.root) {

    /**
     * The holder creates this adapter once and reuses it across rebinds, so bind only replaces its
     * data.
     */
    private val adapter = YesterdayMealAdapter()

    /**
     * The adapter is attached in init, once per holder, rather than on every bind.
     */
    init {
        binding.rvResult.adapter = adapter
    }

    fun bind(item: ChatTypes.Incoming.YesterdayMeals) {
        binding.tvFoodCalories.text = item.totalCalories
        // setData swaps the whole list and triggers a full refresh of the nested list.
        adapter.setData(item.meals)
        binding.tvMessageTime.text = item.time.formatted
        binding.tvChatMessage.setMessage(item.message)
    }
}
