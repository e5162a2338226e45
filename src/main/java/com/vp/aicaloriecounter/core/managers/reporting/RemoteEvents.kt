/*
 * Defines the fixed set of analytics events the app can report. Each event is an instance of a
 * subclass of RemoteEvents and carries a name plus an optional JSONObject payload. Events are
 * grouped into nested sealed families by screen or feature. Every leaf class supplies its name as
 * a defaulted constructor parameter, so call sites usually pass only the values that end up in the
 * payload. Payloads are built eagerly when the event is constructed, from a typed param's json
 * property, from a list of such params, or from a map wrapped in a JSONObject. Nothing here sends
 * anything or keeps shared state.
 */
package com.vp.aicaloriecounter.core.managers.reporting

import com.vp.aicaloriecounter.presentation.chat.list.models.ChatErrorCodes
import com.vp.aicaloriecounter.presentation.onboarding.models.ActivityTypes
import com.vp.aicaloriecounter.presentation.onboarding.models.FocusTypes
import com.vp.aicaloriecounter.presentation.onboarding.models.GenderTypes
import com.vp.aicaloriecounter.presentation.onboarding.models.GoalTypes
import com.vp.aicaloriecounter.presentation.onboarding.models.IntensityTypes
import com.vp.aicaloriecounter.presentation.onboarding.models.PastDietTypes
import com.vp.aicaloriecounter.presentation.onboarding.models.PreferredDietTypes
import com.vp.aicaloriecounter.presentation.onboarding.models.ReasonTypes
import com.vp.aicaloriecounter.presentation.onboarding.models.StatementTypes
import com.vp.aicaloriecounter.presentation.onboarding.models.WhichMealsTypes
import com.vp.aicaloriecounter.presentation.onboarding.tips.MealScreenTips
import com.vp.aicaloriecounter.presentation.onboarding.tips.OnboardingTips
import com.vp.aicaloriecounter.presentation.onboarding.tips.TodayScreenTips
import com.vp.aicaloriecounter.presentation.profile.diet.presets.DietTypes

import org.json.JSONObject

/**
 * Both properties are open so that each family and leaf can redeclare them as constructor
 * properties. Reading eventName or params on any instance gives the most-derived override, which
 * holds the same value that was passed up the chain. A null params means the event consists of its
 * name alone. Because these classes are sealed, a when over RemoteEvents or one of its families
 * can be exhaustive without an else branch. None of the classes are data classes, so two events
 * with the same name and payload compare unequal unless they are the same instance.
 */
sealed class RemoteEvents(open val eventName: String, open val params: JSONObject?) {

    /**
     * Camera events in chat. Every name defined here starts with "Chat Camera - ", so they sort
     * together when listed by name.
     */
    sealed class ChatCamera(override val eventName: String, override val params: JSONObject?) :
        RemoteEvents(eventName, params) {

        class CameraClicked(override val eventName: String = "Chat Camera - Clicked") : ChatRecording(eventName, null)
        class CameraOpened(override val eventName: String = "Chat Camera - Opened") : ChatRecording(eventName, null)

        class CameraPermissionAsked(override val eventName: String = "Chat Camera - Permission Asked") :
            ChatCamera(eventName, null)

        /**
         * The permission outcome goes out only as the param's json. The name stays fixed unless a
         * caller passes a different eventName explicitly.
         */
        class CameraPermissionResult(
            param: NotificationPermissionTypeParam,
            override val eventName: String = "Chat Camera - Permission Result"
        ) : ChatCamera(eventName, param.json)

        class CameraResult(override val eventName: String = "Chat Camera - Result") : ChatRecording(eventName, null)

        class CameraShowDialog(override val eventName: String = "Chat Camera - Blocked Permission Dialog") :
            ChatRecording(eventName, null)
    }

    /**
     * Chat usage counters. No leaf here carries a payload, so the whole meaning sits in the name:
     * free or premium tier, and image or text source.
     */
    sealed class ChatLimits(override val eventName: String, override val params: JSONObject?) :
        RemoteEvents(eventName, params) {

        class FreeAssistantMessage(override val eventName: String = "Chat Limit - free assistant message count") :
            ChatLimits(eventName, null)

        class FreeMealLogFromImage(override val eventName: String = "Chat Limit - free meal log from image count") :
            ChatLimits(eventName, null)

        class FreeMealLogFromText(override val eventName: String = "Chat Limit - free meal log from text count") :
            ChatLimits(eventName, null)

        class PremiumAssistantMessage(override val eventName: String = "Chat Limit - premium assistant message count") :
            ChatLimits(eventName, null)

        class PremiumMealLogFromImage(override val eventName: String = "Chat Limit - premium meal log from image count") :
            ChatLimits(eventName, null)

        class PremiumMealLogFromText(override val eventName: String = "Chat Limit - premium meal log from text count") :
            ChatLimits(eventName, null)

        class SendImageMessage(override val eventName: String = "Chat Limit - total image message count") :
            ChatLimits(eventName, null)

        class SendTextMessage(override val eventName: String = "Chat Limit - total text message count") :
            ChatLimits(eventName, null)
    }

