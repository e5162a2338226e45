package com.vp.aicaloriecounter.presentation.exercise

import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import com.vp.aicaloriecounter.AppJobs
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules of the exercise screens as MainActivity opens them for an onboarded user (job 34). */
@RunWith(RobolectricTestRunner::class)
class ExerciseScreensTest {

    private lateinit var activity: MainActivity

    @Before
    fun launch() {
        AppJobs.onboard()
        activity = AppJobs.launch().get()
    }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    /** Typing shows the results list; clearing the query hides it. */
    @Test
    fun emptyQueryHidesResults() {
        activity.goToExerciseLog()
        AppJobs.idle()
        view<EditText>(R.id.etSearch).setText("run")
        AppJobs.idle()
        assertEquals(View.VISIBLE, view<View>(R.id.rvSearch).visibility)
        view<EditText>(R.id.etSearch).setText("")
        AppJobs.idle()
        assertEquals(View.GONE, view<View>(R.id.rvSearch).visibility)
    }

    /** Scrolling to 0 h 0 min is refused: the other picker moves off zero. */
    @Test
    fun bothZeroDurationIsRefused() {
        activity.goToExerciseConfiguration()
        AppJobs.idle()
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
