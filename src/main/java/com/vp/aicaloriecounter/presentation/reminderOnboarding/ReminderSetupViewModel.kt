/*
 * Holds the editable state of a reminder setup flow: an on/off flag and a time for each meal, kept
 * as state flows, plus a weight-log reminder backed by shared preferences. On creation it loads
 * the stored user details and seeds the meal flows from them. The UI then edits those flows
 * through the availability and time-change methods. Meal choices reach storage only when
 * updateUserDetails() is called, while weight reminder changes and the setup-passed flag are
 * written to preferences at once. The log methods only send analytics events.
 */
package com.vp.aicaloriecounter.presentation.reminderOnboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEvents
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import com.vp.aicaloriecounter.domain.models.reminders.BreakfastReminder
import com.vp.aicaloriecounter.domain.models.reminders.DinnerReminder
import com.vp.aicaloriecounter.domain.models.reminders.LunchReminder
import com.vp.aicaloriecounter.domain.models.reminders.WeightLogReminder
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository
import java.time.LocalTime
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ReminderSetupViewModel @Inject constructor(
    private val exceptionCatcher: ExceptionCatcher,
    private val userDetailsRepository: UserDetailsRepository,
    private val remoteEventLogger: RemoteEventLogger,
    private val preferences: MySharedPreferences
) : ViewModel() {

    /**
     * Starts at 0, but logStepIndex reports only steps 1 to 3, so step 0 sends no event.
     */
    var currentStep = MutableStateFlow(0)

    /**
     * Read once at construction, so a later saveSetupStatus call does not change this value in the
     * same instance.
     */
    val isReminderSetupPassed: Boolean = preferences.isReminderSetupPassed

    val isBreakfastAlarmDisabled = MutableStateFlow(false)
    /**
     * These defaults stay in place until the init load replaces them, and they remain if no stored
     * details are found.
     */
    val breakfastAlarmTime = MutableStateFlow(UserDetails.defaultBreakfastAlarm)

    val isLunchAlarmDisabled = MutableStateFlow(false)
    val lunchAlarmTime = MutableStateFlow(UserDetails.defaultLunchAlarm)

    val isDinnerAlarmDisabled = MutableStateFlow(false)
    val dinnerAlarmTime = MutableStateFlow(UserDetails.defaultDinnerAlarm)

    /**
     * Unlike the meal reminders, the weight reminder is seeded from preferences rather than from
     * user details.
     */
    val isWeightAlarmDisabled = MutableStateFlow(preferences.isWeightAlarmDisabled)
    val weightLogReminder =
        MutableStateFlow(
            WeightLogReminder(
                preferences.weightAlarmHourOrDefault,
                preferences.weightAlarmMinuteOrDefault
            )
        )

    /**
     * The load is asynchronous, so the meal flows hold their defaults until it finishes. A null
     * result leaves the flows untouched.
     */
    init {
        viewModelScope.launch {
            val userDetails = userDetailsRepository.getUserDetailsSync("acc_base_user_id")
            userDetails?.let { setOnboardingUserData(it) }
        }
    }

    /**
     * Flips the flag and persists the new value right away, so the flow and the preference stay in
     * step.
     */
    fun updateWeightLogStatus() {
        val newValue = !isWeightAlarmDisabled.value
        isWeightAlarmDisabled.value = newValue
        preferences.isWeightAlarmDisabled = newValue
    }

    /**
     * Writes only to preferences; the weightLogReminder flow keeps the time it read at
     * construction.
     */
    fun onAlarmTimeChanged(hourOfDay: Int, minute: Int) {
        preferences.weightAlarmHour = hourOfDay.toLong()
        preferences.weightAlarmMinute = minute.toLong()
    }

    /**
     * For example, with breakfast disabled and lunch set to 12:30, the copy gets a null
     * breakfastTime and the 12:30 lunch reminder, and every other field is copied unchanged.
     */
    private fun updateUserDetails(userDetails: UserDetails): UserDetails {
        return userDetails.copy(
            breakfastTime = if (isBreakfastAlarmDisabled.value) null else breakfastAlarmTime.value,
            lunchTime = if (isLunchAlarmDisabled.value) null else lunchAlarmTime.value,
            dinnerTime = if (isDinnerAlarmDisabled.value) null else dinnerAlarmTime.value,
        )
    }

    // A meal alarm counts as disabled only when stored details exist without a time for it
    private fun setOnboardingUserData(userDetails: UserDetails? = null) {
        this.isBreakfastAlarmDisabled.value = userDetails != null && userDetails.breakfastTime == null
        // When no details are given, each time falls back to its default and every disabled flag
        // ends up false.
        this.breakfastAlarmTime.value =
            userDetails?.breakfastTime ?: UserDetails.defaultBreakfastAlarm

        this.isLunchAlarmDisabled.value = userDetails != null && userDetails.lunchTime == null
        this.lunchAlarmTime.value = userDetails?.lunchTime ?: UserDetails.defaultLunchAlarm

        this.isDinnerAlarmDisabled.value = userDetails != null && userDetails.dinnerTime == null
        this.dinnerAlarmTime.value = userDetails?.dinnerTime ?: UserDetails.defaultDinnerAlarm
    }

    fun updateUserDetails() {
        // Runs on the IO dispatcher with the exception catcher's context. The details are read
        // again before the copy is built, so fields changed since init are kept. If no stored
        // details exist, nothing is written.
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            userDetailsRepository.getUserDetailsSync("acc_base_user_id")?.let { userDetails ->
                userDetailsRepository.updateUserDetails(updateUserDetails(userDetails))
            }
        }
    }

    /**
     * Only sets the flag; the meal and weight settings are saved by their own calls.
     */
    fun saveSetupStatus() {
        preferences.isReminderSetupPassed = true
    }

    fun updateBreakfastAlarmAvailability(isDisabled: Boolean) {
        this@ReminderSetupViewModel.isBreakfastAlarmDisabled.value = isDisabled
    }

    fun onBreakfastAlarmTimeChanged(hour: Int, minute: Int) {
        viewModelScope.launch(exceptionCatcher.ctx) {
            // LocalTime.of throws when the hour is outside 0 to 23 or the minute is outside 0 to
            // 59. Because it runs in a launched coroutine, the throw does not reach the caller,
            // and the previous breakfast time is kept.
            val time = LocalTime.of(hour, minute)
            this@ReminderSetupViewModel.breakfastAlarmTime.value = BreakfastReminder(time)
        }
    }

    fun updateLunchAlarmAvailability(isDisabled: Boolean) {
        this@ReminderSetupViewModel.isLunchAlarmDisabled.value = isDisabled
    }

    fun onLunchAlarmTimeChanged(hour: Int, minute: Int) {
        viewModelScope.launch(exceptionCatcher.ctx) {
            val time = LocalTime.of(hour, minute)
            this@ReminderSetupViewModel.lunchAlarmTime.value = LunchReminder(time)
        }
    }

    fun updateDinnerAlarmAvailability(isDisabled: Boolean) {
        this@ReminderSetupViewModel.isDinnerAlarmDisabled.value = isDisabled
    }

    fun onDinnerAlarmTimeChanged(hour: Int, minute: Int) {
        viewModelScope.launch(exceptionCatcher.ctx) {
            val time = LocalTime.of(hour, minute)
            this@ReminderSetupViewModel.dinnerAlarmTime.value = DinnerReminder(time)
        }
    }

    fun logSheetClosed() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.ReminderSetup.ReminderSetupClosed())
    }

    fun logSheetOpened() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.ReminderSetup.ReminderSetupOpened())
    }

    fun logStepIndex(step: Int) {
        // Any step other than 1, 2 or 3 logs nothing.
        when (step) {
            1 -> remoteEventLogger.logRemoteEvent(RemoteEvents.ReminderSetup.ReminderSetupBreakfast())
            2 -> remoteEventLogger.logRemoteEvent(RemoteEvents.ReminderSetup.ReminderSetupLunch())
            3 -> remoteEventLogger.logRemoteEvent(RemoteEvents.ReminderSetup.ReminderSetupDinner())
        }
    }

    /**
     * These send Profile events rather than ReminderSetup events, and they only log; they save
     * nothing.
     */
    fun logWeightLogTimeSaved() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.Profile.WeightLogTimeSaved())
    }

    fun logBreakfastTimeSaved() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.Profile.BreakfastTimeSaved())
    }

    fun logLunchTimeSaved() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.Profile.LunchTimeSaved())
    }

    fun logDinnerTimeSaved() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.Profile.DinnerTimeSaved())
    }
}
