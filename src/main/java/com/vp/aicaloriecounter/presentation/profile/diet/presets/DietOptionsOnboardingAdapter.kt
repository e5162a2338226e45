/*
 * Onboarding variant of the diet preset list. The card background and checkbox drawables come from
 * the constructor and are applied once per inflated holder. Binding goes only through the payload
 * overload of onBindViewHolder. A non-empty payload list means a selection-only refresh, which
 * updates the checkmark and stops. An empty list does a full bind of texts, percentages, the click
 * listener and the ratio image. DiffCallback supplies a payload for every content change, and
 * contents compare only isSelected, so each diff-driven change takes the short path.
 */
package com.vp.aicaloriecounter.presentation.profile.diet.presets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.ItemDietPresetOnboardingBinding

class DietOptionsOnboardingAdapter(
    private val inputBackgroundRes: Int,
    private val checkboxRes: Int
) :
    ListAdapter<DietOptionModel, DietOptionsOnboardingAdapter.ViewHolder>(DiffCallback()) {

    private var itemSelectionListener: (DietOptionModel) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDietPresetOnboardingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Applied at creation rather than in bind because these drawables are the same for every
        // row.
        binding.root.setBackgroundResource(inputBackgroundRes)
        binding.vCheckmark.setImageResource(checkboxRes)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        holder.bind(getItem(position),payloads.isNotEmpty())
    }

    /**
     * Left empty because RecyclerView calls the payload overload above, which handles every bind
     * in this adapter.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {}

    fun setItemSelectionListener(itemSelectionListener: (DietOptionModel) -> Unit) {
        this.itemSelectionListener = itemSelectionListener
    }

    inner class ViewHolder(private val binding: ItemDietPresetOnboardingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DietOptionModel,isSelectionUpdate:Boolean) {
            // The checkmark is set before the early return, so it updates on both the full and the
            // selection-only path.
            binding.vCheckmark.isSelected = item.isSelected

            // Example: tapping Keto after General yields payloads for those two rows, so only
            // their checkmarks change. Text, percentages and the click listener keep their values
            // from the last full bind.
            if (isSelectionUpdate) return

            binding.tvCardTitle.setText(item.titleRes)
            binding.tvSubtitle.setText(item.messageRes)
            binding.tvMacroRatioCarbs.setText(item.carbsPercent.toString())
            binding.tvMacroRatioProtein.setText(item.proteinPercent.toString())
            binding.tvMacroRatioFat.setText(item.fatPercent.toString())

            binding.root.setClickListener {
                itemSelectionListener(item)
            }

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
            return oldItem.isSelected == newItem.isSelected
        }

        /**
         * Returning a constant rather than null makes DiffUtil dispatch a partial change.
         * RecyclerView then passes a non-empty payload list instead of doing a full rebind.
         */
        override fun getChangePayload(oldItem: DietOptionModel, newItem: DietOptionModel): Any? {
            return 0 // any non-null payload is treated as a selection-only update in onBindViewHolder
        }
    }
}
