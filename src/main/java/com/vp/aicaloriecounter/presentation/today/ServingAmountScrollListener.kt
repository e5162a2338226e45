/*
 * Receives a page position and marks that page active on the indicator view, keeping the indicator
 * in step with scrolling.
 */
package com.vp.aicaloriecounter.presentation.today

import com.vp.aicaloriecounter.databinding.FragmentTodayBinding

internal class ServingAmountScrollListener(private val viewBinding: FragmentTodayBinding) : (Int)  -> Unit {
    override fun invoke(position: Int) {
        viewBinding.vIndicator.activatePage(position)
    }
}
