/*
 * Shows exercises as rows with a name and hourly calories, and passes the tapped exercise to the
 * callback given at construction. Lists reach the adapter through ListAdapter submissions.
 * DiffCallback decides which rows changed, and ViewHolder.bind fills each row.
 */
package com.vp.aicaloriecounter.presentation.exercise.logs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.ItemRecentExerciseBinding
import com.vp.aicaloriecounter.domain.models.ExerciseModel

class ExerciseRecentListAdapter(
    private val onItemSelected: (ExerciseModel) -> Unit
) : ListAdapter<ExerciseModel, ExerciseRecentListAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRecentExerciseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    /**
     * Inner so that bind can reach the adapter's onItemSelected callback.
     */
    inner class ViewHolder(
        private val binding: ItemRecentExerciseBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ExerciseModel) {
            binding.tvSubtitle.text = "${item.totalCalories} Kcal / h"
            binding.tvTitle.text = item.name
            // Set again on every bind so a recycled row reports the item it now shows, not the one
            // it held before.
            binding.root.setClickListener {
                onItemSelected(item)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<ExerciseModel>() {
        override fun areItemsTheSame(oldItem: ExerciseModel, newItem: ExerciseModel): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Only the two fields drawn on the row are compared, so a change to any other field does
         * not redraw it.
         */
        override fun areContentsTheSame(oldItem: ExerciseModel, newItem: ExerciseModel): Boolean {
            return oldItem.totalCalories == newItem.totalCalories && oldItem.name == newItem.name
        }
    }
}
