/*
 * Renders one row per meal, each holding its own nested list of recorded food, and routes taps
 * back through three callbacks supplied by the caller. Each row's holder creates a
 * RecordedMealFoodAdapter once and feeds it the meal's food on every bind, passing the outer
 * delete callback down to it. Tapping the top area opens a non-example meal, and long-pressing the
 * food area reports that delete mode should start. The nested adapter then reports which single
 * food item to delete.
 */
package com.vp.aicaloriecounter.presentation.today.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.ItemMealWithFoodBinding
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.RecordedMealModel

class MealFoodListAdapter(
    private val onItemClick: (MealFoodUIModel) -> Unit,
    private val onItemDeleteListener: (RecordedMealModel) -> Unit,
    private val onItemDeleteActivatedListener: (MealFoodUIModel) -> Unit,
) : ListAdapter<MealFoodUIModel, MealFoodListAdapter.MealItemViewHolder>(MealsDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealItemViewHolder {
        val binding = ItemMealWithFoodBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MealItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MealItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class MealItemViewHolder(private val binding: ItemMealWithFoodBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Created once per holder and reused across binds, so a rebind only resubmits the food
         * list instead of building a new adapter.
         */
        private val adapter = RecordedMealFoodAdapter()

        init {
            binding.apply {
                rvFood.adapter = adapter
            }
            adapter.setOnItemDeleteListener(onItemDeleteListener)
        }

        fun bind(item: MealFoodUIModel) {
            // Empty meals render unselected, hide the food group and disable the long-press area;
            // example meals also keep the action button unselected even when they have food.
            val isNotEmpty = item.food.isNotEmpty()
            binding.apply {
                imvIcon.isSelected = isNotEmpty
                tvTitle.isSelected = isNotEmpty
                btnAction.isSelected = isNotEmpty && !item.isExample
                vGroupFood.isVisible = isNotEmpty
                vClickArea.isEnabled = isNotEmpty
                tvFoodCalories.text = item.calories.toString()

                adapter.submitList(item.food)
                val title = itemView.context.getString(item.type.titleRes)
                tvTitle.text =
                    if (item.isExample) itemView.context.getString(
                        R.string.example_title,
                        title
                    ) else title
                // The listener is replaced on each bind so it captures the current item, not the
                // one this holder showed earlier.
                vClickAreaTop.setClickListener {
                    if (!item.isExample) onItemClick(item)
                }
                // The long-press area is hidden while any food item shows its delete button
                vClickArea.isVisible = item.food.none { it.showDeleteButton }
                vClickArea.setOnLongClickListener {
                    onItemDeleteActivatedListener(item)
                    true
                }
            }
        }
    }

    class MealsDiffCallback : DiffUtil.ItemCallback<MealFoodUIModel>() {
        override fun areItemsTheSame(
            oldItem: MealFoodUIModel,
            newItem: MealFoodUIModel,
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: MealFoodUIModel,
            newItem: MealFoodUIModel,
        ): Boolean = oldItem.type.key == newItem.type.key &&
                oldItem.calories == newItem.calories &&
                oldItem.type == newItem.type &&
                oldItem.isExample == newItem.isExample &&
                oldItem.food.size == newItem.food.size &&
                oldItem.food.any { it.showDeleteButton } == newItem.food.any { it.showDeleteButton }
    }

}
