package com.vp.aicaloriecounter.presentation.chat

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vp.aicaloriecounter.core.extensions.log
import com.vp.aicaloriecounter.data.preferences.LimitsPreferences
import com.vp.aicaloriecounter.domain.repository.ChatMealRepository
import com.vp.aicaloriecounter.domain.repository.RecommendationRepository
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository
import com.vp.aicaloriecounter.presentation.chat.history.MealHistoryData
import com.vp.aicaloriecounter.presentation.chat.list.ChatMessageEvents
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatMessageType
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.models.MessagesState
import com.vp.aicaloriecounter.presentation.chat.list.models.OnBoardingDelay
import com.vp.aicaloriecounter.presentation.chat.messages.ChatLoggingManager
import com.vp.aicaloriecounter.presentation.chat.messages.ChatSideEffects
import com.vp.aicaloriecounter.presentation.chat.messages.MessageFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MealLogViewModel(
    private val application: Application,
    private val limitsPreferences: LimitsPreferences,
    private val chatRepository: ChatMealRepository,
    private val loggingManager: ChatLoggingManager,
    private val chatMessageFactory: MessageFactory,
    private val recommendationRepository: RecommendationRepository,
    private val userDetailsRepository: UserDetailsRepository
) : ViewModel() {

    /**
     * Decides which branch a cancel event takes in onMessageCancelClicked.
     */
    private var isLoggingForYesterday: Boolean = false
    private var historyMealData: MealHistoryData? = null

    private val _messagesSubject = MutableStateFlow(MessagesState())

    private val _sideEffects = MutableSharedFlow<ChatSideEffects>()

    private suspend fun onMessageCancelClicked(event: ChatMessageEvents) {
        val isRecommendationMessage = event.item.type == ChatMessageType.ChatMealRecommendationMessage

        // Order matters: a recommendation message is always treated as a skip, even while logging
        // for yesterday, so that flag stays set in that case.
        when {
            isRecommendationMessage -> {
                onRecommendationSkipped(event)
            }

            isLoggingForYesterday -> {
                // Cleared before the suspending call, so later cancel events fall through to
                // cancelMealMessage.
                isLoggingForYesterday = false
                onLoggingForYesterdayCancelled(event.item)
            }

            else -> {
                cancelMealMessage(event.item)
            }
        }
    }

    private suspend fun showLogMessageForYesterday(event: ChatMessageEvents.LogForYesterday) {
        val logMessage = chatMessageFactory.getLogMessageForYesterday(historyMealData)
        replaceChatMessage(
            event.item.type,
            logMessage,
            false
        )
        // Set after the message is replaced, so the next cancel event goes to
        // onLoggingForYesterdayCancelled.
        isLoggingForYesterday = true
        loggingManager.logOnTapLogForYesterday()
    }

    private suspend fun showFoodOptions(event: ChatMessageEvents.ShowFoodOptions) {
        _sideEffects.emit(ChatSideEffects.ShowFoodOptions(event))
    }

    private suspend fun onLoggingForYesterdayCancelled(item: ChatTypes) {
        val userDetails = userDetailsRepository.getUserDetailsSync("acc_base_user_id")
        val recommendations = recommendationRepository.getMealRecordStatus()
        // Portions from every record are flattened into one list; its size is what gets logged.
        val items = recommendations.flatMap { it.portions }

        // Add recommendation message to the UI
        val recommendationMessage = chatMessageFactory.getRecommendationMessage(
            items,
            userDetails?.name,
            historyMealData
        )
        replaceChatMessage(item.type, recommendationMessage, true)
        loggingManager.logOnRecommendationOptionsShown(items.size)
    }

    private suspend fun onRecommendationSkipped(event: ChatMessageEvents) {
        val skippedMessage = chatMessageFactory.getDefaultFirstMessage(historyMealData)

        // Add skipped message to the UI
        replaceChatMessage(event.item.type, skippedMessage, true)

        // Add skipped message to the DB
        chatRepository.insertChatMealMessage(skippedMessage, application)

        // Emit analytics
        loggingManager.logOnTapCancelRecommendation()

        showRecentFoodOptionsIfNeeded()
    }

    /**
     * Null or empty means there are no assistant replies to replay after payment.
     */
    private var assistantMessageQueue: List<String>? = null

    fun onPaymentScreenClosed(hasPurchasedPremium: Boolean) {
        log("onPaymentScreenClosed", "Chat")
        showLimitedMessageAfterUserSubscribed(hasPurchasedPremium)
    }

    private fun showLimitedMessageAfterUserSubscribed(hasPurchasedPremium: Boolean) {
        viewModelScope.launch {
            val lastMessageType = _messagesSubject.value.messages.lastOrNull()?.type
            // Runs only when the offer message is still the last one and premium was bought;
            // otherwise closing the payment screen changes nothing.
            if (lastMessageType == ChatMessageType.ChatCheckOfferMessage && hasPurchasedPremium) {
                replaceChatMessage(
                    ChatMessageType.ChatCheckOfferMessage,
                    getLoaderMessage(),
                    true
                )

                delay(OnBoardingDelay.NextButton.amount)

                // With no held-back assistant replies, the loader is finished as a normal meal
                // log; otherwise the queued replies are shown in its place.
                if (assistantMessageQueue.isNullOrEmpty()) {
                    finishMealLogging(ChatMessageType.IncomingLoaderMessage)
                } else {
                    onAssistantMessagesReceived(assistantMessageQueue.orEmpty())
                    // Counted against the limits only when queued replies are actually shown.
                    limitsPreferences.onAssistantAnswerReceived()

                    delay(OnBoardingDelay.ButtonAppear.amount)
                    // Cleared after the replay so the same replies are not shown twice.
                    assistantMessageQueue = null
                }
            }
        }
    }
}
