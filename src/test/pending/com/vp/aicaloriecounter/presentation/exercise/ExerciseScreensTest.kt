package com.vp.aicaloriecounter.presentation.exercise

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.di.DatabaseModule
import com.vp.aicaloriecounter.data.testUser
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepositoryLocal
import com.vp.aicaloriecounter.presentation.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

/** Rules of the exercise screens as MainActivity opens them for an onboarded user (job 34). */
@RunWith(RobolectricTestRunner::class)
class ExerciseScreensTest {

    private val backend = BackendStandIn.start(0)
    private lateinit var activity: MainActivity

    @Before
    fun launch() {
        System.setProperty("calorie.api.url", backend.url())
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        DatabaseModule().let { m -> val db = m.provideDatabase(app)
            runBlocking { UserDetailsRepositoryLocal(m.provideUserDetailsDao(db), m.provideWeightLogDao(db)).insertUserDetails(testUser()) } }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    @After
    fun stop() = backend.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    /** Typing shows the results list; clearing the query hides it. */
    @Test
    fun emptyQueryHidesResults() {
        activity.goToExerciseLog()
        idle()
        view<EditText>(R.id.etSearch).setText("run")
        idle()
        assertEquals(View.VISIBLE, view<View>(R.id.rvSearch).visibility)
        view<EditText>(R.id.etSearch).setText("")
        idle()
        assertEquals(View.GONE, view<View>(R.id.rvSearch).visibility)
    }

    /** Scrolling to 0 h 0 min is refused: the other picker moves off zero. */
    @Test
    fun bothZeroDurationIsRefused() {
        activity.goToExerciseConfiguration()
        idle()
        val scroll = NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }
        val hours = view<NumberPicker>(R.id.pickerHours)
        val minutes = view<NumberPicker>(R.id.pickerMinutes)
        scroll.invoke(minutes, 0, true)
        assertEquals(1 to 0, hours.value to minutes.value)
        scroll.invoke(hours, 0, true)
        assertEquals(0 to 1, hours.value to minutes.value)
    }
}
