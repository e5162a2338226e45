/*
 * Displays another onboarding tip screen with the same wiring: the view model shared with the
 * activity supplies the top inset for the title margin and receives the forward click from the
 * action button.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.loading

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.core.extensions.updateStatusBarMargin
import com.vp.aicaloriecounter.databinding.FragmentTipThreeOnboardingBinding
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoadingTipThreeOnboardingFragment :
    Hilt_LoadingTipThreeOnboardingFragment(
        R.layout.fragment_tip_three_onboarding
    ) {

    private var binding: FragmentTipThreeOnboardingBinding? = null

    private val viewModel: BaseOnboardingViewModel by activityViewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentTipThreeOnboardingBinding.bind(view)
        val binding = binding ?: return

        // Each emitted inset value is passed to updateStatusBarMargin for the title.
        observe(viewModel.topInsetSize) { updateStatusBarMargin(binding.tvTitle, it) }

        binding.btnAction.setClickListener {
            viewModel.onForwardClicked()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view, so the binding is released here and rebuilt
        // in the next onViewCreated.
        binding = null
    }
}
