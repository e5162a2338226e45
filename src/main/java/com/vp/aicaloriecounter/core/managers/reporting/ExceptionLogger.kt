/*
 * Sends each message or throwable to three places on an IO coroutine: local logging, Crashlytics,
 * and RemoteEventLogger as an Exception event. Callers return at once without waiting.
 */
package com.vp.aicaloriecounter.core.managers.reporting

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.vp.aicaloriecounter.core.extensions.log
import com.vp.aicaloriecounter.core.extensions.logError
import com.vp.aicaloriecounter.data.AppConstants

import org.json.JSONObject

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Singleton
class ExceptionLogger @Inject constructor(
    private val remoteEventLogger: RemoteEventLogger
)
{
    /**
     * The empty handler swallows any failure inside a launch. If one step fails, the later steps
     * are skipped without notice.
     */
    private val scope = CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> })

    fun log(message: String) {
        scope.launch {
            log(message, "exception")
            FirebaseCrashlytics.getInstance().log(message)
            remoteEventLogger.logRemoteEvent(RemoteEvents.Exception(ValueEventParam(message).json))
        }
    }

    fun log(error: Throwable) {
        scope.launch {
            logError(error, "exception")
            FirebaseCrashlytics.getInstance().recordException(error)

            // Gson turns the throwable's fields into a JSON string, which is then parsed into a
            // JSONObject for the remote event.
            val errJson = AppConstants.Api.gson.toJson(error)
            remoteEventLogger.logRemoteEvent(RemoteEvents.Exception(JSONObject(errJson)))
        }
    }
}
