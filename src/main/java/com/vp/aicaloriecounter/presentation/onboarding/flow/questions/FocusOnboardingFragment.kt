/*
 * Shows an onboarding question where the user picks focus options, keeping all state in the
 * activity-scoped onboarding view model. On view creation it binds the layout and subscribes to
 * that model's top inset, button-enabled flag and option list, pushing each into the views; option
 * taps and the forward button call back into the model.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.questions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.enableIf
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.core.extensions.updateStatusBarMargin
import com.vp.aicaloriecounter.databinding.FragmentFocusOnboardingBinding
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel
import com.vp.aicaloriecounter.presentation.onboarding.OnboardingOptionsAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FocusOnboardingFragment : Hilt_FocusOnboardingFragment(R.layout.fragment_focus_onboarding) {

    /**
     * Scoped to the activity, so this screen shares one instance with any other fragment in the
     * same activity that requests it.
     */
    private val viewModel by activityViewModels<BaseOnboardingViewModel>()

    private var binding: FragmentFocusOnboardingBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentFocusOnboardingBinding.bind(view).also { binding ->
            this.binding = binding
            binding.root.setBackgroundResource(viewModel.backgroundColorRes)

            //Handling title
            observe(viewModel.topInsetSize) { topInset ->
                updateStatusBarMargin(binding.tvTitle, topInset)
            }

            //Handling cta
            binding.btnAction.setClickListener {
                viewModel.onForwardClicked()
            }
            observe(viewModel.whatToFocusCTA) { isEnabled ->
                binding.btnAction.enableIf(isEnabled)
                binding.vButtonBackground.enableIf(isEnabled)
            }

            //Handling main content
            val adapter = OnboardingOptionsAdapter(viewModel::onFocusSet, viewModel.optionBackgroundRes, viewModel.showIcons())
            binding.rvTypeOptions.adapter = adapter
            observe(viewModel.focusList, adapter::submitList)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the fragment from holding the destroyed view hierarchy.
        binding = null
    }
}
