// Stand-in for MPAndroidChart's line data (not served here): entries, one styled data set, and the data a LineChart draws.
package com.github.mikephil.charting.data

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.formatter.ValueFormatter

class Entry(val x: Float, val y: Float)

class LineDataSet(val entries: List<Entry>, val label: String) {
    enum class Mode { LINEAR, CUBIC_BEZIER }

    var mode = Mode.LINEAR
    var cubicIntensity = 0.2f
    var fillDrawable: Drawable? = null
    var lineWidth = 1f
    var color = Color.BLACK
    var valueTextColor = Color.BLACK
    var valueTextSize = 10f
    var valueTypeface: Typeface? = null
    var valueFormatter: ValueFormatter? = null
    var circleHoleColor = Color.WHITE
    var circleHoleRadius = 2f
    var circleRadius = 4f
    internal var isDrawFilled = false
        private set
    internal var circleColors: List<Int> = listOf(Color.BLACK)
        private set

    fun setDrawFilled(filled: Boolean) {
        isDrawFilled = filled
    }

    fun setCircleColors(colors: List<Int>) {
        circleColors = colors
    }
}

class LineData(vararg sets: LineDataSet) {
    val dataSets: List<LineDataSet> = sets.toList()
    internal var isDrawValues = true
        private set

    /**
     * This stub only records the flag on the LineData itself, whereas MPAndroidChart passes it on
     * to every data set it holds.
     */
    fun setDrawValues(enabled: Boolean) {
        isDrawValues = enabled
    }
}
