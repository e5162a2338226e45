/*
 * Tests ExerciseSearchViewModel and ExerciseLoggingViewModel, created through their generated
 * _Factory classes, on an ExerciseRepository. The repository reads the exercise list from
 * BackendStandIn and stores logs in in-memory Room. setUp publishes the backend URL before
 * ApiModule builds the service and stores testUser, whose weight every kcal figure depends on.
 * close shuts the database and backend after each test. awaitUntil polls by wall clock while
 * idling the main looper, because the view models finish their work asynchronously.
 */
package com.vp.aicaloriecounter.presentation.exercise

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.vp.aicaloriecounter.core.di.ApiModule
import com.vp.aicaloriecounter.core.di.DatabaseModule
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher
import com.vp.aicaloriecounter.core.managers.reporting.AnalyticsManager
import com.vp.aicaloriecounter.core.managers.reporting.ExceptionLogger
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger
import com.vp.aicaloriecounter.data.database.ACCAppDatabase
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import com.vp.aicaloriecounter.data.testUser
import com.vp.aicaloriecounter.domain.models.ExerciseModel
import com.vp.aicaloriecounter.domain.repository.ExerciseRepository
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepositoryLocal
import com.vp.aicaloriecounter.presentation.exercise.search.ExerciseSearchViewModel_Factory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendStandIn

/** Exercise search and logging rules, through the view models as Dagger builds them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExerciseViewModelsTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(app, ACCAppDatabase::class.java).build()
    private val module = DatabaseModule()
    private val users = UserDetailsRepositoryLocal(module.provideUserDetailsDao(db), module.provideWeightLogDao(db))
    private val prefs = MySharedPreferences(app)
    private val events = RemoteEventLogger(AnalyticsManager(prefs))
    private val catcher = ExceptionCatcher(ExceptionLogger(events))
    /**
     * Port 0 lets the system pick a free port. Its URL is published in setUp.
     */
    private val backend = BackendStandIn.start(0)
    private lateinit var exercises: ExerciseRepository

    @Before
    fun setUp() {
        // Set before the ApiModule call below builds the client.
        System.setProperty("calorie.api.url", backend.url())
        val api = ApiModule().run { provideFatSecretService(provideAPIRetrofit(provideOkHttp(provideLoggingInterceptor()))) }
        exercises = ExerciseRepository(api, module.provideExerciseLogDao(db))
        runBlocking { users.insertUserDetails(testUser()) } // 80 kg
    }

    @After
    fun close() {
        db.close()
        backend.stop()
    }

    private fun awaitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check()) {
            // Throws IllegalStateException with "timed out" once 5 s of real time have passed.
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** A query filters the stand-in's list by substring, each with kcal/h = MET × kg × 3.5 / 200 × 60. */
    @Test
    fun searchFiltersTheListWithHourlyKcal() {
        val vm = ExerciseSearchViewModel_Factory.newInstance(exercises, catcher, users)
        awaitUntil {
            // The search is re-sent every round because the list may still be loading. The 300 ms
            // sleep waits out the debounce. The upper-case query still finds Running.
            vm.search("RUN")
            Thread.sleep(300)
            vm.exerciseOptions.value.isNotEmpty()
        }
        // Running is MET 9.8: 9.8 × 80 × 3.5 / 200 × 60 = 823.2, shown as 823.
        assertEquals(listOf("Running" to 823), vm.exerciseOptions.value.map { it.name to it.totalCalories })
    }

    /** 1 h 15 min of MET 8 at 80 kg burns 8 × 80 × 3.5 / 200 × 75 = 840 kcal, and the log lands on today's list. */
    @Test
    fun timeSetGivesKcalByMetAndTheLogIsStored() {
        val vm = ExerciseLoggingViewModel_Factory.newInstance(users, exercises, catcher, events)
        vm.onItemSelected(ExerciseModel("x", "Rowing", 8F, 0, 60))
        vm.onTimeSet(1, 15)
        // The time change reaches selectedItem asynchronously, so the 75 minutes are awaited
        // before reading calories. 8 × 80 × 3.5 / 200 = 11.2 kcal a minute, and × 75 gives 840.
        awaitUntil { vm.selectedItem.value.timeInMinutes == 75 }
        assertEquals(840, vm.selectedItem.value.totalCalories)

        vm.insertExerciseLog()
        // The insert runs in the background, so the flow's first value is read again each round
        // until the log shows.
        awaitUntil { runBlocking { exercises.getLogsForToday().first() }.isNotEmpty() }
        assertEquals(listOf("Rowing" to 840), runBlocking { exercises.getLogsForToday().first() }.map { it.name to it.totalCalories })
    }
}
