/*
 * Emits the app review side effect through the view model's _sideEffects.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.presentation.chat.messages.ChatSideEffects

internal suspend fun MealLogViewModel.emitShowAppReview() {
    _sideEffects.emit(ChatSideEffects.ShowAppReview)
}
