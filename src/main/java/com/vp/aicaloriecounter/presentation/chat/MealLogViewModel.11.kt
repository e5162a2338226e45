package com.vp.aicaloriecounter.presentation.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vp.aicaloriecounter.core.extensions.log
import com.vp.aicaloriecounter.core.extensions.toYMD
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import com.vp.aicaloriecounter.domain.models.meal.ChatMealModel
import com.vp.aicaloriecounter.domain.models.meal.MealData
import com.vp.aicaloriecounter.presentation.chat.history.MealHistoryData
import com.vp.aicaloriecounter.presentation.chat.list.ChatMessageEvents
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatMessageType
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTextMessage
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.models.MessagesState
import com.vp.aicaloriecounter.presentation.chat.list.models.OnBoardingDelay
import com.vp.aicaloriecounter.presentation.chat.messages.ChatLoggingManager
import com.vp.aicaloriecounter.presentation.chat.messages.ChatSideEffects
import com.vp.aicaloriecounter.presentation.chat.messages.MessageFactory
import com.vp.aicaloriecounter.presentation.dialogs.review_app.LastReviewStatus
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MealLogViewModel(
    private val exceptionCatcher: ExceptionCatcher,
    private val mySharedPreferences: MySharedPreferences,
    val loggingManager: ChatLoggingManager,
    private val chatMessageFactory: MessageFactory,
    private val _messagesSubject: MutableStateFlow<MessagesState>,
    private val _sideEffects: MutableSharedFlow<ChatSideEffects>
) : ViewModel() {

    /**
     * Must be assigned before updateFoodOptionSelection runs, which reads it to build the serving
     * message.
     */
    lateinit var historyMealData: MealHistoryData
    private var isLoggingFromReminder: Boolean = false

    private suspend fun checkForSurvey(successfulMealRecords: Int) {
        val surveyShown = mySharedPreferences.surveyAsked
        if (!surveyShown && successfulMealRecords >= 5) {
            viewModelScope.launch {
                delay(OnBoardingDelay.ButtonAppear.amount)
                _sideEffects.emit(ChatSideEffects.ShowSurvey)
                // The flag is set only after the emit, so if this coroutine is cancelled during
                // the delay the survey stays unasked and can be offered again.
                mySharedPreferences.surveyAsked = true
            }
        }
    }

    private fun onSuccessfulMealRecord() {
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            val successfulMealRecords = incrementLoggedMeals()
            delay(OnBoardingDelay.ButtonAppear.amount)
            // On the very first record only an extra delay happens here. The review check below
            // still runs.
            if (successfulMealRecords == 1) {
                // User has been onboarded
                delay(OnBoardingDelay.NextButton.amount)
            } else {
                if (isLoggingFromReminder) {
                    // The reminder flag is cleared once used, so the overview is checked only for
                    // the first record after a reminder. On a first-ever record the flag stays
                    // set.
                    isLoggingFromReminder = false
                    //Check if today's overview has already been shown
                    _messagesSubject.value.messages.let { chats ->
                        val todayLocalDate = LocalDate.now()
                        val todayID = todayLocalDate.toYMD()
                        // The overview is added at most once per day, keyed by today's
                        // year-month-day ID.
                        if (shouldShowOverviewMessage(chats, todayID)) {
                            delay(OnBoardingDelay.NextButton.amount)
                            showOverviewAndRecommendation(isInitial = true)
                        }
                    }
                }
            }

            val reviewStatus = mySharedPreferences.appReviewStatus
            // A stored name that matches no entry, or a missing one, is treated as NotAsked.
            when (LastReviewStatus.entries.associateBy { it.name }[reviewStatus] ?: LastReviewStatus.NotAsked) {
                LastReviewStatus.NotAsked -> {
                    if (successfulMealRecords >= 3) {
                        viewModelScope.launch {
                            showAppReviewPrompt()
                        }
                    }
                }

                LastReviewStatus.Dismissed -> {
                    // Reminders are spaced by dismissal count, so two dismissals move the reminder
                    // to 30 recorded meals. With a count of zero the limit is 0 and any record
                    // count passes.
                    val dismissedUsersReminderLimit = 15 * mySharedPreferences.numberOfTimesReviewDismissed
                    if (successfulMealRecords >= dismissedUsersReminderLimit) {
                        viewModelScope.launch {
                            showReviewReminder()
                        }
                    } else {
                        checkForSurvey(successfulMealRecords)
                    }
                }

                LastReviewStatus.Reviewed ->
                    checkForSurvey(successfulMealRecords)

                else -> { }
            }
        }
    }

    /**
     * Returns the new total, so the first recorded meal yields 1.
     */
    private fun incrementLoggedMeals(): Int {
        val records = mySharedPreferences.successfulMealRecords + 1
        mySharedPreferences.successfulMealRecords = records
        return records
    }

    private lateinit var currentMealToRecord: ChatMealModel

    fun updateFoodOptionSelection(mealData: MealData) {
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            "updateFoodOptionSelection".log("chat")
            currentMealToRecord = mealData.getMealModel()
            val nutrientMessage = chatMessageFactory.getServingMessage(mealData, historyMealData)
            replaceChatMessage(ChatMessageType.IncomingServing, nutrientMessage, false)
        }
    }

    private var servingUpdateJob: Job? = null
    private var servingUpdateLoggingJob: Job? = null

    private fun onUserFoodServingRemoved(event: ChatMessageEvents.FoodRemoved) {
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            handleFoodServingRemoved(event)
        }
    }

    private fun onUserUpdatedMealServing(event: ChatMessageEvents.ServingUpdate) {
        // Debounce rapid serving updates
        servingUpdateJob?.cancel()
        servingUpdateJob = viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            updateMealServing(event)
        }

        // Each update cancels the pending log, so only one serving change is logged after updates
        // stop for the NextButton delay.
        servingUpdateLoggingJob?.cancel()
        servingUpdateLoggingJob = viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            delay(OnBoardingDelay.NextButton.amount)
            loggingManager.logMealServingChange()
        }
    }

    fun showOutgoingLoading(show: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val loaderMessageId = ChatTextMessage.Message("")
            val loaderMessageTime = getTimeForMessage()
            val message = ChatTypes.Outgoing.Loader(loaderMessageId, loaderMessageTime, "")
            if (show) {
                addChatMessage { message }
            } else {
                // Remove the loading message
                removeChatMessageByType(ChatMessageType.OutgoingLoaderMessage)
            }
        }
    }
}
