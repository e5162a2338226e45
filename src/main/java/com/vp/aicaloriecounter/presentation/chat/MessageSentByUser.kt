/*
 * Handles a typed chat message: empty input is ignored, otherwise the text is shown, stored and
 * checked against send limits. Within limits the text goes to validation and the send is counted;
 * past a limit a stored limit message is shown instead and nothing is counted.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.domain.models.meal.MealData
import com.vp.aicaloriecounter.domain.models.meal.MealSource
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTextMessage
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.models.OnBoardingDelay

import kotlinx.coroutines.delay

internal suspend fun MealLogViewModel.messageSentByUser(
    userNewMessage: String
) {
    // Empty text stops before anything is shown, stored or counted.
    if (userNewMessage.isEmpty()) return

    val userTextMessage = ChatTypes.Outgoing.TextMessage(
        message = ChatTextMessage.Message(message = userNewMessage),
        time = getTimeForMessage(),
        id = getNewID(),
    )
    addChatMessage(true) { userTextMessage }

    // Clears any earlier meal, marking the next one as text-sourced, before limits can block.
    currentMealToRecord = MealData.getEmptyData(
        mealSource = MealSource.Text,
    )

    chatRepository.insertChatMealMessage(
        userNewMessage = userTextMessage,
        context = application,
    )

    val limit = limitsPreferences.checkLimitsOnSend(imageBased = false)
    if (limit == null) {
        validateUserMessage(message = userNewMessage)
    } else {
        delay(OnBoardingDelay.ButtonAppear.amount)
        val limitMessage = getLimitMessage(limitType = limit)
        addChatMessage{ limitMessage }
        chatRepository.insertChatMealMessage(
            userNewMessage = limitMessage,
            context = application,
        )
        return
    }

    limitsPreferences.onMessageSent(
        imageBased = false,
    )
}
