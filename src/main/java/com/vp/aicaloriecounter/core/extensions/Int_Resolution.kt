/*
 * Converts between dp and pixels by scaling the screen's densityDpi against the 160 dpi
 * DENSITY_DEFAULT baseline. The Int versions use integer division, so results truncate: 10 dp at
 * 440 dpi gives 4400 / 160 = 27 px.
 */
package com.vp.aicaloriecounter.core.extensions

import android.content.Context
import android.util.DisplayMetrics

fun Int.dpToPixel(context: Context): Int {
    val displayMetrics = context.resources.displayMetrics
    return (this * displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT)
}

fun Float.dpToPixel(context: Context): Float {
    val displayMetrics = context.resources.displayMetrics
    return (this * displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT)
}

fun Int.pixelToDp(context: Context): Int {
    val displayMetrics = context.resources.displayMetrics
    return (this * DisplayMetrics.DENSITY_DEFAULT / displayMetrics.densityDpi)
}
