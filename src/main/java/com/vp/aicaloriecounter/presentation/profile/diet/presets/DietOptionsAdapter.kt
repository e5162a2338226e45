/*
 * Feeds diet preset cards into a RecyclerView through a ListAdapter. Each ViewHolder binds the
 * title, the subtitle, the checkmark's selection state and a macronutrient ratio image chosen by
 * the preset's DietTypes value. Taps go to the listener set through setItemSelectionListener.
 * DiffCallback matches rows by id and counts them as changed only when isSelected differs, so
 * submitting a new list redraws only the cards whose selection flipped.
 */
package com.vp.aicaloriecounter.presentation.profile.diet.presets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.ItemDietPresetBinding

class DietOptionsAdapter :
    ListAdapter<DietOptionModel, DietOptionsAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Defaults to a no-op, so taps before setItemSelectionListener is called do nothing. The field
     * is read at tap time, so a later setter call also affects rows that are already bound.
     */
    private var itemSelectionListener: (DietOptionModel) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDietPresetBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun setItemSelectionListener(itemSelectionListener: (DietOptionModel) -> Unit) {
        this.itemSelectionListener = itemSelectionListener
    }

    inner class ViewHolder(private val binding: ItemDietPresetBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DietOptionModel) {
            binding.vCheckmark.isSelected = item.isSelected
            binding.tvCardTitle.setText(item.titleRes)
            binding.tvCardSubtitle.setText(item.messageRes)


            // The click lambda captures this bind's item, so it is reset on every bind to keep
            // recycled holders from reporting an earlier row.
            binding.root.setClickListener {
                itemSelectionListener(item)
            }

            // Custom falls to the else branch, which sets no image.
            when (item.id) {
                DietTypes.General -> binding.viewMacronutrients.setImageResource(R.drawable.ic_ratio_general)
                DietTypes.Fitness -> binding.viewMacronutrients.setImageResource(R.drawable.ic_ratio_fitness)
                DietTypes.Keto -> binding.viewMacronutrients.setImageResource(R.drawable.ic_ratio_keto)
                DietTypes.LowCarbs -> binding.viewMacronutrients.setImageResource(R.drawable.ic_ratio_low_carbs)
                else -> {}
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<DietOptionModel>() {
        override fun areItemsTheSame(
            oldItem: DietOptionModel,
            newItem: DietOptionModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: DietOptionModel,
            newItem: DietOptionModel
        ): Boolean {
            // Only the selection flag is compared, so a change in title, message or percentages
            // alone does not cause a rebind.
            return oldItem.isSelected == newItem.isSelected
        }
    }
}
