/*
 * Shows a subscription offer screen that loads products through the activity-scoped
 * PaymentViewModel and displays the yearly price next to the discounted annual price. The billing
 * manager's loader flow drives a loading dialog, and the action button starts a purchase that pops
 * this screen when its callback runs. Both the purchase and close buttons report clicks through
 * OfferViewModel. The screen hides the navigation bars while its view exists and shows them again
 * in onDestroyView.
 */
package com.vp.aicaloriecounter.presentation.offer

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.log
import com.vp.aicaloriecounter.core.extensions.mainActivity
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.FragmentOfferBinding
import com.vp.aicaloriecounter.presentation.premium.PaymentViewModel
import com.vp.aicaloriecounter.presentation.widgets.LoaderDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OfferFragment : Hilt_OfferFragment(R.layout.fragment_offer) {

    private val viewModel: PaymentViewModel by activityViewModels()
    private val offerViewModel: OfferViewModel by activityViewModels()

    private var binding: FragmentOfferBinding? = null
    private var loaderDialog: LoaderDialog? = null
    private var loaderJob: Job? = null

    /**
     * Any current dialog is dismissed and any pending show is cancelled first, so repeated true
     * values never stack dialogs. Showing waits 100 ms, so if false arrives within that time the
     * job is cancelled and no dialog appears.
     */
    private fun toggleLoader(show: Boolean) {
        log(show, "togglePaymentLoader")
        loaderDialog?.dismiss()
        loaderDialog = null
        loaderJob?.cancel()
        if (show)
            loaderJob = lifecycleScope.launch {
                delay(100)
                loaderDialog = LoaderDialog(requireContext()).showDialog()
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentOfferBinding.bind(view)
        this.binding = binding

        binding.apply {
            // The header's top margin takes the system bar inset, so the header sits below the
            // status bar; the insets are returned unconsumed for child views.
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, windowInsets ->
                val insets =
                    windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

                ivHeader.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = insets.top
                }

                windowInsets
            }

            rvBenefits.adapter = BenefitsAdapter()

            viewModel.getProducts()
            // Reads the formatted prices from the payment state; the discounted price is inserted
            // into the billed_annually string.
            viewModel.paymentState.observe(viewLifecycleOwner) { state ->
                tvOfferOldPrice.text = state.yearlyPrice
                tvOfferNewPrice.text = getString(R.string.billed_annually, state.yearlyPriceDiscount)
            }

            // Each loader value is passed to toggleLoader while the view lifecycle is at least
            // CREATED.
            viewModel.billingManager.loaderSubject
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .onEach(::toggleLoader)
                .launchIn(lifecycleScope)

            btnAction.setClickListener {
                // The second argument is true; the callback pops this screen from the main
                // activity.
                viewModel.purchase(requireActivity(), true) {
                    mainActivity {
                        popCurrentScreen()
                    }
                }
                offerViewModel.logClickPayment()
            }

            ivClose.setClickListener {
                offerViewModel.logClosePayment()
                mainActivity { popCurrentScreen() }
            }
        }

        // The navigation bars stay hidden while the offer is on screen.
        WindowCompat.getInsetsController(requireActivity().window, binding.root)
            .hide(WindowInsetsCompat.Type.navigationBars())
    }

    override fun onDestroyView() {
        // Shows the navigation bars hidden in onViewCreated again, then drops the binding.
        requireActivity().window.let { window ->
            binding?.root?.let {
                WindowCompat.getInsetsController(window, it)
                    .show(WindowInsetsCompat.Type.navigationBars())
                super.onDestroyView()
                binding = null
            }
        }
    }
}
