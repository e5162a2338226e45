/*
 * Shows a RecyclerView list of daily progress rows, each with a title, current value, maximum,
 * progress bar and an optional icon. Each row is built by inflating the item layout in
 * onCreateViewHolder and filling it in ViewHolder.setData during onBindViewHolder. As a
 * ListAdapter, it diffs each submitted list against the previous one with DIFF_CALLBACK, so only
 * rows whose fields changed are rebound.
 */
package com.vp.aicaloriecounter.presentation.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.databinding.ItemDailyConsumptionBinding
import javax.inject.Inject

/**
 * The diff matches rows by type alone, so two entries with the same type in one list look like the
 * same row.
 */
class DailyConsumptionAdapter @Inject constructor() : ListAdapter<DailyProgressData, DailyConsumptionAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemDailyConsumptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).let { item ->
            holder.setData(item)
        }
    }

    inner class ViewHolder(val binding: ItemDailyConsumptionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setData(data: DailyProgressData) {
            binding.apply {
                progressBar.progress = data.progress
                tvMax.text = data.valueMax
                tvActual.text = data.value
                tvTitle.text = data.type
                // An icon of 0 means no icon. The image and its spacer are then both set to GONE,
                // and the stale image left in a recycled holder stays hidden.
                if(data.icon != 0) ivIcon.setImageResource(data.icon)

                ivIcon.visibility = when {
                    data.icon != 0 -> View.VISIBLE
                    else -> View.GONE
                }
                vIconSpace.visibility = when {
                    data.icon == 0 -> View.GONE
                    else -> View.VISIBLE
                }
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<DailyProgressData> =
            object : DiffUtil.ItemCallback<DailyProgressData>() {
                override fun areItemsTheSame(
                    oldItem: DailyProgressData, newItem: DailyProgressData
                ): Boolean {
                    return oldItem.type == newItem.type
                }

                override fun areContentsTheSame(
                    oldItem: DailyProgressData, newItem: DailyProgressData
                ): Boolean {
                    // This checks all five fields, the same ones that the data class equality
                    // compares.
                    return oldItem.type == newItem.type && oldItem.valueMax == newItem.valueMax && oldItem.value == newItem.value && oldItem.progress == newItem.progress && oldItem.icon == newItem.icon
                }
            }
    }
}
