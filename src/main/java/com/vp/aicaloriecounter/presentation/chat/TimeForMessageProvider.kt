/*
 * Suspending call that returns the view model's getTimeForMessage result as a ChatTimeModel.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTimeModel

class TimeForMessageProvider(
    private val viewModel: MealLogViewModel
) {

    suspend operator fun invoke(): ChatTimeModel {
        return viewModel.getTimeForMessage()
    }

}
