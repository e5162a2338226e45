/*
 * Exercises meal and weigh-in reminders across the app. The scheduler arms one exact alarm for the
 * soonest enabled reminder, the test fires its PendingIntent, and the app shows either a
 * full-screen ReminderActivity (screen off) or a notification (screen on). From there the tests
 * follow the user into the chat with a reminder message, the weigh-in ruler and chart, and the
 * first-time reminder setup pages. Alarms and notifications are read through shadows taken once
 * per test instance, and every change to reminder times must be followed by schedule, because
 * scheduling waits before it runs.
 */
package com.vp.aicaloriecounter.presentation.reminder

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.os.PowerManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.AppJobs
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.data.testUser
import com.vp.aicaloriecounter.domain.models.meals.MealType
import com.vp.aicaloriecounter.domain.models.reminders.BreakfastReminder
import com.vp.aicaloriecounter.domain.models.reminders.DinnerReminder
import com.vp.aicaloriecounter.domain.models.reminders.ReminderType
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import com.vp.aicaloriecounter.presentation.chat.MealLogFragment
import com.vp.aicaloriecounter.presentation.chat.MealLogViewModel
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTextMessage
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.profile.ProfileFragment
import com.vp.aicaloriecounter.presentation.reminder.weightLog.WeightProgressFragment
import com.vp.aicaloriecounter.presentation.reminderOnboarding.ReminderSetupFragment
import com.vp.aicaloriecounter.presentation.today.TodayTab
import com.github.mikephil.charting.charts.LineChart
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/** Jobs 48-51 and the reminder scheduling rules, through the alarm host, the receiver and ReminderActivity. */
@RunWith(RobolectricTestRunner::class)
class ReminderJobsTest {
    private val app = AppJobs.app()
    /**
     * Shadows of the app's alarm and notification services, taken once and read all through the
     * test.
     */
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    private fun stored(): UserDetails = runBlocking { app.userDetailsRepository.getUserDetailsSync(UserDetails.BASE_USER_ID)!! }
    private fun at(time: LocalDateTime) = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    private fun next(time: LocalTime) = LocalDateTime.of(LocalDate.now(), time).let { if (it.isBefore(LocalDateTime.now())) it.plusDays(1) else it }

    /** Lets ApplicationController.scheduleMealReminderIfNeeded run (it waits a second first). */
    private fun schedule() {
        app.scheduleMealReminderIfNeeded()
        // The long idle covers the scheduler's one-second wait.
        AppJobs.idle(150)
    }

    /** Fires the registered alarm through the host with the screen on or off. */
    private fun fireAlarm(screenOn: Boolean) {
        // Sets the interactive flag before firing, so the app sees the screen state the test
        // wants.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIsInteractive(screenOn)
        // single() requires exactly one armed alarm; send() delivers its PendingIntent as the
        // system would at trigger time.
        alarms.scheduledAlarms.single().operation!!.send()
        AppJobs.idle()
    }

    private fun FragmentActivity.screen(): Fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
    private fun Fragment.tap(id: Int) {
        requireView().findViewById<View>(id).performClick()
        AppJobs.idle()
    }

    /** Rules: nothing without details; past times move to tomorrow; the soonest one is armed. */
    @Test
    fun schedulingRules() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Before onboarding there are no user details, so nothing is scheduled.
        schedule()
        assertTrue(alarms.scheduledAlarms.isEmpty())

