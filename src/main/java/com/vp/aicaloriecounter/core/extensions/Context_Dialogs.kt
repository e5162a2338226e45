/*
 * Activity extension that returns the window height in pixels. It reads current window metrics on
 * API 30 and later, and the default display's metrics on older versions, the same way the width
 * helper does.
 */
package com.vp.aicaloriecounter.core.extensions

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import androidx.annotation.RequiresApi

@Suppress("DEPRECATION")
fun Activity.getDeviceScreenHeight(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        getDeviceHeight()
    } else {
        getDeviceHeightLegacy()
    }
}

@RequiresApi(Build.VERSION_CODES.R)
private fun Activity.getDeviceHeight(): Int {
    return windowManager.currentWindowMetrics.bounds.height()
}

@Suppress("DEPRECATION")
private fun Activity.getDeviceHeightLegacy(): Int {
    val displayMetrics = DisplayMetrics()
    this.windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.heightPixels
}
