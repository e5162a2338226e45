package com.vp.aicaloriecounter.presentation.chat

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.managers.SoundEffect
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import com.vp.aicaloriecounter.domain.ChatMealExtensions
import com.vp.aicaloriecounter.domain.models.meal.ChatMealModel
import com.vp.aicaloriecounter.domain.models.meal.MealData
import com.vp.aicaloriecounter.domain.models.meals.MealType
import com.vp.aicaloriecounter.domain.repository.ChatMealRepository
import com.vp.aicaloriecounter.presentation.chat.history.MealHistoryData
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatMessageType
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTextMessage
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.models.MessagesState
import com.vp.aicaloriecounter.presentation.chat.list.models.OnBoardingDelay
import com.vp.aicaloriecounter.presentation.chat.messages.ChatLoggingManager
import com.vp.aicaloriecounter.presentation.chat.messages.ChatSideEffects
import com.vp.aicaloriecounter.presentation.chat.messages.MessageFactory
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class MealLogViewModel(
    private val application: Application,
    private val mySharedPreferences: MySharedPreferences,
    private val loggingManager: ChatLoggingManager,
    private val chatMessageFactory: MessageFactory,
    private val chatRepository: ChatMealRepository,
) : ViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var messagesSubject: Flow<MessagesState>
        private set
    /**
     * With no replay or buffer, emit suspends until current collectors take the value. Effects
     * sent while nothing collects are lost.
     */
    private val _sideEffects = MutableSharedFlow<ChatSideEffects>()
    val sideEffects: SharedFlow<ChatSideEffects> = _sideEffects.asSharedFlow()
    lateinit var dailyCalorieProgress: StateFlow<Float?>
        private set

    private var currentMealToRecord: ChatMealModel? = null

    /**
     * Starts at -1 so no premium prompt appears before a real limit is set; only an exact 0 counts
     * as exhausted.
     */
    private val _imageMessageLimit = MutableStateFlow(-1)

    private var historyMealData: MealHistoryData? = null
    private var isLoggingForHistory = false
    private var isLoggingForYesterday = false
    private var isLoggingFromReminder = false
    private var isLoggingForOnboarding = false
    private var historyThreadId: String? = null
    private var suggestionMealType: MealType? = null
    var scrollAfterListUpdate = false

    fun showServingMessage(meal: MealData) {
        addChatMessage {
            chatMessageFactory.getServingMessage(
                meal = meal, historyMealData = historyMealData
            )
        }
    }

    private fun showMealTypeMessage(previousMessage: ChatTypes) {
        viewModelScope.launch(Dispatchers.IO) {
            val textRes = when {
                isLoggingForYesterday -> {
                    ChatTextMessage.MessageRes(
                        R.string.for_which_yesterday_meal, R.array.log_meal_from_yesterday_spans
                    )
                }

                isLoggingForOnboarding -> {
                    ChatTextMessage.MessageRes(
                        R.string.for_which_meal, R.array.for_which_meal_spans
                    )
                }

                else -> {
                    ChatTextMessage.MessageRes(R.string.for_which_meal)
                }
            }

            val message = ChatTypes.Incoming.MealType(
                type = suggestionMealType,
                message = textRes,
                time = getTimeForMessage(),
                id = getNewID()
            )

            replaceChatMessage(previousMessage.type, message, true)
            // The suggestion is used for one meal-type prompt only, then cleared.
            suggestionMealType = null
        }
    }

    private fun showMealDoneMessage(
        previousMessage: ChatMessageType, meal: ChatMealModel
    ) {
        viewModelScope.launch(Dispatchers.IO) {

            if (isLoggingForYesterday) {
                val loaderMessage = getLoaderMessage()
                replaceChatMessage(previousMessage, loaderMessage, true)

                // The loader stays on screen for this delay before the overview replaces the flow.
                // The yesterday flag is reset only after that.
                delay(OnBoardingDelay.NextButton.getAmount())
                showOverviewAndRecommendation(false)
                isLoggingForYesterday = false
            } else {
                // Calories are truncated, not rounded, so 512.9 is shown as 512.
                val totalTodayKcal: String =
                    application.getString(
                        R.string.plus_kcal, ChatMealExtensions.getTotalCalories(meal).toInt().toString()
                    )

                // Logs made for history or from a reminder pass false here.
                val addToMeal = !isLoggingForHistory && !isLoggingForYesterday && !isLoggingFromReminder
                val message = chatMessageFactory.getLoggedMealMessage(
                    totalTodayMessage = totalTodayKcal,
                    meal = meal,
                    currentMealToRecord = currentMealToRecord,
                    historyMealData = historyMealData,
                    addToMeal = addToMeal
                )
                // The message is saved before the progress update and list replacement show it.
                chatRepository.insertChatMealMessage(message, application)
                updateCaloriesProgress(totalTodayMessage = totalTodayKcal)
                replaceChatMessage(previousMessage, message, false)
            }
        }
    }

    private fun updateCaloriesProgress(
        totalTodayMessage: String,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            _sideEffects.emit(ChatSideEffects.StartSoundEffect(SoundEffect.MealLog))
            // The sound plays first, and the progress message follows after this delay.
            delay(OnBoardingDelay.ButtonAppear.getAmount())
            _sideEffects.emit(ChatSideEffects.ShowProgressMessage(totalTodayMessage))
        }
    }

    /**
     * Prompts only when the image allowance is exactly 0 and there is no premium plan. The initial
     * -1 or any positive count never prompts.
     */
    fun askForPremiumForImageMessage(): Boolean {
        return _imageMessageLimit.value == 0 && !hasPremiumPlan()
    }

    fun onBarcodeClicked() {
        loggingManager.logBarcodeClick()
    }

    fun onBarcodeMessageSent(rawBarcode: String) {
        viewModelScope.launch(Dispatchers.IO + getChatExceptionHandler(rawBarcode)) {
            sendBarcodeMessage(rawBarcode)
        }
    }

    fun onImageMessageSent(imageFile: File) {
        viewModelScope.launch(Dispatchers.IO) {
            // The inner launch is started on viewModelScope, not as a child of the outer
            // coroutine, so it stays top-level and its exception handler is used. The outer
            // coroutine finishes right after starting it.
            viewModelScope.launch(Dispatchers.IO + getChatExceptionHandler("image")) {
                onImageMessageSent(imageFile, "image")
            }
        }
    }

    fun showAssistantSuggestions() = mySharedPreferences.showAssistantSuggestions

    /**
     * Any failure is logged and then shown as an error chat message. The message goes through a
     * new coroutine because the failed one is already finished.
     */
    private fun getChatExceptionHandler(message: String) =
        CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
            viewModelScope.launch(Dispatchers.IO) {
                addChatMessage {
                    ChatTypes.Incoming.Error(
                        getNewID(),
                        ChatTextMessage.MessageRes(R.string.error_food_messge),
                        getTimeForMessage()
                    )
                }
            }
        }

    fun cancelLogForHistory() {
        isLoggingForHistory = false
        historyThreadId = null
    }
}
