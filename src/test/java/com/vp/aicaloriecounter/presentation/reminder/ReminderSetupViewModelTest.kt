/*
 * Exercises ReminderSetupViewModel on a ProfileTestApp that already holds testUser(). The meal
 * test sets times and slot toggles, saves them with updateUserDetails and saveSetupStatus, and
 * reads back the stored user and preferences. The weigh-in test checks that its setters write
 * preferences at once and that a new view model reads them back. Each test closes the app's
 * database afterwards.
 */
package com.vp.aicaloriecounter.presentation.reminder

import android.app.Application
import com.vp.aicaloriecounter.data.testUser
import com.vp.aicaloriecounter.presentation.profile.ProfileTestApp
import com.vp.aicaloriecounter.presentation.reminderOnboarding.ReminderSetupViewModel
import java.time.LocalTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReminderSetupViewModelTest {

    /**
     * JUnit makes a new instance for each test, so every test gets a fresh app with testUser()
     * inserted before any view model loads it.
     */
    private val app = ProfileTestApp().apply { runBlocking { users.insertUserDetails(testUser()) } }

    @After
    fun close() = app.db.close()

    /** Jobs 44 and 51: picked times are stored, a "no meal" slot is stored empty, the setup is marked passed. */
    @Test
    fun mealTimesAreStored() {
        val vm = ReminderSetupViewModel(app.exceptionCatcher, app.users, app.eventLogger, app.preferences)
        // The stored user has no lunch time, so lunch starts disabled.
        app.until { vm.isLunchAlarmDisabled.value }
        vm.onBreakfastAlarmTimeChanged(7, 15)
        vm.updateLunchAlarmAvailability(false)
        vm.onLunchAlarmTimeChanged(12, 30)
        vm.updateDinnerAlarmAvailability(true)
        app.until { vm.lunchAlarmTime.value.time == LocalTime.of(12, 30) }
        vm.updateUserDetails()
        vm.saveSetupStatus()

        // Saving runs in the background, so the test polls until dinner is gone. Passing true to
        // updateDinnerAlarmAvailability stores dinner empty, while false keeps lunch's picked
        // time.
        app.until { app.storedUser().dinnerTime == null }
        assertEquals(LocalTime.of(7, 15), app.storedUser().breakfastTime?.time)
        assertEquals(LocalTime.of(12, 30), app.storedUser().lunchTime?.time)
        assertTrue(app.preferences.isReminderSetupPassed)
    }

    /** Job 45: the weigh-in picker and its "no weigh-in" toggle write the preferences at once. */
    @Test
    fun weighInTimeAndToggleAreStored() {
        val vm = ReminderSetupViewModel(app.exceptionCatcher, app.users, app.eventLogger, app.preferences)
        vm.onAlarmTimeChanged(6, 45)
        vm.updateWeightLogStatus()
        assertEquals(6, app.preferences.weightAlarmHourOrDefault)
        assertEquals(45, app.preferences.weightAlarmMinuteOrDefault)
        assertTrue(app.preferences.isWeightAlarmDisabled)
        assertEquals(LocalTime.of(6, 45), ReminderSetupViewModel(app.exceptionCatcher, app.users, app.eventLogger, app.preferences).weightLogReminder.value.time)
    }
}
