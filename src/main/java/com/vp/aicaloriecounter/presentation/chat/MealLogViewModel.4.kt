package com.vp.aicaloriecounter.presentation.chat

import androidx.lifecycle.ViewModel
import com.vp.aicaloriecounter.core.extensions.amPm
import com.vp.aicaloriecounter.core.extensions.toMilliseconds
import com.vp.aicaloriecounter.core.extensions.toYMD
import com.vp.aicaloriecounter.domain.models.meals.MealType
import com.vp.aicaloriecounter.domain.repository.ChatMealRepository
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository
import com.vp.aicaloriecounter.presentation.chat.history.MealHistoryData
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatInputState
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTimeModel
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.models.MessagesState
import com.vp.aicaloriecounter.presentation.chat.list.models.OnBoardingDelay
import com.vp.aicaloriecounter.presentation.chat.messages.ChatLoggingManager
import com.vp.aicaloriecounter.presentation.chat.messages.MessageFactory
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class MealLogViewModel(
    private val chatRepository: ChatMealRepository,
    private val loggingManager: ChatLoggingManager,
    private val chatMessageFactory: MessageFactory,
    private val userDetailsRepository: UserDetailsRepository,
) : ViewModel() {

    /**
     * When set, getTimeForMessage stamps messages from this entry instead of the current time.
     */
    private var historyMealData: MealHistoryData? = null

    private val _messagesSubject = MutableStateFlow(MessagesState(emptyList(), ChatInputState.Disabled))

    private suspend fun onAppStartedFromReminder(type: MealType, includeHistory: Boolean) {
        if (includeHistory) {
            val allMessages = chatRepository.getChatMealMessages()
            // The loader follows the stored messages only while input is disabled; the next emit
            // rebuilds the list without it, so the reminder takes the loader's place.
            _messagesSubject.emit(MessagesState(allMessages + getLoaderMessage(), isEnabled = ChatInputState.Disabled))
            delay(OnBoardingDelay.ButtonAppear.amount)
            val reminderMsg = chatMessageFactory.getReminderMessage(
                mealType = type,
                historyMealData = historyMealData
            )
            val finalList = allMessages + reminderMsg
            checkNewMessageForSoundEffect(reminderMsg)
            _messagesSubject.emit(
                MessagesState(
                    messages = finalList,
                    isEnabled = ChatInputState.Enabled,
                )
            )
        } else {
            val reminderMsg = chatMessageFactory.getReminderMessage(
                mealType = type,
                historyMealData = historyMealData
            )
            checkNewMessageForSoundEffect(reminderMsg)
            _messagesSubject.emit(MessagesState(messages = listOf(reminderMsg), isEnabled = ChatInputState.Enabled))
        }

        // Logged in both branches, only after the reminder has been emitted.
        loggingManager.logReminderFirstMessageSent(type)
    }

    fun getNewID(): String {
        return UUID.randomUUID().toString()
    }

    suspend fun getTimeForMessage(): ChatTimeModel = withContext(Dispatchers.IO) {
        val mealData = historyMealData

        // Without history data the stamp is the current moment.
        if (mealData == null) {
            val now = LocalDateTime.now()
            val utltlDelay = now.toMilliseconds()
            val currentTimeFormatted = LocalTime.now().amPm()
            val currentDate = LocalDate.now().toYMD()
            ChatTimeModel(utltlDelay, currentTimeFormatted, currentDate)
        } else {
            getTimeForHistoryMessage(mealData)
        }
    }

    private suspend fun getTimeForHistoryMessage(historyData: MealHistoryData): ChatTimeModel {
        val userDetails = userDetailsRepository.getUserDetailsSync("acc_base_user_id")
        // valueOf throws IllegalArgumentException if the stored meal type is not an exact MealType
        // name.
        val mealTimeObject = MealType.valueOf(historyData.mealType)
        // Any type other than breakfast or dinner uses the lunch time; with no user details or no
        // stored time, the current time of day is used.
        val time = when(mealTimeObject) {
            MealType.BREAKFAST -> userDetails?.breakfastTime?.time
            MealType.DINNER -> userDetails?.dinnerTime?.time
            else -> userDetails?.lunchTime?.time
        } ?: LocalTime.now()

        // The stored epoch is read in the device's default zone, so the resulting day can differ
        // between zones.
        val date = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(historyData.date),
            ZoneId.systemDefault()
        ).toLocalDate()

        // The message is stamped with the history entry's day and the configured meal time, not
        // the moment it is shown.
        val newLocalTime = LocalDateTime.of(date, time)

        return ChatTimeModel(
            milliSeconds = newLocalTime.toMilliseconds(),
            time = newLocalTime.toMilliseconds().amPm(),
            dateStr = newLocalTime.toMilliseconds().toYMD()
        )
    }

}
