/*
 * Tests the paywall view model over a real BillingManager initialized with the application
 * context. Purchases.setPaidForTest decides whether the store accepts a payment, and unpay()
 * resets it after each test so the paid state does not carry over. settle idles the main looper up
 * to 50 times with 20 ms sleeps, because billing answers on other threads and posts to the main
 * thread. buy loads the products and waits for paymentState. It then purchases on a bare activity
 * and returns the callback's value, or null if none arrived.
 */
package com.vp.aicaloriecounter.presentation.premium

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.revenuecat.purchases.Purchases
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher
import com.vp.aicaloriecounter.core.managers.monetization.BillingManager
import com.vp.aicaloriecounter.core.managers.reporting.AnalyticsManager
import com.vp.aicaloriecounter.core.managers.reporting.ExceptionLogger
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger
import com.vp.aicaloriecounter.data.preferences.LimitsPreferences
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = MySharedPreferences(context)
    private val logger = RemoteEventLogger(AnalyticsManager(prefs))
    /**
     * initialize(context) runs before the view model gets the manager.
     */
    private val billing = BillingManager(prefs, ExceptionCatcher(ExceptionLogger(logger)), logger)
        .apply { initialize(context) }
    private val viewModel = PaymentViewModel(billing, logger, LimitsPreferences(context))
    /**
     * A plain Activity, created and set up by Robolectric only to host the purchase flow.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun unpay() = Purchases.setPaidForTest(false)

    /** Billing answers on IO and hands results to the main thread; let both run. */
    private fun settle(until: () -> Boolean = { false }) {
        // Waits about one second at most; with the default until, the full time is spent.
        repeat(50) {
            ShadowLooper.idleMainLooper()
            if (until()) return
            Thread.sleep(20)
        }
    }

    private fun buy(): Boolean? {
        viewModel.getProducts()
        settle { viewModel.paymentState.value != null }
        // Stays null if the purchase callback never runs within settle.
        var result: Boolean? = null
        viewModel.purchase(activity) { result = it }
        settle { result != null }
        return result
    }

    /** The paywall shows the store's prices: yearly, monthly, yearly per month and the saving. */
    @Test
    fun paywallShowsStorePrices() {
        viewModel.getProducts()
        settle { viewModel.paymentState.value != null }
        val state = viewModel.paymentState.value!!
        assertEquals("$59.99", state.yearlyPrice)
        assertEquals("$9.99", state.monthlyPrice)
        // 50 fits the yearly $59.99 set against twelve monthly payments of $9.99, which come to
        // $119.88: about half.
        assertEquals("$4.99", state.monthlyPriceForYearlyPlan)
        assertEquals(50, state.saleForMonthlyPlan)
        assertEquals("$29.99", state.yearlyPriceDiscount)
    }

    /** Without a store that takes the payment the purchase never succeeds and the app stays free. */
    @Test
    fun purchaseEndsUnpaid() {
        // A null result means no true or false came back within settle.
        assertNull(buy())
        assertFalse(billing.isUserPremium)
    }

    /** When the store takes the payment, the callback reports it and premium is on. */
    @Test
    fun paidPurchaseTurnsOnPremium() {
        // Set before buying so the store takes the payment; unpay() resets it afterwards.
        Purchases.setPaidForTest(true)
        assertEquals(true, buy())
        // isUserPremium is already on right after the callback reports success.
        assertTrue(billing.isUserPremium)
    }
}
