/*
 * Shows the breakfast step of a reminder setup flow. The time picker shows the view model's
 * breakfast alarm time, and changes on the picker go back to the view model. The "no meal" control
 * switches the alarm's disabled flag, and the action button moves the shared step forward. The
 * binding is held only from onViewCreated until onDestroyView.
 */
package com.vp.aicaloriecounter.presentation.reminderOnboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.FragmentReminderSetupBreakfastBinding
import com.vp.aicaloriecounter.presentation.widgets.time_picker.OnTimeChangedListener
import com.vp.aicaloriecounter.presentation.widgets.time_picker.TimePickerView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReminderSetupBreakfastFragment :
    Hilt_ReminderSetupBreakfastFragment(R.layout.fragment_reminder_setup_breakfast) {

    /**
     * Scoped to the activity, so every step fragment in the flow shares the same step counter and
     * alarm state.
     */
    private val viewModel: ReminderSetupViewModel by activityViewModels()

    private var binding: FragmentReminderSetupBreakfastBinding? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentReminderSetupBreakfastBinding.bind(view).also { inBinding ->
            inBinding.btnAction.setClickListener {
                // Adds one to the current step, so step 2 becomes 3; no upper limit is checked
                // here.
                viewModel.currentStep.value = viewModel.currentStep.value + 1
            }


            observe(viewModel.breakfastAlarmTime) { reminder ->
                inBinding.picker.setHour(reminder.time.hour)
                inBinding.picker.setMinute(reminder.time.minute)
            }

            inBinding.picker.setOnTimeChangedListener(object : OnTimeChangedListener {
                override fun onTimeChanged(
                    view: TimePickerView,
                    hourOfDay: Int,
                    minute: Int,
                ) {
                    // Update viewModel
                    viewModel.onBreakfastAlarmTimeChanged(hourOfDay, minute)
                }
            })

            inBinding.tvNoMeal.setClickListener {
                // Sends the opposite of the current flag, so true becomes false.
                viewModel.updateBreakfastAlarmAvailability(!viewModel.isBreakfastAlarmDisabled.value)
            }


            observe(viewModel.isBreakfastAlarmDisabled) { isDisabled ->
                inBinding.tvNoMeal.isSelected = isDisabled
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to the destroyed view hierarchy.
        binding = null
    }
}
