/*
 * Forwards each Today screen tip it receives to the fragment's reflectCurrentTip, as a suspending
 * callback for a collector.
 */
package com.vp.aicaloriecounter.presentation.today

import com.vp.aicaloriecounter.presentation.onboarding.tips.TodayScreenTips

internal class CurrentTipHandler(private val receiver: TodayFragment) : suspend (TodayScreenTips) -> Unit {
    override suspend fun invoke(todayScreenTip: TodayScreenTips) {
        receiver.reflectCurrentTip(todayScreenTip)
    }
}
