/*
 * Drives MealNotificationManager's static calls directly and inspects Robolectric's shadow
 * AlarmManager and NotificationManager. Each test starts with fresh shadows, so single() sees only
 * what that test scheduled or posted. A plain Application keeps the app's own startup out of these
 * tests.
 */
package com.vp.aicaloriecounter.core

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.vp.aicaloriecounter.core.broadcast.ReminderBroadcastReceiver
import com.vp.aicaloriecounter.core.managers.MealNotificationManager
import com.vp.aicaloriecounter.domain.models.reminders.ReminderType
import com.vp.aicaloriecounter.presentation.main.MainActivity
import com.vp.aicaloriecounter.presentation.reminder.ReminderActivity
import java.time.LocalDateTime
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MealNotificationManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val notifications = context.getSystemService(NotificationManager::class.java)

    @Test
    fun registerReminderSetsExactAlarmThatReachesTheReceiverWithTheId() {
        // Makes canScheduleExactAlarms report true, so the exact-alarm path is what gets
        // scheduled.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Two hours ahead keeps the time in the future; withNano(0) makes the expected value a
        // whole number of seconds.
        val time = LocalDateTime.now().plusHours(2).withNano(0)

        MealNotificationManager.registerReminder(context, time, ReminderType.LUNCH.id)

        // single() fails when no alarm, or more than one, was scheduled.
        val alarm = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        // The expected trigger is the local date-time read in the system default zone and
        // converted to epoch milliseconds.
        assertEquals(time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), alarm.triggerAtMs)
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.windowLengthMs)
        // The shadow of the PendingIntent exposes the Intent it wraps, so its target and extras
        // can be checked.
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals(ReminderBroadcastReceiver::class.java.name, intent.component?.className)
        // The receiver identifies which reminder fired by the key_reminder_id extra.
        assertEquals(ReminderType.LUNCH.id, intent.getStringExtra("key_reminder_id"))
    }

    @Test
    fun sendWithScreenOnPostsNotificationOpeningMainActivity() {
        // The channel is created first, as it would be before any real send.
        MealNotificationManager.createChannel(context)
        MealNotificationManager.send(context, ReminderType.DINNER.id, isScreenOn = true, areNotificationsEnabled = true)

        // With the screen on, the notification's tap action is the contentIntent, which opens
        // MainActivity.
        val intent = shadowOf(shadowOf(notifications).allNotifications.single().contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        // The flag defaults to false, so true shows it was set explicitly on the intent.
        assertTrue(intent.getBooleanExtra("IS_NOTIFICATION_CLICKED", false))
        assertEquals(ReminderType.DINNER.id, intent.getStringExtra("key_reminder_id"))
    }

    @Test
    fun sendWithScreenOffPostsFullScreenReminderActivity() {
        MealNotificationManager.createChannel(context)
        MealNotificationManager.send(context, ReminderType.DINNER.id, isScreenOn = false, areNotificationsEnabled = true)

        // With the screen off, the path goes through fullScreenIntent to ReminderActivity instead
        // of a tap action.
        val intent = shadowOf(shadowOf(notifications).allNotifications.single().fullScreenIntent).savedIntent
        assertEquals(ReminderActivity::class.java.name, intent.component?.className)
        assertEquals(ReminderType.DINNER.id, intent.getStringExtra("key_reminder_id"))
    }
}
