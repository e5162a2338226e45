/*
 * Runs the onboarding flow as a non-swipeable ViewPager2 whose pages and current step come from an
 * activity-scoped BaseOnboardingViewModel. The page list feeds the adapter, and each step emission
 * moves the pager and updates either the progress bar or the page indicator. Both system back and
 * the back icon are routed to viewModel.onBackClicked. The first onboardingFinished emission saves
 * the user details and hands navigation to the main activity.
 */
package com.vp.aicaloriecounter.presentation.onboarding

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.log
import com.vp.aicaloriecounter.core.extensions.mainActivity
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.FragmentBaseOnboardingBinding
import com.vp.aicaloriecounter.presentation.widgets.OnboardingViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class BaseOnboardingFragment : Hilt_BaseOnboardingFragment(R.layout.fragment_base_onboarding) {

    private var binding: FragmentBaseOnboardingBinding? = null
    private val viewModel: BaseOnboardingViewModel by activityViewModels()
    /**
     * Handles system back only while the fragment is resumed, because it is added in onResume and
     * removed in onPause.
     */
    private val backClickCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onBackClicked()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentBaseOnboardingBinding.bind(view)
        this.binding = binding
        binding ?: return

        setupTopMargin()
        setupViewPager()

        binding.ivBack.setClickListener {
            viewModel.onBackClicked()
        }

        // Swiping is disabled, so this observer is the only place the page changes; smoothScroll
        // false makes it jump straight to the page.
        observe(viewModel.onboardingStep) { position ->
            binding.vOnboarding.setCurrentItem(position.position, false)
            if(viewModel.showNewProgressBar()) {
                binding.vPageProgress.isVisible = position.step.indicatorVisible
            } else {
                binding.ivProgressCheckmark.isVisible = position.step == BaseOnboardingStep.MacroRatioSetup
                binding.vPageIndicator.isVisible = position.step.indicatorVisible
            }
            updateIndicatorProgress(position)
        }

        // take(1) stops the save-and-navigate sequence from running more than once; the 300 ms
        // delay runs before the main activity navigates home.
        observe(viewModel.onboardingFinished.take(1)) {
            viewModel.saveUserDetails()
            delay(300)
            mainActivity {
                goHomeAfterOnboarding()
            }
        }
    }

    /**
     * Progress is counted against a fixed total of 16 steps, so steps removed from the flow can't increment the indicator.
     * Even removing a single step will make the indicator never reach the end.
     */
    fun updateIndicatorProgress(step: StepWithPosition) {
        val binding = binding ?: return
        lifecycleScope.launch {
            val indicatorStep = withContext(Dispatchers.IO + viewModel.exceptionCatcher.ctx) {
                val onboardingSteps = viewModel.onboardingFlowSteps.value
                // If the step name is not found, indexOfFirst returns -1, so this becomes 0 and
                // the count below comes out as -1.
                val uptoCurrentStep = onboardingSteps.indexOfFirst { it.name == step.step.name } +1
                // Example: for flow [A counts, B skipped, C counts] with current C, take(3) keeps
                // two counting steps, giving index 1.
                onboardingSteps
                    .take(uptoCurrentStep)
                    .filter { it.incrementsIndicatorStep }.size -1
            }

            // The back icon stays hidden on the first counted step, whose index is 0, and while
            // the loading step shows.
            binding.ivBack.isVisible = viewModel.showIcons() && indicatorStep > 0 && step.step != BaseOnboardingStep.LoadingProgressBar

            if(viewModel.showNewProgressBar()) {
                // Example: indicatorStep 3 gives (4/16.0*100).toInt() = 25 percent.
                binding.vPageProgress.setProgress(((indicatorStep+1)/16.0 * 100).toInt(), true)
            } else {
                binding.vPageIndicator.activatePage(indicatorStep)
            }
        }
    }

    private fun setupTopMargin() {
        val binding = binding ?: return
        // The view model keeps both system-bar insets for other screens. The insets are returned
        // unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            viewModel.topInsetSize.value = insets.top
            viewModel.bottomInsetSize.value = insets.bottom
            binding.vPageProgress.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.top
            }
            binding.vPageIndicator.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.top
            }
            binding.ivBack.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.top
            }
            log(insets.top, "insets.top")
            return@setOnApplyWindowInsetsListener windowInsets
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes the helpers that read it return early once the view is gone.
        binding = null
    }

    private fun setupViewPager() {
        val binding = binding ?: return
        if(!viewModel.showNewProgressBar()) {
            // Sixteen dots match the fixed total that the progress math divides by.
            binding.vPageIndicator.setPageSize(16, true)
            binding.vPageIndicator.activatePage(0)
        }

        binding.vOnboarding.apply {
            isUserInputEnabled = false
        }

        observe(viewModel.onboardingFragments) {
            // Each new page list replaces the adapter. The child fragment manager and the view
            // lifecycle tie the pages to this fragment's view.
            binding.vOnboarding.adapter =
                OnboardingViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The callback is re-enabled on each resume, since onPause removed it from the dispatcher.
        backClickCallback.isEnabled = true
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,backClickCallback)
    }

    override fun onPause() {
        backClickCallback.remove()
        super.onPause()
    }
}
