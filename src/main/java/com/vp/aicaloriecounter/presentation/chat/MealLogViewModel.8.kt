package com.vp.aicaloriecounter.presentation.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vp.aicaloriecounter.core.extensions.getFirstTimeOfDay
import com.vp.aicaloriecounter.core.extensions.getLastTimeOfDay
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher
import com.vp.aicaloriecounter.core.managers.monetization.BillingManager
import com.vp.aicaloriecounter.core.managers.reporting.toJson
import com.vp.aicaloriecounter.data.api.FirebaseAPI
import com.vp.aicaloriecounter.domain.ChatMealExtensions
import com.vp.aicaloriecounter.domain.models.meal.ChatMealModel
import com.vp.aicaloriecounter.domain.models.meal.MealData
import com.vp.aicaloriecounter.domain.models.meals.MealType
import com.vp.aicaloriecounter.domain.repository.mealDetails.MealDetailsRepository
import com.vp.aicaloriecounter.presentation.chat.history.MealHistoryData
import com.vp.aicaloriecounter.presentation.chat.list.ChatMessageEvents
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatErrorCodes
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTextMessage
import com.vp.aicaloriecounter.presentation.chat.messages.ChatLoggingManager
import com.vp.aicaloriecounter.presentation.chat.messages.ChatSideEffects
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MealLogViewModel(
    private val exceptionCatcher: ExceptionCatcher,
    private val billingManager: BillingManager,
    private val firebaseAPI: FirebaseAPI,
    private val loggingManager: ChatLoggingManager,
    private val mealRepository: MealDetailsRepository,
) : ViewModel() {
    private val _sideEffects = MutableSharedFlow<ChatSideEffects>()
    /**
     * Must be set by onMealReceived, onAddHistoryMealFoodClicked or onRecentFoodSelected before
     * any Cancelled, Serving or MealTypeSet event arrives; reading it earlier throws.
     */
    private lateinit var currentMealToRecord: ChatMealModel
    private var latestUserMessage: String = ""
    private var suggestionMealType: MealType? = null
    private var isLoggingForYesterday = false
    private var reminderMealType: MealType? = null
    private var historyMealData: MealHistoryData? = null

    private suspend fun onMealReceived(mealData: MealData, message: String, startTime: Long) {
        currentMealToRecord = mealData.getMealModel()
        updateWithInitialMealType()
        if (mealData.containsFood()) {
            // The message is kept and timing logged only when food was recognized.
            latestUserMessage = message
            loggingManager.logTimeElapsed(startTime, message)
            showServingMessage(mealData)
            return
        }
        // No food recognized in the message: show an error and report the input
        showErrorMessage(ChatErrorCodes.WrongTextMeal)
        firebaseAPI.logUserReport(message, false)
    }

    private fun hasPremiumPlan(): Boolean = billingManager.isPremiumMembershipActive.value

    fun onAddHistoryMealFoodClicked(mealModel: MealHistoryData) {
        viewModelScope.launch(Dispatchers.IO) {
            val portionModel = mealModel.toMealPortion()
            currentMealToRecord = ChatMealExtensions.mealPortionToMealData(portionModel).getMealModel()
            historyMealData = mealModel
            updateWithInitialMealType()
            showServingMessage(currentMealToRecord.mealData)
            loggingManager.logSuggestionSelected(mealModel.foodName)
        }
    }

    /**
     * The reminder type is one-shot and cleared once applied. The history type is applied after
     * it, so when both are set the history type wins.
     */
    private fun updateWithInitialMealType() {
        reminderMealType?.let {
            currentMealToRecord = currentMealToRecord.copy(mealType = it)
            reminderMealType = null
        }

        historyMealData?.mealType?.let {
            // The stored string must match a MealType constant name exactly, otherwise valueOf
            // throws.
            val mealType = MealType.valueOf(it)
            currentMealToRecord = currentMealToRecord.copy(mealType = mealType)
        }
    }

    fun onChatMessageEvent(event: ChatMessageEvents) {
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            when (event) {
                is ChatMessageEvents.Cancelled,
                is ChatMessageEvents.Serving,
                is ChatMessageEvents.MealTypeSet,
                -> onChatMealMessageEvent(event)

                is ChatMessageEvents.OnFoodSuggestionSelected -> onRecentFoodSelected(event)
                is ChatMessageEvents.OpenMealDetails -> openMealDetailsFromMessage(event)
            }
        }
    }

    private suspend fun onRecentFoodSelected(event: ChatMessageEvents.OnFoodSuggestionSelected) {
        // An unknown food id leaves the current meal untouched and shows nothing.
        val mealCal = mealRepository.getFoodDetails(event.food.id) ?: return
        suggestionMealType = event.mealType
        val mealData = ChatMealExtensions.mealPortionToMealData(mealCal)
        currentMealToRecord = mealData.getMealModel()
        showServingMessage(mealData)
        loggingManager.logSuggestionSelected(event.food.name)
    }

    private fun openMealDetailsFromMessage(event: ChatMessageEvents.OpenMealDetails) {
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            // Anchors the day bounds to the message's own timestamp rather than today.
            val cal = Calendar.getInstance().apply {
                timeInMillis = event.item.time.millis
            }
            val meals = mealRepository.getAllMealWithPortionsSync(
                "acc_base_user_id",
                getFirstTimeOfDay(cal),
                getLastTimeOfDay(cal),
            )
            meals.find {
                val key = event.item.meals.firstOrNull()?.typeKey
                when {
                    // Without a type key, derive the meal type from the message title
                    key.isNullOrEmpty() -> {
                        // Assumes the title is a plain text message; any other title type fails
                        // this cast.
                        val message = (event.item.title as ChatTextMessage.Message).message
                        // Takes the first entry, in declaration order, whose name appears anywhere
                        // in the lowercased text. With no match the result is null, so only meals
                        // whose type key is also null can match.
                        val mealTypeBasedOnMessage = MealType.entries.find {
                            message.lowercase().contains(it.name.lowercase())
                        }
                        it.type.key == mealTypeBasedOnMessage?.key
                    }

                    else -> it.type.key == key
                }
            }?.let {
                _sideEffects.emit(ChatSideEffects.OpenMealDetails(it.id))
                loggingManager.logMealDetailsOpened(it)
            }
        }
    }

    private suspend fun onChatMealMessageEvent(event: ChatMessageEvents) {
        // The JSON is built before the event is handled, so MealTypeSet logs the meal type as it
        // was before event.mealType is applied.
        val mealJson = currentMealToRecord.toJson(
            inputMessage = latestUserMessage,
        )
        mealJson.put("for_yesterday", isLoggingForYesterday)
        mealJson.put("input_type", currentMealToRecord.mealSource.name)

        when (event) {
            is ChatMessageEvents.Cancelled -> {
                loggingManager.logCancellationEventsOnChat(event, mealJson)
                onMessageCancelClicked(event)
            }

            is ChatMessageEvents.MealTypeSet -> {
                currentMealToRecord = currentMealToRecord.copy(mealType = event.mealType)
                loggingManager.logMealTypeSelected(mealJson)
                onUserLogMealEvent(event.item)
            }

            is ChatMessageEvents.Serving -> {
                // With no meal type yet, the user is asked for one first; the meal is only logged
                // once a type is known.
                if (currentMealToRecord.mealType == null) {
                    loggingManager.logServingSelected(mealJson)
                    showMealTypeMessage(event.item)
                } else {
                    loggingManager.logMealLogged(mealJson)
                    onUserLogMealEvent(event.item)
                }
            }
        }
    }

}
