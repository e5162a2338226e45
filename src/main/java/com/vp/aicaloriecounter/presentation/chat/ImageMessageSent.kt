/*
 * Handles a food photo sent in the meal chat: the image message is shown and stored, then limits
 * are checked. If allowed, the image is analysed into a meal; food leads to the serving message,
 * no food to an error and an invalid report. A limit hit instead yields a stored limit message.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.domain.models.meal.MealData
import com.vp.aicaloriecounter.domain.models.meal.MealSource
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatErrorCodes
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.models.OnBoardingDelay

import java.io.File

import kotlinx.coroutines.delay

internal suspend fun MealLogViewModel.onImageMessageSent(
    imageFile: File,
    userNewMessage: String
) {
    val newImageMessage = ChatTypes.Outgoing.Image(
        image = imageFile.absolutePath,
        time = getTimeForMessage(),
        id = getNewID()
    )
    addChatMessage(true) { newImageMessage }

    // Reset to an empty image meal before the limit check, so a blocked send leaves no meal from
    // an earlier message.
    currentMealToRecord = MealData.getEmptyData(
        mealSource = MealSource.Image,
    )

    chatRepository.insertChatMealMessage(
        userNewMessage = newImageMessage,
        context = application
    )

    val limit = limitsPreferences.checkLimitsOnSend(imageBased = true)
    if (limit == null) {
        // Start time is taken before image analysis, so the logged elapsed time includes it.
        val timeNow = System.currentTimeMillis()

        val mealData = MealData(
            mealSource = MealSource.Image,
            meal = foodSearchRepository.initializeMealFromImage(imageFile)
        )
        currentMealToRecord = mealData.getMealModel()
        updateWithInitialMealType()

        if (mealData.containsFood()) {
            latestUserMessage = userNewMessage
            loggingManager.logTimeElapsed(
                startTime = timeNow,
                message = userNewMessage,
            )
            showServingMessage(mealData)
            limitsPreferences.onMessageSent(imageBased = true)
            // Returns after counting the send; only the no-food case reaches the report below.
            return
        } else {
            showErrorMessage(chatErrorCode = ChatErrorCodes.WrongImageMeal)
        }
    } else {
        // The limit reply is stored like the user's message; returning skips counting the blocked
        // send.
        delay(timeMillis = OnBoardingDelay.ButtonAppear.amount)
        val limitMessage = getLimitMessage(limitType = limit)
        addChatMessage{ limitMessage }
        chatRepository.insertChatMealMessage(
            userNewMessage = limitMessage,
            context = application
        )
        return
    }

    firebaseAPI.logUserReport(
        newMessage = userNewMessage,
        isValid = false
    )
    limitsPreferences.onMessageSent(imageBased = true)
}
