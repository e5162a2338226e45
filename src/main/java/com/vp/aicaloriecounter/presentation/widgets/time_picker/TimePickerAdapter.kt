/*
 * Supplies rows for a wheel-style picker. A list of numeric labels is spread over an almost
 * endless range of positions, and each position picks its label by modulo. One position is marked
 * as highlighted. updateHighLight moves that mark and redraws both the old and new rows.
 * ViewHolder.setData then styles the highlighted row bold, larger and black, and dims every other
 * row. highlightValue parses the highlighted row's label as an integer, so the labels must be
 * numeric strings.
 */
package com.vp.aicaloriecounter.presentation.widgets.time_picker

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.databinding.ItemTimePickerBinding

class TimePickerAdapter : RecyclerView.Adapter<TimePickerAdapter.ViewHolder>() {

    private val items = mutableListOf<String>()
    /**
     * This is a raw adapter position, not a label index. It starts at 1 before any list is
     * submitted.
     */
    private var highlightPosition = 1

    fun updateHighLight(position: Int) {
        if (position == highlightPosition) return
        val oldHighlight = highlightPosition
        highlightPosition = position
        // Both rows are rebound so that the old one drops the highlighted style and the new one
        // gains it.
        notifyItemChanged(oldHighlight)
        notifyItemChanged(highlightPosition)
    }

    /**
     * The position wraps by the item count. With 12 items, position 12003 maps to index 3. An
     * empty list makes the modulo throw ArithmeticException.
     */
    val highlightValue: Int
        get() = items[highlightPosition % items.size].toInt()

    fun submitList(list: List<String>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemTimePickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(items[position % items.size])
    }

    // Effectively endless list; positions wrap around the items.
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    inner class ViewHolder(val binding: ItemTimePickerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(data: String) {
            binding.apply {

                tvValue.text = data
                // The check uses the exact adapter position, so only one row is highlighted, even
                // though many positions share the same label.
                if (highlightPosition == adapterPosition) {
                    tvValue.setTypeface(null, Typeface.BOLD)
                    tvValue.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        itemView.context.resources.getDimension(R.dimen.material_text_headline3)
                    )
                    tvValue.setTextColor(Color.BLACK)
                    tvValue.alpha = 1f
                } else {
                    tvValue.setTypeface(null, Typeface.NORMAL)
                    tvValue.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        itemView.context.resources.getDimension(R.dimen.material_text_headline)
                    )
                    tvValue.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.downriver
                        )
                    )
                    tvValue.alpha = 0.4f
                }
            }
        }
    }
}
