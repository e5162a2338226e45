/*
 * Runs exercise logging through the real UI with TodayTab. A Today tab with a 600 kcal lunch
 * opens, Add leads to the exercise search, a query picks Running, and the adjustment screen sets
 * the time. The confirmation sheet shows the calories, and confirming returns to Today with one
 * exercise log and its total. Every step waits for the next screen or view state, since screens
 * change asynchronously.
 */
package com.vp.aicaloriecounter.presentation.exercise

import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.AppJobs
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.domain.models.meals.MealType
import com.vp.aicaloriecounter.presentation.exercise.search.ExerciseSearchFragment
import com.vp.aicaloriecounter.presentation.today.TodayFragment
import com.vp.aicaloriecounter.presentation.today.TodayTab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 34: logging an exercise by search, from the Today tab's "Add" back to its exercise card. */
@RunWith(RobolectricTestRunner::class)
class ExerciseScreensTest {

    /** Turns a picker as a finger does (the change is reported to its listener). */
    private fun scroll(picker: NumberPicker, value: Int) = NumberPicker::class.java
        .getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
        .apply { isAccessible = true }.invoke(picker, value, true)

    @Test
    fun logAnExerciseBySearch() {
        val activity = TodayTab.open(TodayTab.meal(MealType.LUNCH, "Pasta" to 600.0))
        TodayTab.tap(activity.findViewById(R.id.vAddLogs))
        TodayTab.await { TodayTab.screen(activity) is ExerciseSearchFragment }

        // The stand-in's list (loaded once the screen opens) filtered by the query; an empty query hides the results.
        val search = activity.findViewById<EditText>(R.id.etSearch)
        val results = activity.findViewById<RecyclerView>(R.id.rvSearch)
        // The query is typed again on every round, because the list may still be loading when it
        // is first typed.
        TodayTab.await {
            search.setText("run")
            Thread.sleep(300) // the search's debounce
            AppJobs.idle()
            results.childCount == 1
        }
        // Clearing the query must hide the results list.
        search.setText("")
        AppJobs.idle()
        assertEquals(View.GONE, results.visibility)
        search.setText("run")
        TodayTab.await { results.isVisible }
        assertEquals("Running", results.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text.toString())
        TodayTab.tap(results.getChildAt(0))
        TodayTab.await { TodayTab.screen(activity) is ExerciseAdjustmentFragment }

        // 0 h 0 min is refused: turning the minutes to 0 at 0 h moves the hours to 1.
        scroll(activity.findViewById(R.id.pickerMinutes), 0)
        assertEquals(1, activity.findViewById<NumberPicker>(R.id.pickerHours).value)
        TodayTab.tap(activity.findViewById(R.id.btn_action))

        // 1 h of MET 9.8 at 80 kg: 9.8 × 80 × 3.5 / 200 × 60 = 823 kcal.
        lateinit var sheet: View
        // The sheet's view is kept so its action button can be tapped once the calories read 823.
        TodayTab.await {
            val confirmation = activity.supportFragmentManager.fragments.firstOrNull { it is ExerciseConfirmationFragment }
            confirmation?.view?.also { sheet = it }?.findViewById<TextView>(R.id.tvCalories)?.text?.toString() == "823"
        }
        TodayTab.tap(sheet.findViewById(R.id.btn_action))

        // Waits for both the return to Today and the new row, since the list fills after the
        // screen comes back.
        TodayTab.await { TodayTab.screen(activity) is TodayFragment && activity.findViewById<RecyclerView>(R.id.rvExercises)?.childCount == 1 }
        val log = activity.findViewById<RecyclerView>(R.id.rvExercises).getChildAt(0)
        assertEquals("Running", log.findViewById<TextView>(R.id.tvFoodName).text.toString())
        // The total shows the single exercise, 823, not including the lunch's 600 kcal.
        assertEquals("823", activity.findViewById<TextView>(R.id.tvTotalLogsValue).text.toString())
    }
}
