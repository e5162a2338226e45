/*
 * Lets the user pick a time for the weight-log reminder or switch the reminder off, with its state
 * held in ReminderSetupViewModel. The view binding is created in onViewCreated and cleared in
 * onDestroyView, and setupEditMode wires every listener and observer between those two points. The
 * ViewModel's stored reminder time fills the picker, and picker edits go back to it through
 * onAlarmTimeChanged. The action button saves the choice, asks ApplicationController to schedule
 * reminders and closes the screen.
 */
package com.vp.aicaloriecounter.presentation.profile.reminders

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.ApplicationController
import com.vp.aicaloriecounter.core.extensions.mainActivity
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.FragmentWeightLogTimeSetupBinding
import com.vp.aicaloriecounter.presentation.reminderOnboarding.ReminderSetupViewModel
import com.vp.aicaloriecounter.presentation.widgets.time_picker.OnTimeChangedListener
import com.vp.aicaloriecounter.presentation.widgets.time_picker.TimePickerView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingWeightLogTimeFragment :
    Hilt_OnboardingWeightLogTimeFragment(R.layout.fragment_weight_log_time_setup) {

    /**
     * Nullable so the fragment does not keep the view tree after onDestroyView; it is usable only
     * between onViewCreated and onDestroyView.
     */
    private var binding: FragmentWeightLogTimeSetupBinding? = null

    private val viewModel: ReminderSetupViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentWeightLogTimeSetupBinding.bind(view)
        setupEditMode()
    }

    private fun setupEditMode() {

        // Nothing is wired if the binding is absent.
        with(binding ?: return) {

            ivClose.setClickListener {
                mainActivity {
                    popCurrentScreen()
                }
            }

            // User details are updated and the save is logged before the reminder scheduling call,
            // and the screen is popped last.
            btnAction.setClickListener {
                viewModel.updateUserDetails()
                viewModel.logWeightLogTimeSaved()
                ApplicationController.get().scheduleMealReminderIfNeeded()
                mainActivity {
                    popCurrentScreen()
                }
            }

            observe(this@OnboardingWeightLogTimeFragment, viewModel.weightLogReminder) {
                picker.setHour(
                    it.hour
                )
                picker.setMinute(it.minute)
            }

            observe(this@OnboardingWeightLogTimeFragment, viewModel.isWeightAlarmDisabled) {
                // The selected state mirrors whether the weight alarm is disabled; tapping this
                // view asks the ViewModel to update that status.
                tvNoMeal.isSelected = it
            }

            tvNoMeal.setClickListener {
                viewModel.updateWeightLogStatus()
            }

            picker.setOnTimeChangedListener(object : OnTimeChangedListener {
                override fun onTimeChanged(view: TimePickerView, hourOfDay: Int, minute: Int) {
                    viewModel.onAlarmTimeChanged(hourOfDay, minute)
                }
            })

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so no view is reached after the view is destroyed while the fragment
        // itself lives on.
        binding = null
    }
}
