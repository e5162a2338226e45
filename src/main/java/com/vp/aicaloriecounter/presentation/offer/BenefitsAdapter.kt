/*
 * Shows a fixed list of six benefit strings, each row with the same checkmark icon. Rows inflate
 * ItemBenefitBinding, and the row count always equals the list size.
 */
package com.vp.aicaloriecounter.presentation.offer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.databinding.ItemBenefitBinding

class BenefitsAdapter : RecyclerView.Adapter<BenefitsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemBenefitBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds string resource ids, not text, so each row shows the string for the current locale
     * when it is bound.
     */
    private val list = listOf(
        R.string.benefit_one,
        R.string.benefit_two,
        R.string.benefit_three,
        R.string.benefit_four,
        R.string.benefit_five,
        R.string.benefit_six,
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ItemBenefitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * The icon is set on every bind because recycled holders reuse views. The text comes from
     * list[position], and position stays in 0..5 because getItemCount returns list.size.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            ivBullet.setImageResource(R.drawable.ic_checkmark_small)
            tvFoodName.setText(list[position])
        }
    }

    override fun getItemCount() = list.size
}
