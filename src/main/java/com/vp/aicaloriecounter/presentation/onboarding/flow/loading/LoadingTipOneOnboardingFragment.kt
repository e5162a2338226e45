/*
 * Displays one onboarding tip screen from a fixed layout: the title is shifted down by the
 * activity's top inset, and the action button moves the onboarding forward. Both go through a view
 * model shared with the hosting activity, and the view binding exists only between onViewCreated
 * and onDestroyView.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.loading

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.core.extensions.updateStatusBarMargin
import com.vp.aicaloriecounter.databinding.FragmentTipOneOnboardingBinding
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoadingTipOneOnboardingFragment :
    Hilt_LoadingTipOneOnboardingFragment(
        R.layout.fragment_tip_one_onboarding
    ) {

    private var binding: FragmentTipOneOnboardingBinding? = null

    /**
     * Activity-scoped, so fragments hosted by the same activity get the same instance.
     */
    private val viewModel: BaseOnboardingViewModel by activityViewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentTipOneOnboardingBinding.bind(view)
        // Non-null local copy captured by the lambdas below.
        val binding = binding ?: return

        observe(viewModel.topInsetSize) { updateStatusBarMargin(binding.tvTitle, it) }

        binding.btnAction.setClickListener {
            viewModel.onForwardClicked()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
