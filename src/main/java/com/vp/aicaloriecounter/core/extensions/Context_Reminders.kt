/*
 * Reports whether exact alarms and notification posting are allowed, and builds the settings
 * intent for granting exact alarms. On versions before the relevant check existed, both are
 * treated as allowed.
 */
package com.vp.aicaloriecounter.core.extensions

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat

internal fun Context.hasAlarmPermission(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val alarmManager = ContextCompat.getSystemService(this, AlarmManager::class.java)
        // A missing AlarmManager is treated as permission granted.
        alarmManager?.canScheduleExactAlarms() ?: true
    } else {
        true
    }

/**
 * The package: URI points the exact-alarm settings action at this app.
 */
internal fun Context.getAlarmIntent(): Intent = Intent(
    Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
    Uri.fromParts("package", packageName, null)
)

internal fun Context.hasNotificationPermission(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val permission = Manifest.permission.POST_NOTIFICATIONS
        checkSelfPermission(permission) ==
                PackageManager.PERMISSION_GRANTED
    } else {
        true
    }

/**
 * This returns the same permission string that hasNotificationPermission checks.
 */
internal val notificationPermission: String get() =
    Manifest.permission.POST_NOTIFICATIONS
