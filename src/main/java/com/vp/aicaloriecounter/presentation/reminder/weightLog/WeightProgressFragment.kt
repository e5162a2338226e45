/*
 * Shows a weight chart after a weight log and then sends the user onward. On view creation it
 * binds the layout, wires the continue button and styles the chart. It then fills the Y axis and
 * data from the first non-empty list of chart points, and the X axis from the first non-empty list
 * of labels. Both view models are scoped to the host activity, so they share state with its other
 * screens.
 */
package com.vp.aicaloriecounter.presentation.reminder.weightLog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.github.mikephil.charting.data.Entry
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.reminderActivity
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.FragmentReminderWeightProgressBinding
import com.vp.aicaloriecounter.presentation.reminder.weightLog.chart.setWeightChartData
import com.vp.aicaloriecounter.presentation.reminder.weightLog.chart.setUpWeightChart
import com.vp.aicaloriecounter.presentation.reminder.weightLog.chart.setupXAxis
import com.vp.aicaloriecounter.presentation.reminder.weightLog.chart.setupYAxis
import com.vp.aicaloriecounter.presentation.reminderOnboarding.ReminderSetupViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class WeightProgressFragment : Hilt_WeightProgressFragment(R.layout.fragment_reminder_weight_progress) {

    /**
     * Nullable because the view exists only from onViewCreated until onDestroyView, which clears
     * it.
     */
    private var binding: FragmentReminderWeightProgressBinding? = null
    private val weightViewModel: WeightLogViewModel by activityViewModels()
    private val viewModel: ReminderSetupViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentReminderWeightProgressBinding.bind(view)
        binding?.run {
            btnAction.setClickListener {
                onContinueClicked()
            }

            vChart.setUpWeightChart()

            // The filter and take(1) draw the chart once, from the first non-empty list, and
            // ignore any later emissions.
            observe(
                weightViewModel.dailyWeightChartData.filter {
                    it.isNotEmpty()
                }.take(1)
            ) {
                val dataSetPoints = it.map { point ->
                    Entry(
                        point.timeStamp.toFloat(),
                        point.value.toFloat()
                    )
                }

                // The padding from the first point widens the range on both sides: values from 70
                // to 75 with padding 2 give an axis from 68 to 77.
                val chartPadding = it.firstOrNull()?.padding?.toFloat() ?: 0f
                val minimum = withContext(Dispatchers.IO) {
                    // minBy and maxBy throw on an empty list, and the filter above keeps empty
                    // lists from reaching them.
                    it.minBy { point -> point.value }.value - chartPadding
                }
                val maximum = withContext(Dispatchers.IO) {
                    it.maxBy { point -> point.value }.value + chartPadding
                }
                vChart.setupYAxis(minimum, maximum)
                vChart.setWeightChartData(dataSetPoints, it.firstOrNull()?.unit.orEmpty())
            }

            vChart.run {
                observe(
                    weightViewModel.dailyWeightChartLabels.filter {
                        it.isNotEmpty()
                    }.take(1)
                ) {
                    setupXAxis(it)
                }
            }
        }
    }

    private fun onContinueClicked() {
        weightViewModel.logFinished()
        // Users who have not yet passed reminder setup go on to it; all others close the
        // activity's task.
        if (viewModel.isReminderSetupPassed.not())
            reminderActivity { goToReminderSetupScreen() }
        else
            activity?.finishAndRemoveTask()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
