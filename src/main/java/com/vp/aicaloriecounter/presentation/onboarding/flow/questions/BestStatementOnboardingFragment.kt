/*
 * Shows an onboarding question where the user picks one statement from a list, with the forward
 * action enabled only when the shared view model allows it. After binding the layout, the view
 * subscribes to view model streams for the top inset, the button state and the options. Option
 * taps go back through onStatementSet, and forward taps go through onForwardClicked.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.questions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.enableIf
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.core.extensions.updateStatusBarMargin
import com.vp.aicaloriecounter.databinding.FragmentBestStatementOnboardingBinding
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel
import com.vp.aicaloriecounter.presentation.onboarding.OnboardingOptionsAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BestStatementOnboardingFragment :
    Hilt_BestStatementOnboardingFragment(R.layout.fragment_best_statement_onboarding) {

    private var binding: FragmentBestStatementOnboardingBinding? = null

    /**
     * Scoped to the activity, so every onboarding step reads and writes the same answers.
     */
    private val viewModel: BaseOnboardingViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentBestStatementOnboardingBinding.bind(view).also { this.binding = it }
            ?: return
        binding.root.setBackgroundResource(viewModel.backgroundColorRes)

        observe(viewModel.topInsetSize) {
            updateStatusBarMargin(binding.tvTitle, it)
        }

        val btnForward = binding.btnAction
        btnForward.setClickListener {
            viewModel.onForwardClicked()
        }
        // The button and its background view follow the same flag, so they enable or disable
        // together.
        observe(viewModel.statementCTA) {
            btnForward.enableIf(it)
            binding.vButtonBackground.enableIf(it)
        }

        val statementOptionsAdapter = OnboardingOptionsAdapter(
            viewModel::onStatementSet,
            viewModel.optionBackgroundRes,
            viewModel.showIcons(),
        )
        binding.rvTypeOptions.adapter = statementOptionsAdapter
        observe(viewModel.statementList) {
            statementOptionsAdapter.submitList(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so keeping the binding would hold the destroyed view
        // hierarchy.
        binding = null
    }
}
