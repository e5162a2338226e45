/*
 * Shows the BMR tip step of onboarding. Its title is kept below the status bar using the top inset
 * from the activity-scoped view model, and its action button calls onForwardClicked on that view
 * model. Because the view model is shared with the host activity, moving forward is handled there
 * rather than in this fragment.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.tips

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.core.extensions.updateStatusBarMargin
import com.vp.aicaloriecounter.databinding.FragmentBmrOnboardingBinding
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BMROnboardingFragment :
    Hilt_BMROnboardingFragment(R.layout.fragment_bmr_onboarding) {

    private var binding: FragmentBmrOnboardingBinding? = null

    private val viewModel: BaseOnboardingViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentBmrOnboardingBinding.bind(view).also { this.binding = it }
        observe(viewModel.topInsetSize) { topInset ->
            updateStatusBarMargin(binding.tvTitle, topInset)
        }
        binding.btnAction.apply {
            // Only signals the shared view model, and this fragment does not navigate itself.
            setClickListener { viewModel.onForwardClicked() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped after the view is destroyed so no stale view hierarchy is retained.
        binding = null
    }
}