    /**
     * Voice recording events in chat. Only the permission result and the final result carry a
     * payload; start, end, error and dialog events are identified by name alone.
     */
    sealed class ChatRecording(override val eventName: String, override val params: JSONObject?) :
        RemoteEvents(eventName, params) {

        class RecordingEnd(override val eventName: String = "Chat Recording - End Clicked") :
            ChatRecording(eventName, null)

        class RecordingEndedAutomatically(override val eventName: String = "Chat Recording - Ended Automatically") :
            ChatRecording(eventName, null)

        class RecordingError(override val eventName: String = "Chat Recording - Error") :
            ChatRecording(eventName, null)

        class RecordingPermissionAsked(override val eventName: String = "Chat Recording - Permission Asked") :
            ChatRecording(eventName, null)

        /**
         * This takes the same permission param type as the camera and reminder permission events.
         * The recording context is told apart only by this name.
         */
        class RecordingPermissionResult(
            param: NotificationPermissionTypeParam,
            override val eventName: String = "Chat Recording - Permission Result"
        ) : ChatRecording(eventName, param.json)

        /**
         * The recording outcome is reported through the input param's json. Nothing else about the
         * recording is added here.
         */
        class RecordingResult(param: InputEventParam, override val eventName: String = "Chat Recording - Result") :
            ChatRecording(eventName, param.json)

        class RecordingShowDialog(override val eventName: String = "Chat Recording - Blocked Permission Dialog") :
            ChatRecording(eventName, null)

        class RecordingStart(override val eventName: String = "Chat Recording - Start Clicked") :
            ChatRecording(eventName, null)
    }

    /**
     * Main chat screen events. Some leaves take typed params and turn them into json. Others take
     * a ready JSONObject and keep it as the payload unchanged.
     */
    sealed class ChatScreen(override val eventName: String, override val params: JSONObject?) :
        RemoteEvents(eventName, params) {

        class BarcodeClick(override val eventName: String = "Chat - Barcode clicked") :
            ChatScreen(eventName, null)

        /**
         * type is kept as a public property as well as being serialized. Code that holds the event
         * can therefore still read the original param after construction.
         */
        class BarcodeScan(
            val type: ValueEventParam,
            override val eventName: String = "Chat - Barcode scanned",
        ) : ChatScreen(eventName, type.json)

        /**
         * The chosen suggestion is reported through the input param's json, the same shape used
         * for a message the user types.
         */
        class OnAssistantSuggestionSelected(
            param: InputEventParam,
            override val eventName: String = "Chat - Assistant suggestion selected",
        ) : ChatScreen(eventName, param.json)

        /**
         * This takes a ready JSONObject, so the caller decides the keys. The same object reference
         * is stored as params, so any change the caller makes to it after construction also shows
         * up in the event. The sibling meal and serving events that take a JSONObject behave the
         * same way.
         */
        class OnMealLogCancelledByUser(
            param: JSONObject,
            override val eventName: String = "Chat - Meal Log Cancelled By User",
        ) : ChatScreen(eventName, param)

        class OnMealLoggedByUser(
            param: JSONObject,
            override val eventName: String = "Chat - Meal Logged By User",
        ) : ChatScreen(eventName, param)

        class OnMealTypeCancelledByUser(
            param: JSONObject,
            override val eventName: String = "Chat - Meal Type Cancelled By User",
        ) : ChatScreen(eventName, param)

        class OnMealTypeSelectedByUser(
            param: JSONObject,
            override val eventName: String = "Chat - Meal Type Selected By User",
        ) : ChatScreen(eventName, param)

        class OnMealTypeUpdateByUser(
            param: JSONObject,
            override val eventName: String = "Chat - Meal Type Changed By User",
        ) : ChatScreen(eventName, param)

        /**
         * A typed user message is reported through the input param's json, the same way as a
         * selected suggestion.
         */
        class OnMessageSentByUser(
            param: InputEventParam,
            override val eventName: String = "Chat - Message Sent By User",
        ) : ChatScreen(eventName, param.json)

        class OnServingCancelledByUser(
            param: JSONObject,
            override val eventName: String = "Chat - Meal Serving Cancelled By User",
        ) : ChatScreen(eventName, param)

        class OnServingConfirmedByUser(
            param: JSONObject,
            override val eventName: String = "Chat - Meal Serving Confirmed By User",
        ) : ChatScreen(eventName, param)

        /**
         * Unlike the confirm and cancel serving events, a removal carries no payload. Only the
         * name records that it happened.
         */
        class OnServingRemovedByUser(
            override val eventName: String = "Chat - Meal Serving Removed By User",
        ) : ChatScreen(eventName, null)

        class OnServingUpdateByUser(
            override val eventName: String = "Chat - Meal Serving Changed By User",
        ) : ChatScreen(eventName, null)

        /**
         * The two params are passed to json as a list in the order type, then date. That list
         * order is the order they are combined in.
         */
        class OnShowingFirstHistoryMessage(
            type: ReminderEventParams,
            date: HistoryDateParam,
            override val eventName: String = "Chat - Show First Message - History",
        ) : ChatScreen(eventName, listOf(type, date).json)

        /**
         * The list order here is time, then type, which is the reverse of the history variant's
         * type-first order.
         */
        class OnShowingFirstReminderMessage(
            time: ReminderAlarmTimeParam,
            type: ReminderEventParams,
            override val eventName: String = "Chat - Show First Message - Reminder",
        ) : ChatScreen(eventName, listOf(time, type).json)

        /**
         * type stays readable as a public property. Its json alone becomes the payload.
         */
        class OpenMealDetails(
            val type: ReminderEventParams,
            override val eventName: String = "Chat - Tap Open Meal Details",
        ) : ChatScreen(eventName, type.json)

        class OpenTodayScreen(override val eventName: String = "Chat - Tap Open Today screen") :
            ChatScreen(eventName, null)

        /**
         * The new switch value travels in the param's json. Keeping type public lets holders
         * inspect it without parsing params.
         */
        class SwitchChanged(
            val type: ValueEventParam,
            override val eventName: String = "Chat - Assistant switch changed",
        ) : ChatScreen(eventName, type.json)

        /**
         * The duration and the user's input are combined in that order. A search event therefore
         * reports both how long it took and what was typed.
         */
        class TimeSpentForFoodSearch(
            param: ReminderScreenDurationParams,
            userInput: InputEventParam,
            override val eventName: String = "Chat - Time Spent for food search",
        ) : ChatScreen(eventName, listOf(param, userInput).json)

        /**
         * The response kind is both stored as type and serialized as the payload.
         */
        class UserMessageResponse(
            val type: MessageResponseType,
            override val eventName: String = "Chat - User message response",
        ) : ChatScreen(eventName, type.json)

        /**
         * The cause goes into the name, not the payload. For example, a code whose displayName is
         * "Timeout" yields "Chat Warning - Cause: Timeout", so each distinct code appears as its
         * own event name. Because the default is computed from chatErrorCode, the name must come
         * after it in the parameter list.
         */
        class Warning(
            chatErrorCode: ChatErrorCodes,
            override val eventName: String = "Chat Warning - Cause: ${chatErrorCode.displayName}",
        ) : ChatScreen(eventName, null)
    }

