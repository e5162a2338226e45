/*
 * Shows an onboarding tip screen whose view is bound from its layout, keeps the title clear of the
 * status bar and passes forward clicks to the onboarding ViewModel, which decides what comes next.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.loading

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.core.extensions.updateStatusBarMargin
import com.vp.aicaloriecounter.databinding.FragmentTipTwoOnboardingBinding
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoadingTipTwoOnboardingFragment :
    Hilt_LoadingTipTwoOnboardingFragment(R.layout.fragment_tip_two_onboarding) {

    /**
     * Scoped to the host activity, so this screen reads the same top inset and drives the same
     * step state as the other onboarding screens.
     */
    private val viewModel: BaseOnboardingViewModel by activityViewModels()
    /**
     * Nullable because the view lives shorter than the fragment: it is set in onViewCreated and
     * cleared in onDestroyView so no destroyed view is kept.
     */
    private var binding: FragmentTipTwoOnboardingBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTipTwoOnboardingBinding.bind(view)
        binding?.let { bnd ->
            observe(viewModel.topInsetSize) { updateStatusBarMargin(bnd.tvTitle, it) }
            bnd.btnAction.setClickListener { viewModel.onForwardClicked() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
