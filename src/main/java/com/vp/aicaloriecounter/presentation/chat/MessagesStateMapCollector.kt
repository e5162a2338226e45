/*
 * A forwarding collector that casts each incoming value to a messages state, lets the view model
 * add a time header, and then emits the result downstream.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.presentation.chat.list.models.MessagesState

import kotlinx.coroutines.flow.FlowCollector

class MessagesStateMapCollector<T>(
    private val collector: FlowCollector<MessagesState>,
    private val viewModel: MealLogViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value of any other type throws a ClassCastException here.
        val messagesState = value as MessagesState
        val updatedMessagesState = viewModel.addTimeHeader(messagesState)
        collector.emit(updatedMessagesState)
    }
}
