/*
 * Lists exercises the user can choose from, each row showing its name and calorie figure. A tap on
 * a row passes that row's exercise to the onItemSelected callback. DiffCallback matches rows by id
 * and redraws a row only when its name or calories change.
 */
package com.vp.aicaloriecounter.presentation.exercise.logs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.ItemExerciseOptionBinding
import com.vp.aicaloriecounter.domain.models.ExerciseModel

class ExerciseOptionsListAdapter(
    private val onItemSelected: (ExerciseModel) -> Unit,
) : ListAdapter<ExerciseModel, ExerciseOptionsListAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemExerciseOptionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemExerciseOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ExerciseModel) {
            // totalCalories is shown as is, followed by an hourly unit label; no per-hour
            // conversion happens here.
            binding.tvSubtitle.text = "${item.totalCalories} Kcal / h"
            binding.tvTitle.text = item.name
            binding.root.setClickListener {
                onItemSelected.invoke(item)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<ExerciseModel>() {
        override fun areItemsTheSame(oldItem: ExerciseModel, newItem: ExerciseModel): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Other fields are ignored, so a change in them leaves the row's shown text and its
         * captured click item stale.
         */
        override fun areContentsTheSame(oldItem: ExerciseModel, newItem: ExerciseModel): Boolean {
            return oldItem.totalCalories == newItem.totalCalories
                    && oldItem.name == newItem.name
        }
    }
}
