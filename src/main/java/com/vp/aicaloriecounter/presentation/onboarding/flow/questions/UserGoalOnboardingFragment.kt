/*
 * Shows the onboarding goal question, listing goal options in a RecyclerView and enabling the
 * forward button from view-model state. All state comes from the activity-scoped view model, which
 * this screen observes for insets, the option list and button availability, and to which it
 * reports selections and forward clicks.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.questions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.enableIf
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.core.extensions.updateStatusBarMargin
import com.vp.aicaloriecounter.databinding.FragmentUserGoalOnboardingBinding
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel
import com.vp.aicaloriecounter.presentation.onboarding.OnboardingOptionsAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserGoalOnboardingFragment : Hilt_UserGoalOnboardingFragment(R.layout.fragment_user_goal_onboarding) {

    private var binding: FragmentUserGoalOnboardingBinding? = null
    /**
     * Scoped to the hosting activity, so this instance is shared with other fragments of that
     * activity rather than recreated per screen.
     */
    private val viewModel: BaseOnboardingViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentUserGoalOnboardingBinding.bind(view)
        binding?.let { safeBinding ->
            safeBinding.root.setBackgroundResource(viewModel.backgroundColorRes)
            observe(viewModel.topInsetSize) { topInsets ->
                updateStatusBarMargin(safeBinding.tvTitle, topInsets)
            }

            safeBinding.btnAction.setClickListener{ viewModel.onForwardClicked() }
            // Tapped options are reported to onGoalSet; the adapter is attached before goalList is
            // observed so the first emission has a target.
            val optionsAdapter = OnboardingOptionsAdapter(viewModel::onGoalSet, viewModel.optionBackgroundRes, viewModel.showIcons())
            safeBinding.rvTypeOptions.adapter = optionsAdapter
            observe(viewModel.goalList) { options ->
                optionsAdapter.submitList(options)
            }
            // The button and its background view both follow the same goalCTA value, keeping them
            // visually in step.
            observe(viewModel.goalCTA) { goalDone ->
                safeBinding.btnAction.enableIf(goalDone)
                safeBinding.vButtonBackground.enableIf(goalDone)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding releases references to the
        // destroyed views.
        binding = null
    }
}
