/*
 * Binds selectable onboarding options to rows from the subtitle item layout, diffing submitted
 * lists with TypeOptionsDiff. Every row gets the fixed background and always gets the option's
 * icon, since there is no flag to hide it. Title and subtitle are set from their resources, and
 * the selected state is applied. A tap passes the bound item to the callback.
 */
package com.vp.aicaloriecounter.presentation.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.ItemTypeOptionSubtitleBinding
import com.vp.aicaloriecounter.presentation.onboarding.models.SelectableOptionType

class OnboardingSubtitlesOptionsAdapter<T : SelectableOptionType<*>>(
    private val itemSelectionCallback: (selectedOption: T) -> Unit,
    private val backgroundRes: Int
) :
    ListAdapter<T, OnboardingSubtitlesOptionsAdapter<T>.ViewHolder>(TypeOptionsDiff()) {

    inner class ViewHolder(val binding: ItemTypeOptionSubtitleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemTypeOptionSubtitleBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.root.setBackgroundResource(backgroundRes)

        val item = getItem(position)
        holder.binding.ivIcon.setImageResource(item.option.iconRes)

        // A zero id skips setText, leaving the view's current text in place; the same rule applies
        // to the subtitle.
        if (item.option.titleRes != 0)
            holder.binding.tvOption.setText(item.option.titleRes)

        if (item.option.subtitleRes != 0)
            holder.binding.tvOptionComment.setText(item.option.subtitleRes)

        // Marks the row and both texts as selected so state-dependent resources follow the item's
        // isSelected.
        holder.binding.root.isSelected = item.isSelected
        holder.binding.tvOption.isSelected = item.isSelected
        holder.binding.tvOptionComment.isSelected = item.isSelected

        holder.binding.root.setClickListener {
            itemSelectionCallback(item)
        }
    }
}
