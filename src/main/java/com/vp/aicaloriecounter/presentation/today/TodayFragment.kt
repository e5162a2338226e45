/*
 * Drives the daily summary screen: a swipeable row of intake cards with a page indicator, the meal
 * list or a placeholder, exercise logs with calories burned, a weight chart with a daily/monthly
 * toggle, a limited-time offer card and a step-by-step tip overlay. Data comes from four
 * activity-scoped view models through subscriptions made in onViewCreated. The binding must be
 * stored first, because the helpers it calls read viewBinding and return early when it is null.
 * User actions go back to the view models or, for navigation, through small (MainActivity) -> Unit
 * actions handed to mainActivity.
 */
package com.vp.aicaloriecounter.presentation.today

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.Entry
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.dpToPixel
import com.vp.aicaloriecounter.core.extensions.mainActivity
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.FragmentTodayBinding
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.RecordedMealModel
import com.vp.aicaloriecounter.presentation.exercise.ExerciseLoggingViewModel
import com.vp.aicaloriecounter.presentation.exercise.logs.ExerciseLogsListAdapter
import com.vp.aicaloriecounter.presentation.main.MainActivity
import com.vp.aicaloriecounter.presentation.offer.OfferViewModel
import com.vp.aicaloriecounter.presentation.onboarding.tips.TipLocation
import com.vp.aicaloriecounter.presentation.onboarding.tips.TodayScreenTips
import com.vp.aicaloriecounter.presentation.reminder.weightLog.WeightLogViewModel
import com.vp.aicaloriecounter.presentation.reminder.weightLog.chart.ChartData
import com.vp.aicaloriecounter.presentation.reminder.weightLog.chart.setUpWeightChart
import com.vp.aicaloriecounter.presentation.reminder.weightLog.chart.setWeightChartData
import com.vp.aicaloriecounter.presentation.reminder.weightLog.chart.setupYAxis
import com.vp.aicaloriecounter.presentation.reminder.weightLog.chart.setupXAxis
import com.vp.aicaloriecounter.presentation.today.list.MealFoodListAdapter
import com.vp.aicaloriecounter.presentation.today.list.MealFoodUIModel
import com.vp.aicaloriecounter.presentation.today.list.intake.IntakeAdapter
import com.vp.aicaloriecounter.presentation.widgets.SnapOnScrollListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects into this fragment. The layout id goes to the constructor, so onViewCreated only
 * binds the inflated view and does not inflate it.
 */
@AndroidEntryPoint
class TodayFragment: Hilt_TodayFragment(R.layout.fragment_today) {
    
    /**
     * Nullable because the view can be destroyed while the fragment lives on. It is set in
     * onViewCreated and cleared in onDestroyView, and each helper reads it with ?: return.
     */
    private var viewBinding: FragmentTodayBinding? = null

    /**
     * activityViewModels scopes these to the host activity, so their state survives view
     * recreation and is shared with other fragments of that activity that ask for the same types.
     */
    internal val viewModel: TodayViewModel by activityViewModels()

    internal val weightViewModel: WeightLogViewModel by activityViewModels()
    private val exerciseViewModel: ExerciseLoggingViewModel by activityViewModels()
    private val offerViewModel: OfferViewModel by activityViewModels()

