/*
 * Opens a lunch from the Today tab of MainActivity and checks the meal details screen: the kcal
 * total, macro cards, portion rows and their detail goals, editing a portion in EditFoodFragment,
 * the add-food path into the history chat, and the tip sequence. Each test starts with openLunch,
 * which taps the lunch row and waits until both portion rows are bound. Taps, waits and storage
 * reads go through the TodayTab helpers.
 */
package com.vp.aicaloriecounter.presentation.mealDetails

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.AppJobs
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.domain.models.meals.MealType
import com.vp.aicaloriecounter.presentation.chat.history.MealLogHistoryFragment
import com.vp.aicaloriecounter.presentation.main.MainActivity
import com.vp.aicaloriecounter.presentation.mealDetails.edit.EditFoodFragment
import com.vp.aicaloriecounter.presentation.onboarding.tips.MealScreenTips
import com.vp.aicaloriecounter.presentation.today.TodayFragment
import com.vp.aicaloriecounter.presentation.today.TodayTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 30–33: a meal opened from the Today tab, driven through MainActivity as a person would. */
@RunWith(RobolectricTestRunner::class)
class MealDetailsJobsTest {
    /**
     * Two portions, 600 and 150 kcal, so the header should read 750.
     */
    private val lunch = TodayTab.meal(MealType.LUNCH, "Pasta" to 600.0, "Salad" to 150.0)

    private fun openLunch(): Pair<MainActivity, View> {
        val activity = TodayTab.open(lunch)
        // Taps the top click area of the lunch row on the Today screen.
        TodayTab.tap(TodayTab.mealRow(activity, MealType.LUNCH).findViewById(R.id.vClickAreaTop))
        // Waits until the shown screen is MealDetailsFragment and its portion list has two
        // children, so the rows exist before tests read them.
        TodayTab.await { (TodayTab.screen(activity) as? MealDetailsFragment)?.view?.findViewById<RecyclerView>(R.id.rvFoodPortions)?.childCount == 2 }
        return activity to TodayTab.screen(activity)!!.requireView()
    }

    /**
     * Reads the portion names in the order the rows are laid out.
     */
    private fun portionNames(details: View) = details.findViewById<RecyclerView>(R.id.rvFoodPortions).let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvFoodName).text.toString() }
    }

    /** Opens the edit sheet from the row of the portion named [name], types [kcal] and [newName], and saves. */
    private fun editPortion(activity: MainActivity, details: View, name: String, kcal: String, newName: String = name) {
        // The row is found by its name rather than by position, since an edit can move rows.
        val row = details.findViewById<RecyclerView>(R.id.rvFoodPortions).children.first { it.findViewById<TextView>(R.id.tvFoodName).text.toString() == name }
        TodayTab.tap(row.findViewById(R.id.btDelete))
        // The sheet counts as open only when its name field holds this portion's name, so a sheet
        // for another portion doesn't match.
        TodayTab.await { activity.supportFragmentManager.fragments.any { it is EditFoodFragment && it.view?.findViewById<EditText>(R.id.etNameInput)?.text?.toString() == name } }
        val sheet = activity.supportFragmentManager.fragments.first { it is EditFoodFragment }.requireView()
        sheet.findViewById<EditText>(R.id.etNameInput).setText(newName)
        sheet.findViewById<EditText>(R.id.etCaloriesInput).setText(kcal)
        TodayTab.tap(sheet.findViewById(R.id.btn_action))
    }

    /** 30: the header sums the meal's kcal, the macro cards and each portion are listed, with its detail goals; back returns to Today. */
    @Test
    fun mealBreakdown() {
        val (activity, details) = openLunch()
        // 600 + 150 = 750.
        assertEquals("750", details.findViewById<TextView>(R.id.tvMacroCount).text.toString())
        assertEquals(3, details.findViewById<RecyclerView>(R.id.rv_macronutrients).adapter!!.itemCount)
        assertEquals(listOf("Pasta", "Salad"), portionNames(details))
        val pasta = details.findViewById<RecyclerView>(R.id.rvFoodPortions).getChildAt(0)
        // Expanding the first portion's details fills its nested list, which is awaited at seven
        // rows.
        TodayTab.tap(pasta.findViewById(R.id.v_toggle_details))
        val rows = pasta.findViewById<RecyclerView>(R.id.rv_portion_details)
        TodayTab.await { rows.childCount == 7 }
        // Maps each detail row's title to its goal text.
        val goals = (0 until rows.childCount).map { rows.getChildAt(it) }.associate {
            it.findViewById<TextView>(R.id.tvTitle).text.toString() to it.findViewById<TextView>(R.id.tvGoal).text.toString()
        }
        assertEquals("3400mg", goals["Potassium"])
        assertEquals("1500mg", goals["Sodium"])
        assertEquals("24g", goals["Saturated Fat"])
        // Back must return to TodayFragment.
        TodayTab.tap(details.findViewById(R.id.ivBackButton))
        TodayTab.await { TodayTab.screen(activity) is TodayFragment }
    }

    /** 31: editing a portion in the sheet replaces it in place, and the breakdown and its row follow. */
    @Test
    fun editingAFoodUpdatesTheMeal() {
        val (activity, details) = openLunch()
        editPortion(activity, details, "Pasta", "500", newName = "Penne")

        // After Pasta becomes 500 kcal, the header shows 500 + 150 = 650.
        TodayTab.await { details.findViewById<TextView>(R.id.tvMacroCount).text.toString() == "650" }
        // Sorted, because the edited row's position isn't asserted.
        assertEquals(listOf("Penne", "Salad"), portionNames(details).sorted())
        // The stored portions follow the edit: Pasta was replaced by Penne, not added alongside
        // it.
        assertEquals(listOf("Penne" to 500.0, "Salad" to 150.0), TodayTab.portions(lunch).map { it.title to it.energyValue.baseValue }.sortedBy { it.first })

        // A kcal change too small to move any progress bar still shows on the row.
        editPortion(activity, details, "Salad", "151")
        // Expects exactly "151/" as the progress text of each row's first main property, after a
        // change from 150 to 151.
        TodayTab.await { details.findViewById<RecyclerView>(R.id.rvFoodPortions).children.any { it.findViewById<RecyclerView>(R.id.rv_main_properties).getChildAt(0)?.findViewById<TextView>(R.id.tvProgress)?.text.toString() == "151/" } }
    }

    /** 32: "Add meal" on a meal of today opens the history chat for that meal. */
    @Test
    fun addMoreFoodOpensTheMealsChat() {
        val (activity, details) = openLunch()
        assertTrue(details.findViewById<View>(R.id.btAddMeal).isVisible)
        TodayTab.tap(details.findViewById(R.id.btAddMeal))
        // The history chat is found by the history_meal tag.
        TodayTab.await { activity.supportFragmentManager.findFragmentByTag("history_meal") is MealLogHistoryFragment }
    }

    /** 33: the tips go AddMore → Delete → done, kept in prefs. */
    @Test
    fun mealTipsStepThrough() {
        val (_, details) = openLunch()
        val tip = details.findViewById<View>(R.id.layoutTip)
        TodayTab.await { tip.isVisible }
        TodayTab.tap(tip.findViewById(R.id.vButton))
        // The first tap moves the stored tip to Delete.
        TodayTab.await { AppJobs.app().preferences.lastMealScreenTip == MealScreenTips.Delete.name }
        TodayTab.tap(tip.findViewById(R.id.vButton))
        TodayTab.await { !tip.isVisible }
        // The second tap hides the tip and marks the tips finished in preferences.
        assertTrue(AppJobs.app().preferences.mealTipsFinished)
    }
}
