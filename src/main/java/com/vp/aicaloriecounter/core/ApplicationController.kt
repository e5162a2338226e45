/*
 * Android application entry point, built with Hilt, that prepares app-wide services on launch. On
 * first run it stores a generated user id and first-open timestamps. It then starts analytics and
 * crash reporting, then attribution, billing, ads, remote config, Facebook Audience Network and
 * emoji support. Finally it reports the notification and alarm permission state as user
 * properties. It also hands WorkManager the Hilt worker factory, and it picks the earliest
 * upcoming meal or weight-log reminder to register with MealNotificationManager.
 */
package com.vp.aicaloriecounter.core

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.emoji2.bundled.BundledEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.Constraints
import com.adjust.sdk.Adjust
import com.facebook.ads.AudienceNetworkAds
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.vp.aicaloriecounter.core.extensions.log
import com.vp.aicaloriecounter.core.extensions.logError
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher
import com.vp.aicaloriecounter.core.managers.MealNotificationManager
import com.vp.aicaloriecounter.core.managers.RemoteConfigManager
import com.vp.aicaloriecounter.core.managers.monetization.AdjustManager
import com.vp.aicaloriecounter.core.managers.monetization.AdsManager
import com.vp.aicaloriecounter.core.managers.monetization.BillingManager
import com.vp.aicaloriecounter.core.managers.reporting.AnalyticsManager
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger
import com.vp.aicaloriecounter.core.managers.reporting.UserProperties
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import com.vp.aicaloriecounter.domain.models.reminders.MealReminder
import com.vp.aicaloriecounter.domain.models.reminders.WeightLogReminder
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository
import dagger.hilt.android.HiltAndroidApp
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Calendar
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltAndroidApp
class ApplicationController: Hilt_ApplicationController(), Configuration.Provider{

    /**
     * Static access to the running application; calling get() before onCreate assigns instance
     * throws, because instance is a lateinit property.
     */
    companion object {
        lateinit var instance: ApplicationController
            private set
        fun get(): ApplicationController{ return instance }
    }

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var preferences: MySharedPreferences

    @Inject
    lateinit var userDetailsRepository: UserDetailsRepository

    @Inject
    lateinit var workConstraints: Constraints

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var remoteConfig: RemoteConfigManager

    @Inject
    lateinit var exceptionCatcher: ExceptionCatcher

    @Inject
    lateinit var adjustManager: AdjustManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var remoteEventLogger: RemoteEventLogger
    /**
     * The lazy block reads workerFactory only when WorkManager first asks for its configuration,
     * after injection has filled the field; reading it earlier would throw on the uninitialized
     * lateinit.
     */
    override val workManagerConfiguration: Configuration by lazy {
        Configuration
            .Builder()
            .setWorkerFactory(workerFactory)
            .build()
    }

    override fun onCreate() {
        // Must come first: Hilt injects the lateinit fields during super.onCreate, and every
        // following step uses them.
        super.onCreate()
        generateUserId()
        instance = this
        MealNotificationManager.createChannel(this)
        // Returns at once; the reminder calculation runs in a coroutine.
        scheduleMealReminderIfNeeded()

        adjustManager.init(this)
        billingManager.initialize(this)
        // Reads the Adjust id only after adjustManager.init has run on the line above.
        billingManager.initializeAdjust(Adjust.getAdid())
        adsManager.initialize(this)
        remoteConfig.init()
        setupFacebook()
        val config: EmojiCompat.Config = BundledEmojiCompatConfig(this)
        EmojiCompat.init(config)
        setNotificationUserProperties()
    }