    /**
     * Created again on every onViewCreated, so each new view gets a fresh adapter. Reading it
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var intakeCardAdapter: IntakeAdapter

    private lateinit var mealsAdapter: MealFoodListAdapter

    lateinit var exerciseAdapter: ExerciseLogsListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentTodayBinding.bind(view).also {
            viewBinding = it
        }

        setupOfferCard()

        // The pin handler goes to the view model, while the pro and info taps stay in this
        // fragment.
        intakeCardAdapter = IntakeAdapter(viewModel::onIntakeCardPinned, ::onGoProClicked, ::onIntakeInfoClicked)

        // The first callback opens a meal's details, and the other two forward a delete and a
        // delete-mode activation to the view model.
        mealsAdapter = MealFoodListAdapter(
            ::onMealClicked,
            { item: RecordedMealModel -> viewModel.onFoodItemDeleted(item) },
            { deleteItem: MealFoodUIModel -> viewModel.onFoodItemDeleteActivated(deleteItem) }
        )

        // The first callback enters exercise delete mode and the second deletes the given item.
        exerciseAdapter = ExerciseLogsListAdapter( { viewModel.onExerciseDeleteActivated() }, { viewModel.onExerciseItemDeleted(it)})


        binding.layoutExercise.rvExercises.adapter = exerciseAdapter
        observe(viewModel.currentExerciseRecords) { list ->
            exerciseAdapter.submitList(list)
            // An empty list hides the recycler, so no blank space is left for it.
            binding.layoutExercise.rvExercises.isVisible = list.isNotEmpty()
        }

        observe(viewModel.totalCaloriesBurned) { calories ->
            binding.layoutExercise.tvTotalLogsValue.text = calories.toString()
        }


        // Empty emissions are dropped, so this block runs only once meals exist. noFood is true
        // when every meal has an empty food list: three meals with no food show the placeholder
        // and hide the list. In that case nothing is submitted, so the adapter keeps its previous,
        // now hidden, items.
        observe(
            viewModel.mealListSubject.filter { it.isNotEmpty() },
        ) { mealList ->
            val noFood = mealList.all { meal -> meal.food.isEmpty() }
            if(!noFood) {
                mealsAdapter.submitList(mealList)
            }
            binding.groupPlaceholder.isVisible = noFood
            binding.rvMeals.isGone = noFood
            // The observe block can suspend. The exercise and weight cards appear 200 ms after the
            // meal section updates, and showWeightCard returns if the view is gone by then.
            delay(200)
            showWeightCard()
        }

        binding.btPlaceholder.setClickListener { mainActivity(OpenMealLog) }
        binding.btEditLabel.setClickListener { mainActivity(OpenDietPresets) }
        binding.layoutIntakeTip.vIcon.setClickListener {
            binding.layoutIntakeTip.root.isVisible = false
        }

        setupIntakeList()
        binding.rvMeals.adapter = mealsAdapter

        // Exactly one of the two toggle labels is selected at any time.
        observe(viewModel.isMonthlySelected) { selected ->
            binding.layoutWeight.tvWeightMonthly.isSelected = selected
            binding.layoutWeight.tvWeightDaily.isSelected = !selected
        }

        // Redraws at once from the current values instead of waiting for the data flows to emit
        // again, and stores the choice for the next start.
        binding.layoutWeight.tvWeightMonthly.setClickListener(listener = MonthlyWeightChartToggle(binding, this))
        binding.layoutWeight.tvWeightDaily.setClickListener(listener = DailyWeightChartToggle(binding, this))
        // The chart is configured once before any data, so later emissions only change its axes
        // and entries.
        binding.layoutWeight.vChart.setUpWeightChart()

        observe(weightViewModel.showLogWeightButton) { visible ->
            binding.layoutWeight.vAddWeight.isVisible = visible
        }

        // combine emits only after both filtered flows have each produced a non-empty list, then
        // again whenever either changes. The half used depends on isMonthlySelected as read at
        // emission time; a toggle by itself does not rerun this block.
        observe(
            combine(
                weightViewModel.dailyWeightChartData.filter { it.isNotEmpty() },
                weightViewModel.monthlyWeightChartData.filter { it.isNotEmpty() },
                ChartDataPairCombiner()
            )
        ) {
            onChartDataReceived(
                if(viewModel.isMonthlySelected.value){
                    it.first
                } else {
                    it.second
                }
            )
        }

        // Works like the data subscription above, but feeds the x-axis labels.
        observe(
            combine(
                weightViewModel.dailyWeightChartLabels.filter { it.isNotEmpty() },
                weightViewModel.monthlyWeightChartLabels.filter { it.isNotEmpty() },
                StringPairCombiner()
            )
        ) { pair ->
            val labels = if (viewModel.isMonthlySelected.value) {
                pair.first
            } else {
                pair.second
            }
            binding.layoutWeight.vChart.setupXAxis(labels)
        }

        binding.layoutWeight.vAddWeight.setClickListener { mainActivity(GoToWeightLogAction) }

        // The tap is logged before navigating to exercise logging.
        binding.layoutExercise.vAddLogs.setClickListener {
            viewModel.logAddClicked()
            mainActivity(GoToExerciseLogAction)
        }

        // A tap on empty space in the main layout leaves both food and exercise delete modes.
        binding.vMainLayout.setClickListener {
            viewModel.disableFoodDeletion()
            viewModel.onExerciseDeleteDisabled()
        }

        binding.layoutTip.vButton.setClickListener { viewModel.onShowNextTip() }
        binding.layoutTip.vIcon.setClickListener { viewModel.closeTips() }

        observe(viewModel.currentChatTip, ::reflectCurrentTip)

        // The root is a NestedScrollView; this event scrolls the whole screen back to the top.
        observe(exerciseViewModel.scrollToTop) {
            binding.root.smoothScrollTo(0, 0)
        }
    }

    /**
     * Uses LiveData observers tied to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun setupOfferCard() {
        val binding = viewBinding ?: return

        offerViewModel.limitedTimeOfferEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.layoutOffer.root.isVisible = enabled
        }

        offerViewModel.limitedTimeOfferValue.observe(viewLifecycleOwner) { value ->
            binding.layoutOffer.tvTime.text = value
        }

        binding.layoutOffer.root.setClickListener {
            offerViewModel.logTapTimer()
            mainActivity(ShowOfferAction)
        }
    }

    /**
     * The tip is logged even when no view exists. DeleteMealsStepOne and DeleteMealsStepTwo show
     * only the small tip, None hides both, and every other tip shows only the large one. The small
     * tip shows its plain arrow and a 20dp start margin on step one, and its edge arrow and a 5dp
     * margin on step two.
     */
    internal fun reflectCurrentTip(currentTip: TodayScreenTips) {
        viewModel.logCurrentTip(currentTip)

        val binding = viewBinding ?: return

        val deleteMealsFocus = currentTip == TodayScreenTips.DeleteMealsStepOne ||
                currentTip == TodayScreenTips.DeleteMealsStepTwo
        val normalTips = !deleteMealsFocus && currentTip != TodayScreenTips.None

        binding.layoutTip.root.isVisible = normalTips
        binding.layoutTipSmall.root.isVisible = deleteMealsFocus

        if (deleteMealsFocus) {
            binding.layoutTipSmall.tvTitle.setText(currentTip.titleRes)
            binding.layoutTipSmall.tvMessage.setText(currentTip.messageRes)
            binding.layoutTipSmall.vArrow.isVisible = currentTip == TodayScreenTips.DeleteMealsStepOne
            binding.layoutTipSmall.vArrowEdge.isVisible = currentTip == TodayScreenTips.DeleteMealsStepTwo

            with(binding.layoutTipSmall.root) {
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginStart = if (currentTip == TodayScreenTips.DeleteMealsStepOne) {
                        20.dpToPixel(requireContext())
                    } else {
                        5.dpToPixel(requireContext())
                    }
                }
            }
        }

