/*
 * Shows a static intro screen whose only action button calls onForwardClicked on the onboarding
 * view model shared with the activity. The binding is held only between onViewCreated and
 * onDestroyView.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.intro

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.FragmentIntroOnboardingBinding
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IntroOnboardingFragment : Hilt_IntroOnboardingFragment(
    R.layout.fragment_intro_onboarding,
) {
    private var binding: FragmentIntroOnboardingBinding? = null

    /**
     * Scoped to the activity, so this screen and the other onboarding screens share one view model
     * instance.
     */
    private val viewModel: BaseOnboardingViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentIntroOnboardingBinding
            .bind(view)
            .apply {
                btnAction.setClickListener {
                    viewModel.onForwardClicked()
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Released here so the fragment does not hold the destroyed view hierarchy.
        binding = null
    }
}
