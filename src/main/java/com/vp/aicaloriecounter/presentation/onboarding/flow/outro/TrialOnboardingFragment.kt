/*
 * Shows the trial screen at the end of onboarding: it binds the layout, pushes the title below the
 * status bar by the current top inset, and sends forward clicks to the ViewModel shared across the
 * flow.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.outro

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.core.extensions.updateStatusBarMargin
import com.vp.aicaloriecounter.databinding.FragmentTrialOnboardingBinding
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrialOnboardingFragment : Hilt_TrialOnboardingFragment(R.layout.fragment_trial_onboarding) {

    private val viewModel: BaseOnboardingViewModel by activityViewModels()
    /**
     * Holds the view binding only between onViewCreated and onDestroyView, so it is null whenever
     * no view exists.
     */
    private var binding: FragmentTrialOnboardingBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTrialOnboardingBinding.bind(view)
        binding?.let { bnd ->
            observe(viewModel.topInsetSize) { updateStatusBarMargin(bnd.tvTitle, it) }
            bnd.btnAction.setClickListener { viewModel.onForwardClicked() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference after the view is torn down, since the fragment itself can outlive
        // it.
        binding = null
    }
}
