/*
 * Holds the bar entries and the range caption that ProgressBarChart shows.
 */
package com.vp.aicaloriecounter.presentation.widgets.bar_chart

class ChartDisplayData(
    val data: List<ChartItemProgressModel>,
    val chartLabel: String
)
