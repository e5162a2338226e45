/*
 * Flow that re-emits upstream lists but skips empty ones; each collect call wraps its collector in
 * a new filtering collector.
 */
package com.vp.aicaloriecounter.presentation.today

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TodayFilteredFlow4(private val upstream: Flow<List<String>>) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect(TodayFilteredFlow4Collector(collector))
    }
}
