/*
 * Configures an MPAndroidChart LineChart to show weight. setUpWeightChart turns off interaction,
 * the legend, the right axis and the borders. setupXAxis and setupYAxis style the axes and fix
 * their labels and range. setWeightChartData builds one filled cubic line from the entries and
 * redraws. Each call to the data setter replaces any earlier data, and the X-axis labels are taken
 * from a list in call order rather than matched to entry values.
 */
package com.vp.aicaloriecounter.presentation.reminder.weightLog.chart

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.dpToPixel

fun LineChart.setWeightChartData(values: List<Entry>, unitLabel: String) {

    val set1: LineDataSet = LineDataSet(values, "DataSet 1").apply {
        mode = LineDataSet.Mode.CUBIC_BEZIER
        cubicIntensity = 0.2f
        setDrawFilled(true)
    }

    val lineColor = ContextCompat.getColor(context, R.color.onboarding_indicator)
    val fillDrawableColor = ContextCompat.getColor(context, R.color.chart_gradient)
    val highlightCircleColor = fillDrawableColor
    val graphValuesColor = ContextCompat.getColor(context, R.color.text_color_black_new)
    val graphValuesFont = ResourcesCompat.getFont(context, R.font.dm_sans_bold)

    // The drawable reverses its colors, so the fill is solid at the top of the area and fades to
    // transparent at the bottom.
    set1.fillDrawable = MultiColorGradientDrawable(
        intArrayOf(
            Color.TRANSPARENT,
            fillDrawableColor
        )
    )

    set1.lineWidth = 2f
    set1.color = lineColor
    set1.valueTextColor = graphValuesColor
    set1.valueTextSize = 12f
    set1.valueTypeface = graphValuesFont
    // Truncates toward zero before appending the unit, so 72.8 with "kg" shows "72 kg".
    set1.valueFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return "${value.toInt()} $unitLabel"
        }
    }

    // The hole uses the fill color inside a ring in the line color that is 2 units wide (radius 8
    // minus hole 6).
    set1.circleHoleColor = highlightCircleColor
    set1.circleHoleRadius = 6f
    set1.circleRadius = 8f

    set1.setCircleColors(listOf(lineColor))

    this.data = LineData(set1).apply {
        setDrawValues(true)
    }

    invalidate()
}

fun LineChart.setupXAxis(items: List<String>) {

    val dashPixels = 5.dpToPixel(context).toFloat()
    val axisFont = ResourcesCompat.getFont(context, R.font.dm_sans_bold)
    val axisTextColor = ContextCompat.getColor(context, R.color.black_alpha_40)
    val gridColor = ContextCompat.getColor(context, R.color.chart_grid)

    val xAxis = this.xAxis

    xAxis.position = XAxis.XAxisPosition.BOTTOM
    xAxis.setDrawGridLines(true)
    xAxis.enableGridDashedLine(dashPixels, dashPixels, 0f)
    xAxis.textSize = 10f
    xAxis.typeface = axisFont
    xAxis.textColor = axisTextColor
    xAxis.axisLineColor = Color.TRANSPARENT
    xAxis.gridColor = gridColor
    // Forces exactly one label per item, so the axis draws items.size evenly spaced labels instead
    // of one per entry.
    xAxis.setLabelCount(items.size, true)

    // This formatter keeps state and ignores the value itself, handing out items in call order. It
    // restarts at index 0 whenever it sees the first value it was ever given. With items [Mon,
    // Tue, Wed] and calls 0, 1, 2, it returns Mon, Tue, Wed, and the next pass that starts at 0
    // resets to Mon. Calls past the end of the list get an empty label.
    xAxis.valueFormatter = object : ValueFormatter() {
        var firstValue: Float? = null
        var currentIndex = 0

        override fun getFormattedValue(value: Float): String {
            if (firstValue == null) {
                firstValue = value
            }
            if (value == firstValue) {
                currentIndex = 0
            }
            val label = items.getOrNull(currentIndex) ?: ""
            currentIndex++
            return label
        }
    }
}

fun LineChart.setUpWeightChart() {

    setBackgroundColor(Color.TRANSPARENT)
    setDrawBorders(false)

    setTouchEnabled(false)
    setScaleEnabled(false)

    setPinchZoom(false)
    setAutoScaleMinMaxEnabled(false)
    description.isEnabled = false
    setDragEnabled(false)
    setDrawGridBackground(false)

    // Disable the right Y axis
    axisRight.isEnabled = false

    // Disable the legend
    legend.isEnabled = false

    // Add padding to the right
    extraRightOffset = 26f
}

fun LineChart.setupYAxis(axisMinimum: Float, axisMaximum: Float) {
    // Получаем левую ось Y
    val yAxis = this.axisLeft

    // Убираем подписи значений
    yAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART

    // Убираем сетку
    yAxis.setDrawGridLines(false)

    // Hiding the labels by color rather than disabling them keeps their space on the left side
    // while making them invisible.
    yAxis.textColor = Color.TRANSPARENT
    yAxis.axisLineColor = Color.TRANSPARENT
    // The caller's bounds fix the vertical range instead of letting it be derived from the data.
    yAxis.axisMinimum = axisMinimum
    yAxis.axisMaximum = axisMaximum
}
