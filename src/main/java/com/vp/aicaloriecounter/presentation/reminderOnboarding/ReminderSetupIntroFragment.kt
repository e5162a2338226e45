/*
 * Shows the first page of the reminder setup, whose action button advances the step shared through
 * the activity-scoped ReminderSetupViewModel.
 */
package com.vp.aicaloriecounter.presentation.reminderOnboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.FragmentReminderSetupIntroBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReminderSetupIntroFragment : Hilt_ReminderSetupIntroFragment(R.layout.fragment_reminder_setup_intro) {

    /**
     * This is the same activity-scoped instance the host fragment observes, so raising its step
     * moves the pager.
     */
    private val viewModel: ReminderSetupViewModel by activityViewModels()
    private var binding: FragmentReminderSetupIntroBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentReminderSetupIntroBinding.bind(view)
        val binding = binding ?: return

        binding.btnAction.setClickListener {
            // From step 0 this makes 1, and the host then shows the breakfast page.
            viewModel.currentStep.value += 1
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
