/*
 * Drives the whole app under Robolectric through its premium paths: a paid user's History chart
 * and day picking, the free teaser and its paywall, purchases the store refuses or takes, and the
 * Today discount offer. Each test onboards a user through AppJobs, launches the main activity,
 * clicks real views and lets queued work run with AppJobs.idle before reading bound views and the
 * billing manager. The paid answer is switched with Purchases.setPaidForTest, and the @After hook
 * resets it after every test. Helpers find the newest fragment of a type and seed meals into the
 * app database before launch, so the first screen load already sees them.
 */
package com.vp.aicaloriecounter.presentation.premium

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.revenuecat.purchases.Purchases
import com.vp.aicaloriecounter.AppJobs
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.di.DatabaseModule
import com.vp.aicaloriecounter.databinding.FragmentNotPaidStatsBinding
import com.vp.aicaloriecounter.databinding.FragmentOfferBinding
import com.vp.aicaloriecounter.databinding.FragmentTodayBinding
import com.vp.aicaloriecounter.databinding.FragmentPaymentShortBinding
import com.vp.aicaloriecounter.databinding.FragmentProgressBinding
import com.vp.aicaloriecounter.databinding.ViewProgressBarChartBinding
import com.vp.aicaloriecounter.domain.models.meals.MealModel
import com.vp.aicaloriecounter.domain.models.meals.MealPortionModel
import com.vp.aicaloriecounter.domain.models.meals.MealType
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUEnergy
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUMass
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import com.vp.aicaloriecounter.domain.repository.mealDetails.MealDetailsRepositoryLocal
import com.vp.aicaloriecounter.presentation.history.ProgressFragment
import com.vp.aicaloriecounter.presentation.history.getPremium.NotPaidStatsFragment
import com.vp.aicaloriecounter.presentation.offer.OfferFragment
import com.vp.aicaloriecounter.presentation.today.TodayFragment
import com.vp.aicaloriecounter.presentation.today.TodayTab
import com.vp.aicaloriecounter.presentation.today.list.MealFoodListAdapter
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PremiumJobsTest {

    /**
     * Runs after every test, whether it passed or failed, so a paid flag set mid-test does not
     * carry into the next test.
     */
    @After
    fun unpay() = Purchases.setPaidForTest(false)

    /**
     * Returns the last fragment of type T in the activity's top-level fragment list, or null when
     * none is added; taking the last one picks the screen added most recently.
     */
    private inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    private fun FragmentActivity.openHistoryTab() {
        // vThird is the bottom-bar item these tests use as History; the idle afterwards lets the
        // tab's fragment be added before callers look it up with shown.
        findViewById<View>(R.id.vThird).performClick()
        AppJobs.idle(30)
    }

    /** Stores a lunch of one [title] portion of [kcal] at noon of [day] in the app's database. */
    private fun eat(day: Calendar, title: String, kcal: Double) = runBlocking {
        // Uses the same DatabaseModule provider as the app, so the meal lands in the database the
        // launched activity reads; the handle is closed at the end of the block.
        val db = DatabaseModule().provideDatabase(AppJobs.app())
        // Clones the day so the caller's Calendar is not moved, then sets the hour to 12: a day at
        // 09:15 becomes 12:15 on that same day.
        val at = (day.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, 12) }
        // The meal is built first with no portions so that its id exists; the single portion then
        // points back to it through mealId before the copy is inserted.
        val meal = MealModel(userId = UserDetails.BASE_USER_ID, type = MealType.LUNCH, createdAt = at.timeInMillis, portions = listOf())
        // Every nutrient except energy is zero, so the title and the kcal are the only values the
        // screens can show for this meal.
        MealDetailsRepositoryLocal(db.getMealDetailsDao()).insertMeal(meal.copy(portions = listOf(MealPortionModel(
            title = title, brand = null, mealId = meal.id, carbs = MUMass(0.0), proteins = MUMass(0.0), fat = MUMass(0.0),
            energyValue = MUEnergy(kcal), serving = 1.0, unit = "g", potassiumInMg = 0.0, sodiumInMg = 0.0,
            cholesterolInMg = 0.0, dietaryFiberInG = 0.0, sugarInG = 0.0, saturatedFatInG = 0.0, transFatInG = 0.0
        ))))
        db.close()
    }

    /** Job 35: a premium user's History charts the stored days by week or month; tapping a day lists its meals. */
    @Test
    fun premiumHistoryChartsDaysAndListsATappedDaysMeals() {
        // Set before launch so the billing manager can report premium once the app starts.
        Purchases.setPaidForTest(true)
        AppJobs.onboard()
        val today = Calendar.getInstance()
        // Starts from the first day of the current week; if that is today, it moves one day later,
        // so the two meals always land on different days of the same week.
        val other = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
            if (get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) add(Calendar.DATE, 1)
        }
        // Both meals are stored before launch, so History's first load already has two days to
        // chart.
        eat(today, "Soup", 300.0)
        eat(other, "Pasta", 700.0)
        val activity = AppJobs.launch().get()
        // Until this flow is true the History tab could still show the free teaser instead of the
        // chart.
        TodayTab.await { AppJobs.app().billingManager.isPremiumMembershipActive.value } // the store answers in its own time
        activity.openHistoryTab()

        // The !! fails the test if History did not show the premium ProgressFragment.
        val screen = FragmentProgressBinding.bind(activity.shown<ProgressFragment>()!!.requireView())
        val chart = ViewProgressBarChartBinding.bind(screen.chart)
        // A lambda rather than a value, so it re-reads the adapter's current list after each
        // change; it flattens each group's food entries into meal titles.
        val meals = { (screen.rvMeals.adapter as MealFoodListAdapter).currentList.flatMap { it.food }.map { it.meal } }
        // The week view draws one bar per day, so it has seven children.
        assertEquals(7, chart.vChartContainer.childCount)
        assertEquals("300 kcal", chart.tvLabel.text.toString()) // today is selected
        assertEquals(listOf("Soup"), meals())

        // Turns the other day into its bar index counted from the week's first day: with Monday
        // (2) first and other on Wednesday (4), (4 - 2 + 7) % 7 = 2; the +7 keeps the result from
        // going negative.
        chart.vChartContainer.getChildAt((other.get(Calendar.DAY_OF_WEEK) - other.firstDayOfWeek + 7) % 7).performClick()
        AppJobs.idle(20)
        assertEquals("700 kcal", chart.tvLabel.text.toString())
        assertEquals(listOf("Pasta"), meals())

        screen.tvMonth.performClick()
        AppJobs.idle(20)
        // The month view draws one bar per day of the current month, for example 30 children in a
        // 30-day month.
        assertEquals(today.getActualMaximum(Calendar.DAY_OF_MONTH), chart.vChartContainer.childCount)
    }

    /** Jobs 36 and 52: a free user's History is the blurred teaser; Go premium opens the paywall with the stand-in's prices. */
    @Test
    fun freeHistoryTeaserOpensPaywallWithPrices() {
        // No paid flag is set here, so the History tab holds NotPaidStatsFragment instead of the
        // chart.
        AppJobs.onboard()
        val activity = AppJobs.launch().get()
        activity.openHistoryTab()
        FragmentNotPaidStatsBinding.bind(activity.shown<NotPaidStatsFragment>()!!.requireView()).btnAction.performClick()
        AppJobs.idle(20)

        val paywall = FragmentPaymentShortBinding.bind(activity.shown<PaymentShortFragment>()!!.requireView())
        // The yearly line shows both the annual price and its share per month: 59.99 / 12 is about
        // 4.99, roughly half of the 9.99 monthly price, which is what Save 50% states.
        assertEquals("$59.99 (only $4.99/month)", paywall.tvYearlyNewPrice.text.toString())
        assertEquals("$9.99", paywall.tvMonthlyNewPrice.text.toString())
        assertEquals("Save 50%", paywall.vYearlySale.text.toString())
    }

    /** Job 52: a purchase from the Profile paywall that the store does not take leaves the app free. */
    @Test
    fun unpaidPurchaseLeavesTheAppFree() {
        AppJobs.onboard()
        val activity = AppJobs.launch().get()
        // vFourth opens Profile, and the first btn_action found there is the Go Pro button that
        // opens the paywall.
        activity.findViewById<View>(R.id.vFourth).performClick()
        AppJobs.idle(20)
        activity.findViewById<View>(R.id.btn_action).performClick()
        AppJobs.idle(20)
        val paywall = activity.shown<PaymentShortFragment>()!!
        // The paid flag is still false, so the store refuses this purchase.
        FragmentPaymentShortBinding.bind(paywall.requireView()).btnAction.performClick()
        AppJobs.idle(20)

        // After the refusal the paywall stays added and Profile still offers Go Pro.
        assertEquals(false, AppJobs.app().billingManager.isUserPremium)
        assertEquals(true, paywall.isAdded)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.groupGoPro).visibility)
    }

    /** Job 52: a purchase the store takes turns premium on: History switches to the chart and Profile drops Go Pro. */
    @Test
    fun paidPurchaseFromHistoryShowsProgressAndPremium() {
        AppJobs.onboard()
        val activity = AppJobs.launch().get()
        activity.openHistoryTab()
        FragmentNotPaidStatsBinding.bind(activity.shown<NotPaidStatsFragment>()!!.requireView()).btnAction.performClick()
        AppJobs.idle(20)
        // Set only once the paywall is open, so the purchase tap itself is what turns premium on.
        Purchases.setPaidForTest(true)
        FragmentPaymentShortBinding.bind(activity.shown<PaymentShortFragment>()!!.requireView()).btnAction.performClick()
        AppJobs.idle(30)

        // The paywall is gone and the nav host now holds ProgressFragment, so History swapped the
        // teaser for the chart without the tab being opened again.
        assertEquals(null, activity.shown<PaymentShortFragment>())
        assertEquals(ProgressFragment::class.java, activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.javaClass)
        activity.findViewById<View>(R.id.vFourth).performClick()
        AppJobs.idle(20)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.groupGoPro).visibility)
    }

    /** Job 53: the Today offer card counts down and opens the discount offer; its purchase path ends unpaid, then paid closes it. */
    @Test
    fun todayOfferCardOpensDiscountOfferAndBuysIt() {
        AppJobs.onboard()
        val activity = AppJobs.launch().get()
        // vSecond opens Today, where the offer card sits.
        activity.findViewById<View>(R.id.vSecond).performClick()
        AppJobs.idle(30)
        val card = FragmentTodayBinding.bind(activity.shown<TodayFragment>()!!.requireView()).layoutOffer
        // Only the prefix is checked because the seconds keep ticking between setup and this
        // assertion.
        assertEquals(true, card.root.isShown && card.tvTime.text.startsWith("23:59:"))
        card.root.performClick()
        AppJobs.idle(20)

        val offer = FragmentOfferBinding.bind(activity.shown<OfferFragment>()!!.requireView())
        assertEquals("$59.99", offer.tvOfferOldPrice.text.toString())
        // The new price label has more text around the discounted amount, so contains is used
        // rather than equality.
        assertEquals(true, offer.tvOfferNewPrice.text.contains("$29.99"))
        offer.btnAction.performClick()
        AppJobs.idle(20)
        // First tap with the flag false: the purchase fails and the offer stays on screen.
        assertEquals(false, AppJobs.app().billingManager.isUserPremium)
        assertEquals(true, activity.shown<OfferFragment>()!!.isVisible)

        Purchases.setPaidForTest(true)
        Thread.sleep(400) // the button ignores a second tap within 400 ms
        offer.btnAction.performClick()
        AppJobs.idle(20)
        // After the paid purchase the offer closes, the nav host is back on Today, and its offer
        // card is gone.
        val today = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as TodayFragment
        assertEquals(View.GONE, FragmentTodayBinding.bind(today.requireView()).layoutOffer.root.visibility)
    }
}
