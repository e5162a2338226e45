package com.vp.aicaloriecounter.presentation.profile.reminders

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.ApplicationController
import com.vp.aicaloriecounter.core.extensions.mainActivity
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.FragmentOnboardingDinnerBinding
import com.vp.aicaloriecounter.presentation.reminderOnboarding.ReminderSetupViewModel
import com.vp.aicaloriecounter.presentation.widgets.time_picker.OnTimeChangedListener
import com.vp.aicaloriecounter.presentation.widgets.time_picker.TimePickerView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen for choosing the dinner reminder time; the picker and the no-meal toggle write into
 * ReminderSetupViewModel, and its observed state drives them back.
 */
@AndroidEntryPoint
class OnboardingDinnerFragment : Hilt_OnboardingDinnerFragment(R.layout.fragment_onboarding_dinner) {
    /**
     * Nullable because the binding is valid only between onViewCreated and onDestroyView, where it
     * is set back to null so no destroyed views are kept.
     */
    private var binding: FragmentOnboardingDinnerBinding? = null

    /**
     * Scoped to this fragment by viewModels(), so its state survives view recreation but not the
     * fragment itself.
     */
    private val viewModel: ReminderSetupViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOnboardingDinnerBinding.bind(view)
        binding?.run {
            ivClose.setClickListener {
                mainActivity { popCurrentScreen() }
            }
            // Details are saved and the save logged before meal reminder scheduling runs, and only
            // then is the screen popped.
            btnAction.setClickListener {
                viewModel.updateUserDetails()
                viewModel.logDinnerTimeSaved()
                ApplicationController.get().scheduleMealReminderIfNeeded()
                mainActivity { popCurrentScreen() }
            }
            // Moves the picker to each emitted alarm time, e.g. 19:30 sets hour 19 and minute 30.
            observe(viewModel.dinnerAlarmTime) {
                picker.setHour(it.time.hour)
                picker.setMinute(it.time.minute)
            }
            picker.setOnTimeChangedListener(object : OnTimeChangedListener {
                override fun onTimeChanged(view: TimePickerView, hourOfDay: Int, minute: Int) {
                    viewModel.onDinnerAlarmTimeChanged(hourOfDay, minute)
                }
            })
            // Sends the negation of the current disabled flag, so each tap flips true to false or
            // back, and the observer below marks the view selected to match.
            tvNoMeal.setClickListener {
                viewModel.updateDinnerAlarmAvailability(!viewModel.isDinnerAlarmDisabled.value)
            }
            observe(viewModel.isDinnerAlarmDisabled) { tvNoMeal.isSelected = it }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
