/*
 * A screen for choosing a lunch reminder time or marking lunch as skipped, backed by
 * ReminderSetupViewModel. The picker is filled from lunchAlarmTime, and each picker change goes
 * back through onLunchAlarmTimeChanged. The skip option flips isLunchAlarmDisabled, which is shown
 * as the selected state of tvNoMeal. Confirming saves the user details, logs the event, asks for
 * meal reminders to be scheduled and then closes the screen, while the close icon leaves without
 * saving.
 */
package com.vp.aicaloriecounter.presentation.profile.reminders

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.ApplicationController
import com.vp.aicaloriecounter.core.extensions.mainActivity
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.FragmentOnboardingLunchBinding
import com.vp.aicaloriecounter.presentation.reminderOnboarding.ReminderSetupViewModel
import com.vp.aicaloriecounter.presentation.widgets.time_picker.OnTimeChangedListener
import com.vp.aicaloriecounter.presentation.widgets.time_picker.TimePickerView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingLunchFragment : Hilt_OnboardingLunchFragment(
    R.layout.fragment_onboarding_lunch
) {

    /**
     * This is nullable so the binding can be released in onDestroyView, because the fragment can
     * outlive its view.
     */
    private var binding: FragmentOnboardingLunchBinding? = null
    private val viewModel: ReminderSetupViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentOnboardingLunchBinding.bind(view).also { binding = it }

        binding.ivClose.setClickListener {
            mainActivity { popCurrentScreen() }
        }

        binding.btnAction.setClickListener {
            viewModel.updateUserDetails()
            viewModel.logLunchTimeSaved()
            ApplicationController.get().scheduleMealReminderIfNeeded()
            mainActivity { popCurrentScreen() }
        }

        observe(viewModel.lunchAlarmTime) { reminder ->
            binding.picker.setHour(reminder.time.hour)
            binding.picker.setMinute(reminder.time.minute)
        }
        binding.picker.setOnTimeChangedListener(object : OnTimeChangedListener {
            override fun onTimeChanged(view: TimePickerView, hourOfDay: Int, minute: Int) {
                viewModel.onLunchAlarmTimeChanged(hourOfDay, minute)
            }
        })

        binding.tvNoMeal.setClickListener {
            // The current disabled flag is inverted, so true is sent as false. The tvNoMeal
            // highlight is set by the observer below, not here.
            viewModel.updateLunchAlarmAvailability(!viewModel.isLunchAlarmDisabled.value)
        }

        observe(viewModel.isLunchAlarmDisabled) {
            binding.tvNoMeal.isSelected = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding on to the destroyed view
        // hierarchy.
        binding = null
    }
}
