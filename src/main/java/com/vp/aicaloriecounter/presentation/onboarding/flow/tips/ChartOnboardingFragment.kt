/*
 * Shows an onboarding tip screen whose title, chart image, chart caption and message follow the
 * goal held in a view model shared with the host activity. The view model's top inset sets the
 * title's status bar margin, and the action button calls onForwardClicked on that same view model.
 * The binding is set in onViewCreated and cleared in onDestroyView, so it is only valid while the
 * view exists.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.tips

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.core.extensions.updateStatusBarMargin
import com.vp.aicaloriecounter.databinding.FragmentChartOnboardingBinding
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel
import com.vp.aicaloriecounter.presentation.onboarding.models.GoalTypes
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChartOnboardingFragment : Hilt_ChartOnboardingFragment(R.layout.fragment_chart_onboarding) {

    private var binding: FragmentChartOnboardingBinding? = null
    private val viewModel: BaseOnboardingViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentChartOnboardingBinding.bind(view)
        // A local non-null copy lets the lambdas below use the binding without null checks.
        val binding = binding ?: return

        observe(viewModel.topInsetSize) {
            updateStatusBarMargin(binding.tvTitle, it)
        }
        binding.btnAction.setClickListener {
            viewModel.onForwardClicked()
        }
        observe(viewModel.goal) {
            binding.tvTitle.setText(it.chartTitleRes)
            // Maintain hides the chart group and shows the fork image instead; every other goal
            // does the reverse.
            binding.groupChart.visibility = if (it == GoalTypes.Maintain) View.GONE else View.VISIBLE
            binding.ivFork.visibility = if (it == GoalTypes.Maintain) View.VISIBLE else View.GONE
            with(binding) {
                // Only Lose and Gain set chart content; any other goal sets nothing here.
                when (it) {
                    GoalTypes.Lose -> {
                        ivChart.setImageResource(R.drawable.img_chart_lose)
                        tvChartTitle.setText(R.string.onboarding_lose_goal_chart_title)
                        tvMessage.setText(R.string.onboarding_lose_goal_message)
                    }

                    GoalTypes.Gain -> {
                        ivChart.setImageResource(R.drawable.img_chart_gain)
                        tvChartTitle.setText(R.string.onboarding_gain_goal_chart_title)
                        tvMessage.setText(R.string.onboarding_gain_goal_message)
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here stops the fragment from holding views that have been
        // destroyed.
        binding = null
    }
}
