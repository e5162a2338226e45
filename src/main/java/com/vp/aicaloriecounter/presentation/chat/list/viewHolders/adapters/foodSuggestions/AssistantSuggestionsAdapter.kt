/*
 * Shows a fixed set of four assistant suggestion cards in a RecyclerView and reports which card
 * the user taps. Each card's title and message come from string resource ids, which are resolved
 * only when a card is bound. Every card created is set to 88% of the screen width passed to the
 * constructor. A tap on a card passes that card's AssistantSuggestion to the callback given in the
 * constructor.
 */
package com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.foodSuggestions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.ItemAssistantSuggestionBinding

class AssistantSuggestionsAdapter(
    private val deviceScreenWidth: Float,
    private val onMessageSuggestionSelected: (AssistantSuggestion) -> Unit
) : RecyclerView.Adapter<AssistantSuggestionsAdapter.ViewHolder>() {

    /**
     * The list is fixed, so getItemCount is always 4 and each position maps straight to an index
     * in this list.
     */
    val data: List<AssistantSuggestion> = listOf(
        AssistantSuggestion(
            0,
            R.string.suggestion_meal_plan_title,
            R.string.suggestion_meal_plan_message
        ),
        AssistantSuggestion(
            1,
            R.string.suggestion_recipe_title,
            R.string.suggestion_recipe_message
        ),
        AssistantSuggestion(
            2,
            R.string.suggestion_coach_title,
            R.string.suggestion_coach_message
        ),
        AssistantSuggestion(
            3,
            R.string.suggestion_menu_title,
            R.string.suggestion_menu_message
        )
    )

    /**
     * Stores resource ids rather than text, so the visible strings follow the device locale when
     * setText resolves them at bind time.
     */
    class AssistantSuggestion(
        val id: Int,
        val titleRes: Int,
        val messageRes: Int
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAssistantSuggestionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).apply {
                root.apply {
                    updateLayoutParams<ViewGroup.LayoutParams> {
                        // The width is set once for each created holder, and recycled views keep
                        // it. For example, 1080f × 0.88 = 950.4, which toInt truncates to 950 px.
                        width = (deviceScreenWidth * 0.88).toInt()
                    }
                }
            }
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class ViewHolder(
        private val binding: ItemAssistantSuggestionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is replaced on every bind, so a recycled holder reports the item it
         * currently shows rather than one it showed earlier.
         */
        fun bind(item: AssistantSuggestion) {
            binding.tvTitle.setText(item.titleRes)
            binding.tvSubtitle.setText(item.messageRes)
            binding.root.setClickListener {
                onMessageSuggestionSelected(item)
            }
        }
    }
}
