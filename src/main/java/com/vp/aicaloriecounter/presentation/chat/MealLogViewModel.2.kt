package com.vp.aicaloriecounter.presentation.chat

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vp.aicaloriecounter.core.extensions.log
import com.vp.aicaloriecounter.core.extensions.toYMD
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import com.vp.aicaloriecounter.domain.repository.ChatMealRepository
import com.vp.aicaloriecounter.presentation.chat.history.MealHistoryData
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatInputState
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatMessageType
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.models.MessagesState
import com.vp.aicaloriecounter.presentation.chat.list.models.OnBoardingDelay
import com.vp.aicaloriecounter.presentation.chat.messages.MessageFactory
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// Startup flows that run the onboarding and default chat messages.
// These members are declared elsewhere in the class:
//   private suspend fun showRecentFoodOptionsIfNeeded()
//   private suspend fun showOverviewAndRecommendation(isInitial: Boolean)
//   private suspend fun shouldShowOverviewMessage(existingMessages: List<ChatTypes>, todayID: String): Boolean
//   private suspend fun shouldShowIntroMessage(existingMessages: List<ChatTypes>, todayID: String): Boolean
//   private fun addChatMessage(shouldAnimate: Boolean (has a default), function: suspend () -> ChatTypes)
//   private suspend fun getLoaderMessage(): ChatTypes
//   private suspend fun checkNewMessageForSoundEffect(newMessage: ChatTypes)
class MealLogViewModel(
    private val application: Application,
    private val mySharedPreferences: MySharedPreferences,
    private val chatRepository: ChatMealRepository,
    private var historyMealData: MealHistoryData,
) : ViewModel() {

    private val _messagesSubject: MutableStateFlow<MessagesState> = MutableStateFlow(MessagesState())

    private val chatMessageFactory = MessageFactory(this.application)

    private var isLoggingForOnboarding: Boolean = false

    fun onAppOnboardingFinished(shortDelay: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            log("onAppOnboardingFinished", "chat-screen")
            // Onboarding runs only while the flag is unset and the chat is empty or shows just the
            // loader placeholder, so an existing conversation is never replaced.
            if (!mySharedPreferences.isChatOnboardingDone() && (_messagesSubject.value.messages
                    .isEmpty()
                        || (_messagesSubject.value.messages.first().type.type == ChatMessageType.IncomingLoaderMessage.type))
            )
                onInitialAppStart(shortDelay)
        }
    }

    /**
     * Launches its own coroutine, so the caller returns before the intro appears.
     */
    private fun onInitialAppStart(shortDelay: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            log("onInitialAppStart", "chat-screen")
            // Replaces the whole state with a single loader and disabled input for the duration of
            // the delay.
            _messagesSubject.emit(
                MessagesState(
                    messages = listOf(getLoaderMessage()),
                    chatInputState = ChatInputState.Disabled
                )
            )
            // shortDelay selects the FirstMessage delay; otherwise the Intro delay applies.
            if (shortDelay) delay(OnBoardingDelay.FirstMessage.amount)
            else delay(OnBoardingDelay.Intro.amount)
            val introMessage = chatMessageFactory.getIntroMessage()
            addChatMessage { introMessage }
            chatRepository.insertChatMealMessage(introMessage, application)
            isLoggingForOnboarding = true
            // The flag is set only after the intro is shown and stored, so a cancelled run repeats
            // onboarding next time.
            mySharedPreferences.setChatOnboardingDone(true)
        }
    }

    /**
     * Checks run in order: overview first, then intro, otherwise existing messages are shown
     * unchanged.
     */
    private suspend fun onDefaultAppStart() {
        log("onDefaultAppStart", "chat-screen")
        val existingMessages = chatRepository.getChatMealMessages()
        val todayID = LocalDate.now().toYMD()
        if (shouldShowOverviewMessage(existingMessages, todayID)) {
            // Existing messages plus a loader, with input disabled until the overview replaces the
            // loader.
            _messagesSubject.emit(
                MessagesState(
                    messages = existingMessages + listOf(getLoaderMessage()),
                    chatInputState = ChatInputState.Disabled
                )
            )
            delay(OnBoardingDelay.NextButton.amount)
            showOverviewAndRecommendation(true)
        } else if (shouldShowIntroMessage(existingMessages, todayID)) {
            val introMessage = chatMessageFactory.getDefaultFirstMessage(historyMealData)
            // The intro is shown before it is stored, so the display does not wait on the insert.
            _messagesSubject.emit(
                MessagesState(
                    messages = existingMessages + listOf(introMessage),
                    chatInputState = ChatInputState.Enabled
                )
            )
            checkNewMessageForSoundEffect(introMessage)
            chatRepository.insertChatMealMessage(introMessage, application)

            showRecentFoodOptionsIfNeeded()
        } else {
            _messagesSubject.emit(
                MessagesState(
                    messages = existingMessages,
                    chatInputState = ChatInputState.Enabled
                )
            )
            // The recent-food check also runs when no new message is added.
            showRecentFoodOptionsIfNeeded()
        }
    }
}
