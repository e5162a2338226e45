/*
 * Shows the diet-choice onboarding step, with all state coming from an onboarding view model
 * shared with the host activity. When the view is created it binds the layout, applies the
 * background and status-bar inset, and sets up observers that set the title from the chosen goal,
 * enable the forward button and fill the option list. Tapping an option reports back to the view
 * model.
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
import com.vp.aicaloriecounter.databinding.FragmentDietOnboardingBinding
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel
import com.vp.aicaloriecounter.presentation.onboarding.OnboardingOptionsAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DietOnboardingFragment :
    Hilt_DietOnboardingFragment(R.layout.fragment_diet_onboarding) {

    /**
     * Scoped to the activity, so every fragment in that activity that asks for it gets this same
     * instance and its saved choices.
     */
    private val viewModel: BaseOnboardingViewModel by activityViewModels()
    private var binding: FragmentDietOnboardingBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDietOnboardingBinding.bind(view).apply {
            root.setBackgroundResource(viewModel.backgroundColorRes)

            observe(viewModel.topInsetSize) { topInset ->
                updateStatusBarMargin(tvTitle, topInset)
            }

            btnAction.setClickListener {
                viewModel.onForwardClicked()
            }

            observe(viewModel.goal) { goalType ->
                tvTitle.setText(goalType.dietTitleRes)
            }

            // The button and its background view are toggled together from the same flag.
            observe(viewModel.dietCTA) { enabled ->
                btnAction.enableIf(enabled)
                vButtonBackground.enableIf(enabled)
            }

            // The adapter is attached before the list is observed, so each emitted option list has
            // a target.
            val adapter = OnboardingOptionsAdapter(
                viewModel::onDietSet,
                viewModel.optionBackgroundRes,
                viewModel.showIcons()
            )
            rvTypeOptions.adapter = adapter
            observe(viewModel.dietList) { options ->
                adapter.submitList(options)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view, and keeping the binding would hold
        // destroyed views.
        binding = null
    }
}
