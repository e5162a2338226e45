package com.vp.aicaloriecounter.presentation.chat

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher
import com.vp.aicaloriecounter.core.managers.monetization.BillingManager
import com.vp.aicaloriecounter.core.managers.reporting.toJson
import com.vp.aicaloriecounter.data.preferences.LimitsPreferences
import com.vp.aicaloriecounter.domain.models.meal.ChatMealModel
import com.vp.aicaloriecounter.domain.models.meal.MealSource
import com.vp.aicaloriecounter.domain.repository.ChatMealRepository
import com.vp.aicaloriecounter.domain.repository.RecommendationRepository
import com.vp.aicaloriecounter.presentation.chat.history.MealHistoryData
import com.vp.aicaloriecounter.presentation.chat.list.ChatMessageEvents
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatErrorCodes
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatMessageType
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTextMessage
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.models.IncomingTextMessageType
import com.vp.aicaloriecounter.presentation.chat.list.models.OnBoardingDelay
import com.vp.aicaloriecounter.presentation.chat.messages.ChatLoggingManager
import com.vp.aicaloriecounter.presentation.chat.messages.LimitTypes
import com.vp.aicaloriecounter.presentation.chat.messages.MessageFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * ViewModel for the meal-logging chat conversation.
 *
 * Posts new chat messages (with optional "loader" phases), stores messages to the local DB,
 * and gates meal logs by the daily free limits.
 */
