/*
 * Shows the offer card for true, and for false hides it with GONE rather than INVISIBLE, so it
 * takes no layout space.
 */
package com.vp.aicaloriecounter.presentation.today

import android.view.View
import com.vp.aicaloriecounter.databinding.FragmentTodayBinding

internal class OfferCardVisibility(private val binding: FragmentTodayBinding) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        binding.layoutOffer.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
