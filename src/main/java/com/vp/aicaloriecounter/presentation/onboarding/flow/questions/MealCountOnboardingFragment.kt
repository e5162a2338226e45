/*
 * Shows the onboarding question where the user picks meal types, with all state held in the
 * activity-scoped onboarding view model. The view model supplies the styling resources, the option
 * list and whether the forward button is enabled. Option taps go to onMealTypesSet, and the button
 * calls onForwardClicked.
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
import com.vp.aicaloriecounter.databinding.FragmentMealCountOnboardingBinding
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel
import com.vp.aicaloriecounter.presentation.onboarding.OnboardingOptionsAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MealCountOnboardingFragment :
    Hilt_MealCountOnboardingFragment(R.layout.fragment_meal_count_onboarding) {

    /**
     * activityViewModels shares one instance with the other fragments of the same activity.
     */
    private val viewModel: BaseOnboardingViewModel by activityViewModels()
    private var binding: FragmentMealCountOnboardingBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentMealCountOnboardingBinding.bind(view)
        this.binding = binding

        binding?.apply {
            root.setBackgroundResource(viewModel.backgroundColorRes)

            observe(viewModel.topInsetSize) {
                updateStatusBarMargin(tvTitle, it)
            }

            btnAction.setClickListener {
                viewModel.onForwardClicked()
            }

            // The button and its background view are toggled together so both always show the same
            // enabled state.
            observe(viewModel.whichMealCTA) {
                btnAction.enableIf(it)
                vButtonBackground.enableIf(it)
            }

            // Created once per view; later list emissions only resubmit data to it.
            val adapter = OnboardingOptionsAdapter(
                viewModel::onMealTypesSet,
                viewModel.optionBackgroundRes,
                viewModel.showIcons()
            )

            rvTypeOptions.adapter = adapter

            observe(viewModel.mealTypesList) {
                adapter.submitList(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding views that have been destroyed.
        binding = null
    }
}
