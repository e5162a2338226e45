/*
 * Requests the app review prompt by emitting a side effect to its collectors.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.presentation.chat.messages.ChatSideEffects

private suspend fun MealLogViewModel.onSuccessfulMealRecord(){
    _sideEffects.emit(ChatSideEffects.ShowAppReview)
}
