/*
 * Collects the user's name during onboarding and enables the forward button only when the view
 * model allows it. Each text change goes to the view model, whose usernameCTA stream enables or
 * disables the button and its background, which both start disabled. Pressing the button closes
 * the keyboard, waits, logs the name and asks the view model to move forward. The binding is held
 * only between onViewCreated and onDestroyView.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.user

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.closeKeyboard
import com.vp.aicaloriecounter.core.extensions.enableIf
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.core.extensions.showKeyboard
import com.vp.aicaloriecounter.core.extensions.updateStatusBarMargin
import com.vp.aicaloriecounter.databinding.FragmentUsernameOnboardingBinding
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UsernameOnboardingFragment : Hilt_UsernameOnboardingFragment(R.layout.fragment_username_onboarding) {

    private var binding: FragmentUsernameOnboardingBinding? = null

    /**
     * Scoped to the host activity, so this fragment shares one view model instance with that
     * activity.
     */
    private val viewModel: BaseOnboardingViewModel by activityViewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.binding = FragmentUsernameOnboardingBinding.bind(view)
        // The local non-null copy is what every listener and observer below captures.
        val binding = this.binding ?: return

        binding.root.setBackgroundResource(viewModel.backgroundColorRes)
        binding.vInput.setBackgroundResource(viewModel.inputBackgroundRes)

        observe(viewModel.topInsetSize) { size ->
            updateStatusBarMargin(binding.tvTitle, size)
        }

        binding.btnAction.setClickListener { onNextClicked() }
        // Stays disabled until usernameCTA emits true.
        binding.btnAction.enableIf(false)
        binding.vButtonBackground.enableIf(false)

        binding.etUsername.setOnEditorActionListener { _, _, _ ->
            if (binding.btnAction.isEnabled)
                onNextClicked()
            false
        }
        binding.etUsername.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Reads the field's current text rather than the callback argument.
                    val typed = binding.etUsername.text?.toString()
                    // The hint shows only while the field is empty.
                    binding.etUsername.hint = if (typed.isNullOrEmpty()) getString(R.string.enter_here) else ""
                    // Sends every keystroke, including null or empty text, so the view model can
                    // re-evaluate usernameCTA.
                    viewModel.onUsernameSet(typed)
                }
                override fun afterTextChanged(s: Editable?) {}
            }
        )

        observe(viewModel.usernameCTA) { isEnabled ->
            binding.btnAction.enableIf(isEnabled)
            binding.vButtonBackground.enableIf(isEnabled)
        }

        // Returning true marks the editor action as handled.
        binding.etUsername.setOnEditorActionListener { _, _, _ ->
            closeKeyboard()
            true
        }

        binding.vInput.setClickListener {
            requireActivity().showKeyboard(binding.etUsername)
        }

        binding.root.setClickListener {
            closeKeyboard()
        }
    }

    private fun onNextClicked() {
        // Tied to the fragment's lifecycle, so the coroutine is cancelled if the fragment is
        // destroyed during the delay.
        lifecycleScope.launch {
            this@UsernameOnboardingFragment.closeKeyboard()
            delay(200) // wait for keyboard to close
            // Logs the name before the view model moves forward.
            viewModel.logUsernameSet()
            viewModel.onForwardClicked()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the destroyed view is not kept alive.
        binding = null
    }

}
