/*
 * Backs the profile screen by exposing premium status and stored user details as LiveData,
 * formatting the weight reminder time from preferences, and forwarding permission results and row
 * clicks to the remote event logger. isPremium turns the billing manager's flow into LiveData.
 * Each permission method both logs a one-off event and updates a user property, so analytics gets
 * the moment of the answer and the current status. No state is kept beyond the injected
 * dependencies.
 */
package com.vp.aicaloriecounter.presentation.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.vp.aicaloriecounter.core.extensions.amPm
import com.vp.aicaloriecounter.core.extensions.logError
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher
import com.vp.aicaloriecounter.core.managers.monetization.BillingManager
import com.vp.aicaloriecounter.core.managers.reporting.NotificationPermissionTypeParam
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEvents
import com.vp.aicaloriecounter.core.managers.reporting.UserProperties
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class ProfileViewModel @Inject constructor(
    userDetailsRepository: UserDetailsRepository,
    billingManager: BillingManager,
    val exceptionCatcher: ExceptionCatcher,
    private val remoteEventLogger: RemoteEventLogger,
    private val preferences: MySharedPreferences
) : ViewModel() {

    /**
     * Collection of the billing flow runs on the main dispatcher and starts only once this
     * LiveData has an active observer.
     */
    val isPremium: LiveData<Boolean> =
        billingManager.isPremiumMembershipActive.asLiveData(Dispatchers.Main)

    /**
     * Always reads the details stored under the fixed id "acc_base_user_id"; while no user is
     * stored nothing is emitted.
     */
    val userDetails: LiveData<UserDetails> =
        userDetailsRepository.getUserDetails("acc_base_user_id")


    fun logNotificationPermission(isGranted: Boolean) {
        // A granted result maps to Accepted and a refused one to Declined; the user property below
        // stores the raw boolean as the text "true" or "false".
        val notificationPermissionType = if (isGranted) {
            NotificationPermissionTypeParam.Accepted
        } else {
            NotificationPermissionTypeParam.Declined
        }
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.Reminder.ReminderNotificationPermissionResult(
                param = notificationPermissionType
            )
        )
        remoteEventLogger.updateUserProperties(
            UserProperties.NotificationPermission(
                permissionStatus = isGranted.toString()
            )
        )
    }

    /**
     * Uses the same Accepted/Declined type as the notification permission, with a separate event
     * and the CanScheduleAlarm user property.
     */
    fun logAlarmPermission(isGranted: Boolean) {
        val alarmPermissionType = if (isGranted) {
            NotificationPermissionTypeParam.Accepted
        } else {
            NotificationPermissionTypeParam.Declined
        }
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.Reminder.ReminderAlarmPermissionResult(
                param = alarmPermissionType
            )
        )
        remoteEventLogger.updateUserProperties(
            UserProperties.CanScheduleAlarm(
                isAlarmGranted = isGranted.toString()
            )
        )
    }

    /**
     * Returns "-" when the weight alarm is disabled or when building the time throws, for example
     * when the stored hour lies outside 0..23 and LocalTime.of rejects it. Otherwise the stored
     * hour 7 and minute 30 become LocalTime 07:30, which amPm then formats.
     */
    fun getWeightLogTime(): String {
        var time = "-"
        try {
            if (preferences.isWeightAlarmDisabled.not()) {
                time = LocalTime.of(
                    preferences.weightAlarmHourOrDefault,
                    preferences.weightAlarmMinuteOrDefault
                ).amPm()
            }
        } catch (e: Exception) {
            // The error is only logged, not rethrown, so the caller still gets the "-" default.
            e.logError("getWeightLogTime")
        }
        return time
    }

    /**
     * Like every click logger below it, this sends one event built fresh with no parameters and
     * returns nothing.
     */
    fun logWeightSetupClicked() {
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.Profile.WeightSetupClicked()
        )
    }

    fun logHeightSetupClicked() {
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.Profile.HeightSetupClicked()
        )
    }

    fun logActivityLevelClicked() {
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.Profile.ActivityLevelClicked()
        )
    }

    fun logWeightGoalClicked() {
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.Profile.WeightGoalClicked()
        )
    }

    fun logCalorieGoalClicked() {
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.Profile.CalorieGoalClicked()
        )
    }

    fun logMacroRatioClicked() {
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.Profile.MacroRatioClicked()
        )
    }

    fun logWeightLogTimeClicked() {
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.Profile.WeightLogTimeClicked()
        )
    }

    fun logBreakfastTimeClicked() {
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.Profile.BreakfastTimeClicked()
        )
    }

    fun logLunchTimeClicked() {
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.Profile.LunchTimeClicked()
        )
    }

    fun logDinnerTimeClicked() {
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.Profile.DinnerTimeClicked()
        )
    }
}
