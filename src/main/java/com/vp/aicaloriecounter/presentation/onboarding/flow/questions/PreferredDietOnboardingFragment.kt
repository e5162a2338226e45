/*
 * Shows an onboarding step where the user picks a preferred diet from a list, using a view model
 * shared with the host activity. The view model supplies the list, whether the forward button is
 * enabled and the top inset spacing. Option taps go to onPreferredDietSet through the adapter, and
 * the forward button calls onForwardClicked. The binding exists only from onViewCreated until
 * onDestroyView.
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
import com.vp.aicaloriecounter.databinding.FragmentPreferredDietOnboardingBinding
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel
import com.vp.aicaloriecounter.presentation.onboarding.OnboardingOptionsAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreferredDietOnboardingFragment : Hilt_PreferredDietOnboardingFragment(R.layout.fragment_preferred_diet_onboarding) {
    private var binding: FragmentPreferredDietOnboardingBinding? = null
    /**
     * Scoped to the activity, so every onboarding step shares one view model and its answers.
     */
    private val viewModel by activityViewModels<BaseOnboardingViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPreferredDietOnboardingBinding.bind(view)
        // A local non-null copy lets the observer lambdas use the views without null checks.
        val b = binding ?: return

        b.root.setBackgroundResource(viewModel.backgroundColorRes)

        observe(viewModel.topInsetSize) { topInset ->
            updateStatusBarMargin(b.tvTitle, topInset)
        }

        b.btnAction.setClickListener {
            viewModel.onForwardClicked()
        }

        // The button and its background are toggled together so both show whether the diet choice
        // can be submitted.
        observe(viewModel.preferredDietCTA) { canSubmit ->
            b.btnAction.enableIf(canSubmit)
            b.vButtonBackground.enableIf(canSubmit)
        }

        // Tapping an option calls onPreferredDietSet on the shared view model.
        val adapter = OnboardingOptionsAdapter(
            viewModel::onPreferredDietSet,
            viewModel.optionBackgroundRes,
            viewModel.showIcons(),
        )
        b.rvTypeOptions.adapter = adapter

        observe(viewModel.preferredDietList) { preferredDietList ->
            adapter.submitList(preferredDietList)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after they are destroyed.
        binding = null
    }
}