    /**
     * newUser is read before a new id is stored, so analytics receives true only on a launch that
     * found no saved id.
     */
    private fun generateUserId(){
        val newUser = preferences.generatedUserId.isEmpty()
        if(newUser) {
            val generatedId = UUID.randomUUID().toString()
            preferences.generatedUserId = generatedId
        }

        // Zero means the timestamps were never written, so both are set once and kept on every
        // later launch.
        if(preferences.firstOpenTime == 0L){
            preferences.firstOpenTime = Calendar.getInstance().timeInMillis
            preferences.limitedOfferStartTime = System.currentTimeMillis()
        }
        analyticsManager.initialize(this, newUser)
        Firebase.crashlytics.setUserId(preferences.generatedUserId)
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)
    }

    /**
     * Runs on GlobalScope with exceptionCatcher.ctx as its context, and waits one second before
     * reading user details; with no stored details it unregisters any reminder and stops.
     */
    fun scheduleMealReminderIfNeeded(){
        GlobalScope.launch(exceptionCatcher.ctx) {
            log("scheduling next alarm", "reminders")
            delay(1000)
            val details = userDetailsRepository.getUserDetailsSync("acc_base_user_id") ?: run {
                MealNotificationManager.unregisterReminder(this@ApplicationController)
                return@launch
            }
            // Upcoming reminder times, moved to tomorrow when already past today, earliest first
            val schedule = withContext(Dispatchers.IO){
                listOf<MealReminder?>(
                    WeightLogReminder(preferences.weightAlarmHourOrDefault, preferences.weightAlarmMinuteOrDefault).takeIf{ !preferences.isWeightAlarmDisabled },
                    details.breakfastTime,
                    details.lunchTime,
                    details.dinnerTime
                ).filterNotNull()
                    .map {
                        // Example at 14:00: breakfast at 08:00 becomes 08:00 tomorrow and dinner
                        // at 19:00 stays today, so sorting puts dinner first; a time equal to now
                        // is not before it and stays today.
                        val dateTime = LocalDateTime.of(LocalDate.now(), it.time)
                        Pair(
                            if (dateTime.isBefore(LocalDateTime.now())) dateTime.plusDays(1) else dateTime,
                            it.type
                        )
                    }.sortedBy { it.first }
            }

            // Empty when the weight alarm is disabled and all three meal times are null.
            if(schedule.isEmpty()) {
                MealNotificationManager.unregisterReminder(this@ApplicationController)
                return@launch
            }

            // Only the earliest entry is registered, with its reminder type passed as the id; this
            // call schedules none of the other entries.
            val nextSchedule = schedule.first()
            MealNotificationManager.registerReminder(
                context = this@ApplicationController,
                time = nextSchedule.first,
                type = nextSchedule.second.id
            )

        }
    }

    private fun setupFacebook(){
        try {
            // Wrapped in a try block so an initialization failure is only logged and the rest of
            // onCreate still runs.
            AudienceNetworkAds.buildInitSettings(this).initialize()
        } catch (e: Exception){
            logError(e, "AudienceNetworkAds")
        }
    }

    private fun setNotificationUserProperties(){
        try {
            val alarmManager =
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) ContextCompat.getSystemService(
                    this,
                    AlarmManager::class.java
                ) else null
            // Below Android 12 there is no exact-alarm permission, so the manager is null and the
            // value defaults to true.
            val canScheduleAlarm = alarmManager?.canScheduleExactAlarms() ?: true

            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val canShowNotifications = notificationManager.areNotificationsEnabled()

            // The POST_NOTIFICATIONS runtime permission exists only from Android 13; older
            // versions count as granted.
            val canShowApiNotification =
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) true else checkSelfPermission(
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED

            // Booleans are sent as the strings "true" or "false".
            remoteEventLogger.updateUserProperties(UserProperties.NotificationPermission(canShowApiNotification.toString()))
            remoteEventLogger.updateUserProperties(UserProperties.CanShowNotification(canShowNotifications.toString()))
            remoteEventLogger.updateUserProperties(UserProperties.CanScheduleAlarm(canScheduleAlarm.toString()))
        } catch (e: Exception){
            // Any exception is logged and swallowed so startup continues; properties sent before
            // the failure stay sent.
            logError(e, "setNotificationUserProperties")
        }
    }

}
