package com.vp.aicaloriecounter.presentation.chat

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher
import com.vp.aicaloriecounter.core.managers.SoundEffect
import com.vp.aicaloriecounter.domain.repository.ChatMealRepository
import com.vp.aicaloriecounter.presentation.chat.history.MealHistoryData
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatInputState
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatMessageType
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTextMessage
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.models.MessagesState
import com.vp.aicaloriecounter.presentation.chat.messages.ChatSideEffects
import com.vp.aicaloriecounter.presentation.chat.messages.MessageFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MealLogViewModel(
    private val application: Application,
    private val chatMessageFactory: MessageFactory,
    private val chatRepository: ChatMealRepository,
    private val exceptionCatcher: ExceptionCatcher,
) : ViewModel() {

    private var historyMealData: MealHistoryData? = null
    private var isLoggingForOnboarding = false

    // ======================== STATE FLOWS ========================
    private val _messagesSubject = // листини чатов
        MutableStateFlow(MessagesState(mutableListOf(), ChatInputState.Disabled))
    /**
     * Side effects use a SharedFlow rather than state, so a sound is delivered once to active
     * collectors and not re-sent to later ones.
     */
    private val _sideEffects = MutableSharedFlow<ChatSideEffects>()

    /**
     * Adds a new chat message to the conversation.
     *
     * @param isLoaderOn If true, adds a loader message after the new message
     * @param callback Suspend function that generates the message
     */
    private fun addChatMessage(isLoaderOn: Boolean, callback: suspend () -> ChatTypes) {
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.getCtx()) {

            // Work on a copy so the list inside the current state is never mutated in place; the
            // finished list is published as a new MessagesState.
            val currentMessages = _messagesSubject.value.messages.toMutableList()

            // хабар кошобуз
            val newMessage = callback()

            // The new message is added before the loader cleanup, and the `it != newMessage` check
            // keeps it even when the new message is itself a loader.
            currentMessages.add(newMessage)
            // Drop loaders left over from earlier messages
            currentMessages.removeAll {
                (it is ChatTypes.Incoming.Loader || it is ChatTypes.Outgoing.Loader) && it != newMessage
            }

            // лоадер керек болсо лоадер кошобуз
            if (isLoaderOn) {
                // The fresh loader is added after the cleanup, so it is the only loader left and
                // sits last.
                val loaderMessage = getLoaderMessage()
                currentMessages.add(loaderMessage)
            }

            // Input stays disabled while the loader is shown
            val newInputState = if (isLoaderOn) ChatInputState.Disabled else newMessage.inputState

            // Sound effect logic
            checkNewMessageForSoundEffect(newMessage)

            _messagesSubject.emit(MessagesState(currentMessages, newInputState))
        }
    }

    /**
     * Creates a loader message to show while waiting for a response.
     *
     * @return Loader message with current timestamp
     */
    private suspend fun getLoaderMessage(): ChatTypes {
        return withContext(Dispatchers.IO) {
            val text = ChatTextMessage.Message("")
            val time = getTimeForMessage()

            ChatTypes.Incoming.Loader(text, time, "")
        }
    }

    /**
     * The `when` has no else branch, so every ChatTypes case must be listed here and each one
     * explicitly maps to a sound or to null.
     */
    private suspend fun checkNewMessageForSoundEffect(newMessage: ChatTypes) {
        val soundEffect = when (newMessage) {
            is ChatTypes.Outgoing.TextMessage, is ChatTypes.Outgoing.Image -> SoundEffect.MessageOutgoing

            is ChatTypes.Incoming.CheckOffer,
            is ChatTypes.Incoming.YesterdayMeals, is ChatTypes.Incoming.Recommendation,
            is ChatTypes.Incoming.ReminderMessage, is ChatTypes.Incoming.TextMessage,
            is ChatTypes.Incoming.Serving, is ChatTypes.Incoming.MealType,
            is ChatTypes.Incoming.AssistantMessage -> SoundEffect.MessageIncoming

            is ChatTypes.Outgoing.Loader, ChatTypes.ChatEmptySpace -> null
            is ChatTypes.Incoming.Loader,
            is ChatTypes.Incoming.FoodSuggestionMessage, is ChatTypes.Incoming.ChatDate,
            is ChatTypes.Incoming.RecordedMeal, is ChatTypes.Incoming.HistoryMealMessage -> null
        }

        // No replay is configured on the shared flow, so a sound emitted while nothing collects is
        // dropped, not queued.
        soundEffect?.let { _sideEffects.emit(ChatSideEffects.StartSoundEffect(it)) }
    }

    /**
     * Cancels a meal that was in the process of being created.
     * This removes the related messages, adds the default message after canceling and stores it.
     *
     * @param chat The message that should trigger cancellation
     */
    fun cancelMealMessage(chat: ChatTypes) {
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.getCtx()) {

            val updatedMessages = _messagesSubject.value.messages.toMutableList()

            // This removes every element equal to chat, not just the first match.
            updatedMessages.removeAll { it == chat }
            updatedMessages.removeAll { it is ChatTypes.Incoming.Loader || it is ChatTypes.Outgoing.Loader }

            val newMessage = chatMessageFactory.getDefaultMessageAfterCanceling(
                isLoggingForOnboarding,
                historyMealData
            )

            updatedMessages.add(newMessage)

            // Only the new default message is stored here; the removals above change the in-memory
            // list alone.
            chatRepository.insertChatMealMessage(newMessage, application)

            // The default message was just added, so the list is not empty and the Enabled
            // fallback is not reached here.
            val newInputState = updatedMessages.lastOrNull()?.inputState ?: ChatInputState.Enabled

            _messagesSubject.emit(
                MessagesState(
                    messages = updatedMessages,
                    inputState = newInputState
                )
            )
        }
    }

    /**
     * Removes a chat message from the conversation by message type.
     *
     * @param chat The type of message to remove
     */
    private fun removeChatMessageByType(chat: ChatMessageType) {
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.getCtx()) {

            val updatedMessages = _messagesSubject.value.messages.toMutableList()
            // Every message of this type is removed, and state is emitted only when at least one
            // was found.
            val isMessageRemoved = updatedMessages.removeAll { it.type == chat }

            if (isMessageRemoved) {
                val newInputState =
                    updatedMessages.lastOrNull()?.inputState ?: ChatInputState.Enabled

                _messagesSubject.emit(
                    MessagesState(
                        messages = updatedMessages,
                        inputState = newInputState
                    )
                )
            }
        }
    }

    /**
     * Replaces an existing chat message with a new one.
     *
     * @param old Type of message to find and replace
     * @param new The new message to insert
     * @param soundEffect Whether to play the incoming message sound afterwards
     */
    private fun replaceChatMessage(
        old: ChatMessageType,
        new: ChatTypes,
        soundEffect: Boolean,
    ) {
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.getCtx()) {

            val currentMessages = _messagesSubject.value.messages.toMutableList()

            // Find and replace the message
            val indexOfMessage = currentMessages.indexOfLast { it.type == old }
            currentMessages.removeAt(indexOfMessage)
            currentMessages.removeAll { it is ChatTypes.Incoming.Loader || it is ChatTypes.Outgoing.Loader }
            // The index was taken before the loaders were removed, so it refers to a position in
            // the list as it was before that removal.
            currentMessages.add(indexOfMessage, new)

            val newInputState = currentMessages.lastOrNull()?.inputState ?: ChatInputState.Enabled


            _messagesSubject.emit(
                MessagesState(
                    messages = currentMessages,
                    inputState = newInputState
                )
            )

            // Unlike addChatMessage, the sound here follows the state emit, and it is always the
            // incoming sound, whatever message is inserted.
            if (soundEffect)
                _sideEffects.emit(
                    ChatSideEffects.StartSoundEffect(
                        SoundEffect.MessageIncoming
                    )
                )

        }
    }
}
