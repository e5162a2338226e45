/*
 * Lists yesterday's meals grouped by meal type. Each row shows the type's title and its own nested
 * RecordedMealAdapter filled with that type's foods. setData replaces the outer list and redraws
 * all rows, and every bind of a row builds a fresh inner adapter.
 */
package com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.databinding.ItemChatRecordedYesterdayMealBinding

class YesterdayMealAdapter : RecyclerView.Adapter<YesterdayMealAdapter.YesterdayMealViewHolder>() {
    /**
     * The list starts empty and is replaced only through setData.
     */
    private var list: List<YesterdayMealModel> = listOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<YesterdayMealModel>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YesterdayMealViewHolder =
        YesterdayMealViewHolder(
            ItemChatRecordedYesterdayMealBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: YesterdayMealViewHolder, position: Int) {
        holder.bind(list[position])
    }

    class YesterdayMealViewHolder(private val binding: ItemChatRecordedYesterdayMealBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: YesterdayMealModel) {
            // setText here takes a string resource id from MealType.titleRes, so the text comes
            // from the app's resources.
            binding.tvFoodName.setText(item.meal.titleRes)
            // A new RecordedMealAdapter is created on each bind, so a recycled row never keeps the
            // foods of the meal it showed before.
            binding.rvRecordedMeal.adapter = RecordedMealAdapter().apply {
                setData(item.food)
            }
        }
    }
}