class MealLogViewModel(
    private val exceptionCatcher: ExceptionCatcher,
    val application: Application,
    private val billingManager: BillingManager,
    val limitsPreferences: LimitsPreferences,
    val loggingManager: ChatLoggingManager,
    val chatMessageFactory: MessageFactory,
    val chatRepository: ChatMealRepository,
    private val recommendationRepository: RecommendationRepository
) : ViewModel() {

    /** Whether the current meal log is part of onboarding. */
    private var isLoggingForOnboarding = false

    /** Whether the current meal log entry refers to "yesterday". */
    private var isLoggingForYesterday = false

    /** Meal history used to build the default assistant messages. */
    lateinit var historyMealData: MealHistoryData

    /** Pending post-log assistant messages. */
    private var assistantMessageQueue: List<String>? = null

    /** The current meal entry being built up before it is persisted into the DB. */
    lateinit var currentMealToRecord: ChatMealModel

    /** Last free-form text the user typed; sent along with the meal-logged analytics event. */
    var latestUserMessage: String? = null

    /** User tapped the recommendation: fetch it behind a loader, post it and the default first message, then log. */
    suspend fun showRecommendationMessage(
        event: ChatMessageEvents.Recommendation
    ) {
        loggingManager.logOnTapAnalyzeRecommendation()
        val originalMessage = event.item.type

        // Get recommendation with loader
        replaceChatMessage(originalMessage, getLoaderMessage(), false)
        val recommendation = recommendationRepository.getRecommendation()
        // An empty recommendation is treated the same as an API failure.
        if (recommendation.isNotEmpty()) {
            // Show message
            val message =
                ChatTextMessage.Message(recommendation)
            val newMessage = ChatTypes.Incoming.TextMessage(
                message,
                getTimeForMessage(),
                getNewID(),
                IncomingTextMessageType.Recommendation
            )
            addChatMessage(isLoaderOn = true, callback = { newMessage })
            chatRepository.insertChatMealMessage(newMessage, application)

            // Show main recommendation message
            delay(OnBoardingDelay.NextButton.amount)
            val firstMessage =
                chatMessageFactory.getDefaultFirstMessage(historyMealData)
            addChatMessage(callback = { firstMessage })
            chatRepository.insertChatMealMessage(firstMessage, application)
            loggingManager.logOnRecommendationShown()
        } else {
            // Failed
            showErrorMessage(chatErrorCode = ChatErrorCodes.API)
        }
        // Runs on both the success and the error path.
        showRecentFoodOptionsIfNeeded()
    }

    /** Checks the daily free limits, then either finishes logging the meal or shows the limit message. */
    private fun onUserLogMealEvent(previousMessage: ChatTypes) {
        viewModelScope.launch(Dispatchers.IO) {
            // Takes the current premium value once; a change after this point does not affect this
            // check.
            val isPremium = billingManager.isPremiumMembershipActive().value
            // Check the daily free limits for this kind of meal
            val result = limitsPreferences.hasExceededDailyFreeMealRecords(
                isImageMeal = currentMealToRecord.mealSource == MealSource.Image,
                isPremiumMembershipActive = isPremium
            )
            // A null result means no daily limit was hit; otherwise the result names which limit
            // blocked this meal and picks the message shown.
            if (result == null) {
                // You are allowed to log the meal
                finishMealLogging(
                    previousMessageType = previousMessage.type
                )
            } else {
                val message = getLimitMessage(result)
                replaceChatMessage(
                    old = previousMessage.type,
                    types = message,
                    soundEffect = true
                )
                // Pending assistant follow-ups are dropped so nothing posts after the limit
                // message.
                assistantMessageQueue = null
                // Only incoming text messages are stored to the DB; other limit message types are
                // shown in the chat but never persisted.
                if (message.type == ChatMessageType.IncomingTextMessage) {
                    chatRepository.insertChatMealMessage(
                        message,
                        application = application
                    )
                }
            }
        }
    }

    /** Terminal success path: persists the meal, posts the done message, refreshes counters, queues assistant follow-ups, logs the analytics event. */
    private fun finishMealLogging(previousMessageType: ChatMessageType) {
        // Cleared before saving, so later meal logs are not treated as onboarding.
        isLoggingForOnboarding = false
        saveMealToDatabase(currentMealToRecord)
        showMealDoneMessage(
            previousMessage = previousMessageType,
            meal = currentMealToRecord
        )
        // The image flag picks which daily counter is incremented; this must stay on the success
        // path so blocked meals are never counted.
        limitsPreferences.onNewMealRecord(
            isImageAnalysis = currentMealToRecord.mealSource == MealSource.Image
        )
        // Only image meals change the image limit, so only they refresh its label.
        if (currentMealToRecord.mealSource == MealSource.Image) {
            updateImageLimitLabel(hasPremiumPlan())
        }
        onSuccessfulMealRecord()
        // Text meals get assistant follow-ups; every other source gets the default post-log
        // message.
        if (currentMealToRecord.mealSource == MealSource.Text) {
            getPostMealAssistantMessages()
        } else {
            showDefaultPostMealLogMessage()
        }
        // Analytics runs in its own coroutine with the exception catcher's context, so a failure
        // there cannot undo or interrupt the meal already saved and shown.
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            val jsonObject =
                toJson(currentMealToRecord, latestUserMessage = latestUserMessage).apply {
                    put("for_yesterday", isLoggingForYesterday)
                    put("input_type", currentMealToRecord.mealSource.name)
                }
            loggingManager.logMealLogged(jsonObject)
        }
    }

    private fun showDefaultPostMealLogMessage() {
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            // Waits the same delay used in the recommendation flow before posting the follow-up.
            delay(OnBoardingDelay.NextButton.amount)
            val postMealMessage =
                chatMessageFactory.getDefaultMessageAfterLogging(historyMealData)
            addChatMessage(callback = { postMealMessage })
            chatRepository.insertChatMealMessage(postMealMessage, application)
        }
    }

    /** Fires the appropriate gating analytics event and returns the matching limit-hit message. */
    suspend fun getLimitMessage(limitType: LimitTypes): ChatTypes {
        // The gating event is logged on every call, before the message is built.
        loggingManager.logEvent(limitType)
        return LimitTypes.getMessage(
            limitTypes = limitType,
            application = application,
            limitsPreferences = limitsPreferences,
            dismissAction = ::onLimitMessageDismissed,
            upgradeAction = ::onLimitMessageUpgrade
        )
    }
}
