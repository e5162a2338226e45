/*
 * Shows one chat row's meal suggestions as a horizontal pager with arrows that step one page at a
 * time. The adapter, arrow clicks and page listener are wired once in init. Each bind resizes the
 * pager, replaces the adapter list, jumps to the selected meal and rewires the selection callback,
 * so a food picked in the adapter reaches the list listener as OnFoodSuggestionSelected with the
 * current item.
 */
package com.vp.aicaloriecounter.presentation.chat.list.viewHolders

import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.viewpager2.widget.ViewPager2
import com.vp.aicaloriecounter.core.extensions.dpToPixel
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.ItemChatFoodSuggestionBinding
import com.vp.aicaloriecounter.presentation.chat.list.BaseChatViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.ChatMessageEvents
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.foodSuggestions.SuggestionsMealAdapter

class FoodSuggestionsViewHolder(
    val binding: ItemChatFoodSuggestionBinding,
) : BaseChatViewHolder(binding.root) {

    private val adapter = SuggestionsMealAdapter()

    init {
        binding.pagerMeals.adapter = adapter

        binding.pagerMeals.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The left arrow hides on the first page and the right arrow on the last; with a
                // single meal both hide, as position 0 is also itemCount - 1.
                binding.ivLeftArrow.isVisible = position != 0
                binding.ivRightArrow.isVisible = position != adapter.itemCount - 1
            }
        })

        binding.ivLeftArrow.setClickListener {
            val newPosition = binding.pagerMeals.currentItem - 1
            if (newPosition >= 0) {
                binding.pagerMeals.setCurrentItem(newPosition, true)
            }
        }

        binding.ivRightArrow.setClickListener {
            val newPosition = binding.pagerMeals.currentItem + 1
            if (newPosition <= adapter.itemCount - 1) {
                binding.pagerMeals.setCurrentItem(newPosition, true)
            }
        }
    }

    fun bind(
        item: ChatTypes.Incoming.FoodSuggestionMessage,
        listener: (ChatMessageEvents) -> Unit,
    ) {
        val biggestMeal = item.meals.maxBy { it.food.size }
        // The height fits the meal with the most foods: 3 foods gives 3 × 68 + 24 = 228 dp in
        // pixels. meals must not be empty, since maxBy throws on an empty list.
        val biggestMealHeight = biggestMeal.food.size * 68.dpToPixel(itemView.context) + 24.dpToPixel(itemView.context)
        binding.pagerMeals.updateLayoutParams {
            height = biggestMealHeight
        }
        adapter.submitList(item.meals)
        val selectedMealIndex = item.meals.indexOfFirst { it.isSelected }
        // When no meal is selected, indexOfFirst returns -1 and the pager falls back to page 0;
        // the jump is not animated.
        binding.pagerMeals.setCurrentItem(if (selectedMealIndex == -1) 0 else selectedMealIndex, false)

        adapter.setOnItemSelected { food, mealType ->
            listener.invoke(
                ChatMessageEvents.OnFoodSuggestionSelected(mealType, food, item)
            )
        }
    }
}
