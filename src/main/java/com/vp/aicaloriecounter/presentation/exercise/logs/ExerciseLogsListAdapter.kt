/*
 * Shows the exercises logged for the day as rows with a name and a calorie total, and drives a
 * delete mode from each item's showDeleteButton flag. A long press on any row asks the owner to
 * turn delete mode on. The owner then submits items with the flag set, and the bullet becomes a
 * shaking delete icon that reports its item when tapped. DiffCallback decides which rows need a
 * rebind.
 */
package com.vp.aicaloriecounter.presentation.exercise.logs

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.ItemMealRecordedFoodBinding
import com.vp.aicaloriecounter.domain.models.ExerciseModel

/**
 * onExerciseDeleteActivated takes no item, since it only switches on delete mode.
 * onExerciseItemDeleted receives the row's item.
 */
class ExerciseLogsListAdapter(
    private val onExerciseDeleteActivated: () -> Unit,
    val onExerciseItemDeleted: (ExerciseModel) -> Unit,
) : ListAdapter<ExerciseModel, ExerciseLogsListAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMealRecordedFoodBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemMealRecordedFoodBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: ExerciseModel) {
            binding.tvFoodCalories.text = item.totalCalories.toString()
            binding.tvFoodName.text = item.name
            // Returning true consumes the long press.
            binding.root.setOnLongClickListener {
                onExerciseDeleteActivated()
                true
            }
            binding.ivBullet.setImageResource(
                if (item.showDeleteButton) R.drawable.ic_delete_food else R.drawable.ic_bullet_dot
            )
            if (item.showDeleteButton) {
                binding.ivBullet.startAnimation(
                    AnimationUtils.loadAnimation(itemView.context, R.anim.shake)
                )
            }
            // The listener captures the item bound here, so a tap deletes only if that item was in
            // delete mode when it was bound. In normal mode a tap does nothing.
            binding.ivBullet.setClickListener {
                if (item.showDeleteButton) {
                    onExerciseItemDeleted.invoke(item)
                }
            }
            // Padding is set on every bind, including back to 0, because recycled holders would
            // otherwise keep the delete-mode spacing.
            val padding = if (item.showDeleteButton)
                itemView.resources.getDimension(R.dimen.default_space_half).toInt() else 0
            binding.root.setPadding(0, padding, 0, padding)
        }
    }

    /**
     * Items match by id. Only calories, name and the delete flag count as content, so changes to
     * other fields do not trigger a rebind.
     */
    class DiffCallback : DiffUtil.ItemCallback<ExerciseModel>() {
        override fun areItemsTheSame(oldItem: ExerciseModel, newItem: ExerciseModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ExerciseModel, newItem: ExerciseModel): Boolean {
            return oldItem.totalCalories == newItem.totalCalories
                    && oldItem.name == newItem.name
                    && oldItem.showDeleteButton == newItem.showDeleteButton
        }
    }
}
