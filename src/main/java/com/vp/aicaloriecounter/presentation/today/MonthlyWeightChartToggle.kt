/*
 * Monthly counterpart of the daily toggle: a click on an unselected view relabels the chart's
 * x-axis with monthly labels, loads the monthly data, then reports monthly to the view model.
 */
package com.vp.aicaloriecounter.presentation.today

import android.view.View
import com.vp.aicaloriecounter.databinding.FragmentTodayBinding
import com.vp.aicaloriecounter.presentation.reminder.weightLog.chart.setupXAxis

internal class MonthlyWeightChartToggle(private val binding: FragmentTodayBinding, private val todayFragment: TodayFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        if (!v.isSelected) {
            binding.layoutWeight.vChart.setupXAxis(todayFragment.weightViewModel.monthlyWeightChartLabels.value)
            todayFragment.onChartDataReceived(todayFragment.weightViewModel.monthlyWeightChartData.value)
            todayFragment.viewModel.onWeightChartMonthlyToggleSelected(true)
        }
    }
}
