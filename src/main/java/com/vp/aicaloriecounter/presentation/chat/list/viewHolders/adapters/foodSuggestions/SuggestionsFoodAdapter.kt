/*
 * Shows suggested foods in a ListAdapter and forwards a tap on a row to the callback set through
 * setOnItemSelected. Rows arrive through ListAdapter's submitList, and DiffCallback decides which
 * rows are the same item and which need redrawing.
 */
package com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.foodSuggestions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.ItemSuggestionFoodBinding

/**
 * The recent foods of one meal type; tapping one reports it.
 */
class SuggestionsFoodAdapter : ListAdapter<SuggestedFoodModel, SuggestionsFoodAdapter.FoodViewHolder>(DiffCallback()) {

    /**
     * Defaults to a no-op, so taps are ignored until setOnItemSelected is called; the click lambda
     * reads this property when tapped, so a later setter call also applies to rows already bound.
     */
    private var onItemSelected: (SuggestedFoodModel) -> Unit = {}

    fun setOnItemSelected(onItemSelected: (SuggestedFoodModel) -> Unit) {
        this.onItemSelected = onItemSelected
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodViewHolder {
        return FoodViewHolder(ItemSuggestionFoodBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: FoodViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class DiffCallback : DiffUtil.ItemCallback<SuggestedFoodModel>() {
        override fun areItemsTheSame(oldItem: SuggestedFoodModel, newItem: SuggestedFoodModel) = oldItem.id == newItem.id

        /**
         * Compares only name and serving, the two fields the row shows, so a change in any other
         * field does not redraw the row.
         */
        override fun areContentsTheSame(oldItem: SuggestedFoodModel, newItem: SuggestedFoodModel) =
            oldItem.name == newItem.name && oldItem.serving == newItem.serving
    }

    /**
     * Inner, so its click handler can reach the adapter's onItemSelected.
     */
    inner class FoodViewHolder(private val binding: ItemSuggestionFoodBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SuggestedFoodModel) {
            binding.tvTitle.text = item.name
            binding.tvSubtitle.text = item.serving
            binding.root.setClickListener {
                onItemSelected(item)
            }
        }
    }
}
