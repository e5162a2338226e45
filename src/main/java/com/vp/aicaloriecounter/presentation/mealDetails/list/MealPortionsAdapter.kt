/*
 * Shows a list of meal portions, each with a name, a delete button and two nested nutrient lists
 * built by PortionDetailsAdapter. The outer list is diffed by portionId. setMealPortion feeds
 * mainList and detailsList into the row's own adapters and wires a toggle that shows or hides the
 * details list and its heading. Delete taps report the portion's id to editClickListener.
 */
package com.vp.aicaloriecounter.presentation.mealDetails.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.ViewMealDetailsBinding

class MealPortionsAdapter(
    private val editClickListener: (String) -> Unit,
) : ListAdapter<MealPortionListItem, MealPortionsAdapter.MealPortionsViewHolder>(
    diffUtil,
) {

    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<MealPortionListItem>() {
            // Rows are matched by portionId, so a portion whose name or nutrients change is
            // updated in place rather than removed and reinserted.
            override fun areItemsTheSame(
                oldItem: MealPortionListItem,
                newItem: MealPortionListItem
            ): Boolean = oldItem.portionId == newItem.portionId

            override fun areContentsTheSame(
                oldItem: MealPortionListItem,
                newItem: MealPortionListItem
            ): Boolean {
                // Rows count as unchanged only when the name and every main and detail row match,
                // so a changed value or goal text is rebound even at equal progress.
                return oldItem.name == newItem.name &&
                        oldItem.mainList == newItem.mainList &&
                        oldItem.detailsList == newItem.detailsList
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MealPortionsViewHolder {
        val binding =
            ViewMealDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MealPortionsViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: MealPortionsViewHolder,
        position: Int,
    ) {
        getItem(position).let {
            holder.setMealPortion(it)
        }
    }

    /**
     * The class is inner so its click handler can reach the adapter's editClickListener. Each
     * holder owns one pair of nested adapters, created once in init and reused across binds.
     */
    inner class MealPortionsViewHolder(
        private val binding: ViewMealDetailsBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The expanded state belongs to the holder, not to the item: setMealPortion reads it but
         * never resets it, so a reused holder keeps the state it last had.
         */
        var isDetailShowing = false

        private val mainAdapter = PortionDetailsAdapter()
        private val detailsAdapter = PortionDetailsAdapter()

        init {
            binding.rvMainProperties.adapter = mainAdapter
            binding.rvPortionDetails.adapter = detailsAdapter
        }

        fun setMealPortion(portion: MealPortionListItem) {

            binding.tvFoodName.text = portion.name

            // The lists go to the holder's existing adapters, so they are diffed against the rows
            // of the previously bound portion instead of being rebuilt.
            mainAdapter.submitList(portion.mainList)
            detailsAdapter.submitList(portion.detailsList)

            reflectDetailsVisibility()

            // Both listeners are set again on every bind so the lambdas capture the portion now
            // bound, not one from an earlier bind.
            binding.vToggleDetails.setClickListener {
                isDetailShowing = !isDetailShowing
                reflectDetailsVisibility()
            }

            binding.btDelete.setClickListener {
                editClickListener.invoke(portion.portionId)
            }
        }

        private fun reflectDetailsVisibility() {
            binding.tvDetails.isVisible = isDetailShowing

            binding.rvPortionDetails.isVisible = isDetailShowing

            val toggleText =
                if (isDetailShowing) R.string.hide_details else R.string.view_details

            val icon =
                if (isDetailShowing) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down

            binding.tvShowDetails.setText(toggleText)

            binding.ivShowDetails.setImageResource(icon)
        }
    }
}
