/*
 * Runs the real app through AppJobs to test the Today tab end to end. TodayTab onboards a user and
 * writes meals straight into the app's Room database file. It then launches MainActivity and
 * switches to the tab by clicking its nav bar view. Tests tap views, poll with await, and check
 * the hosted screen, stored rows or preferences. Every tap idles the app and then sleeps past the
 * click debounce, so a click whose effect the next step needs should go through tap. Premium state
 * is forced with Purchases.setPaidForTest and reset after each test.
 */
package com.vp.aicaloriecounter.presentation.today

import android.view.View
import com.github.mikephil.charting.charts.LineChart
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.revenuecat.purchases.Purchases
import com.vp.aicaloriecounter.AppJobs
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.di.DatabaseModule
import com.vp.aicaloriecounter.core.extensions.toLocalDate
import com.vp.aicaloriecounter.core.extensions.toMonth
import com.vp.aicaloriecounter.data.database.ACCAppDatabase
import com.vp.aicaloriecounter.data.entities.convert
import com.vp.aicaloriecounter.domain.models.ExerciseModel
import com.vp.aicaloriecounter.domain.models.meals.MealModel
import com.vp.aicaloriecounter.domain.models.meals.MealPortionModel
import com.vp.aicaloriecounter.domain.models.meals.MealType
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUEnergy
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUMass
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import com.vp.aicaloriecounter.domain.models.user.WeightLog
import com.vp.aicaloriecounter.domain.repository.mealDetails.MealDetailsRepositoryLocal
import com.vp.aicaloriecounter.presentation.chat.MealLogFragment
import com.vp.aicaloriecounter.presentation.exercise.search.ExerciseSearchFragment
import com.vp.aicaloriecounter.presentation.main.MainActivity
import com.vp.aicaloriecounter.presentation.mealDetails.MealDetailsFragment
import com.vp.aicaloriecounter.presentation.offer.OfferFragment
import com.vp.aicaloriecounter.presentation.onboarding.tips.TodayScreenTips
import com.vp.aicaloriecounter.presentation.premium.PaymentShortFragment
import com.vp.aicaloriecounter.presentation.profile.diet.ProfileDietPresetFragment
import com.vp.aicaloriecounter.presentation.profile.weight.WeightLogFragment
import com.vp.aicaloriecounter.presentation.today.list.MealFoodListAdapter
import com.vp.aicaloriecounter.presentation.today.list.intake.IntakeAdapter
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the job tests of the Today tab and meal details share: stored meals, the tab opened by its nav bar item. */
internal object TodayTab {
    /** Runs [block] on the app's database file (a second Room instance, closed after). */
    fun <T> stored(block: suspend ACCAppDatabase.() -> T): T =
        DatabaseModule().provideDatabase(AppJobs.app()).run { try { runBlocking { block() } } finally { close() } }

    /**
     * Reads the meal back by id from its first flow emission. The !! fails the test if the meal no
     * longer exists.
     */
    fun portions(meal: MealModel) = stored { MealDetailsRepositoryLocal(getMealDetailsDao()).getMealDetails(meal.id).first()!!.portions }

    fun meal(type: MealType, vararg foods: Pair<String, Double>): MealModel {
        // The empty meal is built first so its generated id can go into every portion; copy keeps
        // that id. Macros derive from kcal: Pasta at 600 kcal gets 75 g carbs, 37.5 g protein and
        // about 16.7 g fat.
        val meal = MealModel(userId = UserDetails.BASE_USER_ID, type = type, portions = listOf())
        return meal.copy(portions = foods.map { (title, kcal) ->
            MealPortionModel(
                title = title, brand = null, mealId = meal.id, carbs = MUMass(kcal / 8), proteins = MUMass(kcal / 16),
                fat = MUMass(kcal / 36), energyValue = MUEnergy(kcal), serving = 1.0, unit = "serving",
                potassiumInMg = 0.0, sodiumInMg = 0.0, cholesterolInMg = 0.0, dietaryFiberInG = 0.0,
                sugarInG = 0.0, saturatedFatInG = 0.0, transFatInG = 0.0
            )
        })
    }

    /** Stores [meals] as the chat saves them. */
    fun save(vararg meals: MealModel) = stored { meals.forEach { MealDetailsRepositoryLocal(getMealDetailsDao()).insertMeal(it) } }

    /** An onboarded user with [meals] opens the Today tab. */
    fun open(vararg meals: MealModel, before: () -> Unit = {}): MainActivity {
        // Onboarding, the saved meals and before() all happen before openTab launches the
        // activity, so the first Today load already sees them.
        AppJobs.onboard()
        save(*meals)
        before()
        return openTab()
    }

