// Stand-in for MPAndroidChart's chart components (not served here): description, legend and the X and Y axes with the settings a LineChart draws by.
package com.github.mikephil.charting.components

import android.graphics.Color
import android.graphics.Typeface
import com.github.mikephil.charting.formatter.ValueFormatter

abstract class ComponentBase {
    var isEnabled = true
    var textColor = Color.BLACK
}

class Description : ComponentBase()

class Legend : ComponentBase()

abstract class AxisBase : ComponentBase() {
    var axisLineColor = Color.GRAY
    internal var isDrawGridLines = true
        private set

    fun setDrawGridLines(enabled: Boolean) {
        isDrawGridLines = enabled
    }
}

class XAxis : AxisBase() {
    enum class XAxisPosition { BOTTOM }

    var position = XAxisPosition.BOTTOM
    var textSize = 10f
    var typeface: Typeface? = null
    var gridColor = Color.LTGRAY
    var valueFormatter: ValueFormatter? = null
    internal var labelCount = 6
        private set
    internal var gridDash: FloatArray? = null
        private set
    internal var gridDashPhase = 0f
        private set

    /**
     * force is ignored, so labels are always spread evenly from the smallest to the largest x, as
     * MPAndroidChart does only when force is true. Count is not clamped to 2..25 either.
     */
    fun setLabelCount(count: Int, force: Boolean) {
        labelCount = count
    }

    fun enableGridDashedLine(lineLength: Float, spaceLength: Float, phase: Float) {
        gridDash = floatArrayOf(lineLength, spaceLength)
        gridDashPhase = phase
    }
}

class YAxis : AxisBase() {
    enum class YAxisLabelPosition { OUTSIDE_CHART }

    var position = YAxisLabelPosition.OUTSIDE_CHART
    var axisMinimum = Float.NaN
    var axisMaximum = Float.NaN
}
