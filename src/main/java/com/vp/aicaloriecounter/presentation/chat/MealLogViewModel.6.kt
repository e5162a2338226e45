package com.vp.aicaloriecounter.presentation.chat

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vp.aicaloriecounter.core.extensions.log
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import com.vp.aicaloriecounter.domain.ChatMealExtensions.toPortions
import com.vp.aicaloriecounter.domain.models.meal.ChatMealModel
import com.vp.aicaloriecounter.domain.models.meal.MealData
import com.vp.aicaloriecounter.domain.models.meal.MealSource
import com.vp.aicaloriecounter.domain.models.meal.withServings.ChatMessageResponse
import com.vp.aicaloriecounter.domain.models.meals.MealModel
import com.vp.aicaloriecounter.domain.models.meals.MealType
import com.vp.aicaloriecounter.domain.repository.ChatMealRepository
import com.vp.aicaloriecounter.domain.repository.FoodSearchRepository
import com.vp.aicaloriecounter.domain.repository.RecommendationRepository
import com.vp.aicaloriecounter.domain.repository.mealDetails.MealDetailsRepository
import com.vp.aicaloriecounter.presentation.chat.history.MealHistoryData
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatErrorCodes
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTextMessage
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.models.IncomingTextMessageType
import com.vp.aicaloriecounter.presentation.chat.messages.ChatLoggingManager
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MealLogViewModel(
    val application: Application,
    val loggingManager: ChatLoggingManager,
    val foodSearchRepository: FoodSearchRepository,
    private val mealRepository: MealDetailsRepository,
    val chatRepository: ChatMealRepository,
    private val recommendationRepository: RecommendationRepository
) : ViewModel() {

    private val exceptionCatcher: ExceptionCatcher = ExceptionCatcher()

    lateinit var currentMealToRecord: ChatMealModel

    var historyMealData: MealHistoryData? = null
    private var historyThreadId: String? = null
    var isLoggingForHistory = false

    private var isLoggingForYesterday = false

    lateinit var todayMeals: List<MealModel>

    private val mySharedPreferences = MySharedPreferences

    internal suspend fun showErrorMessage(chatErrorCode: ChatErrorCodes) {

        val message = ChatTextMessage.MessageRes(chatErrorCode.messageRes)
        ChatTypes.Incoming.TextMessage(
            selectedText = message,
            createdAt = getTimeForMessage(),
            id = getNewID(),
            messageType = IncomingTextMessageType.Error
        ).apply {
            addChatMessage { this }
            chatRepository.insertChatMealMessage(this, application)
            loggingManager.logChatWarning(chatErrorCode)
        }
    }

    fun onMessageSentByUser(message: String) {
        viewModelScope.launch(Dispatchers.IO + getChatExceptionHandler(message)) {
            validateUserMessage(message)
        }
    }

    internal fun getWrongMealErrorCode(): ChatErrorCodes {

        return when (currentMealToRecord.mealSource) {
            MealSource.Image -> ChatErrorCodes.WrongImageMeal
            MealSource.Barcode -> ChatErrorCodes.WrongBarcodeMeal
            // Text and suggestion meals share one error code.
            MealSource.Text, MealSource.Suggestions -> ChatErrorCodes.WrongTextMeal
        }
    }

    /**
     * Runs on IO with exceptionCatcher.ctx, so a failed insert is handled there rather than
     * crashing the caller. todayMeals must already be assigned or this throws
     * UninitializedPropertyAccessException.
     */
    private fun saveMealToDatabase(currentMealToRecord: ChatMealModel) {
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            val todayMealId = todayMeals
                .firstOrNull { it.type.key == currentMealToRecord.mealType?.key }
                ?.id

            val historyMealId = historyMealData?.mealID

            val yesterdayMealId = getYesterdayMealID(currentMealToRecord)

            // A history meal wins over yesterday's meal, which wins over today's meal of the same type
            val mealId = historyMealId ?: yesterdayMealId ?: todayMealId

            if (mealId == null) {
                val meal = MealModel(
                    user_id = "acc_base_user_id",
                    type = currentMealToRecord.mealType ?: MealType.SNACKS,
                    portions = emptyList()
                )

                // Portions are built after the meal exists so each one carries this meal's id. The
                // meal is then inserted together with them.
                meal.portions = currentMealToRecord.toPortions(mealId = meal.id)

                mealRepository.insertMeal(meal)

                "saving new meal from chat".log("chat")
            } else {
                // An existing meal only gets the new portions added; the meal row itself is left
                // as is.
                mealRepository.insertPortions(currentMealToRecord.toPortions(mealId = mealId))

                "saving updated meal from chat".log("chat")
            }
        }
    }

    /**
     * Returns null unless logging for yesterday. Otherwise it reuses the id of a meal of the same
     * type from getMealRecordStatus. Failing that, it inserts an empty meal dated one day back and
     * returns its id, so it can write to the database.
     */
    private suspend fun getYesterdayMealID(currentMealToRecord: ChatMealModel): String? {
        if (isLoggingForYesterday.not()) return null

        val todayMealId = recommendationRepository.getMealRecordStatus().firstOrNull {
            it.type.key == currentMealToRecord.mealType?.key
        }?.id

        if (todayMealId != null) return todayMealId

        val today = Calendar.getInstance()

        // Calendar.add rolls over month and year boundaries and keeps the time of day. On March 1
        // at 09:00 this gives the last day of February at 09:00.
        today.add(Calendar.DATE, -1)

        val yesterdayTime = today.timeInMillis

        val mealId = MealModel(
            user_id = "acc_base_user_id",
            type = currentMealToRecord.mealType ?: MealType.SNACKS,
            creationTime = yesterdayTime,
            portions = emptyList()
        ).apply { mealRepository.insertMeal(this) }.id

        return mealId
    }

    /**
     * History logging keeps its thread id only in memory, so it never replaces the thread id saved
     * in preferences.
     */
    private fun getThreadId() =
        if (isLoggingForHistory) historyThreadId else mySharedPreferences.openAIAssistantThreadId

    private fun saveThreadId(threadId: String) {
        if (isLoggingForHistory) historyThreadId = threadId
        else
            mySharedPreferences.openAIAssistantThreadId = threadId
    }

    internal suspend fun validateUserMessage(message: String) {

        // Taken before the request so the time passed to onMealReceived includes the network round
        // trip.
        val startTime = System.currentTimeMillis()

        foodSearchRepository.initializeMealTextFromFatSecret(
            message = message,
            threadId = getThreadId()
        ).run {

            // Saved before handling the reply so the next message continues the same thread. A
            // null threadId keeps the previous one.
            threadId?.let { saveThreadId(it) }

            when (this) {
                is ChatMessageResponse.Meal -> onMealReceived(
                    MealData(
                        MealSource.Text,
                        meal
                    ),
                    message,
                    startTime
                )

                is ChatMessageResponse.Message -> onAssistantMessagesReceived(messages)

                else -> Unit
            }
            // Logged for every response, including types the when above ignores.
            loggingManager.logMessageResponse(this)
        }
    }


}
