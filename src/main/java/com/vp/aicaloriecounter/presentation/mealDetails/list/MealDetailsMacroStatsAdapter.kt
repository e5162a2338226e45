/*
 * Shows a fixed list of macronutrient entries in a RecyclerView, one row per item. Each row has a
 * name, a "value / max" text and a coloured progress indicator. onCreateViewHolder inflates the
 * row binding without attaching it to the parent, because the RecyclerView attaches it itself.
 * onBindViewHolder hands the item at that position to the holder's bind. The list is taken once in
 * the constructor, and the adapter offers no way to replace it.
 */
package com.vp.aicaloriecounter.presentation.mealDetails.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.safeRoundToInt
import com.vp.aicaloriecounter.databinding.ItemMacronutrientsBinding
import com.vp.aicaloriecounter.domain.models.macronutrients.MacronutrientsEnum
import com.vp.aicaloriecounter.domain.models.macronutrients.MacronutrientsInfoModel
import com.vp.aicaloriecounter.domain.models.macronutrients.getMaxProgress
import com.vp.aicaloriecounter.domain.models.macronutrients.getProgress

class MealDetailsMacroStatsAdapter(
    private val items: List<MacronutrientsInfoModel>
) : RecyclerView.Adapter<MealDetailsMacroStatsAdapter.MacronutrientsItemViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MacronutrientsItemViewHolder {
        val binding = ItemMacronutrientsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MacronutrientsItemViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: MacronutrientsItemViewHolder,
        position: Int
    ) {
        holder.bind(items[position])
    }

    inner class MacronutrientsItemViewHolder(
        private val binding: ItemMacronutrientsBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(macronutrientsData: MacronutrientsInfoModel) {
            // A unit resource id of 0 means there is no unit string. The suffix is then left off
            // rather than calling getString with an id of 0.
            val hasUnitRes = macronutrientsData.progress.localUnit.resId != 0
            // The consumed value is rounded with safeRoundToInt and followed by the maximum, e.g.
            // "<value> / <max>" plus a space and the unit when one exists.
            binding.tvProgress.text = "${macronutrientsData.progress.baseValue.safeRoundToInt()} / ${macronutrientsData.getMaxProgress()}" + if (hasUnitRes) " ${itemView.context.getString(macronutrientsData.progress.localUnit.resId)}" else ""
            binding.tvName.setText(macronutrientsData.type.titleResId)
            // The max is set before the progress so the animated progress is measured against the
            // item's own scale.
            binding.lpiProgress.max = macronutrientsData.getMaxProgress()
            // Any type other than CARBS or PROTEIN falls back to the fat colour.
            val color = when (macronutrientsData.type) {
                MacronutrientsEnum.CARBS -> R.color.progress_carbs
                MacronutrientsEnum.PROTEIN -> R.color.progress_protein
                else -> R.color.progress_fat
            }
            binding.lpiProgress.setIndicatorColor(ContextCompat.getColor(itemView.context, color))
            // Passing true animates the indicator from its current value to the new one.
            binding.lpiProgress.setProgressCompat(macronutrientsData.getProgress(), true)
        }
    }
}
