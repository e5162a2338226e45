/*
 * Shows a bottom sheet offering a monthly and a yearly premium plan, with a free-trial switch, and
 * starts the purchase. On view creation it asks the activity-scoped PaymentViewModel for products
 * and redraws from every PaymentState it emits: selection highlight, button and trial texts,
 * prices and price-view constraints. Clicks and the switch only forward to the view model, whose
 * new state comes back through the same observer. A loader flow from the billing manager drives a
 * delayed LoaderDialog, a successful purchase closes the sheet and may navigate, and on view
 * destruction the meal-log view model is told whether premium was bought.
 */
package com.vp.aicaloriecounter.presentation.premium

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.enableIf
import com.vp.aicaloriecounter.core.extensions.log
import com.vp.aicaloriecounter.core.extensions.mainActivity
import com.vp.aicaloriecounter.core.extensions.openOnBrowser
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.FragmentPaymentShortBinding
import com.vp.aicaloriecounter.presentation.chat.MealLogViewModel
import com.vp.aicaloriecounter.presentation.premium.payment.PaymentState
import com.vp.aicaloriecounter.presentation.premium.payment.PrePaymentStep
import com.vp.aicaloriecounter.presentation.premium.payment.changeConstraints
import com.vp.aicaloriecounter.presentation.premium.payment.priceViewWithTrial
import com.vp.aicaloriecounter.presentation.premium.payment.priceViewWithoutTrial
import com.vp.aicaloriecounter.presentation.widgets.LoaderDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PaymentShortFragment : Hilt_PaymentShortFragment(R.layout.fragment_payment_short) {

    /**
     * Holds the result of the latest purchase callback and is reported to mealLogViewModel in
     * onDestroyView, so it stays false if no purchase completes.
     */
    private var hasPurchasedPremium = false

    override val peakPercent: Float = 1f
    override val heightPercent: Float = 1f

    private val viewModel: PaymentViewModel by activityViewModels()
    private val mealLogViewModel: MealLogViewModel by activityViewModels()
    /**
     * Matches the argument by exact enum name; a missing argument or a name matching no entry
     * yields null, which hides the premium label and skips post-payment navigation.
     */
    private val prePaymentStep by lazy {
        val stepName = arguments?.getString("KEY_PREPAYMENT_STEP") ?: ""
        PrePaymentStep.entries.associateBy { it.name }[stepName]
    }

    /**
     * Cleared in onDestroyView so the helper methods return early instead of touching views that
     * no longer exist.
     */
    private var binding: FragmentPaymentShortBinding? = null
    private var loaderDialog: LoaderDialog? = null
    private var loaderJob: Job? = null

    /**
     * Every call first drops the shown dialog and any pending show job, so repeated emissions
     * never stack dialogs; a true value shows the dialog only after 100 ms, so a false value
     * arriving inside that window cancels the job and nothing appears.
     */
    private fun toggleLoader(visible: Boolean) {
        // Called every time "loaderSubject" emits a value
        visible.log("paymentLoader")
        loaderDialog?.dismiss()
        loaderDialog = null
        loaderJob?.cancel()
        if (!visible) return
        loaderJob = lifecycleScope.launch {
            delay(100)
            loaderDialog = LoaderDialog(requireContext()).showDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPaymentShortBinding.bind(view)
        val binding2 = binding ?: return

        // Prices are not returned here; they reach the screen through paymentState.
        viewModel.getProducts()

        viewModel.paymentState.observe(viewLifecycleOwner) {
            val selectedPosition = it.selectedPosition
            // Position 0 is monthly and any other value is yearly; for example position 1
            // highlights vYearly, enables the sale badge and puts the trial, if on, on the yearly
            // plan.
            val isMonthlyPlan = selectedPosition == 0
            binding2.apply {
                vYearlySale.text = "Save ${it.saleForMonthlyPlan}%"
                ivNoPayment.isVisible = it.isTrialEnabled
                tvNoPaymentLabel.isVisible = it.isTrialEnabled
                activateOption(isMonthlyPlan)
                reflectTrialStatus(it.isTrialEnabled)
                setPriceData(it, it.isTrialEnabled, isMonthlyPlan)
            }
        }

        // The switch changes no text itself; button and trial labels update only when the
        // resulting state is observed.
        binding2.tvSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onTrialStatusChanged(isChecked)
        }

        binding2.apply {
            // Only these three steps show the label; a null step hides it.
            vPremiumLabel.isVisible = prePaymentStep in listOf(
                PrePaymentStep.CHAT,
                PrePaymentStep.Today,
                PrePaymentStep.PROGRESS
            )
            vMonthly.setClickListener { viewModel.onPackageChanged(0) }
            vYearly.setClickListener { viewModel.onPackageChanged(1) }
            btnAction.setClickListener { onContinueClicked() }
        }

        // Collected in the fragment's lifecycleScope but gated by the view lifecycle, so
        // toggleLoader runs while the view is at least CREATED.
        viewModel.billingManager.loaderSubject.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            Lifecycle.State.CREATED
        ).onEach {
            toggleLoader(it)
        }.launchIn(lifecycleScope)

        viewModel.logOfferRemoteEventForView(prePaymentStep)
        viewModel.logRemoteEventForEntry(prePaymentStep)

        // Handle external back press call
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // Registered against viewLifecycleOwner, so it is removed with the view; system
                // back then logs the back event and dismisses, like onBackClicked.
                override fun handleOnBackPressed() = onBackClicked()
            })
    }

    internal fun reflectTrialStatus(isChecked: Boolean) {
        val binding = binding ?: return
        binding.apply {
            // Trial on shows start-trial wording; off falls back to the plain continue texts.
            btnAction.setText(if (isChecked) R.string.start_trial else R.string.onboarding_continue_action)
            tvTrial.setText(if (isChecked) R.string.enabled_trial else R.string.not_sure_yet)
        }
    }

    internal fun activateOption(isMonthly: Boolean) {
        val binding = binding ?: return
        binding.apply {

            vYearly.isSelected = !isMonthly
            vMonthly.isSelected = isMonthly

            tvMonthlyTitle.isSelected = isMonthly
            tvMonthlyNewPrice.isSelected = isMonthly

            tvYearlyTitle.isSelected = !isMonthly
            tvYearlyNewPrice.isSelected = !isMonthly

            // When monthly is selected the yearly sale badge is disabled and drawn at half alpha.
            vYearlySale.enableIf(!isMonthly, disabledAlpha = 0.5f)
        }
    }

    internal fun setPriceData(
        state: PaymentState,
        isTrialEnabled: Boolean,
        isMonthlyPlan: Boolean
    ) {
        val binding = binding ?: return
        // Shared suffix for the yearly line in all three branches; for example a value of 4.99
        // gives "(only 4.99/month)".
        val monthlyPriceForYearlyPlan = "(only ${state.monthlyPriceForYearlyPlan}/month)"
        // The trial is always shown on whichever plan is selected, and that plan alone gets
        // priceViewWithTrial constraints; the other keeps the plain title and price.
        if (isTrialEnabled) {
            if (isMonthlyPlan) {
                binding.apply {

                    // Trial on the monthly plan
                    tvMonthlyTitle.setText(R.string.free_trial_price)
                    tvMonthlyNewPrice.text = "Then ${state.monthlyPrice}"

                    tvYearlyTitle.setText(R.string.one_year)
                    tvYearlyNewPrice.text = "${state.yearlyPrice} $monthlyPriceForYearlyPlan"

                    root.changeConstraints {
                        priceViewWithTrial(tvMonthlyTitle, tvMonthlyNewPrice, vMonthly)
                        priceViewWithoutTrial(tvYearlyTitle, tvYearlyNewPrice, vYearly)
                    }
                }
            } else {
                binding.apply {
                    tvMonthlyTitle.setText(R.string.one_month)
                    tvMonthlyNewPrice.text = state.monthlyPrice

                    // Trial on the yearly plan
                    tvYearlyTitle.setText(R.string.free_trial_price)
                    // Yearly with trial reads, for example, "Then 39.99 (only 3.33/month)" under
                    // the free-trial title.
                    tvYearlyNewPrice.text = "Then ${state.yearlyPrice} $monthlyPriceForYearlyPlan"

                    root.changeConstraints {
                        priceViewWithoutTrial(tvMonthlyTitle, tvMonthlyNewPrice, vMonthly)
                        priceViewWithTrial(tvYearlyTitle, tvYearlyNewPrice, vYearly)
                    }
                }
            }
        } else {
            // Without a trial both plans use plain titles and the same constraints, undoing any
            // earlier trial layout.
            binding.apply {
                tvMonthlyTitle.setText(R.string.one_month)
                tvMonthlyNewPrice.text = state.monthlyPrice

                tvYearlyTitle.setText(R.string.one_year)
                tvYearlyNewPrice.text = "${state.yearlyPrice} $monthlyPriceForYearlyPlan"

                root.changeConstraints {
                    priceViewWithoutTrial(tvMonthlyTitle, tvMonthlyNewPrice, vMonthly)
                    priceViewWithoutTrial(tvYearlyTitle, tvYearlyNewPrice, vYearly)
                }
            }
        }
    }

    private fun onPrivacyPolicyClicked() {
        activity?.openOnBrowser(getString(R.string.url_privacy_policy))
    }

    private fun onTermsOfUseClicked() {
        activity?.openOnBrowser(getString(R.string.url_term_of_service))
    }

    private fun onBackClicked() {
        // The back event is logged before the sheet is dismissed.
        viewModel.logRemoteEventForBack()
        dismissBottomSheet()
    }

    private fun onContinueClicked() {
        // Only a true result navigates; a false result leaves the sheet open and overwrites any
        // earlier flag.
        viewModel.purchase(requireActivity()) { isPurchased ->
            hasPurchasedPremium = isPurchased
            if (hasPurchasedPremium) performPostPaymentNavigation()
        }
    }

    private fun performPostPaymentNavigation() {
        // The sheet is closed first; of all steps, only PROGRESS then opens history, and a null
        // step just closes.
        dismissBottomSheet()
        prePaymentStep?.let { prePaymentStep ->
            when (prePaymentStep) {
                PrePaymentStep.PROGRESS -> mainActivity { goToHistory() }
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reports the flag on every view destruction, including the dismiss that follows a
        // successful purchase; binding is cleared afterwards.
        mealLogViewModel.onPaymentScreenClosed(hasPurchasedPremium)
        binding = null
    }
}
