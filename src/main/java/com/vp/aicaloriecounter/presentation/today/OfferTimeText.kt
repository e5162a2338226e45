/*
 * Writes the given string unchanged into the offer card's time text view, with no formatting.
 */
package com.vp.aicaloriecounter.presentation.today

import com.vp.aicaloriecounter.databinding.FragmentTodayBinding

internal class OfferTimeText(private val binding: FragmentTodayBinding) : (String) -> Unit {
    override fun invoke(value: String) {
        binding.layoutOffer.tvTime.text = value
    }
}
