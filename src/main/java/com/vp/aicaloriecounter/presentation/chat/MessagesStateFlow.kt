/*
 * Adapts an untyped source flow into a flow of messages states.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.presentation.chat.list.models.MessagesState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MessagesStateFlow(
    private val source: Flow<Any>,
    private val viewModel: MealLogViewModel
) : Flow<MessagesState> {
    override suspend fun collect(collector: FlowCollector<MessagesState>) {
        // Each collection wraps the downstream collector, so every source value passes through the
        // view model's time-header step.
        source.collect(MessagesStateMapCollector(collector, viewModel))
    }

}
