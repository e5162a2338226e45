/*
 * Runs the onboarding step where the user picks a gender from a list and a birth year from a
 * number picker. Both choices go to an onboarding view model scoped to the activity, so they are
 * shared with the other onboarding screens. The view is set up in onViewCreated: it applies the
 * view model's background resources, observes the top inset, button state and gender list, and
 * turns picker positions into ages. The forward button moves the flow on and logs the year.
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
import com.vp.aicaloriecounter.core.managers.DateManager
import com.vp.aicaloriecounter.databinding.FragmentGenderOnboardingBinding
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel
import com.vp.aicaloriecounter.presentation.onboarding.OnboardingOptionsAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

@AndroidEntryPoint
class GenderOnboardingFragment : Hilt_GenderOnboardingFragment(R.layout.fragment_gender_onboarding) {

    /**
     * activityViewModels returns one instance per host activity, so choices made here survive
     * moving between onboarding fragments.
     */
    private val viewModel: BaseOnboardingViewModel by activityViewModels()
    private var binding: FragmentGenderOnboardingBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentGenderOnboardingBinding.bind(view).apply {

            root.setBackgroundResource(viewModel.backgroundColorRes)
            layoutPicker.setBackgroundResource(viewModel.inputBackgroundRes)

            observe(viewModel.topInsetSize) { topInset ->
                updateStatusBarMargin(vScrollLayout, topInset)
            }

            // Moves forward first, then logs the year.
            fun goForward() {
                viewModel.onForwardClicked()
                viewModel.logYearSet()
            }

            btnAction.setClickListener { goForward() }

            val yearList = DateManager.getYearsArray()
            // Read once, so later changes to age don't move the picker.
            val defaultAge = viewModel.age.value

            vPickerYears.apply {
                displayedValues = yearList
                minValue = 1
                maxValue = yearList.size
                // Picker value comes from the stored age: with 80 years listed and age 30, value =
                // 79 - (30 - 15) = 64; age 15 gives 79.
                value = (yearList.size - 1) - (defaultAge - 15)
            }

            val currentYear = LocalDate.now().year
            // Picker values are 1-based indexes into the year list; the view model receives an age.
            vPickerYears.setOnValueChangedListener { _, _, value ->
                val yearText = yearList[value - 1]
                // The age is this year minus the chosen year, ignoring month and day.
                val age = currentYear - yearText.toInt()
                viewModel.onYearSet(age)
            }

            // The same flag enables both the button and its background view.
            observe(viewModel.genderCTA) { isActive ->
                btnAction.enableIf(isActive)
                vButtonBackground.enableIf(isActive)
            }

            val adapter = OnboardingOptionsAdapter(
                itemSelectionCallback = viewModel::onGenderSet,
                backgroundRes = viewModel.optionBackgroundRes,
                showIcons = viewModel.showIcons(),
            )
            rvTypeOptions.adapter = adapter
            observe(viewModel.genderList) {
                adapter.submitList(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be freed while the fragment instance lives on.
        binding = null
    }
}
