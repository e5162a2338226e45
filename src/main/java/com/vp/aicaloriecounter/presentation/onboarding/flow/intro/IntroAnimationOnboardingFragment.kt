/*
 * Runs an animated intro that shows four greeting bubbles in turn, driven by taps on one action
 * button. In onViewCreated, both the button and its background start disabled. A coroutine waits
 * OnBoardingDelay.NextButton.amount, hides the loading bubble, enables the button and slides in
 * the first greeting. Taps then advance a counter: reflectBubbleState swaps the greetings and logs
 * each step, and comeIn centres each new greeting over the button. Both helpers do nothing once
 * binding is null.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.intro

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.enableIf
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.core.extensions.showWithAnimation
import com.vp.aicaloriecounter.databinding.FragmentIntroAnimationOnboardingBinding
import com.vp.aicaloriecounter.presentation.chat.list.models.OnBoardingDelay
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class IntroAnimationOnboardingFragment : Hilt_IntroAnimationOnboardingFragment(
    R.layout.fragment_intro_animation_onboarding,
) {
    private var binding: FragmentIntroAnimationOnboardingBinding? = null

    private val viewModel: BaseOnboardingViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentIntroAnimationOnboardingBinding
            .bind(view)
            .apply {
                // The counter lives only for this view, so a recreated view starts again at the
                // first greeting.
                var requiredSteps = 0

                btnAction.setClickListener {
                    requiredSteps++

                    if (requiredSteps > 3) {
                        viewModel.onForwardClicked()
                    } else {
                        reflectBubbleState(requiredSteps)
                    }
                }
            }
            ?.also {
                // Disabled first so the counter cannot advance before the first greeting has come
                // in.
                it.btnAction.enableIf(enable = false)
                it.vButtonBackground.enableIf(enable = false)

                lifecycleScope.launch {
                    delay(OnBoardingDelay.NextButton.amount)

                    it.vBubbleLoading.cancelAnimation()
                    it.vBubbleLoading.showWithAnimation(false)

                    // Waits another 300 ms after hiding the loading bubble before the button
                    // becomes usable.
                    delay(300L)

                    it.vButtonBackground.enableIf(enable = true)
                    it.btnAction.enableIf(enable = true)

                    it.tvGreetingOne.comeIn()
                }
            }
    }

    /**
     * Step 1 swaps greeting one for two, step 2 swaps two for three and step 3 swaps three for
     * four. Any other value changes nothing but is still logged.
     */
    private fun reflectBubbleState(requiredSteps: Int): Unit = binding?.run {
        when (requiredSteps) {
            1 -> {
                tvGreetingOne.showWithAnimation(false)
                tvGreetingTwo.comeIn()
            }
            2 -> {
                tvGreetingTwo.showWithAnimation(false)
                tvGreetingThree.comeIn()
            }
            3 -> {
                tvGreetingThree.showWithAnimation(false)
                tvGreetingFour.comeIn()

                // Relabelled at step 3 because the next tap leaves this screen.
                btnAction.setText(R.string.lets_go)
            }
        }

        viewModel.logIntroNextClick(requiredSteps)

    } ?: Unit

    // Centres the bubble horizontally over the action button with an animated transition
    private fun TextView.comeIn(): Unit = binding?.run {
        // Cloning the root's current constraints keeps every other view in place, so only this
        // bubble's start and end constraints change.
        val constraintSet = ConstraintSet()

        constraintSet.clone(root)

        constraintSet.connect(id, ConstraintSet.END, btnAction.id, ConstraintSet.END)
        constraintSet.connect(id, ConstraintSet.START, btnAction.id, ConstraintSet.START)

        AutoTransition().apply {
            duration = 300L
        }.also {
            // This must be called before applyTo so that the constraint change is captured and
            // animated over 300 ms.
            TransitionManager.beginDelayedTransition(root, it)
        }

        constraintSet.applyTo(root)
    } ?: Unit

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared so the helpers return Unit instead of touching views that no longer exist.
        binding = null
    }
}
