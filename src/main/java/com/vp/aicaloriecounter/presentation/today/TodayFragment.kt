package com.vp.aicaloriecounter.presentation.today

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.data.Entry
import com.vp.aicaloriecounter.databinding.FragmentTodayBinding
import com.vp.aicaloriecounter.presentation.main.MainActivity
import com.vp.aicaloriecounter.presentation.reminder.weightLog.chart.ChartData
import com.vp.aicaloriecounter.presentation.reminder.weightLog.chart.setDataToAltitudeChart
import com.vp.aicaloriecounter.presentation.reminder.weightLog.chart.setupYAxis
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class TodayFragment : Fragment() {

    private fun onChartDataReceived(items: List<ChartData>, viewBinding: FragmentTodayBinding) {
        // Scoped to the view lifecycle, so the job is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val entries = items.map { Entry(it.timeStamp, it.value.toFloat()) }
            // Padding and unit come from the first item only and apply to the whole series.
            val padding = items.firstOrNull()?.padding ?: 0f
            // minOf and maxOf throw on an empty list, so items must hold at least one entry.
            // Padding widens the axis: values 70 to 80 with padding 2 give 68 to 82.
            val minimum = withContext(Dispatchers.IO) {
                items.minOf { it.value } - padding
            }
            val maximum = withContext(Dispatchers.IO) {
                items.maxOf { it.value } + padding
            }

            viewBinding.layoutWeight.vChart.setupYAxis(minimum, maximum)
            viewBinding.layoutWeight.vChart.setDataToAltitudeChart(entries, items.firstOrNull()?.unit ?: "")
        }
    }

    private class MealDetailsAction(private val mealId: String) : (MainActivity) -> Unit {
        override fun invoke(mainActivity: MainActivity) {
            mainActivity.goToMealDetails(mealId)
        }
    }

    private object GoProClickedAction : (MainActivity) -> Unit {
        override fun invoke(activity: MainActivity) {
            activity.onGoProClicked("Today")
        }
    }

}
