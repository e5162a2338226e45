/*
 * Shows the food entries recorded for one meal and lets the user remove one while delete mode is
 * on. The outer meal adapter creates one instance per row, registers a delete callback through the
 * setter, and submits the food list. Each bind then switches an entry between a plain bullet and a
 * shaking delete icon based on its showDeleteButton flag.
 */
package com.vp.aicaloriecounter.presentation.today.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.ItemMealRecordedFoodBinding
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.RecordedMealModel

class RecordedMealFoodAdapter :
    ListAdapter<RecordedMealModel, RecordedMealFoodAdapter.RecordedFoodViewHolder>(MealsDiffCallback()) {

    /**
     * Defaults to a no-op, so taps made before a listener is set do nothing.
     */
    private var onItemDeleted: (item: RecordedMealModel) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordedFoodViewHolder {
        val binding = ItemMealRecordedFoodBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RecordedFoodViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecordedFoodViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun setOnItemDeleteListener(onItemDeleted: (item: RecordedMealModel) -> Unit) {
        this.onItemDeleted = onItemDeleted
    }

    class MealsDiffCallback : DiffUtil.ItemCallback<RecordedMealModel>() {
        override fun areItemsTheSame(
            oldItem: RecordedMealModel,
            newItem: RecordedMealModel,
        ): Boolean = oldItem.id == newItem.id

        /**
         * Entries with the same calories, meal text and delete flag are not rebound, so flipping
         * the flag is what redraws the bullet as a delete icon.
         */
        override fun areContentsTheSame(
            oldItem: RecordedMealModel,
            newItem: RecordedMealModel,
        ): Boolean = oldItem.calories == newItem.calories &&
                oldItem.showDeleteButton == newItem.showDeleteButton &&
                oldItem.meal == newItem.meal
    }

    inner class RecordedFoodViewHolder(private val binding: ItemMealRecordedFoodBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RecordedMealModel) {
            binding.apply {
                tvFoodCalories.text = item.calories
                tvFoodName.text = item.meal

                val icon =
                    if (item.showDeleteButton) R.drawable.ic_delete_food else R.drawable.ic_bullet_dot
                ivBullet.setImageResource(icon)

                // The shake runs each time an entry in delete mode is bound, marking it as
                // removable.
                if (item.showDeleteButton) {
                    val shakeAnimation: Animation =
                        AnimationUtils.loadAnimation(itemView.context, R.anim.shake)
                    ivBullet.startAnimation(shakeAnimation)
                }

                // Taps on the bullet are ignored outside delete mode, so the plain dot never
                // deletes.
                ivBullet.setClickListener {
                    if (item.showDeleteButton) onItemDeleted(item)
                }

                // Entries in delete mode get half the default space above and below. Otherwise
                // both values are reset to zero, which a reused holder needs after it has shown
                // delete mode.
                root.setPadding(
                    0,
                    if (item.showDeleteButton) itemView.resources.getDimension(R.dimen.default_space_half)
                        .toInt() else 0,
                    0,
                    if (item.showDeleteButton) itemView.resources.getDimension(R.dimen.default_space_half)
                        .toInt() else 0,
                )
            }
        }
    }


}
