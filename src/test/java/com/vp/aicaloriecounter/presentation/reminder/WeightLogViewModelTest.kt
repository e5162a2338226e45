/*
 * Drives WeightLogViewModel on a ProfileTestApp seeded with testUser(). Once the user and the log
 * button appear, a weight is entered and saved, then replaced by a second save with true. The test
 * checks that the daily chart still holds one point and that the stored user carries the latest
 * weight.
 */
package com.vp.aicaloriecounter.presentation.reminder

import android.app.Application
import com.vp.aicaloriecounter.data.testUser
import com.vp.aicaloriecounter.domain.models.measurementUnits.MeasureUnitSystemEnum
import com.vp.aicaloriecounter.presentation.profile.ProfileTestApp
import com.vp.aicaloriecounter.presentation.reminder.weightLog.WeightLogViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeightLogViewModelTest {

    private val app = ProfileTestApp().apply { runBlocking { users.insertUserDetails(testUser()) } }

    @After
    fun close() = app.db.close()

    /** Jobs 42 and 50: a logged weight updates the user and the chart shows one point per day. */
    @Test
    fun loggedWeightIsStoredAndChartedOncePerDay() {
        val vm = WeightLogViewModel(app.users, app.exceptionCatcher, app.context, app.eventLogger)
        // An empty observer keeps userDetails active, so its value is produced while the test
        // polls.
        vm.userDetails.observeForever {}
        app.until { vm.userDetails.value != null && vm.showLogWeightButton.value }
        vm.weightUnit.value = MeasureUnitSystemEnum.KG
        // Weights are held in grams: 78000.0 with KG selected reads back as 78.0 and charts as 78.
        vm.weight.value = 78000.0
        assertEquals(78.0, vm.getSelectedWeight(), 0.001)
        vm.saveUserWeight(false)
        app.until { vm.dailyWeightChartData.value.singleOrNull()?.value == 78 && !vm.showLogWeightButton.value }
        vm.weight.value = 77000.0
        vm.saveUserWeight(true)
        app.until { vm.dailyWeightChartData.value.single().value == 77 }
        assertEquals(77000.0, app.storedUser().weight.baseValue, 0.0)
    }
}
