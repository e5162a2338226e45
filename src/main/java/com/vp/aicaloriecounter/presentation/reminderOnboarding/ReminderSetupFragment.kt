/*
 * Runs a four-page reminder setup flow whose visible page follows the step number in the
 * activity-scoped ReminderSetupViewModel. Child pages and the back button change that step, and
 * the observer here moves the pager to match. A step past the last page ends the flow by saving
 * details and setup status, scheduling the meal reminder, logging, and finishing the activity with
 * its task.
 */
package com.vp.aicaloriecounter.presentation.reminderOnboarding

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.ApplicationController
import com.vp.aicaloriecounter.core.extensions.disableNestedScrolling
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.databinding.FragmentReminderSetupBinding
import com.vp.aicaloriecounter.presentation.widgets.OnboardingViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReminderSetupFragment : Hilt_ReminderSetupFragment(R.layout.fragment_reminder_setup) {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so each helper returns early while it is
     * null.
     */
    private var binding: FragmentReminderSetupBinding? = null
    /**
     * Scoped to the activity, so the page fragments share this instance and its step.
     */
    internal val viewModel: ReminderSetupViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentReminderSetupBinding.bind(view)

        setupViewPager()
        setupBackPress()
        // The pager is set up first; with no adapter, totalItems would be 0 and any step would
        // close the flow.
        observe(viewModel.currentStep) { step ->
            onPageScrolled(step)
        }

        viewModel.logSheetOpened()
    }

    private fun setupBackPress() {
        var isBackEnabled = true
        val callback = object : OnBackPressedCallback(isBackEnabled) {
            override fun handleOnBackPressed() {
                // Back only lowers the shared step, and the observer then moves the pager; on the
                // first page it closes the flow instead.
                if (viewModel.currentStep.value > 0) {
                    viewModel.currentStep.value -= 1
                } else {
                    isBackEnabled = false
                    closeFlow()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun setupViewPager() {
        val binding = binding ?: return
        val fragments = arrayListOf<Fragment>(
            ReminderSetupIntroFragment(),
            ReminderSetupBreakfastFragment(),
            ReminderSetupLunchFragment(),
            ReminderSetupDinnerFragment()
        )

        val adapter = OnboardingViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, fragments)
        binding.vpOnboarding.apply {
            // Swiping is off, so pages change only through the step value.
            isUserInputEnabled = false
            disableNestedScrolling()
            this.adapter = adapter
        }
    }

    private fun onPageScrolled(position: Int) {
        val binding = binding ?: return
        val currentItem = binding.vpOnboarding.currentItem
        val totalItems = binding.vpOnboarding.adapter?.itemCount ?: 0

        // With the four pages, steps 0 to 3 select a page, skipping the move if it is already
        // shown, while step 4 or higher closes the flow.
        if (position < totalItems) {
            if (currentItem != position) navigateStep(position)
            return
        }

        if (position >= totalItems) {
            closeFlow()
        }
    }

    private fun navigateStep(step: Int) {
        val binding = binding ?: return
        binding.vpOnboarding.currentItem = step
        viewModel.logStepIndex(step)
    }

    /**
     * Saving and scheduling run before finishAndRemoveTask ends the activity and its task.
     */
    internal fun closeFlow() {
        viewModel.updateUserDetails()
        viewModel.saveSetupStatus()
        ApplicationController.get().scheduleMealReminderIfNeeded()
        viewModel.logSheetClosed()
        requireActivity().finishAndRemoveTask()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
