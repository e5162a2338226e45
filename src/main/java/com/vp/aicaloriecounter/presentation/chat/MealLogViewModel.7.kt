package com.vp.aicaloriecounter.presentation.chat

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher
import com.vp.aicaloriecounter.data.preferences.LimitsPreferences
import com.vp.aicaloriecounter.domain.models.meal.ChatResponse
import com.vp.aicaloriecounter.domain.repository.ChatMealRepository
import com.vp.aicaloriecounter.domain.repository.FoodSearchRepository
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatMessageType
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTextMessage
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.models.MessagesState
import com.vp.aicaloriecounter.presentation.chat.list.models.OnBoardingDelay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class MealLogViewModel(
    private val limitsPreferences: LimitsPreferences,
    private val foodSearchRepository: FoodSearchRepository,
    private val chatRepository: ChatMealRepository,
    private val application: Application
) : ViewModel() {

    /**
     * Resolved from the global Koin context, so Koin must be started before this view model is
     * created.
     */
    private val exceptionCatcher: ExceptionCatcher = GlobalContext.get().get()

    private val _messagesSubject = MutableStateFlow(MessagesState(messages = emptyList()))

    private var assistantMessageQueue: List<String> = emptyList()

    private fun onAssistantMessagesReceived(assistantMessages: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null limit type means no limit applies; any other value shows a limit message
            // instead of the answers.
            val limitType = limitsPreferences.checkAssistantLimit(hasPremiumPlan())
            if (limitType == null) {
                val messages = mutableListOf<ChatTypes>()
                messages += _messagesSubject.value.messages
                // Drop the typing indicator before appending answers, so it never stays below
                // them.
                messages.removeAll { it.type == ChatMessageType.Typing }
                assistantMessages.map {
                    ChatTypes.Incoming.AssistantMessage(
                        message = ChatTextMessage.Message(it),
                        timing = getTimeForMessage(),
                        messageId = getNewID(),
                        isPostMeal = false
                    )
                }
                    .forEach {
                        messages += it
                        checkNewMessageForSoundEffect(newMessage = it)
                        // The input state follows the latest message, so after the loop it is set
                        // by the last answer.
                        _messagesSubject.emit(value = MessagesState(messages = messages, state = it.inputState))
                        chatRepository.insertChatMealMessage(it, application)
                        // The pause makes the messages appear one by one rather than all at once.
                        delay(OnBoardingDelay.ButtonAppear.amount)
                    }
                // The usage count advances once per batch, not once per message.
                limitsPreferences.onAssistantAnswerReceived()
            } else {
                val limitMessage = getLimitMessage(limitType = limitType)
                addChatMessage { limitMessage }
                // Only text limit messages are stored; other kinds are shown but not stored.
                if (limitMessage.type == ChatMessageType.IncomingTextMessage) {
                    chatRepository.insertChatMealMessage(limitMessage, application)
                }
                // Keep the answers so they can be shown once the limit no longer applies
                assistantMessageQueue = assistantMessages
            }
        }
    }

    /**
     * Post-meal answers skip the limit check and never change the usage count.
     */
    private fun getPostMealAssistantMessages() {
        viewModelScope
            .launch(Dispatchers.IO + exceptionCatcher.ctx) {
                // The delay runs before the fetch, so the answers arrive at least this long after
                // the call.
                delay(OnBoardingDelay.FirstMessage.amount)
                val messages = mutableListOf<ChatTypes>()
                messages += _messagesSubject.value.messages
                messages.removeAll { it.type == ChatMessageType.Typing }
                val block = foodSearchRepository.getMessageFromAssistant(threadId = getThreadId())
                (block as ChatResponse.Message).messages
                    .map {
                        ChatTypes.Incoming.AssistantMessage(
                            message = ChatTextMessage.Message(text = it),
                            timing = getTimeForMessage(),
                            messageId = getNewID(),
                            isPostMeal = true
                        )
                    }.forEach {
                        messages += it
                        chatRepository.insertChatMealMessage(it, application)
                        checkNewMessageForSoundEffect(newMessage = it)
                        _messagesSubject.emit(value = MessagesState(messages = messages, state = it.inputState))
                        delay(OnBoardingDelay.ButtonAppear.amount)
                    }
            }
    }
}
