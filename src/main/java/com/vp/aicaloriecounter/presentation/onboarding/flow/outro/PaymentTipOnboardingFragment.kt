/*
 * Shows an onboarding paywall step where the user picks a monthly or yearly plan, turns a free
 * trial on or off, and buys. Both view models are activity-scoped, so this screen shares their
 * state with the hosting activity. onViewCreated wires clicks to those view models, requests
 * products, and redraws on every paymentState emission through activateOption, reflectTrialStatus
 * and setPriceData. A billing loader flow shows or hides a delayed loader dialog. The binding
 * exists only between onViewCreated and onDestroyView, and the render helpers return early when it
 * is null.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.outro

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.enableIf
import com.vp.aicaloriecounter.core.extensions.log
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.openOnBrowser
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.core.extensions.updateStatusBarMargin
import com.vp.aicaloriecounter.databinding.FragmentPaymentOnboardingBinding
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel
import com.vp.aicaloriecounter.presentation.premium.PaymentViewModel
import com.vp.aicaloriecounter.presentation.premium.payment.PaymentState
import com.vp.aicaloriecounter.presentation.premium.payment.changeConstraints
import com.vp.aicaloriecounter.presentation.premium.payment.priceViewWithTrial
import com.vp.aicaloriecounter.presentation.premium.payment.priceViewWithoutTrial
import com.vp.aicaloriecounter.presentation.premium.reviews.PaymentReviewAdapter
import com.vp.aicaloriecounter.presentation.widgets.LoaderDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PaymentTipOnboardingFragment : Hilt_PaymentTipOnboardingFragment(R.layout.fragment_payment_onboarding) {

    /**
     * Set in onViewCreated and cleared in onDestroyView; helpers read it through a null check, so
     * late callbacks draw nothing.
     */
    private var binding: FragmentPaymentOnboardingBinding? = null
    private val onBoardingViewModel: BaseOnboardingViewModel by activityViewModels()
    private val viewModel: PaymentViewModel by activityViewModels()
    private var loaderDialog: LoaderDialog? = null
    /**
     * Holds the pending delayed dialog show, so a later toggle can cancel it before the dialog
     * appears.
     */
    private var loaderJob: Job? = null
    private var scrolling: Job? = null

    /**
     * Every call first dismisses any shown dialog and cancels any pending show, so repeated events
     * leave at most one dialog. With spin true the dialog appears after 100 ms; if false arrives
     * within those 100 ms, the job is cancelled and nothing is shown.
     */
    private fun toggleLoader(spin: Boolean) {
        spin.log("togglePaymentLoader")
        loaderDialog?.dismiss()
        loaderDialog = null

        loaderJob?.cancel()
        if (spin) {
            loaderJob = lifecycleScope.launch {
                delay(100L)
                loaderDialog = LoaderDialog(requireContext()).showDialog()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept as a local val so the closures below capture a non-null binding.
        val binding = FragmentPaymentOnboardingBinding.bind(view)
        this.binding = binding

        // Each inset emission pushes the title and close button below the status bar.
        observe(onBoardingViewModel.topInsetSize) { size ->
            updateStatusBarMargin(binding.tvTitle, size)
            updateStatusBarMargin(binding.ivClose, size)
        }

        with(binding) {
            // Closing the paywall moves onboarding forward the same way a successful purchase
            // does, and also logs the cancel.
            ivClose.setClickListener {
                onBoardingViewModel.onForwardClicked()
                onBoardingViewModel.logCancelClicked()
            }
            btnAction.setClickListener(1000L) { onContinueClicked() }

            if (onBoardingViewModel.hasNewBackground()) {
                binding.root.setBackgroundResource(onBoardingViewModel.backgroundColorRes)
            }

            vpReviews.adapter = PaymentReviewAdapter()

            // Auto-advance the reviews pager every 3 seconds
            scrolling = lifecycleScope.launch {
                while (isActive) {
                    delay(3_000)
                    // The pager wraps modulo 90: from item 89, next is 90 and 90 % 90 selects item
                    // 0. The loop lives in lifecycleScope, which outlives the view, so
                    // onDestroyView cancels it.
                    val next = vpReviews.currentItem + 1
                    vpReviews.setCurrentItem(next % 90, true)
                }
            }

            // The switch only reports the change; the labels and prices update when paymentState
            // emits.
            tvSwitch.setOnCheckedChangeListener { _, isChecked ->
                onBoardingViewModel.logTrialEnabled(isChecked)
                viewModel.onTrialStatusChanged(isChecked)
            }
        }

        viewModel.getProducts()

        // selectedPosition 0 means monthly, and any other value renders as yearly. Every emission
        // redraws selection, trial texts and prices together.
        viewModel.paymentState.observe(viewLifecycleOwner) { state ->
            val isMonthlySelected = state.selectedPosition == 0
            // The sale percentage is shown on the yearly badge.
            binding.vYearlySale.text = "Save ${state.saleForMonthlyPlan}%"
            binding.ivNoPayment.isVisible = state.isTrialEnabled
            binding.tvNoPaymentLabel.isVisible = state.isTrialEnabled

            activateOption(isMonthlySelected)
            reflectTrialStatus(state.isTrialEnabled)
            setPriceData(state, state.isTrialEnabled, isMonthlySelected)
        }

        // Package indices 0 and 1 match the selectedPosition check in the state observer.
        binding.vMonthly.setClickListener {
            viewModel.onPackageChanged(0)
            onBoardingViewModel.logPackageSelected(0)
        }

        binding.vYearly.setClickListener {
            viewModel.onPackageChanged(1)
            onBoardingViewModel.logPackageSelected(1)
        }

        // The flow is collected in lifecycleScope but gated by the view lifecycle at CREATED. Each
        // emitted Boolean goes to toggleLoader.
        viewModel.billingManager.loaderSubject
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .onEach { toggleLoader(it) }
            .launchIn(lifecycleScope)
    }

    /**
     * Chooses the action button text and the trial label text from the trial flag.
     */
    private fun reflectTrialStatus(isTrialEnabled: Boolean) {
        val binding = binding ?: return
        with(binding) {
            val continueText =
                if (isTrialEnabled) R.string.start_trial else R.string.onboarding_continue_action
            val trialText = if (isTrialEnabled) R.string.enabled_trial else R.string.not_sure_yet
            btnAction.setText(continueText)
            tvTrial.setText(trialText)
        }
    }

    /**
     * Selection flags on the two option containers and their texts are exact opposites. The sale
     * badge is passed true to enableIf only when yearly is selected.
     */
    private fun activateOption(isMonthlySelected: Boolean) {
        val binding = binding ?: return
        with(binding) {
            vYearly.isSelected = !isMonthlySelected
            vMonthly.isSelected = isMonthlySelected

            tvMonthlyTitle.isSelected = isMonthlySelected
            tvMonthlyNewPrice.isSelected = isMonthlySelected

            tvYearlyTitle.isSelected = !isMonthlySelected
            tvYearlyNewPrice.isSelected = !isMonthlySelected

            vYearlySale.enableIf(!isMonthlySelected, 0.5f)
        }
    }

    /**
     * There are three cases. With the trial off, both plans show plain titles and prices. With the
     * trial on, only the selected plan gets the free-trial title, a "Then …" price and the trial
     * constraint layout. For example, yearly selected with yearlyPrice "$59.99" and
     * monthlyPriceForYearlyPlan "$5.00" gives "Then $59.99 (only $5.00/month)".
     */
    private fun setPriceData(
        state: PaymentState,
        isTrialEnabled: Boolean,
        isMonthlySelected: Boolean
    ) {
        val binding = binding ?: return
        with(binding) {
            // This suffix is appended to the yearly price in all three cases.
            val discount = "(only ${state.monthlyPriceForYearlyPlan}/month)"
            when {
                !isTrialEnabled -> {
                    tvMonthlyTitle.setText(R.string.one_month)
                    tvYearlyTitle.setText(R.string.one_year)
                    tvMonthlyNewPrice.text = state.monthlyPrice
                    tvYearlyNewPrice.text = "${state.yearlyPrice} $discount"

                    root.changeConstraints {
                        priceViewWithoutTrial(tvMonthlyTitle, tvMonthlyNewPrice, vMonthly)
                        priceViewWithoutTrial(tvYearlyTitle, tvYearlyNewPrice, vYearly)
                    }
                }

                isMonthlySelected -> {
                    tvMonthlyTitle.setText(R.string.free_trial_price)
                    tvYearlyTitle.setText(R.string.one_year)
                    tvMonthlyNewPrice.text = "Then ${state.monthlyPrice}"
                    tvYearlyNewPrice.text = "${state.yearlyPrice} $discount"

                    root.changeConstraints {
                        priceViewWithTrial(tvMonthlyTitle, tvMonthlyNewPrice, vMonthly)
                        priceViewWithoutTrial(tvYearlyTitle, tvYearlyNewPrice, vYearly)
                    }
                }

                else -> {
                    tvMonthlyTitle.setText(R.string.one_month)
                    tvYearlyTitle.setText(R.string.free_trial_price)
                    tvMonthlyNewPrice.text = state.monthlyPrice
                    tvYearlyNewPrice.text = "Then ${state.yearlyPrice} $discount"

                    root.changeConstraints {
                        priceViewWithoutTrial(tvMonthlyTitle, tvMonthlyNewPrice, vMonthly)
                        priceViewWithTrial(tvYearlyTitle, tvYearlyNewPrice, vYearly)
                    }
                }
            }
        }
    }

    private fun onContinueClicked() {
        // Onboarding advances only when the purchase callback reports true; otherwise the user
        // stays on this screen.
        viewModel.purchase(requireActivity()) { result ->
            if (result) onBoardingViewModel.onForwardClicked()
        }
    }

    /**
     * Opens a URL from string resources in the browser; does nothing when the fragment is detached
     * from its activity.
     */
    private fun onPrivacyPolicyClicked() {
        activity?.openOnBrowser(getString(R.string.url_privacy_policy))
    }

    private fun onTermsOfUseClicked() {
        activity?.openOnBrowser(getString(R.string.url_term_of_service))
    }

    /**
     * The scroll loop is cancelled before the view goes away, and binding is cleared afterwards so
     * helpers stop touching dead views.
     */
    override fun onDestroyView() {
        scrolling?.cancel()
        super.onDestroyView()
        binding = null
    }
}
