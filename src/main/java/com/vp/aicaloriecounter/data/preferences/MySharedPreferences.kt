/*
 * Keeps app settings and small bits of state as delegated properties over one SharedPreferences
 * instance. It prefers an encrypted store protected by an AES-256 master key, and uses a private
 * plain store if creating that store throws. Each property maps to a fixed key through the string,
 * boolean, int or long helper, usually with an explicit default. Reading or assigning a property
 * goes straight to that store. Two read-only getters turn the stored alarm hour and minute into
 * Ints, substituting the default alarm time for negative values.
 */
package com.vp.aicaloriecounter.data.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MySharedPreferences @Inject constructor(
    context: Context,
) {

    // Falls back to plain shared preferences when encrypted storage can't be created
    private val encryptedSharedPreferences: SharedPreferences = try {
        // Key names use AES256_SIV, which is deterministic, so the same name always finds the same
        // stored entry; values use AES256_GCM.
        EncryptedSharedPreferences.create(
            "encryptedSharedPreferences",
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    } catch (e: Exception) {
        // This is a different file from the encrypted one, so after a fallback nothing written to
        // encrypted storage is visible, and every property reads as unset until assigned again.
        context.getSharedPreferences("defaultSharedPreferences", Context.MODE_PRIVATE)
    }

    /// Keeps the last meal screen tip
    var lastMealScreenTip by encryptedSharedPreferences.string("lastMealScreenTip", "")

    var mealTipsFinished by encryptedSharedPreferences.boolean("mealTipsFinished", false)

    /// Keeps the last chat screen tip
    var lastChatScreenTip by encryptedSharedPreferences.string("lastChatScreenTip", "")

    var chatTipsFinished by encryptedSharedPreferences.boolean("chatTipsFinished", false)
    var lastTodayScreenTip by encryptedSharedPreferences.string("lastTodayScreenTip", "")
    /**
     * These two start as true, so both test foods count as showing until each is set to false.
     */
    var firstTestFoodShowing by encryptedSharedPreferences.boolean("firstTestFoodShowing", true)
    var secondTestFoodShowing by encryptedSharedPreferences.boolean("secondTestFoodShowing", true)
    var pinnedIntakeCardId by encryptedSharedPreferences.string("pinnedIntakeCardId", "")
    var openAIAssistantThreadId by encryptedSharedPreferences.string("openAIAssistantThreadId", "")
    var isChatOnboardingDone by encryptedSharedPreferences.boolean("isChatOnboardingDone", false)
    var isReminderSetupPassed by encryptedSharedPreferences.boolean("isReminderSetupPassed", false)

    var generatedUserId by encryptedSharedPreferences.string("generated_user_id", "")
    var firstOpenTime by encryptedSharedPreferences.long("firstOpenTime", 0L)
    var successfulMealRecords by encryptedSharedPreferences.int("successfulMealRecords", 0)
    /**
     * Unlike most properties here, no default is passed, so a missing key yields whatever default
     * the string helper itself supplies.
     */
    var appReviewStatus by encryptedSharedPreferences.string("appReviewStatus")
    var numberOfTimesReviewDismissed by encryptedSharedPreferences.int("numberOfTimesReviewDismissed", 0)
    var surveyAsked by encryptedSharedPreferences.boolean("surveyAsked", false)
    var isWeightChartMonthlyToggleSelected by encryptedSharedPreferences.boolean("isWeightChartMonthlyToggleSelected", false)
    var limitedOfferStartTime by encryptedSharedPreferences.long("limitedOfferStartTime", 0L)
    var showAssistantSuggestions by encryptedSharedPreferences.boolean("show_assistant_suggestions", false)
    var statementOnboardingValue by encryptedSharedPreferences.string("statementOnboardingValue")
    var preferredDietOnboardingValue by encryptedSharedPreferences.string("preferredDietOnboardingValue")
    var mealTypesOnboardingValue by encryptedSharedPreferences.string("mealTypesOnboardingValue")
    var focusOnboardingValue by encryptedSharedPreferences.string("focusOnboardingValue")
    var reasonOnboardingValue by encryptedSharedPreferences.string("reasonOnboardingValue")
    var dietOnboardingValue by encryptedSharedPreferences.string("dietOnboardingValue")
    var intensityOnboardingValue by encryptedSharedPreferences.string("intensityOnboardingValue")
    var goalOnboardingValue by encryptedSharedPreferences.string("goalOnboardingValue")

    /**
     * Stored as Long with no explicit default; callers normally read it through the OrDefault
     * getters below, which narrow it to Int.
     */
    var weightAlarmHour by encryptedSharedPreferences.long("weightAlarmHour")
    var weightAlarmMinute by encryptedSharedPreferences.long("weightAlarmMinute")

    // Negative stored values fall back to the default weight alarm time
    val weightAlarmHourOrDefault: Int
        get() = if (weightAlarmHour < 0) {
            UserDetails.defaultWeightAlarm.hour
        } else {
            weightAlarmHour.toInt()
        }

    val weightAlarmMinuteOrDefault: Int
        get() = if (weightAlarmMinute < 0) {
            UserDetails.defaultWeightAlarm.minute
        } else {
            weightAlarmMinute.toInt()
        }

    /**
     * This flag is stored apart from the alarm time, so setting it leaves the saved hour and
     * minute unchanged.
     */
    var isWeightAlarmDisabled by encryptedSharedPreferences.boolean("isWeightAlarmDisabled", false)
}
