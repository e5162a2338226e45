/*
 * Starts the Google Mobile Ads SDK. The completion callback ignores the status, so nothing waits
 * on it.
 */
package com.vp.aicaloriecounter.core.managers.monetization

import android.content.Context

import com.google.android.gms.ads.MobileAds

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdsManager @Inject constructor() {
    fun initialize(context: Context) {
        MobileAds.initialize(context) { initializationStatus ->

        }
    }
}