        // Truncated to the minute so the expected trigger time lines up with reminder times, which
        // carry no seconds.
        val now = LocalTime.now().withSecond(0).withNano(0)
        AppJobs.onboard()
        runBlocking {
            // Breakfast 30 minutes ago moves to tomorrow, and dinner 30 minutes ahead is sooner.
            // Near midnight, at 23:50, dinner is 00:20, which next also moves to tomorrow.
            app.userDetailsRepository.updateUserDetails(stored().copy(
                breakfastTime = BreakfastReminder(now.minusMinutes(30)),
                dinnerTime = DinnerReminder(now.plusMinutes(30))))
        }
        // The weigh-in is off so it cannot compete with dinner.
        app.preferences.isWeightAlarmDisabled = true
        schedule()
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(at(next(now.plusMinutes(30))), alarm.triggerAtMs)
        assertEquals(ReminderType.DINNER.id, shadowOf(alarm.operation).savedIntent.getStringExtra("key_reminder_id"))
    }

    private fun armDinner() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // testUser with breakfast cleared and the weigh-in off leaves dinner as the reminder these
        // tests fire.
        AppJobs.onboard(testUser().copy(breakfastTime = null))
        app.preferences.isWeightAlarmDisabled = true
        schedule()
    }

    /** Job 48: screen off -> full-screen ReminderActivity; Continue opens the chat with a dinner reminder; Close ends it. */
    @Test
    fun mealReminderOpensTheChatWithThatMeal() {
        armDinner()
        fireAlarm(screenOn = false)
        // The notification's full-screen intent is the one that names ReminderActivity when the
        // screen is off.
        val fullScreen = shadowOf(notifications.allNotifications.single().fullScreenIntent).savedIntent
        assertEquals(ReminderActivity::class.java.name, fullScreen.component?.className)

        // Builds ReminderActivity from that same intent, as the system would.
        val reminder = Robolectric.buildActivity(ReminderActivity::class.java, fullScreen).setup().get().also { AppJobs.idle() }
        assertTrue(reminder.screen() is ReminderFragment)
        reminder.screen().tap(R.id.btn_action)
        // Continue starts the main activity and finishes the reminder screen.
        val toMain = shadowOf(reminder).nextStartedActivity
        assertTrue(reminder.isFinishing)

        // The intent from Continue is passed to launch, so MainActivity sees the reminder extras.
        val main = AppJobs.launch(toMain).get()
        AppJobs.idle(100)
        val expected = main.getString(R.string.reminder_chat_message, main.getString(MealType.DINNER.titleRes))
        // Reads the chat view model scoped to the main activity and looks for an incoming text
        // that names dinner.
        assertTrue(runBlocking { ViewModelProvider(main)[MealLogViewModel::class.java].messagesSubject.first() }.messages.filterIsInstance<ChatTypes.Incoming.TextMessage>().any { (it.message as? ChatTextMessage.Message)?.message == expected })

        // A second activity built from the same intent tests the Close path.
        val closed = Robolectric.buildActivity(ReminderActivity::class.java, fullScreen).setup().get().also { AppJobs.idle() }
        closed.screen().tap(R.id.ivClose)
        assertTrue(closed.isFinishing)
    }

    /** Job 49: with the screen on the alarm posts a notification; tapping it brings the chat tab forward. */
    @Test
    fun tappedNotificationOpensTheChatTab() {
        armDinner()
        val main = AppJobs.launch()
        // Switches to Profile first, so the move to the chat tab can be seen.
        main.get().findViewById<View>(R.id.vFourth).performClick()
        AppJobs.idle()
        fireAlarm(screenOn = true)
        val tap = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        // newIntent hands the tap to the running activity instead of starting a new one.
        main.newIntent(tap)
        AppJobs.idle()
        assertTrue(main.get().screen() is MealLogFragment)
        // Opening from the notification clears it.
        assertTrue(notifications.allNotifications.isEmpty())
    }

    /** Job 49: started by the tap, the app opens the chat once; rebuilt later (a rotation), it keeps the tab the user chose. */
    @Test
    fun notificationStartIsNotRepeatedOnRecreate() {
        armDinner()
        fireAlarm(screenOn = true)
        val main = AppJobs.launch(shadowOf(notifications.allNotifications.single().contentIntent).savedIntent)
        assertTrue(main.get().screen() is MealLogFragment)
        main.get().findViewById<View>(R.id.vFourth).performClick()
        AppJobs.idle()
        // recreate rebuilds the activity with the same start intent, and the chat must not be
        // opened again.
        main.recreate()
        AppJobs.idle()
        assertTrue(main.get().screen() is ProfileFragment)
    }

    private val lunch = TodayTab.meal(MealType.LUNCH, "Pasta" to 600.0)

    private fun openWeighIn(): ReminderActivity {
        AppJobs.onboard()
        TodayTab.save(lunch)
        // Starts ReminderActivity as the weigh-in alarm would, with only the reminder id extra.
        val intent = Intent(app, ReminderActivity::class.java).putExtra("key_reminder_id", ReminderType.WeightLog.id)
        val activity = Robolectric.buildActivity(ReminderActivity::class.java, intent).setup().get()
        AppJobs.idle()
        // Moves the weight ruler 200 px, so the saved weight differs from testUser's.
        activity.findViewById<RecyclerView>(R.id.rvRuler).scrollBy(200, 0)
        AppJobs.idle()
        activity.screen().tap(R.id.btn_action)
        AppJobs.idle()
        return activity
    }

    /** Job 50: the weigh-in reminder logs the ruler's weight, keeps the day's meals and shows the chart; Continue ends it once set up. */
    @Test
    fun weighInReminderLogsWeightAndShowsTheChart() {
        // Setup is marked done, so Continue after the chart finishes the activity instead of
        // opening the setup pages.
        app.preferences.isReminderSetupPassed = true
        val activity = openWeighIn()
        assertTrue(stored().weight.baseValue != 80000.0)
        assertEquals(1, TodayTab.portions(lunch).size)
        val progress = activity.screen() as WeightProgressFragment
        assertNotNull(progress.requireView().findViewById<LineChart>(R.id.vChart).data)
        progress.tap(R.id.btn_action)
        assertTrue(activity.isFinishing)
    }

    /** Job 51: first time, Continue leads through the setup pages; their times are stored and the setup is done. */
    @Test
    fun setupWizardStoresTheTimes() {
        // The setup flag is left at its default here, so Continue leads into the setup pages.
        val activity = openWeighIn()
        activity.screen().tap(R.id.btn_action)
        val setup = activity.screen() as ReminderSetupFragment
        // ViewPager2's FragmentStateAdapter tags its pages "f" plus the item id, so the current
        // step's page is found by that tag.
        fun page() = setup.childFragmentManager.findFragmentByTag("f" + setup.viewModel.currentStep.value)!!
        page().tap(R.id.btn_action)      // intro
        page().tap(R.id.tv_month)        // breakfast 10 PM
        page().tap(R.id.btn_action)
        page().tap(R.id.tvNoMeal)        // lunch back on
        page().tap(R.id.btn_action)
        page().tap(R.id.tvNoMeal)        // no dinner
        page().tap(R.id.btn_action)
        AppJobs.idle(150)

        assertEquals(LocalTime.of(22, 0), stored().breakfastTime?.time)
        // Lunch, switched back on, gets the default lunch time.
        assertEquals(UserDetails.defaultLunchAlarm.time, stored().lunchTime?.time)
        assertNull(stored().dinnerTime)
        assertTrue(app.preferences.isReminderSetupPassed)
        assertTrue(activity.isFinishing)
    }
}
