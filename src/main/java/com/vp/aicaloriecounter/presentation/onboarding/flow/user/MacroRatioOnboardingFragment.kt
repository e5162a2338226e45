/*
 * Shows an onboarding step where the user picks a diet preset, with all state held by a view model
 * shared across the host activity. Once the view exists, it binds the layout and styles it from
 * that view model. It then forwards preset selections and forward clicks back to it. It also
 * observes insets, the preset list and whether the action button may be used.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.user

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.enableIf
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.core.extensions.updateStatusBarMargin
import com.vp.aicaloriecounter.databinding.FragmentMacroRatioOnboardingBinding
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel
import com.vp.aicaloriecounter.presentation.profile.diet.presets.DietOptionsOnboardingAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MacroRatioOnboardingFragment : Hilt_MacroRatioOnboardingFragment(R.layout.fragment_macro_ratio_onboarding) {

    /**
     * Activity-scoped, so choices made here are seen by the other onboarding steps sharing the
     * same view model.
     */
    private val viewModel: BaseOnboardingViewModel by activityViewModels()

    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    private var binding: FragmentMacroRatioOnboardingBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMacroRatioOnboardingBinding.bind(view)

        binding?.run {
            root.setBackgroundResource(viewModel.backgroundColorRes)

            observe(this@MacroRatioOnboardingFragment, viewModel.topInsetSize) {
                updateStatusBarMargin(tvTitle, it)
            }

            btnAction.setClickListener { viewModel.onForwardClicked() }

            // The white checkbox selector is used only when the view model reports the new
            // background.
            val checkboxBackground = if (viewModel.hasNewBackground()) {
                R.drawable.selector_checkbox_white
            } else {
                R.drawable.selector_checkbox
            }

            val adapter = DietOptionsOnboardingAdapter(
                viewModel.inputBackgroundRes,
                checkboxBackground
            )
            // Each selected preset is passed straight to the view model, which drives the list and
            // action-button observers below.
            adapter.setItemSelectionListener {
                viewModel.onDietPresetSet(it)
            }
            rvTypeOptions.adapter = adapter

            observe(this@MacroRatioOnboardingFragment, viewModel.dietPresetList) {
                adapter.submitList(it)
            }

            observe(this@MacroRatioOnboardingFragment, viewModel.dietPresetCTA) {
                // The button and its background view are both toggled from the same value, so they
                // stay in step.
                btnAction.enableIf(it)
                vButtonBackground.enableIf(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding onto a destroyed view
        // hierarchy.
        binding = null
    }
}
