/*
 * Shows the onboarding question asking for a reason, wiring a list of options and a forward button
 * to the onboarding view model shared with the host activity. A tapped option goes from the
 * adapter to viewModel.onReasonSet. The view model's reasonCTA state decides whether the button
 * can be used, and its goal state picks the title text.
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
import com.vp.aicaloriecounter.databinding.FragmentReasonOnboardingBinding
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel
import com.vp.aicaloriecounter.presentation.onboarding.OnboardingOptionsAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReasonOnboardingFragment : Hilt_ReasonOnboardingFragment(R.layout.fragment_reason_onboarding) {

    /**
     * Scoped to the activity, so every onboarding step works on the same view model instance.
     */
    private val viewModel by activityViewModels<BaseOnboardingViewModel>()
    /**
     * Nullable, so the view hierarchy can be released while the fragment itself lives on.
     */
    private var binding: FragmentReasonOnboardingBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentReasonOnboardingBinding.bind(view).apply {
            root.setBackgroundResource(viewModel.backgroundColorRes)
            observe(viewModel.topInsetSize) { updateStatusBarMargin(tvTitle, it) }
            btnAction.setClickListener { viewModel.onForwardClicked() }
            observe(viewModel.goal) { tvTitle.setText(it.reasonTitleRes) }
            // The button and its background view are toggled together so they always show the same
            // enabled state.
            observe(viewModel.reasonCTA) {
                btnAction.enableIf(it)
                vButtonBackground.enableIf(it)
            }

            // Built once per view; selections are passed straight back through the onReasonSet
            // method reference.
            val reasonAdapter = OnboardingOptionsAdapter(
                viewModel::onReasonSet,
                viewModel.optionBackgroundRes,
                viewModel.showIcons()
            )
            rvTypeOptions.adapter = reasonAdapter

            observe(viewModel.reasonList) {
                reasonAdapter.submitList(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference keeps the fragment from holding on to destroyed views.
        binding = null
    }
}
