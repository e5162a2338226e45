/*
 * Backs the main screen. On creation it looks up whether the user is onboarded, copies the meal
 * times from user details into analytics user properties, and passes every premium-status change
 * to the limits preferences. Its public methods translate UI actions into analytics events and
 * user properties, or into preference updates. The keyboard state is relayed through a shared
 * flow, and the flag for the chat entry source persists between page views for the life of the
 * ViewModel.
 */
package com.vp.aicaloriecounter.presentation.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.vp.aicaloriecounter.core.extensions.amPm
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher
import com.vp.aicaloriecounter.core.managers.monetization.BillingManager
import com.vp.aicaloriecounter.core.managers.reporting.ChatEntryParam
import com.vp.aicaloriecounter.core.managers.reporting.NotificationPermissionTypeParam
import com.vp.aicaloriecounter.core.managers.reporting.ReminderEventParams
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEvents
import com.vp.aicaloriecounter.core.managers.reporting.StatsEventParam
import com.vp.aicaloriecounter.core.managers.reporting.UserProperties
import com.vp.aicaloriecounter.data.preferences.LimitsPreferences
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository
import com.vp.aicaloriecounter.presentation.widgets.redesigned.NavigationOptions
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val remoteEventLogger: RemoteEventLogger,
    private val userDetailsRepository: UserDetailsRepository,
    val exceptionCatcher: ExceptionCatcher,
    val billingManager: BillingManager,
    private val limitsPreferences: LimitsPreferences,
    private val sharedPreferences: MySharedPreferences,
) : ViewModel() {
    /**
     * Set by the first MealLog page view, whatever its source, so only that first chat view can be
     * reported as coming from a reminder.
     */
    private var isReminderEventLogged = false
    val isUserOnboarded = MutableLiveData<Boolean>()
    val keyboardState = MutableSharedFlow<Boolean>()

    init {
        viewModelScope.launch(exceptionCatcher.ctx) {
            // The user counts as onboarded when a user-details record exists for the base account
            // id. Until this lookup finishes, the LiveData holds no value, so observers get
            // nothing and must not treat that as false.
            isUserOnboarded.value = userDetailsRepository.getUserDetailsSync("acc_base_user_id") != null
            // brief pause after publishing the onboarding state
            delay(100)
        }

        // This collection runs for as long as the ViewModel lives and re-sends all three meal-time
        // properties on every emission of the user details.
        userDetailsRepository.getUserDetails("acc_base_user_id").asFlow()
            .onEach {
                // update user properties with breakfast/lunch/dinner time
                remoteEventLogger.updateUserProperties(
                    param = UserProperties.BreakfastTime(
                        time = it.breakfastTime?.time?.amPm() ?: "",
                    )
                )
                // A meal with no time set is reported as an empty string rather than being
                // skipped, which overwrites any earlier value of that property.
                remoteEventLogger.updateUserProperties(
                    param = UserProperties.LunchTime(
                        time = it.lunchTime?.time?.amPm() ?: "",
                    )
                )
                remoteEventLogger.updateUserProperties(
                    param = UserProperties.DinnerTime(
                        time = it.dinnerTime?.time?.amPm() ?: "",
                    )
                )
            }
            .launchIn(viewModelScope)

        // Each premium-status emission, including the current one when collection starts, lets the
        // limits preferences decide whether to reset.
        billingManager.isPremiumMembershipActive
            .onEach { isSubscribed ->
                limitsPreferences.resetLimitsIfNeeded(isSubscribed)
            }
            .launchIn(viewModelScope)
    }

    fun onAppOpened() {
        limitsPreferences.onAppOpened()
        // The stored assistant thread id is cleared on every app open, after the limits
        // preferences are notified.
        sharedPreferences.openAIAssistantThreadId = ""
    }

    fun logReminderNotificationClicked(reminderTypeId: String) {
        // The raw reminder type id is mapped to event parameters by the ReminderEventParams
        // companion.
        val reminderEventParams = ReminderEventParams.fromReminderType(reminderTypeId)
        remoteEventLogger.logRemoteEvent(
            event = RemoteEvents.Reminder.NotificationClicked(type = reminderEventParams),
        )
    }

    fun logPermissionResult(granted: Boolean) {
        // The permission result is recorded twice: as a user property holding "true" or "false",
        // and as an event with Accepted or Declined.
        remoteEventLogger.updateUserProperties(
            param = UserProperties.NotificationPermission(
                permissionStatus = granted.toString(),
            )
        )
        val permissionTypeParams = when (granted) {
            true -> NotificationPermissionTypeParam.Accepted
            false -> NotificationPermissionTypeParam.Declined
        }
        remoteEventLogger.logRemoteEvent(
            event = RemoteEvents.Reminder.NotificationPermissionResult(
                param = permissionTypeParams,
            ),
        )
    }

    /**
     * This mirrors logPermissionResult for the alarm permission, but it logs the event before it
     * updates the user property.
     */
    fun logAlarmPermission(isGranted: Boolean) {
        val permissionType = when (isGranted) {
            true -> NotificationPermissionTypeParam.Accepted
            false -> NotificationPermissionTypeParam.Declined
        }
        remoteEventLogger.logRemoteEvent(
            event = RemoteEvents.Reminder.AlarmPermissionResult(param = permissionType),
        )
        remoteEventLogger.updateUserProperties(
            param = UserProperties.CanScheduleAlarm(
                isAlarmGranted = isGranted.toString(),
            )
        )
    }

    fun onKeyboardStateChanged(isOpen: Boolean) {
        // emit is a suspending call, hence the coroutine. The shared flow is created with no
        // replay, so a state emitted while nothing collects is lost.
        viewModelScope.launch {
            keyboardState.emit(isOpen)
        }
    }

    fun logPageView(option: NavigationOptions, isFromReminder: Boolean) {
        val event = when (option) {
            NavigationOptions.MealLog -> {
                // The order of checks matters. For example, a first MealLog view with
                // isFromReminder=true logs Reminder, but a later one with isFromReminder=true logs
                // Home because the flag is already set.
                val param = when {
                    isReminderEventLogged -> ChatEntryParam.Home
                    isFromReminder -> ChatEntryParam.Reminder
                    else -> ChatEntryParam.Home
                }
                isReminderEventLogged = true
                RemoteEvents.PageView.Chat(param = param)
            }

            NavigationOptions.Today -> {
                RemoteEvents.PageView.Today()
            }

            NavigationOptions.History -> {
                // The Blurred or NotBlurred parameter reflects the premium status at the moment of
                // the call, not at the moment of subscription.
                val param = when (billingManager.isPremiumMembershipActive.value) {
                    true -> StatsEventParam.NotBlurred
                    false -> StatsEventParam.Blurred
                }
                RemoteEvents.PageView.History(param = param)
            }

            NavigationOptions.Profile -> {
                RemoteEvents.PageView.Profile()
            }
        }

        remoteEventLogger.logRemoteEvent(
            event = event,
        )
    }

    fun logMainOfferClicked() {
        remoteEventLogger.logRemoteEvent(
            event = RemoteEvents.PageView.TapOfferOnPresentBox(),
        )
    }

    fun logChatOfferClicked() {
        remoteEventLogger.logRemoteEvent(
            event = RemoteEvents.PageView.TapOfferInChat(),
        )
    }

    /**
     * This logs a Chat page view with the History source directly, so it neither reads nor sets
     * the reminder flag used by logPageView.
     */
    fun logHistoryEvent() {
        remoteEventLogger.logRemoteEvent(
            event = RemoteEvents.PageView.Chat(param = ChatEntryParam.History),
        )
    }

    /**
     * Reads the current chat-tips flag from shared preferences on each call, with no caching.
     */
    fun isChatOnboardingFinished(): Boolean {
        return sharedPreferences.chatTipsFinished
    }
}
