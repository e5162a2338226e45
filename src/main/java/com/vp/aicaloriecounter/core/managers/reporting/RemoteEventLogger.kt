/*
 * Forwards tracked events and user profile properties to the logger held by AnalyticsManager, and
 * single events to the Facebook app events logger. Tracking runs on a background IO coroutine,
 * while profile updates run on the caller's thread. Every call does nothing when eventLogger is
 * null.
 */
package com.vp.aicaloriecounter.core.managers.reporting

import android.content.Context
import com.facebook.appevents.AppEventsLogger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

@Singleton
class RemoteEventLogger @Inject constructor(private val analyticsManager: AnalyticsManager) {

    // Failures while logging are ignored.
    private val scope = CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> })

    fun logRemoteEvent(event: RemoteEvents) {
        // Returns before the event is tracked. Launches on the IO dispatcher may run concurrently,
        // so events can reach track out of call order.
        scope.launch {
            analyticsManager.eventLogger?.track(event.eventName, event.params)
        }
    }

    /**
     * Writes the same name under two profile keys, neither with the "AICC - " prefix.
     */
    fun setName(name: String) {
        analyticsManager.eventLogger?.people?.set("name", name)
        analyticsManager.eventLogger?.people?.set("user_name", name)
    }

    fun updateUserProperties(param: UserProperties) {
        // The prefix matches the key that resetUserProperty removes when given the same name.
        analyticsManager.eventLogger?.people?.set("AICC - ${param.eventName}", param.param)
    }

    fun resetUserProperty(paramKey: String) {
        analyticsManager.eventLogger?.people?.unset("AICC - $paramKey")
    }

    fun updateUserProperties(param: JSONObject) {
        // Sets each key of the object as given. Objects from the json extensions already carry the
        // prefix.
        analyticsManager.eventLogger?.people?.set(param)
    }

    fun logFacebookEvent(
        context: Context,
        event: String,
    ) {
        // Builds a new logger on each call. If creation throws, the event is dropped silently.
        try {
            AppEventsLogger.newLogger(context)
        } catch (e: Exception) {
            null
        }?.logEvent(event)
    }
}