    /**
     * Custom food editor events. The opened events carry no payload, while the saved events carry
     * the input param's json.
     */
    sealed class CustomFood(override val eventName: String, override val params: JSONObject?) :
        RemoteEvents(eventName, params) {

        class EditFoodOpened(
            override val eventName: String = "Edit food - opened",
        ) : CustomFood(eventName, null)

        /**
         * The saved food data arrives as arg and goes out only as its json. The event keeps no
         * property for it.
         */
        class EditFoodSaved(
            arg: InputEventParam,
            override val eventName: String = "Edit food - saved",
        ) : CustomFood(eventName, arg.json)

        class NewFoodOpened(
            override val eventName: String = "New food - opened",
        ) : CustomFood(eventName, null)

        class NewFoodSaved(
            arg: InputEventParam,
            override val eventName: String = "New food - saved",
        ) : CustomFood(eventName, arg.json)
    }

    /**
     * A general error event whose payload is whatever JSONObject the caller supplies, including
     * null. Inside RemoteEvents and its nested classes, the simple name Exception resolves to this
     * class rather than kotlin.Exception. Code in this file that means the standard type must
     * therefore qualify it.
     */
    class Exception(override val params: JSONObject?, override val eventName: String = "Exception") :
        RemoteEvents(eventName, params)

    /**
     * Exercise logging events. Only the selection and time events carry a value, which is also
     * kept as a public property.
     */
    sealed class Exercise(override val eventName: String, override val params: JSONObject?) :
        RemoteEvents(eventName, params) {

        class AddClicked(override val eventName: String = "Exercises - Add clicked") :
            Exercise(eventName, null)

        class ExerciseLogged(override val eventName: String = "Exercises - Logged") :
            Exercise(eventName, null)

        class ExerciseSelected(
            val item: ValueEventParam,
            override val eventName: String = "Exercises - Selected",
        ) : Exercise(eventName, item.json)

        /**
         * The chosen time is stored as a public property and serialized through its json as the
         * payload.
         */
        class TimeSelected(
            val time: ValueEventParam,
            override val eventName: String = "Exercises - Time set",
        ) : Exercise(eventName, time.json)
    }

