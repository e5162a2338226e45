/*
 * A RecyclerView adapter in which each item is one identical ruler segment. currentType decides
 * both the item count and the view type. Nothing is bound per position. Setting currentType sends
 * no notify call from the adapter, so the list only changes when the caller notifies it.
 */
package com.vp.aicaloriecounter.presentation.widgets.ruler

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.dpToPixel
import com.vp.aicaloriecounter.databinding.WidgetRulerItemBinding

class RulerItemViewAdapter : RecyclerView.Adapter<RulerItemViewAdapter.RulerItemViewHolder>() {
    /**
     * The binding is not kept, because onBindViewHolder never changes the item views.
     */
    class RulerItemViewHolder(binding: WidgetRulerItemBinding) : RecyclerView.ViewHolder(binding.root)

    var currentType: RulerValue? = null

    /**
     * FT maps to view type 0 and every other value, null included, maps to 1. This keeps feet
     * holders apart from the others, because their scale has extra children.
     */
    override fun getItemViewType(position: Int): Int = if (currentType == RulerValue.FT) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RulerItemViewHolder {
        val binding = WidgetRulerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // Feet scale gets an extra spacer and a half-height tick at the start
        if (viewType == 0) {
            // The first child added is a spacer at index 0 that is 8dp wide and 0 tall.
            binding.scaleBricks.addView(View(parent.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    8.dpToPixel(parent.context),
                    0
                )
            }, 0)
            // The tick goes in at index 1, after the spacer and before the layout's own bricks. It
            // is 1dp wide and 10dp tall, pinned to the bottom, in black at half alpha.
            binding.scaleBricks.addView(View(parent.context)
                .apply {
                    layoutParams = LinearLayout.LayoutParams(1.dpToPixel(parent.context), 10.dpToPixel(parent.context))
                        .apply {
                            gravity = Gravity.BOTTOM
                        }
                    alpha = 0.5f
                    setBackgroundColor(ContextCompat.getColor(context, R.color.black))
                }, 1)
        }

        return RulerItemViewHolder(binding)
    }

    /**
     * Every item for a type is identical, so nothing depends on position.
     */
    override fun onBindViewHolder(holder: RulerItemViewHolder, position: Int) = Unit

    /**
     * A null type gives an empty ruler. For example, CM gives (260 − 50) / 5 + 1 = 43 items.
     */
    override fun getItemCount(): Int = currentType?.positionCount() ?: 0

}
