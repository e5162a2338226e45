/*
 * Builds TodayViewModel through the generated TodayViewModel_Factory, with real repositories,
 * preferences, analytics and billing objects over an in-memory Room database. It then checks the
 * first intake card emitted. The user, meals and an exercise log are written with runBlocking
 * before the view model exists, so its first load already sees them. The test then pumps the
 * Robolectric main looper until intakeListSubject is no longer empty.
 */
package com.vp.aicaloriecounter.presentation.today

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.vp.aicaloriecounter.core.di.DatabaseModule
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher
import com.vp.aicaloriecounter.core.managers.monetization.BillingManager
import com.vp.aicaloriecounter.core.managers.reporting.AnalyticsManager
import com.vp.aicaloriecounter.core.managers.reporting.ExceptionLogger
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger
import com.vp.aicaloriecounter.data.api.CalorieCounterAPI
import com.vp.aicaloriecounter.data.database.ACCAppDatabase
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import com.vp.aicaloriecounter.data.testUser
import com.vp.aicaloriecounter.domain.models.ExerciseModel
import com.vp.aicaloriecounter.domain.models.meals.MealModel
import com.vp.aicaloriecounter.domain.models.meals.MealPortionModel
import com.vp.aicaloriecounter.domain.models.meals.MealType
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUEnergy
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUMass
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import com.vp.aicaloriecounter.domain.repository.ExerciseRepository
import com.vp.aicaloriecounter.domain.repository.mealDetails.MealDetailsRepositoryLocal
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepositoryLocal
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Today's intake cards, through TodayViewModel built by its Dagger factory on in-memory Room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TodayViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Each test instance gets its own in-memory database, so no rows from earlier tests are
     * counted.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, ACCAppDatabase::class.java).build()
    private val module = DatabaseModule()
    private val users = UserDetailsRepositoryLocal(module.provideUserDetailsDao(db), module.provideWeightLogDao(db))
    private val meals = MealDetailsRepositoryLocal(module.provideMealDetailsDao(db))
    /**
     * Every method called on this proxy throws through error(), so any network call on the
     * exercise path fails the test loudly instead of reaching out.
     */
    private val noNetwork = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CalorieCounterAPI::class.java)) { _, _, _ ->
        error("no network in this test")
    } as CalorieCounterAPI
    private val exercises = ExerciseRepository(noNetwork, module.provideExerciseLogDao(db))
    private val prefs = MySharedPreferences(app)
    private val events = RemoteEventLogger(AnalyticsManager(prefs))
    private val catcher = ExceptionCatcher(ExceptionLogger(events))

    @After
    fun close() = db.close()

    /**
     * Unlike TodayTab.meal, the macros are given directly, so each sum in the assertions can be
     * traced to these arguments.
     */
    private fun portion(mealId: String, kcal: Double, carbs: Double, protein: Double, fat: Double) = MealPortionModel(
        title = "food", brand = null, mealId = mealId, carbs = MUMass(carbs), proteins = MUMass(protein),
        fat = MUMass(fat), energyValue = MUEnergy(kcal), serving = 1.0, unit = "serving",
        potassiumInMg = 0.0, sodiumInMg = 0.0, cholesterolInMg = 0.0, dietaryFiberInG = 0.0,
        sugarInG = 0.0, saturatedFatInG = 0.0, transFatInG = 0.0
    )

    /** The cards add up every portion of today's meals; burned kcal come from today's exercise logs. */
    @Test
    fun intakeCardsSumTodaysMeals() {
        val lunch = MealModel(userId = UserDetails.BASE_USER_ID, type = MealType.LUNCH, portions = listOf())
        val dinner = MealModel(userId = UserDetails.BASE_USER_ID, type = MealType.DINNER, portions = listOf())
        runBlocking {
            users.insertUserDetails(testUser())
            // Totals: kcal 300+150+550 = 1000, carbs 40+5+60 = 105, protein 10+20+35 = 65 and fat
            // 8+3+19 = 30, the values asserted below.
            meals.insertMeal(lunch.copy(portions = listOf(portion(lunch.id, 300.0, 40.0, 10.0, 8.0), portion(lunch.id, 150.0, 5.0, 20.0, 3.0))))
            meals.insertMeal(dinner.copy(portions = listOf(portion(dinner.id, 550.0, 60.0, 35.0, 19.0))))
            exercises.insertLogForToday(ExerciseModel("run", "Running", 9.8F, 420, 40))
        }
        val vm = TodayViewModel_Factory.newInstance(
            BillingManager(prefs, catcher, events), meals, catcher, prefs, events, users, exercises
        )
        // Polls for up to 5 s, idling the main looper on each pass. A timeout does not throw here;
        // instead first() then throws on the empty list.
        val end = System.currentTimeMillis() + 5000
        while (vm.intakeListSubject.value.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val intake = vm.intakeListSubject.value.first().intake
        assertEquals(listOf(1000, 105, 65, 30), listOf(intake.calories, intake.carbs, intake.protein, intake.fat).map { it.consumedAmount })
        assertEquals(1000, intake.summary.eaten)
        assertEquals(420, intake.summary.burned)
        val goal = intake.calories.dailyGoal
        // Remaining is goal minus eaten plus burned, floored at zero. With a goal of 2000, for
        // example, it is 2000 - 1000 + 420 = 1420. The goal is read from the card because it comes
        // from testUser().
        assertEquals(maxOf(goal - 1000 + 420, 0), intake.summary.remaining)
    }
}
