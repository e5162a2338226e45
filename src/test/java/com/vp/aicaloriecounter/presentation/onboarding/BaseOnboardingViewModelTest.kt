package com.vp.aicaloriecounter.presentation.onboarding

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
import com.vp.aicaloriecounter.core.extensions.toEstimatedTime
import com.vp.aicaloriecounter.core.extensions.toEstimatedTimeLong
import com.vp.aicaloriecounter.data.database.ACCAppDatabase
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepositoryLocal
import com.vp.aicaloriecounter.presentation.onboarding.models.GoalTypes
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Rules of the onboarding flow, through BaseOnboardingViewModel built by its Dagger factory. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseOnboardingViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(app, ACCAppDatabase::class.java).build()
    private val users = DatabaseModule().let { UserDetailsRepositoryLocal(it.provideUserDetailsDao(db), it.provideWeightLogDao(db)) }
    private val prefs = MySharedPreferences(app)
    private val events = RemoteEventLogger(AnalyticsManager(prefs))
    private val catcher = ExceptionCatcher(ExceptionLogger(events))
    private val vm = BaseOnboardingViewModel_Factory.newInstance(
        users, catcher, app, events, prefs, BillingManager(prefs, catcher, events),
    )

    @After
    fun close() = db.close()

    private fun awaitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    private fun goTo(step: BaseOnboardingStep) {
        while (vm.onboardingStep.value.step != step) {
            val position = vm.onboardingStep.value.position
            vm.onForwardClicked()
            awaitUntil { vm.onboardingStep.value.position == position + 1 }
        }
    }

    /** One second after the last edit the goal follows weight against goal weight. */
    @Test
    fun goalIsRecomputedFromWeightAgainstGoalWeight() {
        fun goalAfter(weight: Double, goal: Double): GoalTypes {
            vm.weight.value = weight
            vm.weightGoal.value = goal
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
            return vm.goal.value
        }
        assertEquals(GoalTypes.Gain, goalAfter(70000.0, 80000.0))
        assertEquals(GoalTypes.Lose, goalAfter(90000.0, 80000.0))
        assertEquals(GoalTypes.Maintain, goalAfter(80000.0, 80000.0))
    }

    /** The plan step shows Mifflin-St Jeor kcal minus 500 and a date one week per pound away. */
    @Test
    fun estimatedPlanIsComputedFromTheAnswers() {
        vm.height.value = 180.0
        vm.weight.value = 90000.0
        vm.weightGoal.value = 85000.0
        goTo(BaseOnboardingStep.EstimatedProgressV2)
        awaitUntil { vm.progressMessage.value.isNotEmpty() }

        // male, age 20, not active: (900.0 + 1126.2 - 100 + 5) * 1.2 - 500 = 1817; 198.4 - 187.4 lbs = 11 weeks
        val now = LocalDate.now()
        val date = now.plusWeeks(11)
        assertEquals(
            "Your daily goal is 1817 kcal. You will reach 187 lbs by ${date.toEstimatedTimeLong()}.",
            vm.progressMessage.value.toString(),
        )
        assertEquals(
            listOf(now, now.plusDays(25), now.plusDays(50), date).map { it.toEstimatedTime() },
            vm.progressDates.value,
        )
    }

    /** Finishing saves the profile and the first weight log to Room and the answers to preferences. */
    @Test
    fun finishingSavesProfileAndFirstWeightLog() = runBlocking {
        vm.onUsernameSet("  Ann ")
        vm.weight.value = 60000.0
        vm.weightGoal.value = 55000.0
        vm.onAlarmTimeChanged(6, 45)
        awaitUntil { vm.usernameCTA.value && vm.weightAlarmTime.value.hour == 6 }
        vm.saveUserDetails()
        awaitUntil { runBlocking { users.getWeightLogs().first().isNotEmpty() } }

        val user = users.getUserDetailsSync(UserDetails.BASE_USER_ID)!!
        assertEquals("Ann", user.name)
        assertEquals(55000.0, user.weightGoal.baseValue, 0.001)
        assertEquals(60000, users.getWeightLogs().first().single().weight)
        assertEquals(6 to 45, prefs.weightAlarmHourOrDefault to prefs.weightAlarmMinuteOrDefault)
        assertEquals(GoalTypes.Lose.name, prefs.goalOnboardingValue)
    }
}
