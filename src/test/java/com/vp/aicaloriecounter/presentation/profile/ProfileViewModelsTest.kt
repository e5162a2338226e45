/*
 * Tests the Profile view models directly against ProfileTestApp's in-memory database, with a plain
 * Application so the app's own Application class is not used. Each test instance builds a fresh
 * ProfileTestApp that already holds testUser, calls view-model methods the way the screens do, and
 * waits with app.until for the resulting flow value or stored row, since the work hops between
 * threads. The database is closed after each test.
 */
package com.vp.aicaloriecounter.presentation.profile

import android.app.Application
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.data.testUser
import com.vp.aicaloriecounter.domain.models.measurementUnits.MeasureUnitSystemEnum
import com.vp.aicaloriecounter.domain.models.user.ActivityOption
import com.vp.aicaloriecounter.presentation.onboarding.models.ActivityTypes
import com.vp.aicaloriecounter.presentation.onboarding.models.SelectableOptionType
import com.vp.aicaloriecounter.presentation.profile.diet.ProfileCaloriesViewModel
import com.vp.aicaloriecounter.presentation.profile.diet.presets.DietOptionState
import com.vp.aicaloriecounter.presentation.profile.diet.presets.DietTypes
import com.vp.aicaloriecounter.presentation.profile.userDetails.ProfileUserDataViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileViewModelsTest {

    /**
     * The insert runs when the test instance is built, so every test starts with testUser stored.
     */
    private val app = ProfileTestApp().apply { runBlocking { users.insertUserDetails(testUser()) } }

    @After
    fun close() = app.db.close()

    /** Job 43: a preset fills the pickers; an edited ratio is "Custom", totals 100 only when it adds up, and is saved. */
    @Test
    fun macroRatioIsRetitledTotalledAndSaved() {
        val vm = ProfileCaloriesViewModel(app.users, app.exceptionCatcher, app.context, app.eventLogger)
        // Presets load asynchronously; picking one before the list fills would find nothing.
        app.until { vm.dietPresetList.value.isNotEmpty() }
        vm.onDietPresetSelected(vm.dietPresetList.value.first { it.id == DietTypes.Fitness })
        app.until { vm.currentFullRatio.value == 100 }
        assertEquals(R.string.diet_preset_fitness_title, vm.selectedDietPresetTitleRes.value)

        // Fitness totals 100, and carbs at 45 gives 105, so its carbs were 40. Fat at 15 then
        // brings the total back to 100, leaving 45/40/15.
        vm.onCarbsRatioChanged(45)
        app.until { vm.currentFullRatio.value == 105 }
        assertEquals(R.string.diet_preset_custom_title, vm.selectedDietPresetTitleRes.value)
        vm.onFatRatioChanged(15)
        app.until { vm.currentFullRatio.value == 100 }

        vm.saveCalorieRatio()
        app.until { app.storedUser().carbsPercent == 45 }
        val saved = app.storedUser()
        assertEquals(listOf(45, 40, 15), listOf(saved.carbsPercent, saved.proteinPercent, saved.fatPercent))
        assertEquals(DietTypes.Custom, saved.dietType)
        // Carb mass is the goal × 45% / 4.1 kcal per gram: a 2000 kcal goal gives 900 / 4.1 ≈
        // 219.5 g.
        assertEquals(45 * saved.dailyGoal.baseValue / 100 / 4.1, vm.currentCarbsMass.value.baseValue, 0.01)
        // After the save, the preset list marks Custom as the single selected entry.
        app.until { vm.dietPresetList.value.single { it.isSelected }.id == DietTypes.Custom }
    }

    /** Jobs 38-41: height, goal weight, activity and calorie goal edits persist. */
    @Test
    fun userDataEditsPersist() {
        val vm = ProfileUserDataViewModel(app.users, app.eventLogger, app.exceptionCatcher)
        // Waits until the stored user has reached the view model before any edit is made.
        app.until { vm.height.value == 180.0 }
        // Each emission of the stored user resets unsaved edits (as on screen), so they are applied until saved.
        app.until {
            vm.height.value = 172.0
            vm.weightGoal.value = 70000.0
            vm.onActivitySet(SelectableOptionType(isSelected = true, option = ActivityTypes.VeryActive))
            vm.updateUserData()
            // The loop ends only once all three fields are stored together.
            app.storedUser().run { height.baseValue == 172.0 && weightGoal.baseValue == 70000.0 && activity == ActivityOption.OPTION_4 }
        }
        // The goal was set as a base value, and its local unit stays kg.
        assertEquals(MeasureUnitSystemEnum.KG, app.storedUser().weightGoal.localUnit)
        app.until {
            // The Float from the picker ends up stored as exactly 1850.0 in base.
            vm.onCalorieGoalSet(1850f)
            vm.saveCalorieGoal()
            app.storedUser().dailyGoal.baseValue == 1850.0
        }
    }
}
