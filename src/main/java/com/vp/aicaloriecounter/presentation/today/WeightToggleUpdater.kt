/*
 * Keeps the two weight toggle labels mutually exclusive: true selects the monthly label and
 * deselects daily, and false does the reverse.
 */
package com.vp.aicaloriecounter.presentation.today

import com.vp.aicaloriecounter.databinding.FragmentTodayBinding

internal class WeightToggleUpdater(val binding: FragmentTodayBinding) : suspend (Boolean) -> Unit {
    override suspend fun invoke(monthly: Boolean) {
        binding.layoutWeight.tvWeightMonthly.isSelected = monthly
        binding.layoutWeight.tvWeightDaily.isSelected = !monthly
    }
}
