/*
 * Checks ProgressViewModel's kcal bar chart against meals stored in an in-memory Room database,
 * and checks a day-bound time conversion. The view model is built eagerly from the local
 * repositories, a stored testUser and the app resources. eat stores one-portion meals at noon of a
 * chosen day. bars polls chartDataFlow after showWeekData, showMonthData or onChartBackward until
 * a condition on the bar values holds.
 */
package com.vp.aicaloriecounter.presentation.history

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.vp.aicaloriecounter.core.di.DatabaseModule
import com.vp.aicaloriecounter.core.extensions.toLocalDateTime
import com.vp.aicaloriecounter.core.extensions.toMilliseconds
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher
import com.vp.aicaloriecounter.core.managers.reporting.AnalyticsManager
import com.vp.aicaloriecounter.core.managers.reporting.ExceptionLogger
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger
import com.vp.aicaloriecounter.data.database.ACCAppDatabase
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import com.vp.aicaloriecounter.data.testUser
import com.vp.aicaloriecounter.domain.models.meals.MealModel
import com.vp.aicaloriecounter.domain.models.meals.MealPortionModel
import com.vp.aicaloriecounter.domain.models.meals.MealType
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUEnergy
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUMass
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import com.vp.aicaloriecounter.domain.repository.mealDetails.MealDetailsRepositoryLocal
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepositoryLocal
import java.time.LocalDate
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProgressViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(context, ACCAppDatabase::class.java).build()
    private val module = DatabaseModule()
    private val meals = MealDetailsRepositoryLocal(module.provideMealDetailsDao(db))
    private val logger = RemoteEventLogger(AnalyticsManager(MySharedPreferences(context)))
    /**
     * Field initializers run in order, so the user is stored before ProgressViewModel is
     * constructed on the next field.
     */
    private val users = UserDetailsRepositoryLocal(module.provideUserDetailsDao(db), module.provideWeightLogDao(db))
        .also { runBlocking { it.insertUserDetails(testUser()) } }
    private val viewModel =
        ProgressViewModel(ExceptionCatcher(ExceptionLogger(logger)), meals, users, context.resources)

    @After
    fun close() = db.close()

    /** Stores a meal of one portion of [kcal] at noon of [day]. */
    private fun eat(day: Calendar, kcal: Double) = runBlocking {
        // Works on a clone so the caller's Calendar isn't moved; noon keeps the meal well inside
        // its day.
        val at = (day.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, 12) }
        // The meal is built first to get its id, then stored with one portion that refers to it
        // through mealId.
        val meal = MealModel(userId = UserDetails.BASE_USER_ID, type = MealType.LUNCH,
            createdAt = at.timeInMillis, portions = listOf())
        meals.insertMeal(meal.copy(portions = listOf(MealPortionModel(
            title = "Food", brand = null, mealId = meal.id, carbs = MUMass(0.0), proteins = MUMass(0.0),
            fat = MUMass(0.0), energyValue = MUEnergy(kcal), serving = 1.0, unit = "g",
            potassiumInMg = 0.0, sodiumInMg = 0.0, cholesterolInMg = 0.0, dietaryFiberInG = 0.0,
            sugarInG = 0.0, saturatedFatInG = 0.0, transFatInG = 0.0
        ))))
    }

    /**
     * Polls up to 100 times, idling the main looper and sleeping 20 ms. It returns the current
     * bars even if until never held, so the caller's assertEquals shows the actual values.
     */
    private fun bars(until: (List<Int>) -> Boolean): List<Int> {
        for (i in 1..100) {
            ShadowLooper.idleMainLooper()
            if (until(viewModel.chartDataFlow.value.data.map { it.kcal })) break
            Thread.sleep(20)
        }
        return viewModel.chartDataFlow.value.data.map { it.kcal }
    }

    /** The week chart sums each day's meals; going back a week shows that week's days. */
    @Test
    fun weekBarsSumEachDayAndGoBack() {
        // The first day of the current week for the default locale, at the current time of day.
        val weekStart = Calendar.getInstance().apply { set(Calendar.DAY_OF_WEEK, firstDayOfWeek) }
        eat(weekStart, 300.0)
        eat(weekStart, 200.0)
        eat((weekStart.clone() as Calendar).apply { add(Calendar.DATE, 2) }, 450.0)
        // Six days before the week's first day is the second day of the previous week, so it lands
        // in the second bar after going back.
        eat((weekStart.clone() as Calendar).apply { add(Calendar.DATE, -6) }, 999.0)

        viewModel.showWeekData(true)
        // Day one holds 300 + 200 = 500 and day three holds 450; the sum of 950 is the wait
        // condition.
        assertEquals(listOf(500, 0, 450, 0, 0, 0, 0), bars { it.sum() == 950 })

        viewModel.onChartBackward()
        // The previous week shows the 999 kcal meal in its second bar and nothing else.
        assertEquals(listOf(0, 999, 0, 0, 0, 0, 0), bars { it.sum() == 999 })
    }

    /** The month chart has one bar per day of the month, each the sum of that day's meals. */
    @Test
    fun monthBarsSumEachDay() {
        val first = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
        // The last day of the current month, as given by getActualMaximum.
        val last = (first.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)) }
        eat(first, 120.0)
        eat(first, 80.0)
        eat(last, 640.0)

        viewModel.showMonthData(true)
        // 120 + 80 + 640 = 840 kcal once every meal of the month is counted.
        val month = bars { it.sum() == 840 }

        assertEquals(first.getActualMaximum(Calendar.DAY_OF_MONTH), month.size)
        assertEquals(200, month.first())
        assertEquals(640, month.last())
    }

    /** A day's bounds keep their clock time in either daylight-saving season, whichever one it is now. */
    @Test
    fun dayBoundsKeepTheirClockTimeAcrossDaylightSaving() {
        // The default zone is swapped for one with daylight saving and restored in finally, so
        // other tests keep their zone.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        try {
            // One winter and one summer midnight make both offsets take part in the round trip
            // through milliseconds.
            for (midnight in listOf(LocalDate.of(2026, 1, 15), LocalDate.of(2026, 7, 15)).map { it.atStartOfDay() }) {
                assertEquals(midnight, midnight.toMilliseconds().toLocalDateTime())
            }
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
