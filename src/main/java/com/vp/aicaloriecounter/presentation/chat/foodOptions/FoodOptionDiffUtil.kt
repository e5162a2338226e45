/*
 * DiffUtil matches options by id and redraws one only when isSelected changes; other fields are
 * not compared.
 */
package com.vp.aicaloriecounter.presentation.chat.foodOptions

import androidx.recyclerview.widget.DiffUtil

class FoodOptionDiffUtil : DiffUtil.ItemCallback<OptionModel>() {
    override fun areItemsTheSame(oldItem: OptionModel, newItem: OptionModel) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: OptionModel, newItem: OptionModel) =
        oldItem.id == newItem.id && oldItem.isSelected == newItem.isSelected
}
