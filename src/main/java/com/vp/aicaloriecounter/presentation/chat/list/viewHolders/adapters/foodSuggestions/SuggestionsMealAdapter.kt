/*
 * Lists suggested meals, one row per meal, and each row nests a SuggestionsFoodAdapter for that
 * meal's foods. When a food is tapped inside a row, the tap is sent to the outer callback together
 * with the row's MealType. The callback is registered through setOnItemSelected. New lists are
 * diffed by meal type name.
 */
package com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.foodSuggestions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.databinding.ItemSuggestionMealBinding
import com.vp.aicaloriecounter.domain.models.meals.MealType

class SuggestionsMealAdapter : ListAdapter<SuggestedMealModel, SuggestionsMealAdapter.SuggestedMealViewHolder>(DiffCallback()) {

    /**
     * Defaults to a no-op, so taps are dropped until setOnItemSelected is called. Bound rows read
     * this property at tap time, so a later call also applies to rows that are already shown.
     */
    private var onItemSelected: (SuggestedFoodModel, MealType) -> Unit = { _, _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedMealViewHolder {
        return SuggestedMealViewHolder(ItemSuggestionMealBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: SuggestedMealViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun setOnItemSelected(onItemSelected: (SuggestedFoodModel, MealType) -> Unit) {
        this.onItemSelected = onItemSelected
    }

    class DiffCallback : DiffUtil.ItemCallback<SuggestedMealModel>() {
        override fun areItemsTheSame(
            oldItem: SuggestedMealModel,
            newItem: SuggestedMealModel
        ): Boolean {
            // Rows count as the same item when their meal types have the same name, so two models
            // for one meal type are matched as one row.
            return oldItem.meal.name == newItem.meal.name
        }

        override fun areContentsTheSame(
            oldItem: SuggestedMealModel,
            newItem: SuggestedMealModel
        ): Boolean {
            // SuggestedMealModel has no equals of its own, so a row is rebound whenever a new
            // model is submitted, with its food entries and selection state.
            return oldItem == newItem
        }
    }

    inner class SuggestedMealViewHolder(private val binding: ItemSuggestionMealBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder creates one nested adapter and attaches it to rvFood only once. Later binds
         * just submit new food lists to it.
         */
        private val adapter = SuggestionsFoodAdapter()

        init {
            binding.rvFood.adapter = adapter
        }

        fun bind(item: SuggestedMealModel) {

            // Registered again on every bind, so a recycled row forwards the MealType of the meal
            // it now shows.
            adapter.setOnItemSelected {
                onItemSelected(it, item.meal)
            }

            adapter.submitList(item.food)
            // The previous_logs_title format string receives the meal's own title string as its
            // argument.
            binding.tvTitle.text = itemView.context.getString(R.string.previous_logs_title, itemView.context.getString(item.meal.titleRes))
        }
    }
}
