/*
 * Shows the dinner step of the reminder onboarding flow and keeps its views in step with a view
 * model shared across the activity. Time-picker edits and taps on the no-meal label are sent to
 * the view model, whose dinner time and disabled flag are observed back into the picker and the
 * label. The action button moves the flow on by one step.
 */
package com.vp.aicaloriecounter.presentation.reminderOnboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.FragmentReminderSetupDinnerBinding
import com.vp.aicaloriecounter.presentation.widgets.time_picker.OnTimeChangedListener
import com.vp.aicaloriecounter.presentation.widgets.time_picker.TimePickerView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReminderSetupDinnerFragment :
    Hilt_ReminderSetupDinnerFragment(R.layout.fragment_reminder_setup_dinner) {
    private var binding: FragmentReminderSetupDinnerBinding? = null
    /**
     * Being activity-scoped, this view model keeps its step counter and alarm state across the
     * fragments of one activity.
     */
    private val viewModel by activityViewModels<ReminderSetupViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentReminderSetupDinnerBinding.bind(view)
        binding?.apply {
            btnAction.setClickListener {
                // Raises the shared step counter by exactly one.
                viewModel.currentStep.value++
            }

            // Each emitted dinner time is copied into the picker, so it shows the stored value
            // when the view is rebuilt.
            observe(viewModel.dinnerAlarmTime) {
                picker.setHour(it.time.hour)
                picker.setMinute(it.time.minute)
            }
            picker.setOnTimeChangedListener(object : OnTimeChangedListener {
                override fun onTimeChanged(view: TimePickerView, hourOfDay: Int, minute: Int) {
                    viewModel.onDinnerAlarmTimeChanged(hourOfDay, minute)
                }
            })

            // Toggles whether the dinner reminder is turned off
            tvNoMeal.setClickListener {
                // Sends the opposite of the current flag, so a disabled reminder becomes enabled
                // and the reverse.
                viewModel.updateDinnerAlarmAvailability(!viewModel.isDinnerAlarmDisabled.value)
            }
            observe(viewModel.isDinnerAlarmDisabled) {
                // The selected state mirrors the flag rather than each tap.
                tvNoMeal.isSelected = it
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views while the fragment instance may still
        // live, and later binding?. calls do nothing.
        binding = null
    }
}
