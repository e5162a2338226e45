/*
 * Suspending callback that shows or hides the log-weight tip after a 300 ms pause; the delay
 * suspends, so it must run in a coroutine.
 */
package com.vp.aicaloriecounter.presentation.today

import android.view.View
import com.vp.aicaloriecounter.databinding.FragmentTodayBinding

internal class LogWeightTipVisibility(val binding: FragmentTodayBinding) : suspend (Boolean) -> Unit {
    override suspend fun invoke(visible: Boolean) {
        kotlinx.coroutines.delay(300L)
        binding.layoutWeight.logWeightTip.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