    /** The app is started and its Today tab opened. */
    fun openTab(): MainActivity {
        val activity = AppJobs.launch().get()
        activity.findViewById<View>(R.id.vSecond).performClick()
        // Ready means TodayFragment is the nav host's screen and the intake cards have laid out at
        // least one child. The elvis turns a list that is not inflated yet into 0, so the wait
        // continues.
        await { screen(activity) is TodayFragment && activity.findViewById<RecyclerView>(R.id.rvIntake)?.childCount ?: 0 > 0 }
        return activity
    }

    fun await(check: () -> Boolean) {
        // Polls in 1 ms idles for up to 8 s, then throws "timed out", so a condition that never
        // holds fails the test instead of hanging it.
        val end = System.currentTimeMillis() + 8000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            AppJobs.idle(1)
        }
    }

    /**
     * Gives only the nav destination currently shown; shown below is for other fragments.
     */
    fun screen(activity: MainActivity): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)

    /**
     * supportFragmentManager.fragments holds the fragments added to the activity's own manager,
     * not the screens inside the nav host. That is why the paywall is checked here while
     * destinations go through screen.
     */
    fun shown(activity: MainActivity, type: Class<*>) = activity.supportFragmentManager.fragments.any { type.isInstance(it) }

    /** The row of the Today meal list showing the stored (or the tips' [example]) meal of [type]. */
    fun mealRow(activity: MainActivity, type: MealType, example: Boolean = false): View {
        val list = activity.findViewById<RecyclerView>(R.id.rvMeals)
        // With no matching item the index is -1 and the view holder lookup gives null, so the !!
        // fails. The row must also be laid out on screen.
        val index = (list.adapter as MealFoodListAdapter).currentList.indexOfFirst { it.type == type && it.isExample == example }
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    fun tap(view: View) {
        view.performClick()
        AppJobs.idle()
        // Without this pause, a second tap right after the first would fall inside the debounce
        // window and be dropped.
        Thread.sleep(400) // the app's click debounce
    }
}

/** Jobs 25–29b: the Today tab for an onboarded user, driven through MainActivity as a person would. */
@RunWith(RobolectricTestRunner::class)
class TodayJobsTest {
    /**
     * Pasta 600 plus Salad 150 gives the 750 kcal that the summary card must show.
     */
    private val lunch = TodayTab.meal(MealType.LUNCH, "Pasta" to 600.0, "Salad" to 150.0)

    /**
     * The paid flag is set on the Purchases class itself, so without this reset it would carry
     * into the next test.
     */
    @After
    fun free() = Purchases.setPaidForTest(false)

