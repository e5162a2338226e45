/*
 * Creates the Mixpanel instance and can alias the stored generated user ID to Mixpanel's distinct
 * ID. It then identifies with that distinct ID and exposes the instance as eventLogger.
 */
package com.vp.aicaloriecounter.core.managers.reporting

import android.content.Context

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.vp.aicaloriecounter.core.extensions.logError
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsManager @Inject constructor(private val mSharedPrefs: MySharedPreferences) {
    private var mMixPanel : MixpanelAPI? = null

   fun initialize(context: Context, initializationForAlias: Boolean) {
       try {
           val key = "YOUR_MIXPANEL_TOKEN"

           // The true argument turns on Mixpanel's automatic event tracking.
           val instance = MixpanelAPI.getInstance(context, key, true)
           mMixPanel = instance

           if (initializationForAlias) {
               // The alias is made before identify, so the generated ID maps onto the same
               // distinct ID.
               instance.alias(mSharedPrefs.generatedUserId, instance.distinctId)
           }

           instance.identify(instance.distinctId)
           instance.people
               .set("dummy", "berry")
       }
       catch (ex: Exception) {
           logError(ex, "Mixpanel")
       }
    }

    /**
     * Stays null until initialize succeeds, so callers must handle a missing logger.
     */
    val eventLogger get() = mMixPanel
}