    /**
     * Food search option events. The selection carries brand and name, and the suggestion
     * selection carries a value.
     */
    sealed class FoodOptions(override val eventName: String, override val params: JSONObject?) :
        RemoteEvents(eventName, params) {

        class Closed(
            override val eventName: String = "Food Options - closed",
        ) : FoodOptions(eventName, null)

        class Opened(
            override val eventName: String = "Food Options - opened",
        ) : FoodOptions(eventName, null)

        /**
         * eventName comes first here, unlike every other leaf in this file. A positional call such
         * as Selected(brand, name) does not compile, so callers must write Selected(brand = b,
         * name = n). The payload combines brand, then name.
         */
        class Selected(
            override val eventName: String = "Food Options - selected",
            val brand: FoodBrandNameParam,
            val name: FoodNameParam,
        ) : FoodOptions(eventName, listOf(brand, name).json)

        /**
         * These names start with "Suggestions - " rather than "Food Options - ". Grouping by name
         * prefix therefore separates these two from the rest of the family, even though they share
         * the sealed parent.
         */
        class SuggestionsSelected(param: ValueEventParam, override val eventName: String = "Suggestions - food selected") :
            FoodOptions(eventName, param.json)

        class SuggestionsShown(override val eventName: String = "Suggestions - show card") : FoodOptions(eventName, null)
    }

    /**
     * History page meal actions, all without payload. Tapping delete and the actual deletion are
     * separate events, so the two can be compared.
     */
    sealed class Meal(override val eventName: String, override val params: JSONObject?) :
        RemoteEvents(eventName, params) {

        class AddMealClicked(override val eventName: String = "Tap add Meal from history page") : Meal(eventName, null)
        class FoodDeleted(override val eventName: String = "On meal deleted from History page") : Meal(eventName, null)
        class FoodDeletedClicked(override val eventName: String = "Tap delete meal from History page") : Meal(eventName, null)
    }

