/*
 * Parameterless click callback that forwards to the fragment's onIntakeInfoClicked handler.
 */
package com.vp.aicaloriecounter.presentation.today

internal class IntakeInfoClickHandler(private val receiver: TodayFragment) : () -> Unit {
    override fun invoke() {
        receiver.onIntakeInfoClicked()
    }
}
