/*
 * Shows an onboarding tip whose title and message follow the shared onboarding view model's goal,
 * and hands button taps back to that view model. The view model is scoped to the activity, so this
 * screen reads the same goal and inset values as the other onboarding steps. The view binding
 * exists only from onViewCreated until onDestroyView, and every view update goes through it.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.tips

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels

import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.core.extensions.updateStatusBarMargin
import com.vp.aicaloriecounter.databinding.FragmentMagicPillOnboardingBinding
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PillTipOnboardingFragment : Hilt_PillTipOnboardingFragment(R.layout.fragment_magic_pill_onboarding) {

    /**
     * Activity scope means this fragment reads and drives the same view model instance as the
     * other onboarding fragments in the activity.
     */
    private val viewModel by activityViewModels<BaseOnboardingViewModel>()

    private var binding: FragmentMagicPillOnboardingBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding = FragmentMagicPillOnboardingBinding.bind(view)
        this.binding?.let { binding ->

            observe(viewModel.topInsetSize) { px ->
                updateStatusBarMargin(binding.tvTitle, px)
            }
            // The tap is only reported; the view model decides what the next step is.
            binding.btnAction.setClickListener {
                viewModel.onForwardClicked()
            }
            // Each new goal value replaces both the title and the message, so the text always
            // matches the latest goal.
            observe(viewModel.goal) { type ->
                binding.tvTitle.setText(type.pillTipTitle)
                binding.tvMessage.setText(type.pillTipMessage)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here keeps it from holding
        // the destroyed view.
        binding = null
    }
}
