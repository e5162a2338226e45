/*
 * Pulls Firebase Remote Config values in the background, copies them into the local limit and app
 * preferences, then reports every config entry as user properties for event logging. A single call
 * to init() starts the fetch. The completeListener flow turns from false to true once the fetch
 * task finishes, whether or not it succeeded, so observers can wait on it before reading the
 * preferences. Nothing ever sets the flow back to false, so a later init() call does not reset it.
 */
package com.vp.aicaloriecounter.core.managers

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.vp.aicaloriecounter.core.extensions.log
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger
import com.vp.aicaloriecounter.data.preferences.LimitsPreferences
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

@Singleton
class RemoteConfigManager @Inject constructor(
    private val limitsPreferences: LimitsPreferences,
    private val sharedPreferences: MySharedPreferences,
    private val remoteEventLogger: RemoteEventLogger,
) {
    /**
     * Nothing in this class cancels this scope, so work launched on it is not tied to any screen
     * lifecycle.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private val _completeListener = MutableStateFlow(false)
    val completeListener: StateFlow<Boolean> = _completeListener.asStateFlow()

    fun init() {
        scope.launch {
            val remoteConfig = Firebase.remoteConfig
            val configSettings = remoteConfigSettings {
                // Fetched values are cached for up to 3600 seconds (one hour); within that window
                // fetchAndActivate serves the last fetched values instead of going to the network
                // again.
                minimumFetchIntervalInSeconds = 3600
            }
            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // Preferences are overwritten only on success, so after a failed fetch the
                        // previously stored limits stay in place; each getter returns a default
                        // value rather than throwing when a key is absent.
                        limitsPreferences.textMessageLimit =
                            remoteConfig.getLong("new_limit_of_chat_message")
                        limitsPreferences.imageMessageLimit =
                            remoteConfig.getLong("limit_of_chat_image_message")
                        limitsPreferences.freeMealRecordCount =
                            remoteConfig.getLong("new_limit_of_free_meal_record")
                        limitsPreferences.premiumMealRecordCount =
                            remoteConfig.getLong("new_limit_of_premium_meal_record")
                        limitsPreferences.freeAssistantCount =
                            remoteConfig.getLong("limit_of_assistant_free")
                        limitsPreferences.premiumAssistantCount =
                            remoteConfig.getLong("limit_of_assistant_premium")
                        limitsPreferences.freeImageMealRecordLimit =
                            remoteConfig.getLong("limit_of_free_meal_record_from_image")
                        limitsPreferences.premiumImageMealRecordLimit =
                            remoteConfig.getLong("limit_of_premium_meal_record_from_image")
                        sharedPreferences.showAssistantSuggestions =
                            remoteConfig.getBoolean("show_assistant_suggestions")

                        // Every active key is sent, including keys not read above, each under an
                        // "AICC - Config - " prefix: key limit_of_assistant_free becomes property
                        // "AICC - Config - limit_of_assistant_free", with its value as a string.
                        val prop = JSONObject()
                        remoteConfig.all.forEach {
                            prop.put("AICC - Config - ${it.key}", it.value.asString())
                            log("Config - ${it.key}", it.value.asString())
                        }
                        remoteEventLogger.updateUserProperties(prop)
                    }

                    // This runs after both success and failure, so completion means the fetch
                    // attempt ended, not that fresh values were stored.
                    scope.launch {
                        _completeListener.value = true
                    }
                }
        }
    }
}
