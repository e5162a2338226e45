/*
 * Shows the reminder tip onboarding screen, with the activity-scoped onboarding view model as its
 * source of data. The only wiring done here keeps the title below the status bar by applying each
 * top inset value the view model emits. The fragment also holds an injected haptics manager and a
 * nullable animation job. Teardown cancels that job first, then clears the binding.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.tips

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels

import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.updateStatusBarMargin
import com.vp.aicaloriecounter.core.managers.HapticsManager
import com.vp.aicaloriecounter.databinding.FragmentReminderTipOnboardingBinding
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Job

@AndroidEntryPoint
class ReminderTipOnboardingFragment : com.vp.aicaloriecounter.presentation.onboarding.flow.tips.Hilt_ReminderTipOnboardingFragment(
    R.layout.fragment_reminder_tip_onboarding,
) {

    /**
     * Shared with the other onboarding fragments because it is scoped to the activity.
     */
    private val viewModel by activityViewModels<BaseOnboardingViewModel>()

    private var binding: FragmentReminderTipOnboardingBinding? = null

    /**
     * Filled by Hilt when the fragment is attached; because it is lateinit, reading it earlier
     * throws.
     */
    @Inject lateinit var hapticsManager: HapticsManager

    /**
     * Null until a job is assigned; the safe call in onDestroyView skips cancelling in that case.
     */
    private var animationJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding = FragmentReminderTipOnboardingBinding.bind(view)
        this.binding?.let { binding ->

            observe(viewModel.topInsetSize) { px ->
                updateStatusBarMargin(binding.tvTitle, px)
            }
        }
    }

    override fun onDestroyView() {
        // The cancel runs before the binding is cleared, so a running animation coroutine is
        // stopped while its views still exist.
        animationJob?.cancel() // important: cancel coroutine
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy, since the fragment instance can
        // outlive it.
        binding = null
    }
}