    /**
     * Onboarding answers are recorded as maps wrapped in a JSONObject. A single choice goes under
     * "selected" as the option's name. A number the user typed goes under "value" as the caller's
     * string. A package choice goes under "package".
     */
    sealed class NewOnboarding(override val eventName: String, override val params: JSONObject?) :
        RemoteEvents(eventName, params) {

        class ActivityLevelSet(option: ActivityTypes, override val eventName: String = "Onboarding - Activity Level Set") :
            NewOnboarding(eventName, JSONObject(mapOf("selected" to option.name)))

        /**
         * The age arrives as a string and is stored without parsing or range checks. An empty
         * string or a non-numeric value is reported unchanged.
         */
        class AgeSet(
            value: String,
            override val eventName: String = "Onboarding - Age Set",
        ) : NewOnboarding(eventName, JSONObject(mapOf("value" to value)))

        /**
         * Hour and minute are stored as two separate strings in whatever form the caller passes.
         * For example, "7" and "30" give {"hour":"7","minute":"30"}; no padding or validation is
         * added here.
         */
        class AlarmTimeSet(hour: String, minute: String, override val eventName: String = "Onboarding - Alarm Time Set") :
            NewOnboarding(eventName, JSONObject(mapOf("hour" to hour, "minute" to minute)))

        class BestStatementSet(
            option: StatementTypes,
            override val eventName: String = "Onboarding - User Statement Set",
        ) : NewOnboarding(eventName, JSONObject(mapOf("selected" to option.name)))

        class DietPresetSet(option: DietTypes, override val eventName: String = "Onboarding - Macro Goal Set") :
            NewOnboarding(eventName, JSONObject(mapOf("selected" to option.name)))

        class DietSet(option: PastDietTypes, override val eventName: String = "Onboarding - Past Diet Set") :
            NewOnboarding(eventName, JSONObject(mapOf("selected" to option.name)))

        class GenderSet(option: GenderTypes, override val eventName: String = "Onboarding - Gender Set") :
            NewOnboarding(eventName, JSONObject(mapOf("selected" to option.name)))

        class GoalSet(option: GoalTypes, override val eventName: String = "Onboarding - Goal Set") :
            NewOnboarding(eventName, JSONObject(mapOf("selected" to option.name)))

        class HeightSet(
            value: String,
            override val eventName: String = "Onboarding - Height Set",
        ) : NewOnboarding(eventName, JSONObject(mapOf("value" to value)))

        class IntensitySet(option: IntensityTypes, override val eventName: String = "Onboarding - Result Intensity Set") :
            NewOnboarding(eventName, JSONObject(mapOf("selected" to option.name)))

        /**
         * index is kept only to build the default name. For example, index 2 gives "Onboarding -
         * Intro Next Click - 2", so each intro page is a distinct event name with no payload.
         */
        class IntroMessageNextClick(
            private val index: Int,
            override val eventName: String = "Onboarding - Intro Next Click - $index",
        ) : NewOnboarding(eventName, null)

        /**
         * Each chosen option is mapped to its name, and the resulting list is stored under
         * "selected". An empty selection still produces the key, holding an empty list.
         */
        class MealTypesSet(
            options: List<WhichMealsTypes>,
            override val eventName: String = "Onboarding - Meal Types Set",
        ) : NewOnboarding(eventName, JSONObject(mapOf("selected" to options.map { it.name })))

        /**
         * The package identifier is stored as the caller's string under "package". The Purchase
         * Clicked and Payment Result events below use the same key.
         */
        class PackageSelected(packageOption: String, override val eventName: String = "Onboarding - Package Selected") :
            NewOnboarding(eventName, JSONObject(mapOf("package" to packageOption)))

        class PaymentCancelled(override val eventName: String = "Onboarding - Payment Cancelled") :
            NewOnboarding(eventName, null)

        class PreferredDietSet(
            option: PreferredDietTypes,
            override val eventName: String = "Onboarding - Preferred Diet Set",
        ) : NewOnboarding(eventName, JSONObject(mapOf("selected" to option.name)))

        class PurchaseClicked(packageOption: String, override val eventName: String = "Onboarding - Purchase Clicked") :
            NewOnboarding(eventName, JSONObject(mapOf("package" to packageOption)))

        /**
         * success is stored as a Boolean value. TrialEnabled, by contrast, converts its flag to a
         * string.
         */
        class PurchaseResult(
            packageOption: String,
            isSuccessful: Boolean,
            override val eventName: String = "Onboarding - Payment Result",
        ) : NewOnboarding(eventName, JSONObject(mapOf("package" to packageOption, "success" to isSuccessful)))

        class ReasonSet(option: ReasonTypes, override val eventName: String = "Onboarding - Goal Reason Set") :
            NewOnboarding(eventName, JSONObject(mapOf("selected" to option.name)))

        /**
         * The step key becomes part of the name, so "gender" yields "Onboarding PageView -
         * gender". Every step is therefore a separate event name with no payload.
         */
        class Step(
            private val stepKey: String,
            override val eventName: String = "Onboarding PageView - $stepKey"
        ) : NewOnboarding(eventName, null)

        /**
         * This follows the same naming pattern as Step, so a back press on step "gender" is named
         * "Onboarding Back Clicked On - gender".
         */
        class StepBack(
            private val stepKey: String,
            override val eventName: String = "Onboarding Back Clicked On - $stepKey"
        ) : NewOnboarding(eventName, null)

        /**
         * enabled.toString() stores "true" or "false" as strings. Consumers see a JSON string
         * here, not a boolean.
         */
        class TrialEnabled(enabled: Boolean, override val eventName: String = "Onboarding - Trial Enabled") :
            NewOnboarding(eventName, JSONObject(mapOf("enabled" to enabled.toString())))

        /**
         * Several focus choices can be reported at once. Each is stored by name in the list under
         * "selected", the same way as meal types.
         */
        class UserGoalFocusSet(
            options: List<FocusTypes>,
            override val eventName: String = "Onboarding - Goal Focus Set",
        ) : NewOnboarding(eventName, JSONObject(mapOf("selected" to options.map { it.name })))

        /**
         * The username is copied into the payload exactly as entered. Nothing here trims or checks
         * it.
         */
        class UsernameSet(
            username: String, override val eventName: String = "Onboarding - Username Set",
        ) : NewOnboarding(eventName, JSONObject(mapOf("username" to username)))

        class WeightGoalSet(
            value: String,
            override val eventName: String = "Onboarding - Weight Goal Set",
        ) : NewOnboarding(eventName, JSONObject(mapOf("value" to value)))

        class WeightSet(
            value: String,
            override val eventName: String = "Onboarding - Weight Set",
        ) : NewOnboarding(eventName, JSONObject(mapOf("value" to value)))
    }

    /**
     * Offer card and offer screen interactions. None carries a payload, so each action is
     * identified only by its name.
     */
    sealed class Offer(override val eventName: String, override val params: JSONObject?) :
        RemoteEvents(eventName, params) {

        class ClickTimer(override val eventName: String = "Offer - Tap offer timer") : Offer(eventName, null)

        class CloseCard(override val eventName: String = "Offer - Close onboarding card") : Offer(eventName, null)

        class ClosePayment(override val eventName: String = "Offer - Close offer screen") : Offer(eventName, null)

        class ShowCard(override val eventName: String = "Offer - Show onboarding card") : Offer(eventName, null)

        class TapContinue(override val eventName: String = "Offer - Tap continue on card") : Offer(eventName, null)

        class TapPayment(override val eventName: String = "Offer - Tap pay on offer screen") : Offer(eventName, null)
    }

