/*
 * Starts Adjust in production mode with logging suppressed and registers AdjustLifecycleCallback
 * on the application. Each attribution change passes its adid to BillingManager. Any setup
 * exception is logged, and the app carries on.
 */
package com.vp.aicaloriecounter.core.managers.monetization

import android.app.Application

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.vp.aicaloriecounter.core.extensions.logError

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdjustManager @Inject constructor(private val billingManager: BillingManager) {
    fun init(application: Application) {
        try {
            val appToken = "YOUR_ADJUST_APP_TOKEN"
            val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
            val config = AdjustConfig(application, appToken, environment, true)
            // SUPRESS takes effect only because the constructor's last argument, true, allows
            // suppression.
            config.setLogLevel(LogLevel.SUPRESS)

            // This can fire more than once, so BillingManager may receive an adid repeatedly.
            config.setOnAttributionChangedListener {
                billingManager.initializeAdjust(it.adid)
            }

            Adjust.onCreate(config)

            application.registerActivityLifecycleCallbacks(AdjustLifecycleCallback())
        }
        catch (ex: Exception) {
            logError(ex, "Adjust init failed")
        }
    }
}
