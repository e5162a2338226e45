package com.vp.aicaloriecounter.core.extensions

import android.util.Log

/**
 * Debug log of any value under the given tag: log("saved", "chat") or log(isActive, "premium").
 */
fun log(message: Any?, tag: String) {
    Log.d(tag, message.toString())
}

/**
 * Receiver form of log: "saved".log("chat") or isVisible.log("loader").
 */
@JvmName("logValue")
fun Any?.log(tag: String) = log(this, tag)

fun logError(e: Throwable, tag: String) {
    Log.e(tag, e.message, e)
}

@JvmName("logThrowable")
fun Throwable.logError(tag: String) = logError(this, tag)
