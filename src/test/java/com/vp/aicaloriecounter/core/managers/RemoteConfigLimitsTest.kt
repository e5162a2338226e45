/*
 * Uses real LimitsPreferences backed by shared preferences under a plain Application, covering
 * both the Remote Config fetch and the daily reset of counters.
 */
package com.vp.aicaloriecounter.core.managers

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.vp.aicaloriecounter.core.managers.reporting.AnalyticsManager
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger
import com.vp.aicaloriecounter.data.preferences.LimitsPreferences
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigLimitsTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val limits = LimitsPreferences(context)

    /** With no Remote Config server answering, the limits keep the values they held. */
    @Test
    fun limitsKeepTheirValuesWhenNoServerAnswers() {
        // Stores a value before init so any overwrite by the fetch would show up afterward.
        limits.freeMealRecordCount = 4
        val prefs = MySharedPreferences(context)
        val manager = RemoteConfigManager(limits, prefs, RemoteEventLogger(AnalyticsManager(prefs)))

        manager.init()
        // Polls up to 50 times, idling the main looper and sleeping 20 ms each time (about 1 s of
        // real time), until completion is signalled.
        for (i in 1..50) {
            ShadowLooper.idleMainLooper()
            if (manager.completeListener.value) break
            Thread.sleep(20)
        }

        // Completion is signalled even though no server answered.
        assertEquals(true, manager.completeListener.value)
        assertEquals(4L, limits.freeMealRecordCount)
        // 2 is the value the image limit holds when nothing has been stored or fetched.
        assertEquals(2L, limits.freeImageMealRecordLimit)
    }

    /** Daily counters survive the same day and are cleared on the first open of a new day. */
    @Test
    fun dailyCountersResetOnANewDay() = runBlocking {
        // A limit of 1 means a single record reaches it.
        limits.freeMealRecordCount = 1
        // The first reset of the day stores the open time that later calls compare against.
        limits.resetLimitsIfNeeded(isPremium = false)
        limits.onNewMealRecord(imageBased = false)

        // A second reset on the same day leaves the counter at 1, so the limit stays reached
        // (non-null).
        limits.resetLimitsIfNeeded(isPremium = false)
        assertNotNull(limits.hasExceededDailyFreeMealRecords(imageBased = false, isPremium = false))

        // Moves the stored last-open time back 24 h (86,400,000 ms), which makes the next reset
        // treat this as a new day.
        context.getSharedPreferences("limits_preferences", Context.MODE_PRIVATE).edit()
            .putLong("lastOpenTime", System.currentTimeMillis() - 24 * 60 * 60 * 1000L).commit()
        limits.resetLimitsIfNeeded(isPremium = false)
        // After the reset the counter is cleared, so the check returns null again.
        assertNull(limits.hasExceededDailyFreeMealRecords(imageBased = false, isPremium = false))
    }
}
