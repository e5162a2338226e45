/*
 * Shows an onboarding screen that asks for the alarm permission and then moves the shared
 * onboarding view model forward. The action button advances at once if the permission is already
 * held. Otherwise it opens the intent from getAlarmIntent, and when that activity returns the
 * fragment advances and logs whether the permission is now held. The view model is scoped to the
 * activity, so the forward step and the background choices come from state shared with the other
 * onboarding screens.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.user

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.getAlarmIntent
import com.vp.aicaloriecounter.core.extensions.hasAlarmPermission
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.core.extensions.updateStatusBarMargin
import com.vp.aicaloriecounter.databinding.FragmentPermissionOnboardingBinding
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PermissionOnboardingFragment : Hilt_PermissionOnboardingFragment(R.layout.fragment_permission_onboarding) {

    private var binding: FragmentPermissionOnboardingBinding? = null

    private val viewModel: BaseOnboardingViewModel by activityViewModels()

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. The result code is ignored, so onboarding advances whether or not
     * the user granted anything; the real outcome is read again from the context for the log.
     */
    private val alarmCallback: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.onForwardClicked()
            viewModel.logAlarmPermission(requireContext().hasAlarmPermission())
        }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding = FragmentPermissionOnboardingBinding.bind(view)
        val binding = this.binding ?: return
        with(binding) {
            root.setBackgroundResource(viewModel.backgroundColorRes)
            // Runs again each time the inset size changes, so the title keeps clear of the status
            // bar.
            observe(viewModel.topInsetSize) { updateStatusBarMargin(binding.tvTitle, it) }
            tvAppVersion.text = "2.14.1"
            btnAction.setClickListener { askForAlarmPermission() }

            // When the view model reports the new background, both permission shapes switch to
            // their white variants.
            val backgroundRes =
                if (viewModel.hasNewBackground()) R.drawable.shape_reminder_permission_white else R.drawable.shape_reminder_permission
            vPermission.setBackgroundResource(backgroundRes)

            val boxRes =
                if (viewModel.hasNewBackground()) R.drawable.shape_permission_white else R.drawable.shape_permission
            vPermissionBox.setBackgroundResource(boxRes)
        }
    }

    private fun askForAlarmPermission() {
        // Checking first skips the settings screen, so a user who already has the permission
        // advances with one call and no log entry.
        if (requireContext().hasAlarmPermission()) {
            viewModel.onForwardClicked()
        } else {
            alarmCallback.launch(requireContext().getAlarmIntent())
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view while it sits on
        // the back stack.
        binding = null
    }
}
