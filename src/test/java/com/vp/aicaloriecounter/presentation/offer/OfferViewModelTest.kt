/*
 * Checks the limited-time offer countdown in OfferViewModel. offerOpenedHoursAgo writes the
 * first-open time into shared preferences as a number of hours before now. It then builds the view
 * model, with a real billing manager and event logger, through a ViewModelProvider bound to a
 * local store that is cleared after each test. One test starts the timer and polls the main looper
 * until the countdown text appears. The other checks that a start 25 hours back leaves the offer
 * disabled.
 */
package com.vp.aicaloriecounter.presentation.offer

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher
import com.vp.aicaloriecounter.core.managers.monetization.BillingManager
import com.vp.aicaloriecounter.core.managers.reporting.AnalyticsManager
import com.vp.aicaloriecounter.core.managers.reporting.ExceptionLogger
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfferViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = MySharedPreferences(context)
    private val store = ViewModelStore()

    @After
    fun clear() = store.clear()

    private fun offerOpenedHoursAgo(hours: Long): OfferViewModel {
        // There are 3_600_000 ms in an hour, so one hour puts the start 3,600,000 ms ago.
        prefs.limitedOfferStartTime = System.currentTimeMillis() - hours * 3_600_000
        val logger = RemoteEventLogger(AnalyticsManager(prefs))
        val billing = BillingManager(prefs, ExceptionCatcher(ExceptionLogger(logger)), logger)
        // The factory ignores modelClass and always builds OfferViewModel, hence the unchecked
        // cast.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = OfferViewModel(billing, prefs, logger) as T
        }
        return ViewModelProvider(store, factory)[OfferViewModel::class.java]
    }

    /** The offer lasts a day from its first open and the card counts down what is left. */
    @Test
    fun offerCountsDownTheDayFromFirstOpen() {
        val viewModel = offerOpenedHoursAgo(1)
        viewModel.startTimer()
        // Up to 50 rounds of idling and sleeping 20 ms, about a second in all.
        for (i in 1..50) {
            ShadowLooper.idleMainLooper()
            if (viewModel.limitedTimeOfferValue.value != null) break
            Thread.sleep(20)
        }
        assertEquals(true, viewModel.limitedTimeOfferEnabled.value)
        // 24 h minus the 1 h already gone is 23:00:00. The few seconds spent starting the test
        // give 22:59:5x, so this holds while under ten seconds pass.
        assertTrue(viewModel.limitedTimeOfferValue.value!!.startsWith("22:59:5"))
    }

    /** A day after the first open the offer is gone. */
    @Test
    fun offerEndsAfterADay() {
        val viewModel = offerOpenedHoursAgo(25)
        // There is no startTimer call here: one idle of the main looper is enough for
        // limitedTimeOfferEnabled to read false.
        ShadowLooper.idleMainLooper()
        assertEquals(false, viewModel.limitedTimeOfferEnabled.value)
    }
}
