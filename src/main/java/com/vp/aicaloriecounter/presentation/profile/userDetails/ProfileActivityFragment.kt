/*
 * Lets the user change their activity level using the onboarding layout and options adapter. Taps
 * on options reach the view model through onActivitySet; the action button saves and logs the
 * choice before popping the screen, while the close icon pops it without saving.
 */
package com.vp.aicaloriecounter.presentation.profile.userDetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.mainActivity
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.FragmentOnboardingActivityBinding
import com.vp.aicaloriecounter.presentation.onboarding.OnboardingOptionsAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileActivityFragment : Hilt_ProfileActivityFragment(R.layout.fragment_onboarding_activity) {
    /**
     * Set in onViewCreated and nulled in onDestroyView, so the fragment keeps no views after its
     * view is destroyed.
     */
    private var binding: FragmentOnboardingActivityBinding? = null

    private val viewModel by viewModels<ProfileUserDataViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOnboardingActivityBinding.bind(view) ?: return

        binding?.btnAction?.setClickListener {
            viewModel.updateUserData()
            viewModel.logActivityLevelSaved()
            mainActivity {
                popCurrentScreen()
            }
        }

        binding?.ivClose?.setClickListener {
            mainActivity {
                popCurrentScreen()
            }
        }

        val adapter = OnboardingOptionsAdapter(viewModel::onActivitySet, R.drawable.selector_onboarding_input, false)
        binding?.rvTypeOptions?.adapter = adapter

        // Each new activity list from the view model replaces the adapter's items.
        observe(viewModel.activityList) { activity -> adapter.submitList(activity) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