    private fun intakeCard(activity: MainActivity, position: Int): View {
        val cards = activity.findViewById<RecyclerView>(R.id.rvIntake)
        // RecyclerView only has view holders for laid-out positions, so an off-screen card would
        // give null without this scroll.
        cards.scrollToPosition(position)
        AppJobs.idle()
        return cards.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** 25: the summary card counts what the logged meals hold; Go Pro on a locked macro card opens the paywall. */
    @Test
    fun intakeCardsShowLoggedMeals() {
        val activity = TodayTab.open(lunch)
        assertEquals("750", intakeCard(activity, 0).findViewById<TextView>(R.id.tvTwoValue).text.toString())

        // For a user who has not paid, the card at position 2 is a locked macro card, and its
        // btn_action is the Go Pro button.
        TodayTab.tap(intakeCard(activity, 2).findViewById(R.id.btn_action))
        assertTrue(TodayTab.shown(activity, PaymentShortFragment::class.java))
    }

    /** 25: for a premium user, the pin moves a macro card first, and the choice is kept. */
    @Test
    fun pinnedCardComesFirst() {
        val activity = TodayTab.open(lunch) { Purchases.setPaidForTest(true) }
        val cards = activity.findViewById<RecyclerView>(R.id.rvIntake).adapter as IntakeAdapter
        // Position 3 is taken to be the protein card; its id is kept to check that pinning moves
        // it first.
        val protein = cards.currentList[3].id
        TodayTab.tap(intakeCard(activity, 3).findViewById(R.id.ivPin))
        // Waits for both the reorder and the pin drawn as selected on the new first card.
        TodayTab.await { cards.currentList.first().id == protein && intakeCard(activity, 0).findViewById<View>(R.id.ivPin).isSelected }
        // The pinned id is kept in preferences, which is what lets the order survive a restart.
        assertEquals(protein, AppJobs.app().preferences.pinnedIntakeCardId)
    }

    /** 26: tapping a meal opens its details. */
    @Test
    fun tappingAMealOpensItsDetails() {
        val activity = TodayTab.open(lunch)
        TodayTab.tap(TodayTab.mealRow(activity, MealType.LUNCH).findViewById(R.id.vClickAreaTop))
        TodayTab.await { TodayTab.screen(activity) is MealDetailsFragment }
        // MealDetailsFragment receives the tapped meal's id in its arguments under "KEY_MEAL_ID".
        assertEquals(lunch.id, TodayTab.screen(activity)!!.requireArguments().getString("KEY_MEAL_ID"))
    }

    /** 26: an empty day shows the placeholder that leads to the chat; "Edit goals" leads to the diet presets. */
    @Test
    fun emptyDayLeadsToChatAndEditGoalsToPresets() {
        val activity = TodayTab.open()
        TodayTab.tap(activity.findViewById<View>(R.id.layoutTip).findViewById(R.id.vIcon)) // closing the tips drops the example breakfast
        // With no stored meals and the example gone, the empty-day placeholder appears.
        TodayTab.await { activity.findViewById<View>(R.id.groupPlaceholder).isVisible }

        TodayTab.tap(activity.findViewById(R.id.btEditLabel))
        TodayTab.await { TodayTab.screen(activity) is ProfileDietPresetFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        TodayTab.await { TodayTab.screen(activity) is TodayFragment }
        // The returning Today view is inflated anew, so the safe call covers the moment before
        // btPlaceholder exists.
        TodayTab.await { activity.findViewById<View>(R.id.btPlaceholder)?.isVisible == true }
        TodayTab.tap(activity.findViewById(R.id.btPlaceholder))
        TodayTab.await { TodayTab.screen(activity) is MealLogFragment }
    }

    /** 27: a long press shows the delete buttons; deleting a food removes its stored portion. */
    @Test
    fun deletingAFoodRemovesItsPortion() {
        val activity = TodayTab.open(lunch)
        // The long press switches the rows to delete mode. After idling, the row is fetched again
        // so its food list is read in that mode.
        TodayTab.mealRow(activity, MealType.LUNCH).findViewById<View>(R.id.vClickArea).performLongClick()
        AppJobs.idle()
        val foods = TodayTab.mealRow(activity, MealType.LUNCH).findViewById<RecyclerView>(R.id.rvFood)
        TodayTab.tap(foods.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.ivBullet))
        // Deleting position 0 removes Pasta. Deletion is stored asynchronously, so the database is
        // polled until one portion is left.
        TodayTab.await { TodayTab.portions(lunch).size == 1 }
        assertEquals("Salad", TodayTab.portions(lunch).single().title)
    }

    /** 28: Next steps through the walkthrough, kept in prefs; Close hides it. */
    @Test
    fun tipsStepAndClose() {
        val activity = TodayTab.open()
        val tip = activity.findViewById<View>(R.id.layoutTip)
        TodayTab.await { tip.isVisible }
        TodayTab.tap(tip.findViewById(R.id.vButton))
        // One Next moves the stored tip to Exercise; Close then stores None.
        TodayTab.await { AppJobs.app().preferences.lastTodayScreenTip == TodayScreenTips.Exercise.name }
        TodayTab.tap(tip.findViewById(R.id.vIcon))
        TodayTab.await { !tip.isVisible }
        assertEquals(TodayScreenTips.None.name, AppJobs.app().preferences.lastTodayScreenTip)
    }

    /**
     * Computed once per test instance. The weigh-in logs 80000 and the chart shows 80, so logged
     * weights are in grams.
     */
    private val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }

    private fun openWithWeighIn() = TodayTab.open(lunch) {
        runBlocking { AppJobs.app().userDetailsRepository.insertWeightLog(WeightLog(yesterday, 80000)) }
    }

