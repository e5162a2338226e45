/*
 * Lists the one-off actions the chat screen can be told to perform, such as playing a sound or
 * opening a screen. Object cases carry no data; class cases carry their payload.
 */
package com.vp.aicaloriecounter.presentation.chat.messages

import com.vp.aicaloriecounter.core.managers.SoundEffect
import com.vp.aicaloriecounter.presentation.chat.list.ChatMessageEvents

sealed class ChatSideEffects {
    class StartSoundEffect(val sound: SoundEffect) : ChatSideEffects()
    data object ShowOffer : ChatSideEffects()
    class ShowProgressMessage(val message: String) : ChatSideEffects()
    /**
     * Wraps the whole ShowFoodOptions chat event rather than copying its fields.
     */
    class ShowFoodOptions(val mealData: ChatMessageEvents.ShowFoodOptions) : ChatSideEffects()
    class OpenMealDetails(val mealId: String) : ChatSideEffects()
    data object OpenTodayScreen : ChatSideEffects()
    data object ShowSurvey : ChatSideEffects()
    data object ShowAppReview : ChatSideEffects()
}
