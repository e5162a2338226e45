// Stand-in for Firebase Crashlytics: the served SDK needs a FirebaseApp, which FirebaseInitProvider would make but Robolectric never runs manifest providers, so reports go to Logcat instead.
package com.google.firebase.crashlytics

import android.util.Log
import com.google.firebase.Firebase

class FirebaseCrashlytics private constructor() {
    /**
     * Collection starts off here, so log and recordException print nothing until
     * setCrashlyticsCollectionEnabled(true). Crashlytics collects by default.
     */
    private var collectionEnabled = false

    fun setUserId(identifier: String) {
        Log.i(TAG, "user id: $identifier")
    }

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun log(message: String) {
        if (collectionEnabled) Log.i(TAG, message)
    }

    fun recordException(throwable: Throwable) {
        if (collectionEnabled) Log.e(TAG, "non-fatal", throwable)
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val default by lazy { FirebaseCrashlytics() }

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = default
    }
}

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
