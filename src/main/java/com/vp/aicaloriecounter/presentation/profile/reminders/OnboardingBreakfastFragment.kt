/*
 * Shows a screen where the user picks a breakfast reminder time or marks breakfast as skipped,
 * backed by ReminderSetupViewModel. The view model's breakfast alarm time fills the picker, and
 * picker changes go back to the view model. The action button saves user details, logs the saved
 * time, asks the application to schedule meal reminders and pops the screen; the close icon only
 * pops it.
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
import com.vp.aicaloriecounter.databinding.FragmentOnboardingBreakfastBinding
import com.vp.aicaloriecounter.presentation.reminderOnboarding.ReminderSetupViewModel
import com.vp.aicaloriecounter.presentation.widgets.time_picker.OnTimeChangedListener
import com.vp.aicaloriecounter.presentation.widgets.time_picker.TimePickerView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingBreakfastFragment :
    Hilt_OnboardingBreakfastFragment(R.layout.fragment_onboarding_breakfast) {

    /**
     * Nullable so the views can be dropped in onDestroyView; it is set in onViewCreated.
     */
    private var binding: FragmentOnboardingBreakfastBinding? = null
    private val viewModel: ReminderSetupViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOnboardingBreakfastBinding.bind(view)
        val b = binding ?: return

        b.ivClose.setClickListener { mainActivity { popCurrentScreen() } }

        b.btnAction.setClickListener {
            viewModel.updateUserDetails()
            viewModel.logBreakfastTimeSaved()
            ApplicationController.get().scheduleMealReminderIfNeeded()
            mainActivity { popCurrentScreen() }
        }

        observe(viewModel.breakfastAlarmTime) { reminder ->
            b.picker.setHour(reminder.time.hour)
            b.picker.setMinute(reminder.time.minute)
        }

        b.picker.setOnTimeChangedListener(object : OnTimeChangedListener {
            override fun onTimeChanged(view: TimePickerView, hourOfDay: Int, minute: Int) {
                viewModel.onBreakfastAlarmTimeChanged(hourOfDay, minute)
            }
        })

        b.tvNoMeal.setClickListener {
            // Sends the inverse of the current flag; for example, false becomes true, and the
            // observer below then marks the label selected.
            val current = viewModel.isBreakfastAlarmDisabled.value
            viewModel.updateBreakfastAlarmAvailability(!current)
        }

        observe(viewModel.isBreakfastAlarmDisabled) { disabled ->
            b.tvNoMeal.isSelected = disabled
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment keeps no views after they are destroyed.
        binding = null
    }
}
