/*
 * Tracks which chat-screen onboarding tip is showing and steps through OnboardingTips in
 * declaration order. Each step is saved to preferences, so a reopened screen resumes at the saved
 * tip. The UI renders currentChatTip and dismisses itself when closeTips fires; nextClick either
 * advances or, past the last entry, marks the tips finished and emits close.
 */
package com.vp.aicaloriecounter.presentation.onboarding.tips

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEvents
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ChatTipsViewModel @Inject constructor(
    private val preferences: MySharedPreferences,
    private val remoteEventLogger: RemoteEventLogger,
) : ViewModel() {

    /**
     * The initial value is read from preferences once, at construction.
     */
    private val _currentChatTip = MutableStateFlow(getCurrentItem())
    val currentChatTip: StateFlow<OnboardingTips> = _currentChatTip.asStateFlow()

    private val _closeTips = MutableSharedFlow<Unit>()
    val closeTips: SharedFlow<Unit> = _closeTips.asSharedFlow()

    private fun getCurrentItem(): OnboardingTips {
        val value = preferences.lastChatScreenTip
        // A missing or unrecognised stored name falls back to Text, the first entry.
        return OnboardingTips.entries.firstOrNull { it.name == value } ?: OnboardingTips.Text
    }

    fun nextClick() {
        viewModelScope.launch {
            val currentIndex = OnboardingTips.entries.indexOf(_currentChatTip.value)
            // For example, on Today the index is 4 of 5 entries; 5 < 5 fails, so the tips finish
            // and close.
            if (currentIndex + 1 < OnboardingTips.entries.size) {
                val next = OnboardingTips.entries[currentIndex + 1]
                preferences.lastChatScreenTip = next.name
                _currentChatTip.value = next
            } else {
                onTipsFinished()
                // With no replay or buffer, this event reaches only collectors that are subscribed
                // at this moment.
                _closeTips.emit(Unit)
            }
        }
    }

    fun onTipsFinished() {
        preferences.chatTipsFinished = true
    }

    fun log(tips: OnboardingTips) {
        remoteEventLogger.logRemoteEvent(RemoteEvents.Tips.Chat(tips))
    }
}
