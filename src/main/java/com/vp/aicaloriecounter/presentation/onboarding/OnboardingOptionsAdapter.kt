/*
 * Shows selectable onboarding options as RecyclerView rows inflated from the option item layout.
 * Submitted lists are diffed with TypeOptionsDiff. Each bind sets the fixed background, then the
 * optional icon, the title and subtitle resources, and the item's selected state. Tapping a row
 * passes the item captured at bind time to the callback, so the caller decides what selection
 * changes.
 */
package com.vp.aicaloriecounter.presentation.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.ItemTypeOptionBinding
import com.vp.aicaloriecounter.presentation.onboarding.models.SelectableOptionType

class OnboardingOptionsAdapter<T : SelectableOptionType<*>>(
    private val itemSelectionCallback: (selectedOption: T) -> Unit,
    private val backgroundRes: Int,
    private val showIcons: Boolean,
) :
    ListAdapter<T, OnboardingOptionsAdapter<T>.ViewHolder>(TypeOptionsDiff()) {

    inner class ViewHolder(val binding: ItemTypeOptionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemTypeOptionBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.root.setBackgroundResource(backgroundRes)

        val item = getItem(position)
        // The image is loaded only when icons are enabled; otherwise the view is hidden without
        // setting an image.
        if (showIcons) holder.binding.ivIcon.setImageResource(item.option.iconRes)
        holder.binding.ivIcon.isVisible = showIcons

        // A zero id means no resource. In that case setText is skipped and the view keeps whatever
        // text it already shows.
        if (item.option.titleRes != 0)
            holder.binding.tvOption.setText(item.option.titleRes)

        if (item.option.subtitleRes != 0)
            holder.binding.tvOptionComment.setText(item.option.subtitleRes)

        // Sets the selected state on the row and both texts so state-list backgrounds and colors
        // can reflect it.
        holder.binding.root.isSelected = item.isSelected
        holder.binding.tvOption.isSelected = item.isSelected
        holder.binding.tvOptionComment.isSelected = item.isSelected

        holder.binding.root.setClickListener {
            itemSelectionCallback(item)
        }
    }
}
