/*
 * Lists recorded meals as rows that show a name and a calorie text. setData replaces the whole
 * list and redraws every row. onCreateViewHolder inflates each row, and onBindViewHolder passes
 * the item at its position to the row's bind.
 */
package com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.databinding.ItemChatRecordedMealBinding

class RecordedMealAdapter : RecyclerView.Adapter<RecordedMealAdapter.RecordedFoodViewHolder>() {
    /**
     * The list starts empty, so the adapter shows no rows until setData is called.
     */
    private var list: List<RecordedMealModel> = listOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<RecordedMealModel>) {
        this.list = list
        // A full refresh is used because no item diff is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordedFoodViewHolder =
        RecordedFoodViewHolder(
            ItemChatRecordedMealBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecordedFoodViewHolder, position: Int) {
        holder.bind(list[position])
    }

    class RecordedFoodViewHolder(private val binding: ItemChatRecordedMealBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Calories are shown exactly as the model's string, with no formatting here.
         */
        fun bind(item: RecordedMealModel) {
            binding.tvFoodCalories.text = item.calories
            binding.tvFoodName.text = item.meal
        }
    }
}
