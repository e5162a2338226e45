/*
 * Handles a fired meal-reminder alarm. It first sends a package-scoped broadcast, then reads the
 * reminder id from the intent and checks whether the screen is interactive and whether
 * notifications are allowed. With an id present, it passes these to MealNotificationManager and
 * logs a remote event. Rescheduling through ApplicationController runs afterwards whether or not
 * an id was present. Any exception is logged and swallowed, so the receiver never throws.
 */
package com.vp.aicaloriecounter.core.broadcast

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager

import com.vp.aicaloriecounter.core.ApplicationController
import com.vp.aicaloriecounter.core.extensions.log
import com.vp.aicaloriecounter.core.extensions.logError
import com.vp.aicaloriecounter.core.managers.MealNotificationManager
import com.vp.aicaloriecounter.core.managers.reporting.ReminderAlarmTypeParam
import com.vp.aicaloriecounter.core.managers.reporting.ReminderEventParams
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEvents

import dagger.hilt.android.EntryPointAccessors

class ReminderBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        try {
            // Limiting the intent to this package keeps FINISHING_BROADCAST_ACTION from reaching
            // other apps. It is sent before any other work, so it still goes out if a later step
            // throws.
            context.sendBroadcast(Intent("FINISHING_BROADCAST_ACTION").setPackage(context.packageName))

            // A missing extra becomes an empty string. That skips the notification and the event
            // below, but the rescheduling step still runs.
            val reminderId = intent.getStringExtra("key_reminder_id") ?: ""
            "triggered for: $reminderId".log("notifications")

            val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
            // If the safe cast yields null, the check reads as screen off, because null == true is
            // false.
            val isScreenOn = powerManager?.isInteractive == true

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val areNotificationsEnabled = notificationManager.areNotificationsEnabled()

            if (reminderId.isNotEmpty()) {
                MealNotificationManager.send(context, reminderId, isScreenOn, areNotificationsEnabled)
                logReminderEvent(context, reminderId, isScreenOn)
            }

            // Schedule the next meal reminder
            ApplicationController.get().scheduleMealReminderIfNeeded()
        } catch (e: Exception) {
            // One catch covers every step, so a failure in sending, logging or rescheduling is
            // only logged, and the steps after the failing one are skipped.
            e.logError("reminder broadcast")
        }
    }

    /**
     * Looks up the logger through the Hilt entry point on each call, since this receiver has no
     * injected fields.
     */
    private fun logReminderEvent(context: Context, reminderId: String, isScreenOn: Boolean) {
        val entryPoint = EntryPointAccessors.fromApplication(
            context,
            BroadcastReceiverEntryPoint::class.java
        )
        val eventLogger = entryPoint.provideEventLogger()
        
        // An interactive screen maps to Notification and a dark one to FullScreen; for example,
        // isScreenOn false records FullScreen.
        val alarmType = if (isScreenOn) {
            ReminderAlarmTypeParam.Notification
        } else {
            ReminderAlarmTypeParam.FullScreen
        }
        
        val eventParams = ReminderEventParams.fromReminderType(reminderId)
        
        eventLogger.logRemoteEvent(
            RemoteEvents.Reminder.AlarmFired(
                eventParams,
                alarmType,
            )
        )
    }
}
