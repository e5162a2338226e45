/*
 * Turns chat-screen and recommendation actions into typed analytics events and hands each one to
 * the injected RemoteEventLogger. Most methods build the event and log it at once on the caller's
 * thread. logMealTypeChange and logCancellationEventsOnChat instead launch on a shared IO
 * coroutine scope, so they return before their event is logged and may be logged after events that
 * were requested later. Meal-related methods take a prepared JSONObject of meal data and pass it
 * through unchanged; only logMealTypeChange builds that JSON itself.
 */
package com.vp.aicaloriecounter.presentation.chat.messages

import com.vp.aicaloriecounter.core.managers.reporting.HistoryDateParam
import com.vp.aicaloriecounter.core.managers.reporting.InputEventParam
import com.vp.aicaloriecounter.core.managers.reporting.MessageResponseType
import com.vp.aicaloriecounter.core.managers.reporting.ReminderAlarmTimeParam
import com.vp.aicaloriecounter.core.managers.reporting.ReminderEventParams
import com.vp.aicaloriecounter.core.managers.reporting.ReminderScreenDurationParams
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEvents
import com.vp.aicaloriecounter.core.managers.reporting.ValueEventParam
import com.vp.aicaloriecounter.core.managers.reporting.toJson
import com.vp.aicaloriecounter.domain.models.meal.ChatMealModel
import com.vp.aicaloriecounter.domain.models.meal.withServings.ChatMessageResponse
import com.vp.aicaloriecounter.domain.models.meals.MealModel
import com.vp.aicaloriecounter.domain.models.meals.MealType
import com.vp.aicaloriecounter.presentation.chat.list.ChatMessageEvents
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatErrorCodes
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class ChatLoggingManager @Inject constructor(private val remoteEventLogger: RemoteEventLogger) {
    /**
     * Shared by the two launching methods. It uses Dispatchers.IO, so JSON building and logging
     * there run off the caller's thread and are never awaited.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    fun logOnRecommendationOverviewShown(size: Int) {
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.Recommendation.OnOverviewShown(size)
        )
    }

    /**
     * Logs only whether more than one option was shown, not the count: size 1 gives false, size 3
     * gives true.
     */
    fun logOnRecommendationOptionsShown(size: Int) {
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.Recommendation.OnOptionsShown(size > 1)
        )
    }

    fun logOnRecommendationShown() {
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.Recommendation.OnRecommendationShown()
        )
    }

    fun logOnTapAnalyzeRecommendation() {
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.Recommendation.OnTapAnalyze()
        )
    }

    fun logOnTapLogForYesterday() {
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.Recommendation.OnTapLogForYesterday()
        )
    }

    fun logOnTapCancelRecommendation() {
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.Recommendation.OnTapCancel()
        )
    }

    /**
     * Only the meal's type is reported, mapped through ReminderEventParams.fromMealType; other
     * meal fields are not sent.
     */
    fun logMealDetailsOpened(meal: MealModel) {
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.ChatScreen.OpenMealDetails(
                ReminderEventParams.fromMealType(meal.type)
            )
        )
    }

    fun logTodayScreenOpened() {
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.ChatScreen.OpenTodayScreen()
        )
    }

    /**
     * The event object comes from the LimitTypes value itself, so each limit kind decides which
     * event is logged.
     */
    fun logEvent(limitType: LimitTypes) {
        remoteEventLogger.logRemoteEvent(limitType.event)
    }

    /**
     * Reports the time since startTime, taken in epoch milliseconds, as seconds with a float
     * fraction. For example, a start 2500 ms ago gives 2.5 and is sent as "2.5 sec". The input
     * message is sent alongside it.
     */
    fun logTimeElapsed(startTime: Long, message: String) {
        val duration = (System.currentTimeMillis() - startTime) / 1000.0f
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.ChatScreen.TimeSpentForFoodSearch(
                ReminderScreenDurationParams("$duration sec"),
                InputEventParam(message)
            )
        )
    }

    fun logHistoryFirstMessageSent(mealType: MealType, date: Long) {
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.ChatScreen.OnShowingFirstHistoryMessage(
                ReminderEventParams.fromMealType(mealType),
                HistoryDateParam(date)
            )
        )
    }

    /**
     * ReminderAlarmTimeParam is created with no arguments here, so the caller supplies no alarm
     * time; only the meal type comes from the caller.
     */
    fun logReminderFirstMessageSent(type: MealType) {
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.ChatScreen.OnShowingFirstReminderMessage(
                ReminderAlarmTimeParam(),
                ReminderEventParams.fromMealType(type)
            )
        )
    }

    fun logChatWarning(chatErrorCode: ChatErrorCodes) {
        remoteEventLogger.logRemoteEvent(RemoteEvents.ChatScreen.Warning(chatErrorCode))
    }

    /**
     * Builds the meal payload inside the launched coroutine, so the caller does not wait for it.
     */
    fun logMealTypeChange(
        event: ChatMessageEvents.MealTypeUpdate,
        currentMealToRecord: ChatMealModel,
        latestUserMessage: String
    ) {
        scope.launch {
            val rawJson = currentMealToRecord.toJson(latestUserMessage)
            // apply writes "new_type" into the object that toJson returned and yields that same
            // object. The payload therefore holds the meal and message data plus the new type's
            // enum constant name.
            val mealParameter = rawJson.apply {
                put("new_type", event.mealType.name)
            }
            remoteEventLogger.logRemoteEvent(
                RemoteEvents.ChatScreen.OnMealTypeUpdateByUser(
                    mealParameter
                )
            )
        }
    }

    fun logMealServingChange() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.ChatScreen.OnServingUpdateByUser())
    }

    fun logMealServingRemoved() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.ChatScreen.OnServingRemovedByUser())
    }

    /**
     * Logs only for ChatMessageEvents.Cancelled. A cancelled meal-type prompt and a cancelled
     * serving prompt each map to their own event; any other event type or cancelled item is
     * silently ignored.
     */
    fun logCancellationEventsOnChat(event: ChatMessageEvents, mealParameter: JSONObject) {
        scope.launch {
            if (event is ChatMessageEvents.Cancelled) {
                when (event.item) {
                    is ChatTypes.Incoming.MealType -> {
                        remoteEventLogger.logRemoteEvent(
                            RemoteEvents.ChatScreen.OnMealTypeCancelledByUser(
                                mealParameter
                            )
                        )
                    }

                    is ChatTypes.Incoming.Serving -> {
                        remoteEventLogger.logRemoteEvent(
                            RemoteEvents.ChatScreen.OnServingCancelledByUser(
                                mealParameter
                            )
                        )
                    }

                    else -> Unit
                }
            }
        }
    }

    fun logShowSuggestions() {
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.FoodOptions.SuggestionsShown()
        )
    }

    fun logSuggestionSelected(name: String) {
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.FoodOptions.SuggestionsSelected(
                ValueEventParam(name)
            )
        )
    }

    fun logMealTypeSelected(mealParameter: JSONObject) {
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.ChatScreen.OnMealTypeSelectedByUser(
                mealParameter
            )
        )
    }

    fun logServingSelected(mealParameter: JSONObject) {
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.ChatScreen.OnServingConfirmedByUser(
                mealParameter
            )
        )
    }

    fun logMealLogged(mealParameter: JSONObject) {
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.ChatScreen.OnMealLoggedByUser(
                mealParameter
            )
        )
    }

    /**
     * Both response kinds are mapped: a meal response is reported as MealLog and a plain message
     * as Assistant. No meal content is sent.
     */
    fun logMessageResponse(mealData: ChatMessageResponse) {
        val type = when (mealData) {
            is ChatMessageResponse.Meal -> MessageResponseType.MealLog
            is ChatMessageResponse.Message -> MessageResponseType.Assistant
        }
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.ChatScreen.UserMessageResponse(
                type = type
            )
        )
    }

    fun logBarcodeScan(rawBarcode: String) {
        remoteEventLogger.logRemoteEvent(RemoteEvents.ChatScreen.BarcodeScan(ValueEventParam(rawBarcode)))
    }

    fun logBarcodeClick() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.ChatScreen.BarcodeClick())
    }

    /**
     * The Boolean is sent as its string form, "true" or "false".
     */
    fun logSwitchEnabled(enabled: Boolean) {
        remoteEventLogger.logRemoteEvent(RemoteEvents.ChatScreen.SwitchChanged(ValueEventParam(enabled.toString())))
    }
}
