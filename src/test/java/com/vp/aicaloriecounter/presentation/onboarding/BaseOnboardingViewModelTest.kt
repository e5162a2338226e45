/*
 * Checks the onboarding view model's own rules: which goal type weight against goal weight gives,
 * and how the estimated-progress message and chart dates follow from the gap. The view model comes
 * from its generated factory over an in-memory Room user repository, shared preferences, loggers
 * and a billing manager. Weights are set in grams, the base unit of MUMass, so 90000.0 is 90 kg.
 * goTo presses forward one step at a time and waits for each move. awaitUntil idles the main
 * looper between checks, with a five-second limit.
 */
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
import com.vp.aicaloriecounter.core.extensions.toEstimatedTimeLong
import com.vp.aicaloriecounter.core.extensions.toMonth
import com.vp.aicaloriecounter.core.extensions.toMonthAndYear
import com.vp.aicaloriecounter.data.database.ACCAppDatabase
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUMass
import com.vp.aicaloriecounter.domain.models.measurementUnits.MeasureUnitSystemEnum
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepositoryLocal
import com.vp.aicaloriecounter.presentation.onboarding.models.GoalTypes
import java.time.Duration
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
    /**
     * The database is in memory, so each test instance starts empty; close() releases it after the
     * test.
     */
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

    /**
     * Idles before each check, so a condition met by already-posted work returns without sleeping.
     * Past five seconds, check() throws IllegalStateException with "timed out".
     */
    private fun awaitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /**
     * Every forward press must raise the position by exactly one within the wait, or goTo fails on
     * the timeout.
     */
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
        // idleFor moves the main looper clock a full second, enough for the delayed recompute
        // after the last edit to run.
        fun goalAfter(weight: Double, goal: Double): GoalTypes {
            vm.weight.value = weight
            vm.weightGoal.value = goal
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
            return vm.goal.value
        }
        // 70 kg toward 80 kg is Gain, 90 kg toward 80 kg is Lose, and equal weights are Maintain.
        assertEquals(GoalTypes.Gain, goalAfter(70000.0, 80000.0))
        assertEquals(GoalTypes.Lose, goalAfter(90000.0, 80000.0))
        assertEquals(GoalTypes.Maintain, goalAfter(80000.0, 80000.0))
    }

    /** A target more than four months away is dated by month and year, and so is the chart's last label. */
    @Test
    fun farTargetIsDatedByMonthAndYear() {
        // Set before moving forward so that the estimate step computes from these weights.
        vm.weight.value = 90000.0
        vm.weightGoal.value = 60000.0
        goTo(BaseOnboardingStep.EstimatedProgressV2)
        awaitUntil { vm.progressMessage.value.isNotEmpty() }

        // 198.4 - 132.3 lbs = 66 weeks
        val now = LocalDate.now()
        // 90 kg is about 198.4 lbs and 60 kg about 132.3 lbs. At a week per pound, the 66-pound
        // gap gives 66 weeks.
        val date = now.plusWeeks(66)
        assertTrue(vm.progressMessage.value.endsWith("${date.toMonthAndYear()}."))
        // The chart labels are the first three months by name, then the target's month with its
        // year. That last month is reached by shifting now by the whole months between now and the
        // date.
        assertEquals(
            listOf(now.toMonth(), now.plusMonths(1).toMonth(), now.plusMonths(2).toMonth(),
                now.plusMonths(ChronoUnit.MONTHS.between(now, date)).toMonthAndYear()),
            vm.progressDates.value,
        )
    }

    /** A whole-pound gap from the ruler (150 to 165 lbs, through grams) gives a week per pound: 15. */
    @Test
    fun poundGoalGivesAWeekPerPound() {
        // fromLocalValue turns pounds into grams and returns a nullable value, hence the !!.
        vm.weight.value = MUMass.fromLocalValue(150.0, MeasureUnitSystemEnum.LBS)!!.baseValue
        vm.weightGoal.value = MUMass.fromLocalValue(165.0, MeasureUnitSystemEnum.LBS)!!.baseValue
        goTo(BaseOnboardingStep.EstimatedProgressV2)
        awaitUntil { vm.progressMessage.value.isNotEmpty() }
        // 165 - 150 = 15 lbs, so the date is 15 weeks from today, in the long form the message
        // uses.
        assertTrue(vm.progressMessage.value.contains(LocalDate.now().plusWeeks(15).toEstimatedTimeLong()))
    }
}
