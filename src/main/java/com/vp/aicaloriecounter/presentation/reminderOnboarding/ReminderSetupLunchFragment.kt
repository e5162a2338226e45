/*
 * Lunch step of the reminder onboarding flow, where the user picks a lunch reminder time or marks
 * lunch as skipped, then moves on. All state lives in an activity-scoped ReminderSetupViewModel,
 * and the view only observes it and forwards user input.
 */
package com.vp.aicaloriecounter.presentation.reminderOnboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.FragmentReminderSetupLunchBinding
import com.vp.aicaloriecounter.presentation.widgets.time_picker.OnTimeChangedListener
import com.vp.aicaloriecounter.presentation.widgets.time_picker.TimePickerView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReminderSetupLunchFragment : Hilt_ReminderSetupLunchFragment(R.layout.fragment_reminder_setup_lunch) {

    private var binding: FragmentReminderSetupLunchBinding? = null
    /**
     * Activity scope lets every onboarding fragment in this activity share one instance, so the
     * step and chosen times survive moving between steps.
     */
    private val viewModel: ReminderSetupViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentReminderSetupLunchBinding.bind(view)
        // This local non-null copy shadows the field, so the listeners and observers below can use
        // it directly.
        val binding = this.binding ?: return
        binding.btnAction.setClickListener {
            viewModel.currentStep.value += 1
        }


        observe(viewModel.lunchAlarmTime){
            binding.picker.setHour(it.time.hour)
            binding.picker.setMinute(it.time.minute)
        }

        binding.picker.setOnTimeChangedListener(object : OnTimeChangedListener{
            override fun onTimeChanged(view: TimePickerView, hourOfDay: Int, minute: Int) {
                viewModel.onLunchAlarmTimeChanged(hourOfDay, minute)
            }

        })

        // toggles whether the lunch reminder is disabled
        binding.tvNoMeal.setClickListener {
            // It writes the negation of the current value, so each tap flips it, for example from
            // false to true.
            viewModel.updateLunchAlarmAvailability(isDisabled = !viewModel.isLunchAlarmDisabled.value)
        }
        observe(viewModel.isLunchAlarmDisabled){
            binding.tvNoMeal.isSelected = it
        }



    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding keeps the fragment from holding the destroyed view hierarchy.
        binding = null
    }
}
