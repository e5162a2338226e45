/*
 * Holds one chart point's value, unit, label, timestamp and padding.
 */
package com.vp.aicaloriecounter.presentation.reminder.weightLog.chart

data class ChartData(
    val value: Int,
    val unit: String,
    val label: String,
    val timeStamp: Int,
    val padding: Int
)
