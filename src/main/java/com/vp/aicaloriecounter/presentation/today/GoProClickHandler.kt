/*
 * Forwards a no-argument click callback to the fragment's onGoProClicked.
 */
package com.vp.aicaloriecounter.presentation.today

internal class GoProClickHandler(private val fragment: TodayFragment) : () -> Unit {
    override fun invoke() = fragment.onGoProClicked()
}