    /** 28: Next four times, then deleting both foods of the example breakfast, reaches the last tip, 5 of 5. */
    @Test
    fun tipsReachTheLastStep() {
        val activity = TodayTab.open()
        val tip = activity.findViewById<View>(R.id.layoutTip)
        TodayTab.await { tip.isVisible }
        repeat(4) { TodayTab.tap(tip.findViewById(R.id.vButton)) }
        // A local function, so every use looks the example row up anew after each deletion redraws
        // the list.
        fun example() = TodayTab.mealRow(activity, MealType.BREAKFAST, example = true)
        repeat(2) {
            example().findViewById<View>(R.id.vClickArea).performLongClick()
            AppJobs.idle()
            val foods = example().findViewById<RecyclerView>(R.id.rvFood)
            TodayTab.tap(foods.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.ivBullet))
        }
        TodayTab.await { AppJobs.app().preferences.lastTodayScreenTip == TodayScreenTips.Finished.name }
    }

    /** 29 and 42: a kg user's weigh-in of yesterday charts in kg; "add weight" opens the weight log, whose save keeps the day's meals. */
    @Test
    fun weightChartAndAddWeight() {
        val activity = openWithWeighIn()
        val chart = activity.findViewById<LineChart>(R.id.vChart)
        TodayTab.await { chart.data != null && activity.findViewById<View>(R.id.vAddWeight).isVisible }
        // A single data set with one entry means only yesterday's weigh-in is charted, converted
        // to kg.
        assertEquals(80f, chart.data!!.dataSets.single().entries.single().y)
        TodayTab.tap(activity.findViewById(R.id.vAddWeight))
        TodayTab.await { TodayTab.screen(activity) is WeightLogFragment }
        // In WeightLogFragment, btn_action saves the shown weight, giving a second log. Lunch
        // keeps both portions afterwards, which shows that the save leaves meals alone.
        TodayTab.tap(activity.findViewById(R.id.btn_action))
        TodayTab.await { runBlocking { AppJobs.app().userDetailsRepository.getWeightLogs().first() }.size == 2 }
        assertEquals(2, TodayTab.portions(lunch).size)
    }

    /** 29: a weigh-in on this day of the year a year ago is not today's, so "add weight" shows. */
    @Test
    fun lastYearsWeighInLeavesAddWeight() {
        // The day of the year is read before the year is subtracted and set again after it, so
        // leap years cannot shift it. A check on the day of the year alone would take this
        // weigh-in for today's; the visible button shows the year counts too.
        val lastYear = Calendar.getInstance().apply { val day = get(Calendar.DAY_OF_YEAR); add(Calendar.YEAR, -1); set(Calendar.DAY_OF_YEAR, day) }
        val activity = TodayTab.open(lunch) { runBlocking { AppJobs.app().userDetailsRepository.insertWeightLog(WeightLog(lastYear, 80000)) } }
        TodayTab.await { activity.findViewById<LineChart>(R.id.vChart).data != null }
        assertTrue(activity.findViewById<View>(R.id.vAddWeight).isVisible)
    }

    /** 29: the monthly series, with its month labels, is chosen and is still chosen on the next start. */
    @Test
    fun monthlyWeightChartIsKept() {
        val monthly = openWithWeighIn().findViewById<View>(R.id.tvWeightMonthly)
        TodayTab.tap(monthly)
        TodayTab.await { AppJobs.app().preferences.isWeightChartMonthlyToggleSelected }

        // A new activity is launched in the same app, so the monthly choice can only come from
        // preferences.
        val activity = TodayTab.openTab()
        val chart = activity.findViewById<LineChart>(R.id.vChart)
        TodayTab.await { activity.findViewById<View>(R.id.tvWeightMonthly).isSelected && chart.data != null && chart.xAxis.valueFormatter != null }
        // The smallest x is yesterday's entry, so the formatter must label it with yesterday's
        // month.
        val firstX = chart.data!!.dataSets.single().entries.minOf { it.x }
        assertEquals(yesterday.toLocalDate().toMonth(), chart.xAxis.valueFormatter!!.getFormattedValue(firstX))
    }

    /** 29a: today's exercise and its kcal show; long press + bullet deletes it; "Add" opens the search. */
    @Test
    fun exerciseCard() {
        val activity = TodayTab.open(lunch) {
            // The log is stamped with the current time so it counts as today's; its 420 kcal is
            // what tvTotalLogsValue must show.
            TodayTab.stored { getExerciseLogDao().insertLog(ExerciseModel("r", "Rowing", 8F, 420, 45).convert(System.currentTimeMillis())) }
        }
        val logs = activity.findViewById<RecyclerView>(R.id.rvExercises)
        TodayTab.await { logs.isVisible && logs.childCount == 1 }
        assertEquals("420", activity.findViewById<TextView>(R.id.tvTotalLogsValue).text.toString())
        logs.getChildAt(0).performLongClick()
        AppJobs.idle()
        TodayTab.tap(logs.getChildAt(0).findViewById(R.id.ivBullet))
        // Deleting the only log hides the whole exercise list.
        TodayTab.await { !logs.isVisible }

        TodayTab.tap(activity.findViewById(R.id.vAddLogs))
        TodayTab.await { TodayTab.screen(activity) is ExerciseSearchFragment }
    }

    /** 29b: within a day of the offer's start the card counts down; tapping it opens the offer. */
    @Test
    fun offerCardCountsDown() {
        // The offer started an hour ago (3_600_000 ms). A 24-hour window then leaves just under
        // 23:00, so the countdown reads 22:59.
        val activity = TodayTab.open(lunch) { AppJobs.app().preferences.limitedOfferStartTime = System.currentTimeMillis() - 3_600_000 }
        val card = activity.findViewById<View>(R.id.layoutOffer)
        TodayTab.await { card.isVisible && card.findViewById<TextView>(R.id.tvTime).text.startsWith("22:59") }
        TodayTab.tap(card)
        TodayTab.await { TodayTab.screen(activity) is OfferFragment }
    }
}
