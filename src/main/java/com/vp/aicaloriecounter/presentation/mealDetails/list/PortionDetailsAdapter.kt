/*
 * Renders nutrient rows for the lists nested inside meal portion rows; each row has a label, an
 * optional icon, a progress bar, and actual and goal texts. Rows are diffed by label. setData
 * writes the progress, both texts, the title, the icon's visibility and the bar's drawable on
 * every call, so a recycled row's previous values are overwritten.
 */
package com.vp.aicaloriecounter.presentation.mealDetails.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.databinding.ItemMealDetailsPortionBinding

class PortionDetailsAdapter :
    ListAdapter<PortionDetailsListItem, PortionDetailsAdapter.PortionDetailsViewHolder>(diffUtil) {

    companion object {

        val diffUtil = object : DiffUtil.ItemCallback<PortionDetailsListItem>() {
            // The label is the row's identity, so two rows with the same label in one list would
            // be treated as the same item.
            override fun areItemsTheSame(
                oldItem: PortionDetailsListItem,
                newItem: PortionDetailsListItem
            ): Boolean = oldItem.label == newItem.label

            override fun areContentsTheSame(
                oldItem: PortionDetailsListItem,
                newItem: PortionDetailsListItem
            ): Boolean = oldItem.label == newItem.label
                    && oldItem.icon == newItem.icon
                    && oldItem.progress == newItem.progress
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PortionDetailsViewHolder {
        return PortionDetailsViewHolder(
            ItemMealDetailsPortionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: PortionDetailsViewHolder,
        position: Int
    ) {
        holder.setData(getItem(position))
    }

    class PortionDetailsViewHolder(
        val binding: ItemMealDetailsPortionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun setData(data: PortionDetailsListItem) {
            // ProgressBar clamps progress to its range, so a value such as 130 against a max of
            // 100 shows a full bar.
            binding.vProgressBar.progress = data.progress
            binding.tvProgress.text = data.actual
            binding.tvGoal.text = data.goal
            binding.tvTitle.text = data.label
            // An icon of 0 means none: the view is hidden and setImageResource is skipped, since 0
            // is not a resource id.
            binding.ivIcon.isVisible = data.icon != 0
            if (data.icon != 0) {
                binding.ivIcon.setImageResource(data.icon)
            }
            // Macronutrient rows get their own progress bar colour
            val progressBg: Int = when (data.label) {
                "Protein" -> R.drawable.shape_progress_protein
                "Fat" -> R.drawable.shape_progress_fat
                "Carbs" -> R.drawable.shape_progress_carb
                else -> R.drawable.horizontal_progress_bar_colors
            }
            // Label matching is exact and case-sensitive, so "protein" or "Carbohydrates" gets the
            // default drawable. The drawable is set on every bind so a recycled row never keeps
            // another label's colour.
            binding.vProgressBar.progressDrawable = ContextCompat.getDrawable(
                itemView.context,
                progressBg
            )
        }
    }
}
