// Stand-in for Firebase Remote Config (not served here): no server can be reached, so every fetch fails and only the built-in defaults are served.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException

class FirebaseRemoteConfig internal constructor() {
    /** The settings only pace fetches, and no fetch can reach a server here. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> =
        Tasks.forResult(null)

    fun fetchAndActivate(): Task<Boolean> =
        Tasks.forException(IOException("No Remote Config server can be reached"))

    /** Nothing was ever fetched, so no key has a value. */
    val all: Map<String, FirebaseRemoteConfigValue> get() = emptyMap()

    fun getLong(key: String): Long = 0L

    fun getBoolean(key: String): Boolean = false

    companion object {
        internal val instance by lazy { FirebaseRemoteConfig() }
    }
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 0

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

class FirebaseRemoteConfigValue(private val value: String) {
    fun asString(): String = value
}