    /**
     * Inside PageView, the simple names Meal, Profile and Reminder refer to the nested leaves
     * below, not to the RemoteEvents families of the same names. Those families must be written
     * with qualified names here.
     */
    sealed class PageView(override val eventName: String, override val params: JSONObject?) :
        RemoteEvents(eventName, params) {

        /**
         * The way the user entered chat is reported through the param's json.
         */
        class Chat(param: ChatEntryParam, override val eventName: String = "PageView - Chat") :
            PageView(eventName, param.json)

        /**
         * History views carry the stats param's json as their payload.
         */
        class History(param: StatsEventParam, override val eventName: String = "PageView - History") :
            PageView(eventName, param.json)

        class Meal(override val eventName: String = "PageView - Meal") : PageView(eventName, null)

        /**
         * A null param gives a page view with no payload, since json is only read for a
         * non-null value.
         */
        class Payment(
            param: PurchaseScreenEntryParam?,
            override val eventName: String = "PageView - Payment",
        ) : PageView(eventName, param?.json)

        class Profile(override val eventName: String = "PageView - Profile") : PageView(eventName, null)

        /**
         * Both the reminder type and the screen duration are reported, in that list order.
         */
        class Reminder(
            type: ReminderEventParams,
            time: ReminderScreenDurationParams,
            override val eventName: String = "PageView - Reminder",
        ) : PageView(eventName, listOf(type, time).json)

        /**
         * Unlike most leaves in this family, this name and the two offer-tap names below have no
         * "PageView - " prefix. They will not group with the page views when filtered by that
         * prefix.
         */
        class SetUserName(
            inputEventParam: ValueEventParam,
            override val eventName: String = "Set username",
        ) : PageView(eventName, inputEventParam.json)

        class TapOfferInChat(override val eventName: String = "Tap Offer in Chat") : PageView(eventName, null)
        class TapOfferOnPresentBox(override val eventName: String = "Tap Offer on Present Box") : PageView(eventName, null)
        class Today(override val eventName: String = "PageView - Today") : PageView(eventName, null)
    }

    /**
     * Profile settings edits mostly come in clicked/saved pairs. Only CalorieGoalSaved,
     * MacroRatioSaved and MacroRatioSelected carry a value payload.
     */
    sealed class Profile(override val eventName: String, override val params: JSONObject?) :
        RemoteEvents(eventName, params) {

        class ActivityLevelClicked(override val eventName: String = "Profile - Activity level clicked") :
            FoodOptions(eventName, null)

        class ActivityLevelSaved(override val eventName: String = "Profile - Activity level saved") :
            FoodOptions(eventName, null)

        class BreakfastTimeClicked(override val eventName: String = "Profile - Breakfast time clicked") :
            FoodOptions(eventName, null)

        class BreakfastTimeSaved(override val eventName: String = "Profile - Breakfast time saved") :
            FoodOptions(eventName, null)

        class CalorieGoalClicked(override val eventName: String = "Profile - Calorie goal clicked") :
            FoodOptions(eventName, null)

        /**
         * The saved goal is kept as a public property and sent as its json.
         */
        class CalorieGoalSaved(val param: ValueEventParam, override val eventName: String = "Profile - Calorie goal saved") :
            FoodOptions(eventName, param.json)

        class DinnerTimeClicked(override val eventName: String = "Profile - Dinner time clicked") :
            FoodOptions(eventName, null)

        class DinnerTimeSaved(override val eventName: String = "Profile - Dinner time saved") :
            FoodOptions(eventName, null)

        class HeightSetupClicked(override val eventName: String = "Profile - Height setup clicked") :
            FoodOptions(eventName, null)

        class HeightSetupSaved(override val eventName: String = "Profile - Height setup saved") :
            FoodOptions(eventName, null)

        class LunchTimeClicked(override val eventName: String = "Profile - Lunch time clicked") :
            FoodOptions(eventName, null)

        class LunchTimeSaved(override val eventName: String = "Profile - Lunch time saved") :
            FoodOptions(eventName, null)

        class MacroRatioClicked(override val eventName: String = "Profile - Macro ratio clicked") :
            FoodOptions(eventName, null)

        class MacroRatioSaved(
            val param: ValueEventParam,
            override val eventName: String = "Profile - Macro ratio saved",
        ) : FoodOptions(eventName, param.json)

        /**
         * Selecting a macro ratio and saving it are separate events with the same payload type, so
         * the two can be counted independently.
         */
        class MacroRatioSelected(
            val param: ValueEventParam,
            override val eventName: String = "Profile - Macro ratio selected",
        ) : FoodOptions(eventName, param.json)

        class WeightGoalClicked(override val eventName: String = "Profile - Weight goal clicked") :
            FoodOptions(eventName, null)

        class WeightGoalSaved(override val eventName: String = "Profile - Weight goal saved") :
            FoodOptions(eventName, null)

        class WeightLogTimeClicked(override val eventName: String = "Profile - Weight log time clicked") :
            FoodOptions(eventName, null)

        class WeightLogTimeSaved(override val eventName: String = "Profile - Weight log time saved") :
            FoodOptions(eventName, null)

        class WeightSetupClicked(override val eventName: String = "Profile - Weight setup clicked") :
            FoodOptions(eventName, null)

        class WeightSetupSaved(override val eventName: String = "Profile - Weight setup saved") :
            FoodOptions(eventName, null)
    }

