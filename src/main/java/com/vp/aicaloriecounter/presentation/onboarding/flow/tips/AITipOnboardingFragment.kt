/*
 * Shows an onboarding tip screen. Its title is kept below the status bar using the top inset
 * published by the activity-scoped onboarding view model. It also makes sure the shared
 * SoundManager exists while the view is set up. The binding is held only between onViewCreated and
 * onDestroyView.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.tips

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.updateStatusBarMargin
import com.vp.aicaloriecounter.core.managers.SoundManager
import com.vp.aicaloriecounter.databinding.FragmentAiTipOnboardingBinding
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@AndroidEntryPoint
class AITipOnboardingFragment :
    Hilt_AITipOnboardingFragment(R.layout.fragment_ai_tip_onboarding) {

    private var binding: FragmentAiTipOnboardingBinding? = null

    /**
     * Scoped to the activity, so this and the other onboarding fragments share one instance and
     * the same inset value.
     */
    private val viewModel: BaseOnboardingViewModel by activityViewModels()

    private var animationJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local val shadows the nullable field, so the observer below uses the non-null
        // binding for this view.
        val binding = FragmentAiTipOnboardingBinding.bind(view).also { this.binding = it }

        observe(viewModel.topInsetSize) { topInset ->
            updateStatusBarMargin(binding.tvTitle, topInset)
        }

        // Makes sure the shared SoundManager instance exists
        SoundManager.getInstance(requireContext())
    }

    override fun onDestroyView() {
        animationJob?.cancel()
        super.onDestroyView()
        // Cleared after the view is destroyed so the fragment keeps no reference to the old view
        // hierarchy.
        binding = null
    }
}
