/*
 * Lets the user choose a reminder time and then asks for notification permission before onboarding
 * moves on. The time picker starts from the view model's weightAlarmTime, and each change is
 * pushed back through onAlarmTimeChanged, so the view model always holds the latest choice. The
 * action button advances at once when the permission is already held. Otherwise it requests
 * notificationPermission, and onboarding advances whatever the user answers, with the granted flag
 * logged.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.user

import android.view.View
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.hasNotificationPermission
import com.vp.aicaloriecounter.core.extensions.notificationPermission
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.core.extensions.updateStatusBarMargin
import com.vp.aicaloriecounter.databinding.FragmentReminderOnboardingBinding
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel
import com.vp.aicaloriecounter.presentation.widgets.time_picker.OnTimeChangedListener
import com.vp.aicaloriecounter.presentation.widgets.time_picker.TimePickerView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReminderOnboardingFragment : Hilt_ReminderOnboardingFragment(R.layout.fragment_reminder_onboarding) {

    private var binding: FragmentReminderOnboardingBinding? = null

    private val viewModel: BaseOnboardingViewModel by activityViewModels()

    /**
     * The boolean passed in is the grant result; the view model advances before it is logged, even
     * on a denial.
     */
    private val permissionCallback: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            viewModel.onForwardClicked()
            viewModel.logPermissionResult(it)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding = FragmentReminderOnboardingBinding.bind(view)
        val binding = this.binding ?: return
        with(binding) {
            root.setBackgroundResource(viewModel.backgroundColorRes)
            picker.setBackgroundResource(viewModel.inputBackgroundRes)
            observe(viewModel.topInsetSize) { updateStatusBarMargin(tvTitle, it) }
            // When the permission is already held, onForwardClicked runs before logAlarmTime
            // within the same click. When it is not held, the time is logged first and the advance
            // follows later from the permission callback.
            btnAction.setClickListener {
                askForNotificationPermission()
                viewModel.logAlarmTime()
            }

            // The value is read once, and the listener is attached only after setHour and
            // setMinute. Seeding the picker therefore never calls back into onAlarmTimeChanged. A
            // recreated view shows the last chosen time, because every change was already stored
            // in the view model.
            val alarmTime = viewModel.weightAlarmTime.value
            picker.apply {
                setHour(alarmTime.hour)
                setMinute(alarmTime.minute)
                setOnTimeChangedListener(object : OnTimeChangedListener {
                    override fun onTimeChanged(view: TimePickerView, hourOfDay: Int, minute: Int) {
                        viewModel.onAlarmTimeChanged(hourOfDay, minute)
                    }
                })
            }
        }
    }

    private fun askForNotificationPermission() {
        if (requireContext().hasNotificationPermission()) {
            viewModel.onForwardClicked()
        } else {
            permissionCallback.launch(notificationPermission)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment stops holding the destroyed view and its picker listener.
        binding = null
    }
}
