/*
 * Shows the onboarding screen with the estimated weight progress chart. It binds the inflated
 * layout and subscribes to the activity-scoped onboarding view model. The goal picks the chart
 * images and where the weight labels sit. The dates and the weight values fill the labels, and the
 * step value starts a timed reveal of the chart parts. Every helper reads the nullable binding and
 * returns early once onDestroyView has cleared it.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.outro

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.core.extensions.setTypefaceSpannableText
import com.vp.aicaloriecounter.core.extensions.showWithAnimation
import com.vp.aicaloriecounter.core.extensions.updateStatusBarMargin
import com.vp.aicaloriecounter.databinding.FragmentProgressOnboardingV2Binding
import com.vp.aicaloriecounter.presentation.chat.list.models.HighlightType
import com.vp.aicaloriecounter.presentation.chat.list.models.TextHighlight
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingStep
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel
import com.vp.aicaloriecounter.presentation.onboarding.models.GoalTypes
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@AndroidEntryPoint
class EstimatedProgressOnboardingV2Fragment : Hilt_EstimatedProgressOnboardingV2Fragment(
    R.layout.fragment_progress_onboarding_v2
) {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so it holds a value only while the view
     * exists.
     */
    private var binding: FragmentProgressOnboardingV2Binding? = null

    /**
     * Scoped to the activity, so goal, weight, unit and step values are shared with the other
     * onboarding screens rather than owned here.
     */
    private val viewModel by activityViewModels<BaseOnboardingViewModel>()

    /**
     * Holds the running reveal so that a repeated step emission or view destruction can cancel it
     * before anything else touches the views.
     */
    private var animationJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentProgressOnboardingV2Binding.bind(view)
        this.binding = binding

        with(binding) {
            observe(viewModel.topInsetSize) {
                updateStatusBarMargin(tvTitle, it)
            }
            btnAction.setClickListener {
                viewModel.onForwardClicked()
            }
            observe(viewModel.progressMessage) {
                tvMessage.text = it
            }
            observe(viewModel.onboardingStep) {
                // The step flow is shared by every screen, so only this screen's step value starts
                // the reveal and other steps are ignored.
                if (it.step == BaseOnboardingStep.EstimatedProgressV2) {
                    // Cancels any earlier reveal so that two sequences never run interleaved on
                    // the same views.
                    animationJob?.cancel()
                    // Reveal the chart, the dates and the weight labels one after another
                    animationJob = lifecycleScope.launch {

                        // There are six 300 ms pauses in all, so the last labels appear about 1.8
                        // s after the step is emitted.
                        delay(300L)
                        binding.view.showWithAnimation(true)
                        ivWeightChart.showWithAnimation(true)
                        delay(300L)

                        tvDateOne.showWithAnimation(true)
                        vDateOne.showWithAnimation(true)

                        delay(300L)

                        tvDateTwo.showWithAnimation(true)
                        vDateTwo.showWithAnimation(true)

                        delay(300L)

                        tvDateThree.showWithAnimation(true)
                        vDateThree.showWithAnimation(true)

                        delay(300L)

                        tvDateFour.showWithAnimation(true)
                        vDateFour.showWithAnimation(true)

                        delay(300L)

                        ivWeightChartLine.showWithAnimation(true)

                        // Reads the goal at this moment. For Maintain, tvWeightMaintain and
                        // tvWeightGoal show and tvWeight stays hidden.
                        if (viewModel.goal.value == GoalTypes.Maintain) {
                            tvWeightMaintain.showWithAnimation(true)
                        } else {
                            tvWeight.showWithAnimation(true)
                        }

                        tvWeightGoal.showWithAnimation(true)
                    }
                }
            }
            // Each goal change swaps both images and moves the labels. The weight texts are not
            // rewritten here, because they are only set when weight or weightGoal emits.
            observe(viewModel.goal) { goal ->
                setChartDrawable(goal)
                setChartLineDrawable(goal)
                setWeightLabelPositions(goal)
            }
            observe(viewModel.progressDates) { dates ->
                setDateValues(dates)
            }
            // The weight comes from the view model in the current unit and is rounded. For
            // example, 72.6 becomes "73", the unit text is appended, and the unit part is
            // highlighted at a relative size.
            observe(viewModel.weight) {
                val unit = getString(viewModel.weightUnit.value.resId)

                // In Maintain mode the current weight goes into tvWeightGoal, the label the reveal
                // shows next to tvWeightMaintain.
                if (viewModel.goal.value == GoalTypes.Maintain) {
                    val weight = viewModel.getSelectedWeight(viewModel.weightUnit.value)
                        .roundToInt()
                        .toString()

                    tvWeightGoal.setTypefaceSpannableText(
                        "$weight$unit",
                        linkTexts = listOf(
                            TextHighlight(unit, HighlightType.RelativeSize)
                        )
                    )
                } else {
                    val weight = viewModel.getSelectedWeight(viewModel.weightUnit.value)
                        .roundToInt()
                        .toString()

                    tvWeight.setTypefaceSpannableText(
                        "$weight$unit",
                        linkTexts = listOf(
                            TextHighlight(unit, HighlightType.RelativeSize)
                        )
                    )
                }
            }
            observe(viewModel.weightGoal) {
                val unit = getString(viewModel.weightUnit.value.resId)
                // Skipped for Maintain so that the goal value does not overwrite the current
                // weight that the weight observer put in tvWeightGoal.
                if (viewModel.goal.value != GoalTypes.Maintain) {
                    val weightGoal = viewModel.getSelectedWeightGoal(viewModel.weightUnit.value)
                        .roundToInt()
                        .toString()
                    tvWeightGoal.setTypefaceSpannableText(
                        "$weightGoal$unit",
                        linkTexts = listOf(
                            TextHighlight(unit, HighlightType.RelativeSize)
                        )
                    )
                }
            }
        }
    }

    /**
     * Fewer than four dates leave the trailing labels with null text. Any dates past the fourth
     * are ignored.
     */
    private fun setDateValues(dates: List<String>) {
        val binding = binding ?: return
        with(binding) {
            tvDateOne.text = dates.getOrNull(0)
            tvDateTwo.text = dates.getOrNull(1)
            tvDateThree.text = dates.getOrNull(2)
            tvDateFour.text = dates.getOrNull(3)
        }
    }

    private fun setChartDrawable(goal: GoalTypes) {
        val binding = binding ?: return
        // Lose and Gain have their own images, and Maintain or any other goal falls to the
        // maintain image.
        val drawable = when (goal) {
            GoalTypes.Lose -> R.drawable.ic_weight_chart_lose
            GoalTypes.Gain -> R.drawable.ic_weight_chart_gain
            else -> R.drawable.ic_weight_chart_maintain
        }

        binding.ivWeightChart.setImageResource(drawable)
    }

    private fun setChartLineDrawable(goal: GoalTypes) {
        val binding = binding ?: return
        val chartLineDrawable = when (goal) {
            GoalTypes.Lose -> R.drawable.ic_weight_chart_line_lose
            GoalTypes.Gain -> R.drawable.ic_weight_chart_line_gain
            else -> R.drawable.ic_weight_chart_line_maintain
        }
        binding.ivWeightChartLine.setImageResource(chartLineDrawable)
    }

    /**
     * Vertical bias runs from 0 (top) to 1 (bottom). For Lose, the current weight sits high at 0.1
     * and the goal low at 0.65. Gain reverses this, and other goals put both at 0.25.
     */
    private fun setWeightLabelPositions(goal: GoalTypes) {
        val binding = binding ?: return
        with(binding) {
            val constraintSet = ConstraintSet()
            // Clones the root's current constraints so that only the two biases change and the
            // rest of the layout is kept.
            constraintSet.clone(root)

            when (goal) {
                GoalTypes.Lose -> {
                    constraintSet.setVerticalBias(tvWeight.id, 0.1f)
                    constraintSet.setVerticalBias(tvWeightGoal.id, 0.65f)
                }
                GoalTypes.Gain -> {
                    constraintSet.setVerticalBias(tvWeight.id, 0.65f)
                    constraintSet.setVerticalBias(tvWeightGoal.id, 0.1f)
                }
                else -> {
                    constraintSet.setVerticalBias(tvWeight.id, 0.25f)
                    constraintSet.setVerticalBias(tvWeightGoal.id, 0.25f)
                }
            }
            constraintSet.applyTo(root)
        }
    }

    override fun onDestroyView() {
        // Cancels before the view is torn down and the binding is cleared, so the delayed reveal
        // cannot touch views that no longer exist.
        animationJob?.cancel()
        super.onDestroyView()
        binding = null
    }
}
