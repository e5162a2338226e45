/*
 * Binds one serving message by showing its time and text, loading the meal's foods into a nested
 * FoodServingAdapter, and turning the adapter's callbacks and the two buttons into
 * ChatMessageEvents for listener. The nested adapter is created once per holder and attached in
 * init, so a recycled holder reuses it, and each bind replaces its data and every callback.
 */
package com.vp.aicaloriecounter.presentation.chat.list.viewHolders

import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.ItemChatSelectServingIncomingBinding
import com.vp.aicaloriecounter.domain.models.meal.FoodData
import com.vp.aicaloriecounter.presentation.chat.list.BaseChatViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.ChatMessageEvents
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.models.setMessage
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.FoodServingAdapter

/**
 * The serving card: one row per food (amount and unit pickers, remove, other options), plus
 * Confirm and Cancel. Events carry this holder's adapter position; ChatAdapter swaps in the
 * current item at that position before passing them on.
 */
class ServingIncomingViewHolder(
    val binding: ItemChatSelectServingIncomingBinding,
    val listener: (ChatMessageEvents) -> Unit
) : BaseChatViewHolder(binding.root) {

    private val adapter = FoodServingAdapter()

    init {
        binding.rvFood.adapter = adapter
    }

    fun bind(item: ChatTypes.Incoming.Serving) {
        binding.tvMessageTime.text = item.time.formatted
        binding.tvChatMessage.setMessage(item.message)
        // Passes the food list, the meal id and the item's showFoodRemoveButton flag, so whether
        // rows offer removal is decided again on each bind.
        adapter.setData(item.meal.meal.food, item.meal.meal.id, item.showFoodRemoveButton)

        // Callbacks are set on every bind so they capture the current item, while
        // bindingAdapterPosition is read when the callback fires, so it reflects later moves and
        // is NO_POSITION (-1) once the holder is removed.
        adapter.setOnFoodRemoved { foodId ->
            listener.invoke(ChatMessageEvents.FoodRemoved(item, foodId, bindingAdapterPosition))
        }
        adapter.setOnShowFoodOptions { foodId ->
            listener.invoke(ChatMessageEvents.ShowFoodOptions(item, foodId, bindingAdapterPosition))
        }
        adapter.setOnUpdateFoodInMeal { mealId, index, food ->
            listener.invoke(ChatMessageEvents.ServingUpdate(item, mealId, index, FoodData(food), bindingAdapterPosition))
        }
        binding.btCancel.setClickListener {
            // Cancelled carries only the item, unlike the other events here, which also carry a
            // position.
            listener.invoke(ChatMessageEvents.Cancelled(item))
        }
        binding.btContinue.setClickListener {
            listener.invoke(ChatMessageEvents.Serving(item, bindingAdapterPosition))
        }
    }
}
