/*
 * Drives the progress screen: a week or month bar chart, daily consumption and detail lists, and a
 * meal list, all fed from ProgressViewModel observers. Taps on the tabs, the details toggle, the
 * chart arrows and the meals are passed back to the view model. The binding lives from
 * onViewCreated to onDestroyView, and later callbacks re-read it and stop when it is null. Any
 * change to meals or user details asks the view model to recompute the chart, whose data comes
 * back through chartDataFlow. The daily title, lists and chart arrows are wired only after a 300
 * ms delay.
 */
package com.vp.aicaloriecounter.presentation.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.combineWith
import com.vp.aicaloriecounter.core.extensions.log
import com.vp.aicaloriecounter.core.extensions.mainActivity
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.core.extensions.setUpWrapContent
import com.vp.aicaloriecounter.core.extensions.toMilliseconds
import com.vp.aicaloriecounter.databinding.FragmentProgressBinding
import com.vp.aicaloriecounter.presentation.today.list.MealFoodListAdapter
import com.vp.aicaloriecounter.presentation.today.list.MealFoodUIModel
import com.vp.aicaloriecounter.presentation.widgets.bar_chart.ChartDisplayData
import com.vp.aicaloriecounter.presentation.widgets.bar_chart.ChartType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProgressFragment : Hilt_ProgressFragment(R.layout.fragment_progress) {

    private val viewModel: ProgressViewModel by viewModels()

    /**
     * Nullable so the view tree can be dropped in onDestroyView; posted or delayed work checks it
     * again before use.
     */
    private var binding: FragmentProgressBinding? = null

    private lateinit var mealsAdapter: MealFoodListAdapter

    @Inject
    lateinit var adapterNutrients: DailyConsumptionAdapter

    @Inject
    lateinit var adapterDetails: DailyConsumptionAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentProgressBinding.bind(view)
        // This non-null local shadows the field, and the lambdas below capture it rather than the
        // field.
        val binding = binding ?: return
        mealsAdapter =
            MealFoodListAdapter(this::onMealClicked, {}, {})
        binding.rvMeals.adapter = mealsAdapter

        observe(viewModel.mealListSubject.onEach {
            log("meal list updated", "meal list")
        }, mealsAdapter::submitList)

        binding.rvDailyConsumtion.setUpWrapContent(adapterNutrients)

        binding.rvDetails.setUpWrapContent(adapterDetails)

        binding.tvMonth.setClickListener {
            viewModel.showMonthData(true)
        }
        binding.vToggleDetails.setClickListener {
            viewModel.toggleViewDetails()
        }
        // The selected tab gets the gradient background and the other turns transparent, so
        // ChartType.Month selects tvMonth and clears tvWeek.
        viewModel.chartType.observe(viewLifecycleOwner) {
            val isMonthSelected = it == ChartType.Month
            binding.tvWeek.isSelected = !isMonthSelected
            binding.tvMonth.isSelected = isMonthSelected
            if (isMonthSelected) {
                binding.tvWeek.setBackgroundResource(android.R.color.transparent)
                binding.tvMonth.setBackgroundResource(R.drawable.shape_rectangle_gradient_bittersweet_round)
            } else {
                binding.tvWeek.setBackgroundResource(R.drawable.shape_rectangle_gradient_bittersweet_round)
                binding.tvMonth.setBackgroundResource(android.R.color.transparent)
            }
        }
        viewModel.isProgressDetailsVisible.observe(viewLifecycleOwner) { isShowDetails ->
            binding.tvToggle.setText(if (isShowDetails) R.string.hide_details else R.string.view_details)
            binding.ivToggle.setImageResource(if (isShowDetails) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)
            binding.vDetails.visibility = if (isShowDetails) View.VISIBLE else View.GONE
        }

        binding.tvWeek.setClickListener {
            viewModel.showWeekData(true)
        }
        // Collection follows the view lifecycle at or above CREATED but runs in the fragment's
        // lifecycleScope.
        viewModel.chartDataFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .onEach {
                displayChart(it)
            }.launchIn(lifecycleScope)

        // The meals and user details pair is built only to fire on either change; the handler
        // ignores it and just asks for a chart update.
        viewModel.meals.combineWith(viewModel.userDetails) { meals, userDetails ->
            meals to userDetails
        }.observe(viewLifecycleOwner) {
            log("meal data updated", "history")
            viewModel.updateChart()
        }

        // Runs in the view's scope, so the delayed wiring is cancelled if the view is destroyed
        // within 300 ms.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(300)
            observeViewModel()
        }
    }

    private fun onMealClicked(
        meal: MealFoodUIModel,
    ) {
        // The view model supplies the meal id, possibly after creating the meal, and only then
        // does navigation happen.
        viewModel.getOrCreateMealModel(meal) { mealId ->
            mainActivity {
                goToMealDetails(mealId = mealId)
            }
        }
    }

    private fun observeViewModel() {
        val binding = binding ?: return

        viewModel.reportedDate.observe(viewLifecycleOwner) {
            // The reported date is converted to milliseconds and formatted by the view model for
            // the title.
            binding.tvDailyTitle.setText(getString(R.string.daily_consumption, viewModel.formatDailyLabel(it.toMilliseconds())))
        }

        viewModel.dailyConsumption.observe(viewLifecycleOwner) {
            // toList hands the adapter a separate list, not the LiveData's own collection.
            adapterNutrients.submitList(it.toList())
        }

        viewModel.detailsLiveData.observe(viewLifecycleOwner) {
            adapterDetails.submitList(it.toList())
        }

        binding.chart.setClickListeners(viewModel::onChartBackward, viewModel::onChartForward)
    }

    private fun displayChart(data: ChartDisplayData) {
        val binding = binding ?: return
        // post defers the update to the chart's message queue, after pending layout work.
        binding.chart.post {
            binding.chart.updateData(data) {
                // Tapping a bar reports that day's start time as the new selection.
                viewModel.onSelectionChanged(it.startTimeOfDay)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