        // This is a 1-based position in enum declaration order. With N entries, only the last
        // declared entry gives N, and that makes the button read done.
        val currentIndex = TodayScreenTips.entries.indexOf(currentTip) + 1
        val tipCount = TodayScreenTips.entries.size

        // Small tips and None stop here, so the large tip's text, arrows and constraints are left
        // untouched.
        if (!normalTips) return

        binding.layoutTip.tvTitle.setText(currentTip.titleRes)
        binding.layoutTip.tvMessage.setText(currentTip.messageRes)

        binding.layoutTip.tvButtonStep.text = "(${currentTip.displayIndex}/5)"
        binding.layoutTip.tvButtonText.text = if (currentIndex == tipCount) {
            getString(R.string.done)
        } else {
            getString(R.string.next)
        }

        // Each TipLocation turns on at most one of the three arrows; any other location shows
        // none.
        binding.layoutTip.vArrowUp.isVisible = currentTip.tipLocation == TipLocation.TopEnd
        binding.layoutTip.vArrow.isVisible = currentTip.tipLocation == TipLocation.BottomStart
        binding.layoutTip.vArrowDownEdge.isVisible = currentTip.tipLocation == TipLocation.BottomEnd

        // The ConstraintSet is cloned from the live layout, so changes made for an earlier tip
        // persist unless overwritten here. For the weight, exercise and meal tips, the top
        // constraint is cleared first so the tip hangs above its target only by its bottom.
        // Finished pins the tip between the intake row and the meal list.
        ConstraintSet().also {
            it.clone(binding.vMainLayout)

            when(currentTip) {
                TodayScreenTips.EditMacroGoal -> {
                    it.connect(
                        binding.layoutTip.root.id,
                        ConstraintSet.TOP,
                        binding.btEditLabel.id,
                        ConstraintSet.BOTTOM
                    )
                }
                TodayScreenTips.MonitorWeight -> {
                    it.clear(binding.layoutTip.root.id, ConstraintSet.TOP)
                    it.connect(
                        binding.layoutTip.root.id,
                        ConstraintSet.BOTTOM,
                        binding.layoutWeight.root.id,
                        ConstraintSet.TOP
                    )
                }
                TodayScreenTips.Exercise -> {
                    it.clear(binding.layoutTip.root.id, ConstraintSet.TOP)
                    it.connect(
                        binding.layoutTip.root.id,
                        ConstraintSet.BOTTOM,
                        binding.layoutExercise.root.id,
                        ConstraintSet.TOP
                    )
                }
                TodayScreenTips.DeleteMeals -> {
                    it.clear(binding.layoutTip.root.id, ConstraintSet.TOP)
                    it.connect(
                        binding.layoutTip.root.id,
                        ConstraintSet.BOTTOM,
                        binding.rvMeals.id,
                        ConstraintSet.TOP
                    )
                }
                TodayScreenTips.Finished -> {
                    it.connect(
                        binding.layoutTip.root.id,
                        ConstraintSet.TOP,
                        binding.rvIntake.id,
                        ConstraintSet.BOTTOM
                    )
                    it.connect(
                        binding.layoutTip.root.id,
                        ConstraintSet.BOTTOM,
                        binding.rvMeals.id,
                        ConstraintSet.TOP
                    )
                }
                else -> {}
            }
        }.applyTo(binding.vMainLayout)


