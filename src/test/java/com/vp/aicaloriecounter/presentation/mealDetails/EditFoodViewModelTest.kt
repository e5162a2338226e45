/*
 * Checks that editing a logged food changes its stored portion rather than adding one. A fresh
 * in-memory Room database backs a meal repository, and the seeding step, the view model and the
 * final read all share it, so they see the same rows. The test seeds a user and a breakfast with
 * one portion, builds the view model through its generated factory and loads the portion into the
 * form. It then waits on the main looper until the form data appears, saves new values and reads
 * the meal back.
 */
package com.vp.aicaloriecounter.presentation.mealDetails

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.vp.aicaloriecounter.core.di.DatabaseModule
import com.vp.aicaloriecounter.core.managers.reporting.AnalyticsManager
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
import com.vp.aicaloriecounter.presentation.chat.customFood.CustomFoodUI
import com.vp.aicaloriecounter.presentation.mealDetails.edit.EditFoodViewModel_Factory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Editing a logged food, through EditFoodViewModel built by its Dagger factory on in-memory Room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditFoodViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The database is in memory, so every test instance starts from an empty one; close() releases
     * it after each test.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, ACCAppDatabase::class.java).build()
    private val module = DatabaseModule()
    private val meals = MealDetailsRepositoryLocal(module.provideMealDetailsDao(db))

    @After
    fun close() = db.close()

    /** Saving the form replaces the stored portion in place: same id, new values, no second row. */
    @Test
    fun savingAnEditedFoodUpdatesItsRow() {
        // The meal starts with no portions. Oats takes meal.id as its mealId and is attached only
        // in the copy that gets inserted.
        val meal = MealModel(userId = UserDetails.BASE_USER_ID, type = MealType.BREAKFAST, portions = listOf())
        val oats = MealPortionModel(
            title = "Oatmeal", brand = null, mealId = meal.id, carbs = MUMass(30.0), proteins = MUMass(5.0),
            fat = MUMass(2.0), energyValue = MUEnergy(160.0), serving = 1.0, unit = "cup",
            potassiumInMg = 0.0, sodiumInMg = 0.0, cholesterolInMg = 0.0, dietaryFiberInG = 0.0,
            sugarInG = 0.0, saturatedFatInG = 0.0, transFatInG = 0.0
        )
        // runBlocking makes both writes finish before the view model exists, so the load below
        // finds them.
        runBlocking {
            UserDetailsRepositoryLocal(module.provideUserDetailsDao(db), module.provideWeightLogDao(db)).insertUserDetails(testUser())
            meals.insertMeal(meal.copy(portions = listOf(oats)))
        }
        // newInstance takes the dependencies directly, so no injection graph is needed.
        val vm = EditFoodViewModel_Factory.newInstance(meals, RemoteEventLogger(AnalyticsManager(MySharedPreferences(app))))

        // Loading is asynchronous: foodData stays null until the result is posted to the main
        // thread.
        vm.editMealPortion(oats.id)
        // Poll for up to five seconds. Each round idles the main looper so posted results run,
        // then sleeps 10 ms so background work can go on. A timeout leaves foodData null, and the
        // !! below fails.
        val end = System.currentTimeMillis() + 5000
        while (vm.foodData.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The stored 160.0 kcal shows in the form as "160".
        assertEquals("160", vm.foodData.value!!.calories)
        // Only the first two values, title "Porridge" and calories "220", are checked afterwards.
        runBlocking { vm.saveMealPortion(CustomFoodUI("Porridge", "220", "", "bowl", "2", "40", "8", "4")) }

        val portions = runBlocking { meals.getMealDetails(meal.id).first() }!!.portions
        // A single element carrying oats.id proves an update in place: an insert would add a
        // second portion or change the id. The 220.0 is the calories string read back as energy.
        assertEquals(listOf(Triple(oats.id, "Porridge", 220.0)), portions.map { Triple(it.id, it.title, it.energyValue.baseValue) })
    }
}
