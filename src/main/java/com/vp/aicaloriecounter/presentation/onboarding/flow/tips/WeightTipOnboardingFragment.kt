/*
 * Shows an onboarding tip screen: it binds the layout, pushes the title below the status bar
 * whenever the shared view model reports a top inset, and hands the action button press to that
 * view model. The binding is held only between onViewCreated and onDestroyView.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.tips

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.core.extensions.updateStatusBarMargin
import com.vp.aicaloriecounter.databinding.FragmentWeightTipOnboardingBinding
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WeightTipOnboardingFragment : Hilt_WeightTipOnboardingFragment(R.layout.fragment_weight_tip_onboarding) {

    /**
     * Scoped to the host activity, so this screen shares one view model instance with the other
     * onboarding steps.
     */
    private val viewModel: BaseOnboardingViewModel by activityViewModels()
    private var binding: FragmentWeightTipOnboardingBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val newBinding = FragmentWeightTipOnboardingBinding.bind(view)
        this.binding = newBinding

        // A non-null local lets the lambdas below use the views without null checks on the field.
        val binding = binding ?: return

        observe(viewModel.topInsetSize) { topInsetSize ->
            updateStatusBarMargin(binding.tvTitle, topInsetSize)
        }

        // Moving to the next step is the view model's decision; this screen only reports the
        // press.
        binding.btnAction.setClickListener {
            viewModel.onForwardClicked()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so the reference is
        // dropped to avoid holding destroyed views.
        binding = null
    }
}
