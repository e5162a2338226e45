/*
 * Renders the activity-level onboarding step and ties it to a view model shared with the hosting
 * activity. Picking an option goes to onActivitySet, and the action button goes to
 * onForwardClicked. The option list and the button's enabled state follow whatever activityList
 * and activityCTA emit. The binding exists only between onViewCreated and onDestroyView.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.user

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.enableIf
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.core.extensions.updateStatusBarMargin
import com.vp.aicaloriecounter.databinding.FragmentActivityOnboardingBinding
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel
import com.vp.aicaloriecounter.presentation.onboarding.OnboardingOptionsAdapter
import com.vp.aicaloriecounter.presentation.onboarding.OnboardingSubtitlesOptionsAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivityOnboardingFragment() :
    Hilt_ActivityOnboardingFragment(R.layout.fragment_activity_onboarding) {

    /**
     * activityViewModels scopes the instance to the hosting activity, so it outlives this fragment
     * and is shared with any fragment of that activity requesting it.
     */
    private val viewModel: BaseOnboardingViewModel by activityViewModels()

    private var binding: FragmentActivityOnboardingBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is already inflated from the constructor's resource id, so bind only attaches
        // the generated binding.
        binding = FragmentActivityOnboardingBinding.bind(view)
        binding?.apply {
            root.setBackgroundResource(viewModel.backgroundColorRes)

            observe(viewModel.topInsetSize) { size ->
                updateStatusBarMargin(tvTitle, size)
            }

            // CTA
            btnAction.setClickListener { viewModel.onForwardClicked() }

            // Options
            if (viewModel.showIcons()) {
                // showIcons() picks the adapter; both send a chosen item to onActivitySet with the
                // same option background.
                val adapter = OnboardingSubtitlesOptionsAdapter(
                    itemSelectionCallback = viewModel::onActivitySet,
                    backgroundRes = viewModel.optionBackgroundRes,
                )
                rvTypeOptions.adapter = adapter
                observe(viewModel.activityList) { options ->
                    adapter.submitList(options)
                }
            } else {
                val adapter = OnboardingOptionsAdapter(
                    itemSelectionCallback = viewModel::onActivitySet,
                    backgroundRes = viewModel.optionBackgroundRes,
                    showIcons = false
                )
                rvTypeOptions.adapter = adapter
                observe(viewModel.activityList) { options ->
                    adapter.submitList(options)
                }
            }

            // Button and background view are toggled together so they never show different states.
            observe(viewModel.activityCTA) { enabled ->
                btnAction.enableIf(enabled)
                vButtonBackground.enableIf(enabled)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so clearing the binding lets the destroyed view
        // hierarchy be released.
        binding = null
    }
}
