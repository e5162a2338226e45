/*
 * Drives the onboarding step where the user picks an intensity, using a view model shared with the
 * host activity. The binding lives from onViewCreated to onDestroyView. Observers push the status
 * bar inset, goal-based title, action enabled state and option list into the views. The adapter
 * receives onIntensitySet, and the action button calls onForwardClicked.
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
import com.vp.aicaloriecounter.databinding.FragmentIntensityOnboardingBinding
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel
import com.vp.aicaloriecounter.presentation.onboarding.OnboardingOptionsAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IntensityOnboardingFragment : Hilt_IntensityOnboardingFragment(R.layout.fragment_intensity_onboarding) {
    private var binding: FragmentIntensityOnboardingBinding? = null
    /**
     * activityViewModels returns the activity-scoped instance, so this step sees state set on
     * other onboarding screens.
     */
    private val viewModel: BaseOnboardingViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentIntensityOnboardingBinding.bind(view)
        // binding was just assigned, so the elvis return only satisfies the nullable type.
        initUI(binding ?: return)
    }

    private fun initUI(binding: FragmentIntensityOnboardingBinding) {
        binding.root.setBackgroundResource(viewModel.backgroundColorRes) // Set the background color

        observe(viewModel.topInsetSize) {
            updateStatusBarMargin(binding.tvTitle, it)
        }
        binding.btnAction.setClickListener { viewModel.onForwardClicked() }
        observe(viewModel.goal) { binding.tvTitle.setText(it.intensityTitleRes) }
        observe(viewModel.intensityCTA) {
            // The button and its background view follow the same flag.
            binding.btnAction.enableIf(it)
            binding.vButtonBackground.enableIf(it)
        }

        // Setting up RecyclerView for intensity options
        val adapter = OnboardingOptionsAdapter(
            viewModel::onIntensitySet,
            viewModel.optionBackgroundRes,
            viewModel.showIcons()
        )
        binding.rvTypeOptions.adapter = adapter
        observe(viewModel.intensityList) { adapter.submitList(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment holding a destroyed view hierarchy, for
        // example while on the back stack.
        binding = null
    }
}