    /**
     * Purchase screen and payment flow events. Most of them report the subscription type involved.
     */
    sealed class PurchaseScreen(override val eventName: String, override val params: JSONObject?) :
        RemoteEvents(eventName, params) {

        /**
         * How the user reached the purchase screen is sent as the entry param's json. This param
         * cannot be null here, unlike the Payment page view.
         */
        class Entry
        (
            param: PurchaseScreenEntryParam,
            override val eventName: String = "Purchase screen entry"
        ) : PurchaseScreen(eventName, param.json)

        /**
         * The payload combines the subscription type, then the error value, in that list order.
         */
        class Error(
            type: SubscriptionTypeParam,
            error: ValueEventParam,
            override val eventName: String = "Payment - Error"
        ) : PurchaseScreen(eventName, listOf(type, error).json)

        /**
         * A product loading failure reports only the error value. No subscription type is
         * included.
         */
        class NotLoaded
        (
            error: ValueEventParam,
            override val eventName: String = "Payment - Products not loaded"
        ) : PurchaseScreen(eventName, error.json)

        /**
         * The list passes price first and subscription type second, which is the reverse of the
         * constructor's parameter order. Keep this in mind if anything depends on combination
         * order.
         */
        class Subscribed
        (
            param: SubscriptionTypeParam,
            price: PriceParam,
            override val eventName: String = "Subscribed event"
        ) : PurchaseScreen(eventName, listOf(price, param).json)

        class TapBack(override val eventName: String = "Tap back button") : PurchaseScreen(eventName, null)

        class TapContinue
        (
            param: SubscriptionTypeParam,
            override val eventName: String = "Tap continue button"
        ) : PurchaseScreen(eventName, param.json)

        class TapX(override val eventName: String = "Tap x button") : PurchaseScreen(eventName, null)

        /**
         * The three params are combined in constructor order: trial enabled status, subscription
         * type, then trial applied status.
         */
        class TrialApplied
        (
            trialEnabled: TrialEnabledStatusType,
            type: SubscriptionTypeParam,
            trialApplied: TrialAppliedStatusType,
            override val eventName: String = "Payment - Trial status"

        ) : PurchaseScreen(eventName, listOf(trialEnabled, type, trialApplied).json)

        /**
         * Dismissal reports which subscription type was on screen, taken from the param's json.
         */
        class UserClosed
        (
            param: SubscriptionTypeParam,
            override val eventName: String = "Payment - User dismissed popup"
        ) : PurchaseScreen(eventName, param.json)
    }

    /**
     * Daily recommendation events. The payload keys here are snake_case, and their values are
     * stored as a JSON boolean and a number rather than strings.
     */
    sealed class Recommendation(override val eventName: String, override val params: JSONObject?) :
        RemoteEvents(eventName, params) {

        class OnOptionsShown(
            val enabled: Boolean, override val eventName: String = "Recommendation - Show options",
        ) : Recommendation(eventName, JSONObject(mapOf("is_enabled" to enabled)))

        /**
         * A count of zero is still reported as {"food_count":0}. Negative counts pass through
         * unchanged, since nothing here checks the range.
         */
        class OnOverviewShown(
            foodCount: Int, override val eventName: String = "Recommendation - Show yesterday's overview",
        ) : Recommendation(eventName, JSONObject(mapOf("food_count" to foodCount)))

        class OnRecommendationShown(override val eventName: String = "Recommendation - Show recommendation") :
            Recommendation(eventName, null)

        class OnTapAnalyze(override val eventName: String = "Recommendation - Tap on analyze") :
            Recommendation(eventName, null)

        class OnTapCancel(override val eventName: String = "Recommendation - Tap on cancel") :
            Recommendation(eventName, null)

        class OnTapLogForYesterday(override val eventName: String = "Recommendation - Tap on log for yesterday") :
            Recommendation(eventName, null)
    }

