/*
 * Collector that passes each non-empty list downstream and drops empty ones, so an emitted []
 * never reaches the downstream.
 */
package com.vp.aicaloriecounter.presentation.today

import kotlinx.coroutines.flow.FlowCollector

internal class TodayFilteredFlow5Collector(private val downstream: FlowCollector<List<String>>) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        if (value.isNotEmpty()) downstream.emit(value)
    }
}
