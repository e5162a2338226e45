/*
 * Backs the reminder screen by holding the current time as LiveData, relaying keyboard open/close
 * changes through a shared flow, and sending analytics events tagged with the meal type. Each log
 * method reads mealType at call time to build its event parameters, so the value must be set
 * before logging. Exceptions go to the injected logger.
 */
package com.vp.aicaloriecounter.presentation.reminder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher
import com.vp.aicaloriecounter.core.managers.reporting.ExceptionLogger
import com.vp.aicaloriecounter.core.managers.reporting.ReminderEventParams
import com.vp.aicaloriecounter.core.managers.reporting.ReminderScreenDurationParams
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEvents
import com.vp.aicaloriecounter.domain.models.meals.MealType
import java.time.LocalTime
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ReminderViewModel @Inject constructor(
    val exceptionCatcher: ExceptionCatcher,
    private val remoteEventLogger: RemoteEventLogger,
    val exceptionLogger: ExceptionLogger
) : ViewModel() {

    /**
     * Seeded synchronously so observers get a time at once; the init block then posts a fresh
     * value from a coroutine.
     */
    private val _currentTime = MutableLiveData<LocalTime>(LocalTime.now())
    val currentTime: LiveData<LocalTime>
        get() = _currentTime

    var mealType: MealType? = null
    /**
     * No replay or buffer is configured, so an emit made while no one collects is dropped, and
     * late collectors miss earlier states.
     */
    val keyboardState = MutableSharedFlow<Boolean>()

    init {
        viewModelScope.launch(exceptionCatcher.ctx) {
            _currentTime.postValue(LocalTime.now())
        }
    }

    fun onKeyboardStateChanged(isOpen: Boolean) {
        viewModelScope.launch {
            keyboardState.emit(isOpen)
        }
    }

    fun logReminderSkip() {
        val params = ReminderEventParams.fromMealType(mealType)
        remoteEventLogger.logRemoteEvent(RemoteEvents.Reminder.TapSkip(params))
    }

    fun logReminderRecord() {
        val params = ReminderEventParams.fromMealType(mealType)
        remoteEventLogger.logRemoteEvent(RemoteEvents.Reminder.TapRecord(params))
    }

    /**
     * Turns the visible duration into mm:ss. For example, 125000 ms gives 125 s, which is 2
     * minutes and 5 seconds, so "02:05". Minutes wrap at 60, so 3725000 ms also yields "02:05".
     */
    fun logReminderPageShown(millis: Long) {
        // Duration formatted as mm:ss
        val totalSeconds = millis / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val duration = String.format("%02d:%02d", minutes, seconds)
        val pageViewParams = ReminderScreenDurationParams(duration)
        val reminderParams = ReminderEventParams.fromMealType(mealType)
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.PageView.Reminder(
                reminderParams,
                pageViewParams
            )
        )
    }

    fun logException(throwable: Throwable) {
        exceptionLogger.log(throwable)
    }
}
