package com.vp.aicaloriecounter.presentation.onboarding.flow.loading

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.updateStatusBarMargin
import com.vp.aicaloriecounter.databinding.FragmentLoadingOnboardingBinding
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingStep
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fragment for the loading animation in the onboarding flow.
 * It runs a fake progress animation and uses a simple delay to simulate a loading process,
 * then navigates forward itself.
 */
@AndroidEntryPoint
class LoadingOnboardingFragment : Hilt_LoadingOnboardingFragment(R.layout.fragment_loading_onboarding) {

    private val viewModel: BaseOnboardingViewModel by activityViewModels()
    private var binding: FragmentLoadingOnboardingBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentLoadingOnboardingBinding.bind(view)
        binding?.let {
            it.root.setBackgroundResource(viewModel.backgroundColorRes)
            observe(viewModel.topInsetSize) { topInset ->
                updateStatusBarMargin(it.tvTitle, topInset)
            }

            observe(viewModel.onboardingStep) { stepWithPosition ->
                if (stepWithPosition.step == BaseOnboardingStep.LoadingProgressBar) {
                    // Start the animation and a delay when this step is reached
                    startFakeProgress()
                    lifecycleScope.launch {
                        // The progress loop's delays add up to about 10512 ms (24×72 + 4×260 +
                        // 12×72 + 4×260 + 21×72 + 6×260 + 24×72 + 4×260), so this 11100 ms wait
                        // moves forward roughly 0.6 s after 100 is shown.
                        delay(11100L) // Static wait to simulate loading
                        viewModel.onForwardClicked() // Fragment tells the ViewModel to move forward
                    }
                }
            }
        }
    }

    private fun startFakeProgress() {
        // Without a bound view, no progress is shown, but the forward timer still runs.
        val localBinding = binding ?: return
        // Starts the bar at zero before the loop sets each value from 1 to 100.
        localBinding.ivLoader.setProgress(0)
        lifecycleScope.launch {
            for (i in 1..100) {
                localBinding.tvPercent.text = i.toString()
                localBinding.ivLoader.setProgress(i, true)
                
                // Custom speed pattern for the loading animation, chosen by the next percent value
                val delayTime = when (i + 1) {
                    in 1..25 -> 72L
                    in 26..29 -> 260L
                    in 30..41 -> 72L
                    in 42..45 -> 260L
                    in 46..66 -> 72L
                    in 67..72 -> 260L
                    in 73..96 -> 72L
                    in 97..100 -> 260L
                    else -> null
                }
                
                // Only the last pass (i = 100, key 101) gets null, so there is no pause after the
                // final value.
                if (delayTime != null) {
                    delay(delayTime)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that later calls to startFakeProgress return early.
        binding = null
    }
}
