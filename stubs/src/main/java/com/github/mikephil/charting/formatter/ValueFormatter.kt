// Stand-in for MPAndroidChart's ValueFormatter (not served here): turns a value into the label the chart draws.
package com.github.mikephil.charting.formatter

abstract class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}