    /**
     * Meal reminder events from the alarm and notification paths, plus the permission outcomes
     * from onboarding and profile.
     */
    sealed class Reminder(override val eventName: String, override val params: JSONObject?) :
        RemoteEvents(eventName, params) {

        /**
         * When time is omitted, a fresh ReminderAlarmTimeParam is created for each event, because
         * Kotlin evaluates defaults on every call. The payload list order is type, time, method,
         * which differs from the parameter order.
         */
        class AlarmFired(
            type: ReminderEventParams,
            method: ReminderAlarmTypeParam,
            time: ReminderAlarmTimeParam = ReminderAlarmTimeParam(),
            override val eventName: String = "Reminder alarm fired",
        ) : Reminder(eventName, listOf(type, time, method).json)

        /**
         * Four permission-result events share the same payload type. Only the name tells
         * onboarding from profile and alarm from notification permission.
         */
        class AlarmPermissionResult(
            param: NotificationPermissionTypeParam,
            override val eventName: String = "Onboarding Screen Alarm Permission Result",
        ) : Reminder(eventName, param.json)

        /**
         * Like AlarmFired, an omitted time produces a new ReminderAlarmTimeParam for each click
         * event. It is combined after the reminder type.
         */
        class NotificationClicked(
            type: ReminderEventParams,
            time: ReminderAlarmTimeParam = ReminderAlarmTimeParam(),
            override val eventName: String = "Reminder Notification clicked",
        ) : Reminder(eventName, listOf(type, time).json)

        class NotificationPermissionResult(
            param: NotificationPermissionTypeParam,
            override val eventName: String = "Onboarding Screen Notification Permission Result",
        ) : Reminder(eventName, param.json)

        class ReminderAlarmPermissionResult(
            param: NotificationPermissionTypeParam,
            override val eventName: String = "Profile Screen Alarm Permission Result",
        ) : Reminder(eventName, param.json)

        class ReminderNotificationPermissionResult(
            param: NotificationPermissionTypeParam,
            override val eventName: String = "Profile Screen Notification Permission Result",
        ) : Reminder(eventName, param.json)

        /**
         * Record and skip share the same shape: only the reminder type's json is sent, and the
         * name tells which button was used.
         */
        class TapRecord(param: ReminderEventParams, override val eventName: String = "Tap Record in alarm") :
            Reminder(eventName, param.json)

        class TapSkip(param: ReminderEventParams, override val eventName: String = "Tap skip in alarm") :
            Reminder(eventName, param.json)
    }

    /**
     * Reminder setup screen events, none with a payload. All names start with "Reminder Setup - ".
     */
    sealed class ReminderSetup(override val eventName: String, override val params: JSONObject?) :
        RemoteEvents(eventName, params) {

        class ReminderSetupBreakfast(override val eventName: String = "Reminder Setup - show breakfast time") : ChatLimits(eventName, null)
        class ReminderSetupClosed(override val eventName: String = "Reminder Setup - closed") : ChatLimits(eventName, null)
        class ReminderSetupDinner(override val eventName: String = "Reminder Setup - show dinner time") : ChatLimits(eventName, null)
        class ReminderSetupLunch(override val eventName: String = "Reminder Setup - show lunch time") : ChatLimits(eventName, null)
        class ReminderSetupOpened(override val eventName: String = "Reminder Setup - opened") : ChatLimits(eventName, null)
    }

    /**
     * Tip events put the tip's name into the event name and send no payload, so each tip value
     * produces its own event name.
     */
    sealed class Tips(override val eventName: String, override val params: JSONObject?) :
        RemoteEvents(eventName, params) {

        /**
         * A tip whose name is X produces "Chat Tips - X". Inside Tips, Chat refers to this class,
         * not to PageView.Chat.
         */
        class Chat(val tips: OnboardingTips, override val eventName: String = "Chat Tips - ${tips.name}") :
            Tips(eventName, null)

        /**
         * Meal details tips follow the same pattern, with the prefix "Meal Details Tips - ".
         */
        class MealDetailsTips(
            val tips: MealScreenTips,
            override val eventName: String = "Meal Details Tips - ${tips.name}",
        ) : Tips(eventName, null)

        /**
         * Inside Tips, Today refers to this class; the page view of the same name is
         * PageView.Today.
         */
        class Today(val tips: TodayScreenTips, override val eventName: String = "Today Tips - ${tips.name}") :
            Tips(eventName, null)
    }

    /**
     * Weight reminder screen events. All names start with "Weight Reminder - ".
     */
    sealed class WeightLog(override val eventName: String, override val params: JSONObject?) :
        RemoteEvents(eventName, params) {

        class ChartClosed(override val eventName: String = "Weight Reminder - chart closed") : RemoteEvents(eventName, null)
        class Closed(override val eventName: String = "Weight Reminder - closed") : RemoteEvents(eventName, null)
        class Opened(override val eventName: String = "Weight Reminder - opened") : RemoteEvents(eventName, null)
        /**
         * The logged weight appears only in the payload, built from the param's json. The name
         * stays the same for every weight value.
         */
        class WeightLogged(weight: ValueEventParam, override val eventName: String = "Weight Reminder - logged") :
            RemoteEvents(eventName, weight.json)
    }
}
