/*
 * One bar's data; ProgressBarChart reads progress on a 0–100 scale.
 */
package com.vp.aicaloriecounter.presentation.widgets.bar_chart

class ChartItemProgressModel(
    val label: String,
    val kcal: Int,
    val startTimeOfDay: Long,
    val progress: Float,
    val isSelected: Boolean
)
