/*
 * Shows an offer card as a dialog that logs its display, then either closes on skip or closes and
 * asks the main activity to show the offer, logging each choice through the shared offer view
 * model. Whenever its view is torn down, it marks app onboarding as finished in the chat view
 * model.
 */
package com.vp.aicaloriecounter.presentation.offer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.mainActivity
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.FragmentPaymentDialogBinding
import com.vp.aicaloriecounter.presentation.chat.MealLogViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OfferDialogFragment : Hilt_OfferDialogFragment(R.layout.fragment_payment_dialog) {

    override val widthPercent: Float = 0.85f
    override val heightPercent: Float = 0.6f

    /**
     * Both view models are activity-scoped, so they outlive this dialog and are shared with the
     * host activity.
     */
    private val offerViewModel by activityViewModels<OfferViewModel>()
    private val chatViewModel by activityViewModels<MealLogViewModel>()

    private var binding: FragmentPaymentDialogBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentPaymentDialogBinding.bind(view)
        binding?.run {
            // Runs on each view creation, so a recreated dialog logs another show.
            offerViewModel.logShowCard()

            btSkip.setClickListener {
                offerViewModel.logCloseCard()
                dismissAllowingStateLoss()
            }

            btnAction.setClickListener {
                offerViewModel.logTapCard()
                dismissAllowingStateLoss()

                mainActivity {
                    showOffer()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Runs however the dialog closed, so onboarding is marked finished whether the user
        // skipped or tapped the action.
        chatViewModel.onAppOnboardingFinished(true)

        super.onDestroyView()
        // Cleared so the fragment stops referencing the destroyed views.
        binding = null
    }
}
