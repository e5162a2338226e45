/*
 * Custom chart view that shows one bar per data item and lets the user select one. Each updateData
 * call rebuilds every bar, inflating a line layout per item into the container and tracking the
 * bindings in a local list. setSelected uses that list to reset the other bars. Selecting a bar,
 * by tap or by its isSelected flag, colors it active, shows its dash line and places a shared
 * calorie label next to it after layout. The navigation buttons only forward clicks to the
 * callbacks given to setClickListeners.
 */
package com.vp.aicaloriecounter.presentation.widgets.bar_chart

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.ViewBarChartLineBinding
import com.vp.aicaloriecounter.databinding.ViewProgressBarChartBinding

class ProgressBarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read from dimension resources in pixels and used only to place the selection label.
     */
    private val paddingSpace: Float
    private val barValueWidth: Float

    init {
        paddingSpace = resources.getDimension(R.dimen.default_space_half)
        barValueWidth = resources.getDimension(R.dimen.chart_bar_indicator_width)
    }

    private val inflater by lazy { LayoutInflater.from(context) }
    /**
     * Inflated and attached while the property initializer runs, which is the first use of the
     * lazy inflater.
     */
    val binding = ViewProgressBarChartBinding.inflate(inflater, this, true)

    fun setClickListeners(backward: () -> Unit, forward: () -> Unit) {
        binding.btRevBackward.setClickListener {
            backward()
        }
        binding.btRevForward.setClickListener {
            forward()
        }
    }

    fun updateData(chart: ChartDisplayData, onSelected: (ChartItemProgressModel) -> Unit) {
        binding.vChartContainer.removeAllViews()
        binding.tvLabel.visibility = View.INVISIBLE
        binding.tvChartRange.text = chart.chartLabel
        // The old bars and label are cleared before this return, so empty data leaves only the
        // range caption.
        if (chart.data.isEmpty()) return
        val bindingList = mutableListOf<ViewBarChartLineBinding>()
        chart.data.forEach { data: ChartItemProgressModel ->
            val lineBinding = ViewBarChartLineBinding.inflate(inflater, this, false).also {
                it.root.id = View.generateViewId()
                binding.vChartContainer.addView(it.root)
            }
            bindingList.add(lineBinding)
            lineBinding.llBar.updateLayoutParams<LinearLayout.LayoutParams> {
                width = 0
                // A bar labelled with the odd-month marker gets 0.65 of a normal bar's share of
                // the width.
                weight = if (data.label == oddMonthLabel) 0.65f else 1f
            }
            lineBinding.tvLabel.text = data.label
            lineBinding.vLineDash.visibility = View.INVISIBLE
            lineBinding.vBar.setBackgroundResource(R.drawable.shape_rectangle_chart_inactive)
            // Bar and dash weights are progress and 100 - progress, so progress 30 gives weights
            // 30 and 70.
            lineBinding.vBar.updateLayoutParams<LinearLayout.LayoutParams> {
                weight = data.progress
            }
            lineBinding.vLineDash.updateLayoutParams<LinearLayout.LayoutParams> {
                weight = (100 - data.progress)
            }
            // Exactly seven items get the larger caption size, and any other count gets the
            // smaller one.
            lineBinding.tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, if (chart.data.size == 7) {
                resources.getDimension(R.dimen.material_text_caption)
            } else {
                resources.getDimension(R.dimen.material_text_caption3)
            })
            lineBinding.root.setClickListener {
                onSelected(data)
                setSelected(lineBinding, bindingList, data)
            }
            // If several items are flagged, the last one stays selected, because each call resets
            // the bars built before it.
            if (data.isSelected) {
                setSelected(lineBinding, bindingList, data)
            }
        }
    }

    private fun setSelected(
        lineBinding: ViewBarChartLineBinding,
        bindingList: List<ViewBarChartLineBinding>,
        data: ChartItemProgressModel
    ) {
        lineBinding.vBar.setBackgroundResource(R.drawable.shape_rectangle_chart_active)
        lineBinding.vLineDash.visibility = View.VISIBLE
        bindingList.forEach {
            // Bars are told apart by the view id generated for each one during the build.
            if (lineBinding.root.id != it.root.id) {
                it.vLineDash.visibility = View.INVISIBLE
                it.vBar.setBackgroundResource(R.drawable.shape_rectangle_chart_inactive)
            }
        }
        binding.tvLabel.text = resources.getString(R.string.chart_calories, data.kcal)
        // Position the label once the bar has been laid out
        binding.tvLabel.post {
            // Centers a barValueWidth span on the column and then shifts it by paddingSpace: for
            // column x 100, width 40, barValueWidth 60 and padding 8, x = 100 - (30 - 20) + 8 =
            // 98.
            binding.tvLabel.x = lineBinding.root.x - (barValueWidth / 2 - lineBinding.root.width / 2) + paddingSpace
            binding.tvLabel.visibility = View.VISIBLE
        }
    }
}
