/*
 * Pairs two chart data lists in swapped order, so the second argument becomes the pair's first
 * element. Because it is a suspend function type, it can serve as a suspending two-list combine
 * step.
 */
package com.vp.aicaloriecounter.presentation.today

import com.vp.aicaloriecounter.presentation.reminder.weightLog.chart.ChartData

internal class ChartDataPairCombiner : suspend (List<ChartData>, List<ChartData>) -> Pair<List<ChartData>, List<ChartData>> {
    override suspend fun invoke(
        first: List<ChartData>,
        second: List<ChartData>
    ): Pair<List<ChartData>, List<ChartData>> {
        // The second list goes first in the resulting pair
        return Pair(second, first)
    }
}
