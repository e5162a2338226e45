/*
 * Names the two chart spans that can be shown, week or month.
 */
package com.vp.aicaloriecounter.presentation.widgets.bar_chart

enum class ChartType {
    Week,
    Month
}