        // The 50 ms delay lets the new constraints lay out first. The weight and exercise tips
        // scroll to the bottom where their cards sit, and DeleteMeals scrolls back to the top.
        binding.root.postDelayed({
            if (currentTip == TodayScreenTips.MonitorWeight || currentTip == TodayScreenTips.Exercise) {
                scrollToBottom(binding.root)
            }
            if(currentTip == TodayScreenTips.DeleteMeals) {
                binding.root.smoothScrollTo(0, 0)
            }
        }, 50)
    }

    /**
     * Gives the distance still left to scroll. With the last child's bottom at 3000, no padding,
     * scrollY 500 and height 1200, it scrolls 3000 − 1700 = 1300 more; at the end the result is 0.
     */
    private fun scrollToBottom(scrollView: NestedScrollView) {
        // Calculate the scroll amount needed
        val targetScrollY = scrollView.getChildAt(scrollView.childCount - 1).bottom +
                scrollView.paddingBottom - (scrollView.scrollY + scrollView.height)

        // Use smoothScroll to animate the scrolling
        scrollView.smoothScrollBy(0, targetScrollY)
    }

    /**
     * Reveals the exercise and weight cards and, if the view model flagged scrollToWeightCard,
     * reports it through onWeightCardScrolled.
     */
    private fun showWeightCard() {
        val binding = viewBinding ?: return

        binding.layoutExercise.root.isVisible = true
        binding.layoutWeight.root.isVisible = true


        if(weightViewModel.scrollToWeightCard) {
            weightViewModel.onWeightCardScrolled()
        }
    }

    /**
     * Public entry point that draws nothing when the view is gone.
     */
    fun onChartDataReceived(items: List<ChartData>) {
        val binding = viewBinding ?: return

        // Captures the binding that is current at call time.
        onChartDataReceived(items, binding)
    }

    /**
     * The layout is horizontal and uses PagerSnapHelper, so each swipe settles on one card.
     * SnapOnScrollListener passes the snapped position to the page indicator.
     * clearOnScrollListeners runs first so only this listener stays attached.
     */
    private fun setupIntakeList() {
        val binding = viewBinding ?: return

        binding.rvIntake.adapter = intakeCardAdapter

        binding.rvIntake.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvIntake)

        val snapScrollListener = SnapOnScrollListener(snapHelper) { position ->
            binding.vIndicator.activatePage(position)
        }
        binding.rvIntake.clearOnScrollListeners()
        binding.rvIntake.addOnScrollListener(snapScrollListener)

        // initial is computed before submitList changes the count. On the first list the indicator
        // is sized and set to page 0; later lists scroll back to the first card. The short delay
        // lets the submitted list take effect before the position is used.
        observe(viewModel.intakeListSubject) { items ->
            val initial = intakeCardAdapter.itemCount == 0
            intakeCardAdapter.submitList(items)
            delay(20)
            if (initial) {
                binding.vIndicator.setPageSize(items.size, false)
                binding.vIndicator.activatePage(0)
            } else {
                binding.rvIntake.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * The adapter's info callback shows the intake tip, and the tip's icon hides it again.
     */
    fun onIntakeInfoClicked() {
        viewBinding?.layoutIntakeTip?.root?.isVisible = true
    }

    fun onGoProClicked() {
        mainActivity(GoProClickedAction)
    }

    /**
     * The view model hands the meal's id to this callback, which then opens meal details.
     */
    fun onMealClicked(meal: MealFoodUIModel) {
        viewModel.getOrCreateMealModel(meal) { mealId ->
            mainActivity(MealDetailsAction(mealId))
        }
    }

    /**
     * Each item becomes an Entry with x as its timestamp and y as its value. The padding comes
     * from the first item only, or 0 for none. The y-axis spans min − padding to max + padding:
     * weights 70.2 and 71.8 with padding 1 give 69.2 to 72.8. The parameter shadows the property,
     * so the binding passed in is the one drawn on.
     */
    private fun onChartDataReceived(items: List<ChartData>, viewBinding: FragmentTodayBinding) {
        // Launched in the view's lifecycle scope, so the work is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val entries = items.map { Entry(it.timeStamp.toFloat(), it.value.toFloat()) }
            val padding = items.firstOrNull()?.padding?.toFloat() ?: 0f
            val minimum = withContext(Dispatchers.IO) {
                items.minOf { it.value } - padding
            }
            val maximum = withContext(Dispatchers.IO) {
                items.maxOf { it.value } + padding
            }

            viewBinding.layoutWeight.vChart.setupYAxis(minimum, maximum)
            // The unit comes from the first item, or an empty string when there are no items.
            viewBinding.layoutWeight.vChart.setWeightChartData(entries, items.firstOrNull()?.unit ?: "")
        }
    }

    /**
     * Navigation steps are function objects passed to mainActivity; this one carries the meal id
     * to open.
     */
    private class MealDetailsAction(private val mealId: String) : (MainActivity) -> Unit {
        override fun invoke(mainActivity: MainActivity) {
            mainActivity.goToMealDetails(mealId)
        }
    }

    /**
     * A stateless singleton that reports "Today" as the source of the pro tap.
     */
    private object GoProClickedAction : (MainActivity) -> Unit {
        override fun invoke(activity: MainActivity) {
            activity.onGoProClicked("Today")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This drops the reference to the destroyed view, so helpers called later return early.
        viewBinding = null
    }
}
