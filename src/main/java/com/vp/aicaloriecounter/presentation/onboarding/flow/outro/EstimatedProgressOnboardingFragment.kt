/*
 * Shows the onboarding screen with the estimated weight progress, driven by an onboarding view
 * model shared across the activity. After the view is bound, each view-model stream gets an
 * observer that redraws one part of the screen: status bar margin, message, chart image and label
 * positions, dates, and the two weight labels. The weight and goal-weight observers read the
 * current goal and unit when they fire, so which label they write depends on the goal already
 * being set. The binding lives only between onViewCreated and onDestroyView, and every helper goes
 * through binding?.apply, so a call made without a view does nothing.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.outro

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.core.extensions.setTypefaceSpannableText
import com.vp.aicaloriecounter.core.extensions.updateStatusBarMargin
import com.vp.aicaloriecounter.databinding.FragmentProgressOnboardingBinding
import com.vp.aicaloriecounter.presentation.chat.list.models.HighlightType
import com.vp.aicaloriecounter.presentation.chat.list.models.TextHighlight
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel
import com.vp.aicaloriecounter.presentation.onboarding.models.GoalTypes
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class EstimatedProgressOnboardingFragment : Hilt_EstimatedProgressOnboardingFragment(R.layout.fragment_progress_onboarding) {

    /**
     * Set in onViewCreated and cleared in onDestroyView. While it is null, the helper methods
     * quietly skip their work.
     */
    private var binding: FragmentProgressOnboardingBinding? = null

    /**
     * Scoped to the activity, so values picked on earlier onboarding screens (goal, weight, unit)
     * can be read here.
     */
    private val viewModel by activityViewModels<BaseOnboardingViewModel>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentProgressOnboardingBinding.bind(view)
        binding?.apply {

            observe(
                observable = viewModel.topInsetSize,
                observer = {
                    updateStatusBarMargin(root = tvTitle, margin = it)
                }
            )

            btnAction.setClickListener {
                viewModel.onForwardClicked()
            }

            observe(
                observable = viewModel.progressMessage,
                observer = {
                    tvMessage.text = it
                },
            )

            // Maintain shows tvWeightMaintain and hides tvWeight. Every other goal does the
            // reverse, then swaps the chart image and moves both weight labels to match.
            observe(
                observable = viewModel.goal,
                observer = {
                    tvWeightMaintain.visibility =
                        if (it == GoalTypes.Maintain) View.VISIBLE else View.GONE
                    tvWeight.visibility =
                        if (it == GoalTypes.Maintain) View.GONE else View.VISIBLE
                    setChartDrawable(goalType = it)
                    setWeightLabelPositions(goalType = it)
                },
            )

            observe(
                observable = viewModel.progressDates,
                observer = {
                    setDateValues(dates = it)
                },
            )

            // The goal and unit are read as snapshots when weight emits. If the goal changes
            // later, this observer does not run again, so the text stays in whichever label it was
            // written to.
            observe(
                observable = viewModel.weight,
                observer = {
                    val selectedUnitSystem = viewModel.weightUnit.value
                    val unitName = getString(selectedUnitSystem.resId)

                    // When maintaining, the current weight is shown in the goal label
                    if (viewModel.goal.value == GoalTypes.Maintain) {
                        // roundToInt rounds halves up, so 72.5 becomes "73". The unit name is
                        // added right after it with no space, and then drawn at a relative size.
                        val weight = viewModel.getSelectedWeight(defaultWeightUnit = viewModel.weightUnit.value).roundToInt().toString()
                        val weightWithUnit = "$weight$unitName"
                        tvWeightGoal.setTypefaceSpannableText(
                            fullText = weightWithUnit,
                            linkTexts = listOf(
                                TextHighlight(
                                    text = unitName,
                                    highlightType = HighlightType.RelativeSize
                                )
                            )
                        )
                    } else {
                        val weight = viewModel.getSelectedWeight(defaultWeightUnit = viewModel.weightUnit.value).roundToInt().toString()
                        val weightWithUnit = "$weight$unitName"
                        tvWeight.setTypefaceSpannableText(
                            fullText = weightWithUnit,
                            linkTexts = listOf(
                                TextHighlight(
                                    text = unitName,
                                    highlightType = HighlightType.RelativeSize
                                )
                            )
                        )
                    }
                }
            )

            observe(
                observable = viewModel.weightGoal,
                observer = {
                    val selectedUnitSystem = viewModel.weightUnit.value
                    val unitName = getString(selectedUnitSystem.resId)

                    if (viewModel.goal.value != GoalTypes.Maintain) {
                        val weightGoal = viewModel.getSelectedWeightGoal(defaultWeightUnit = viewModel.weightUnit.value).roundToInt().toString()
                        val weightGoalWithUnit = "$weightGoal$unitName"
                        tvWeightGoal.setTypefaceSpannableText(
                            fullText = weightGoalWithUnit,
                            linkTexts = listOf(
                                TextHighlight(
                                    text = unitName,
                                    highlightType = HighlightType.RelativeSize
                                )
                            )
                        )
                    }
                }
            )

        }
    }

    /**
     * Fills four fixed slots in list order. For a two-item list, slots three and four get null
     * text and show as empty. Items past the fourth are ignored.
     */
    private fun setDateValues(dates: List<String>) {
        binding?.apply {
            tvDateOne.text = dates.getOrNull(0)
            tvDateTwo.text = dates.getOrNull(1)
            tvDateThree.text = dates.getOrNull(2)
            tvDateFour.text = dates.getOrNull(3)
        }
    }

    fun setChartDrawable(goalType: GoalTypes) {
        binding?.apply {
            // Any goal other than Lose or Gain, including Maintain, falls back to the maintain
            // chart.
            val drawable = when (goalType) {
                GoalTypes.Lose -> R.drawable.img_weight_chart_lose
                GoalTypes.Gain -> R.drawable.img_weight_chart_gain
                else -> R.drawable.img_weight_chart_maintain
            }
            ivWeightChart.setImageResource(drawable)
        }
    }

    fun setWeightLabelPositions(goalType: GoalTypes) {
        binding?.apply {
            // Copies the root layout's current constraints so that only the two vertical biases
            // change when the set is applied back. A bias near 0 places a view toward the top of
            // its constrained span, and a bias near 1 places it toward the bottom.
            val constraintSet = ConstraintSet()
            constraintSet.clone(root)

            when (goalType) {
                // Lose puts the current weight high (0.1) and the goal lower (0.65). Gain mirrors
                // this, and other goals put both at 0.25.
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
        super.onDestroyView()
        // Drops the view references so that observers or helpers firing after this point find no
        // binding.
        binding = null
    }

}
