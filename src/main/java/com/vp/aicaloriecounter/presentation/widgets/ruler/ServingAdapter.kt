/*
 * Fills a horizontal serving picker with tick indicators, one item per step of the given
 * ServingType. Items cycle through small, medium and big drawables by position, so every third
 * tick looks the same.
 */
package com.vp.aicaloriecounter.presentation.widgets.ruler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.databinding.ItemServingPickerBinding

class ServingAdapter(
    private var currentType: ServingType
) : RecyclerView.Adapter<ServingAdapter.ServingViewHolder>() {

    private val icons = listOf(
        R.drawable.shape_picker_indicator_small,
        R.drawable.shape_picker_indicator_medium,
        R.drawable.shape_picker_indicator_big,
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServingViewHolder {
        return ServingViewHolder(
            ItemServingPickerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ServingViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return currentType.getItemCount()
    }

    inner class ServingViewHolder(private val binding: ItemServingPickerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // Position modulo 3 picks the drawable, e.g. position 4 gets the medium one.
            binding.vDigit.setImageResource(icons.getOrNull(position % icons.size) ?: icons.first())
        }
    }
}
