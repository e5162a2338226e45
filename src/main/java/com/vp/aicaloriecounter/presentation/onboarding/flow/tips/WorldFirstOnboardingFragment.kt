/*
 * Shows a static onboarding screen whose only wiring is moving the title below the status bar,
 * using the top inset size published by the activity-scoped onboarding view model. There is no
 * button handling; the view binding lives only while the view exists, and teardown cancels
 * animationJob if one is set.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.tips

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.updateStatusBarMargin
import com.vp.aicaloriecounter.databinding.FragmentWorldFirstOnboardingBinding
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@AndroidEntryPoint
class WorldFirstOnboardingFragment : Hilt_WorldFirstOnboardingFragment(R.layout.fragment_world_first_onboarding) {

    private val viewModel: BaseOnboardingViewModel by activityViewModels()

    private var binding: FragmentWorldFirstOnboardingBinding? = null
    private var animationJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val newBinding = FragmentWorldFirstOnboardingBinding.bind(view)
        this.binding = newBinding

        val binding = binding ?: return

        // Each inset value from the shared view model is applied as a margin on the title.
        observe(viewModel.topInsetSize) { topInsetSize ->
            updateStatusBarMargin(binding.tvTitle, topInsetSize)
        }
    }

    override fun onDestroyView() {
        // Cancelled before the view is torn down, so any running job stops before the binding
        // below is cleared.
        animationJob?.cancel()
        super.onDestroyView()
        // Released so the fragment does not keep destroyed views alive.
        binding = null
    }
}
