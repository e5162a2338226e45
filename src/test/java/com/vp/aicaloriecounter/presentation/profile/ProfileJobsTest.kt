/*
 * Exercises the Profile tab of MainActivity: the stored details on screen, rulers for height, goal
 * weight and weight, the activity and calorie pickers, macro presets and ratios, meal and weigh-in
 * reminder times with the alarm they arm, support intents and the paywall. openProfile onboards a
 * user, stores meals, launches the activity and opens the tab. tap clicks and then idles. stored
 * reads the base user back, so each test checks both the screen and storage.
 */
package com.vp.aicaloriecounter.presentation.profile

import android.Manifest
import android.app.AlarmManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.AppJobs
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.format
import com.vp.aicaloriecounter.data.testUser
import com.vp.aicaloriecounter.domain.models.meals.MealModel
import com.vp.aicaloriecounter.domain.models.meals.MealType
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUEnergy
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUMass
import com.vp.aicaloriecounter.domain.models.measurementUnits.MeasureUnitSystemEnum
import com.vp.aicaloriecounter.domain.models.reminders.ReminderType
import com.vp.aicaloriecounter.domain.models.user.ActivityOption
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import com.vp.aicaloriecounter.presentation.main.MainActivity
import com.vp.aicaloriecounter.presentation.premium.PaymentShortFragment
import com.vp.aicaloriecounter.presentation.profile.diet.presets.DietTypes
import com.vp.aicaloriecounter.presentation.today.TodayTab
import com.vp.aicaloriecounter.presentation.widgets.ruler.RulerView
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog

/** Jobs 37-47 on the Profile tab, as MainActivity joins it. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    /**
     * The user and meals are stored before launch, so they are in place when the activity starts.
     */
    private fun openProfile(user: UserDetails = testUser(), vararg meals: MealModel): MainActivity {
        AppJobs.onboard(user)
        TodayTab.save(*meals)
        val activity = AppJobs.launch().get()
        // vFourth is the view tapped to reach the Profile screen.
        activity.tap(R.id.vFourth)
        return activity
    }

    /**
     * Idling after each click lets its effects settle before the next step reads the screen.
     */
    private fun MainActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        AppJobs.idle()
    }
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun MainActivity.tileEnd(id: Int) = findViewById<View>(id).findViewById<TextView>(R.id.tv_end).text.toString()
    /**
     * Non-null because onboarding stored the base user.
     */
    private fun stored(): UserDetails = runBlocking { AppJobs.app().userDetailsRepository.getUserDetailsSync(UserDetails.BASE_USER_ID)!! }

    /** Drags the ruler [marks] marks on screen, taps Save and returns what the ruler showed. */
    private fun MainActivity.dragRulerAndSave(marks: Int): String {
        val marksWide = findViewById<RecyclerView>(R.id.rvRuler)
        // Scroll distance is marks × the list's total scroll range ÷ the ruler's maxUnits, which
        // is one unit's width times marks. With a 20000 px range and 1000 units, 6 marks scroll
        // 120 px.
        marksWide.scrollBy(marks * marksWide.computeHorizontalScrollRange() / findViewById<RulerView>(R.id.rv_weight).maxUnits(), 0)
        AppJobs.idle()
        // The value is read before Save is tapped.
        return text(R.id.tvRulerCurrentValue).also { tap(R.id.btn_action) }
    }

    /** Job 37: the stored details, goals and reminder times are on screen; Go Pro shows for a free user. */
    @Test
    fun profileShowsStoredDetails() {
        val p = openProfile()
        assertTrue(p.text(R.id.tvGreeting).contains("Ann"))
        assertEquals(p.getString(ActivityOption.OPTION_3.titleRes), p.text(R.id.tv_end_activity))
        // The calorie goal is taken from the stored user rather than a fixed number.
        assertEquals(listOf("80 kg", "180 cm", "75 kg", "${stored().dailyGoal.localValue!!.toInt()} kcal"),
            listOf(R.id.tv_end_weight, R.id.tv_end_height, R.id.tv_end_weight_goal, R.id.tv_end_calories_goal).map { p.text(it) })
        assertEquals(listOf("50%", "30%", "20%"), listOf(R.id.tv_end_carbs_goal, R.id.tv_end_protein_goal, R.id.tv_end_fat_goal).map { p.text(it) })
        assertTrue(p.text(R.id.tv_middle_carbs_goal).endsWith(" g"))
        // Breakfast 10:00 AM, no lunch reminder, dinner 8:00 PM and weigh-in 7:30 AM.
        assertEquals(listOf("10:00 AM", "-", "8:00 PM", "7:30 AM"),
            listOf(R.id.lt_breakfast, R.id.lt_lunch_time, R.id.lt_dinner_time, R.id.lt_weightLog).map { p.tileEnd(it) })
        assertEquals(View.VISIBLE, p.findViewById<View>(R.id.groupGoPro).visibility)
    }

    /** Job 38: the height ruler rests on the stored 180 cm; six marks on, 186 cm is shown, stored and on Profile. */
    @Test
    fun heightIsSetOnTheRuler() {
        val p = openProfile()
        p.tap(R.id.lt_height)
        // 180 + 6 marks = 186, so one mark here is one centimetre.
        assertEquals("186 cm", p.dragRulerAndSave(6))
        assertEquals(186.0, stored().height.localValue!!, 1e-9)
        assertEquals("186 cm", p.text(R.id.tv_end_height))
    }

    /** Job 39: the goal-weight ruler's value is stored and shown on Profile. */
    @Test
    fun goalWeightIsSetOnTheRuler() {
        val p = openProfile()
        p.tap(R.id.lt_weight_goal)
        // 75 − 25 marks = 72.5, so one mark here is 0.1 kg.
        assertEquals("72.5 kg", p.dragRulerAndSave(-25))
        assertEquals(72.5, stored().weightGoal.localValue!!, 1e-9)
        // The Profile text must match the app's own formatting of the stored value.
        assertEquals(stored().weightGoal.format(p), p.text(R.id.tv_end_weight_goal))
    }

    /** Job 40: the stored activity level shows selected; a tapped one is stored. */
    @Test
    fun activityLevelIsPicked() {
        val p = openProfile()
        p.tap(R.id.lt_activity)
        val options = p.findViewById<RecyclerView>(R.id.rvTypeOptions)
        // Only position 2, the stored OPTION_3, is selected.
        assertEquals(listOf(2), (0 until options.childCount).filter { options.getChildAt(it).isSelected })
        // The child at position 3 stands for OPTION_4.
        options.getChildAt(3).performClick()
        AppJobs.idle()
        p.tap(R.id.btn_action)
        AppJobs.idle()
        assertEquals(ActivityOption.OPTION_4, stored().activity)
        assertEquals(p.getString(ActivityOption.OPTION_4.titleRes), p.text(R.id.tv_end_activity))
    }

    /** Job 41: the calorie picker rests on the stored goal; three ticks on, 30 kcal more is shown, stored and on Profile. */
    @Test
    fun calorieGoalIsSetOnTheRuler() {
        val p = openProfile(testUser().copy(inputDailyGoal = MUEnergy(1870.0)))
        p.tap(R.id.lt_calories_goal)
        val ticks = p.findViewById<RecyclerView>(R.id.rv_weight)
        // Scrolls three child widths; from 1870 this reaches 1900, so one tick is 10 kcal.
        ticks.scrollBy(3 * ticks.getChildAt(0).width, 0)
        AppJobs.idle()
        // The picker writes "Kcal" while the Profile tile writes "kcal".
        assertEquals("1900 Kcal", p.text(R.id.tvNewValue))
        p.tap(R.id.btn_action)
        AppJobs.idle()
        assertEquals(1900.0, stored().dailyGoal.baseValue, 0.0)
        assertEquals("1900 kcal", p.text(R.id.tv_end_calories_goal))
    }

    /** Job 42: a weight from the ruler, in pounds, updates the user, is logged and shows on Profile; the day's meals stay. */
    @Test
    fun weightIsLogged() {
        val lunch = TodayTab.meal(MealType.LUNCH, "Pasta" to 600.0)
        val p = openProfile(testUser().copy(weight = MUMass(80000.0, MeasureUnitSystemEnum.LBS)), lunch)
        p.tap(R.id.lt_weight)
        assertEquals("178.1 ${p.getString(R.string.measurement_unit_mass_lbs)}", p.dragRulerAndSave(17))
        assertEquals(178.1, stored().weight.localValue!!, 1e-3)
        // Logging a weight leaves the day's lunch with its one portion.
        assertEquals(1, TodayTab.portions(lunch).size)
        // The weight log entry holds the stored base weight rounded to an Int.
        assertEquals(stored().weight.baseValue.roundToInt(), runBlocking { AppJobs.app().userDetailsRepository.getWeightLogs().first() }.single().weight)
        assertEquals(stored().weight.format(p), p.text(R.id.tv_end_weight))
    }

    /**
     * Scrolls 10 px at a time until the value changes, which is exactly one step in either
     * direction.
     */
    private fun NumberPicker.step(down: Boolean) {
        val start = value
        while (value == start) scrollBy(0, if (down) 10 else -10)
        AppJobs.idle()
    }

    /** Job 43: a preset fills the ratio; a change retitles it Custom and disables Save until it totals 100 %. */
    @Test
    fun macroPresetAndRatioAreSaved() {
        val p = openProfile()
        p.tap(R.id.lt_fat_goal)
        val presets = p.findViewById<RecyclerView>(R.id.rvDietPresets)
        presets.scrollToPosition(DietTypes.Fitness.ordinal)
        AppJobs.idle(2)
        (0 until presets.childCount).map { presets.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvCardTitle).text == p.getString(R.string.diet_preset_fitness_title) }.performClick()
        AppJobs.idle()
        val save = p.findViewById<View>(R.id.btn_action)
        assertEquals("100%", p.text(R.id.tvTotalValue))
        assertTrue(save.isEnabled)
        val carbs = p.findViewById<NumberPicker>(R.id.pickerCarbs)
        val fat = p.findViewById<NumberPicker>(R.id.pickerFat)
        // displayedValues gives the percentages; value itself is only an index into them.
        val before = carbs.displayedValues[carbs.value].toInt() to fat.displayedValues[fat.value].toInt()
        // One carbs step breaks the 100 % total, which disables Save and retitles the ratio
        // Custom.
        carbs.step(down = true)
        assertFalse(save.isEnabled)
        assertEquals(p.getString(R.string.diet_preset_custom_title), p.text(R.id.tvTitle))
        // One fat step the other way restores the total and re-enables Save.
        fat.step(down = false)
        assertTrue(save.isEnabled)
        val after = carbs.displayedValues[carbs.value].toInt() to fat.displayedValues[fat.value].toInt()
        p.tap(R.id.btn_action)
        AppJobs.idle()
        assertEquals(after, stored().carbsPercent to stored().fatPercent)
        // The carbs and fat sum is the same before and after the two steps.
        assertEquals(before.first + before.second, after.first + after.second)
        assertEquals(DietTypes.Custom, stored().dietType)
        p.tap(R.id.ivClose)
        assertEquals("${after.second}%", p.text(R.id.tv_end_fat_goal))
    }

    /**
     * Grants notification permission and exact-alarm scheduling, so saving a reminder time arms an
     * alarm.
     */
    private fun grantReminders() {
        shadowOf(AppJobs.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    /**
     * The next time this clock time occurs: today if it hasn't passed yet, otherwise tomorrow. At
     * 23:00, for example, 22:00 gives tomorrow.
     */
    private fun next(time: LocalTime) = LocalDateTime.of(LocalDate.now(), time).let { if (it.isBefore(LocalDateTime.now())) it.plusDays(1) else it }

    /** The one registered reminder alarm: when and for which reminder. */
    private fun alarm() = shadowOf(AppJobs.app().getSystemService(AlarmManager::class.java)).scheduledAlarms.single().let {
        it.triggerAtMs to shadowOf(it.operation).savedIntent.getStringExtra("key_reminder_id")
    }

    /**
     * Converts a local date-time to epoch millis in the default zone, the unit of triggerAtMs.
     */
    private fun at(time: LocalDateTime) = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /** Job 44: breakfast moved to PM and "no meal" for dinner are stored, shown, and the soonest reminder is armed. */
    @Test
    fun mealReminderTimesSetTheSoonestAlarm() {
        grantReminders()
        val p = openProfile()
        p.tap(R.id.lt_breakfast)
        // Tapping tv_month switches 10:00 to PM, giving 22:00.
        p.tap(R.id.tv_month)
        p.tap(R.id.btn_action)
        p.tap(R.id.lt_dinner_time)
        p.tap(R.id.tvNoMeal)
        p.tap(R.id.btn_action)
        AppJobs.idle(150)

        assertEquals(LocalTime.of(22, 0), stored().breakfastTime?.time)
        assertNull(stored().dinnerTime)
        assertEquals(listOf("10:00 PM", "-"), listOf(p.tileEnd(R.id.lt_breakfast), p.tileEnd(R.id.lt_dinner_time)))
        // Dinner is off and lunch is unset, so only the weigh-in and breakfast compete. At 09:00,
        // breakfast at 22:00 today comes before 07:30 tomorrow and wins.
        val soonest = listOf(next(LocalTime.of(7, 30)) to ReminderType.WeightLog.id, next(LocalTime.of(22, 0)) to ReminderType.BREAKFAST.id)
            .minBy { it.first }
        assertEquals(at(soonest.first) to soonest.second, alarm())
    }

    /** Job 44: a user never asked about notifications gets the system prompt from the reminder dialog's Next. */
    @Test
    fun reminderDialogAsksForNotifications() {
        // No permissions are granted here, so Next must ask the system for them.
        val p = openProfile()
        p.tap(R.id.lt_breakfast)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btNext).performClick()
        AppJobs.idle()
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(p).lastRequestedPermission.requestedPermissions.single())
    }

    /** Job 45: the weigh-in time is stored at once and shown; "no weigh-in" drops it from Profile and the alarm. */
    @Test
    fun weighInTimeAndToggle() {
        grantReminders()
        val p = openProfile()
        p.tap(R.id.lt_weightLog)
        p.tap(R.id.tv_month)
        p.tap(R.id.btn_action)
        // The new weigh-in time shows right after Save, with no extra idling.
        assertEquals("7:30 PM", p.tileEnd(R.id.lt_weightLog))
        p.tap(R.id.lt_weightLog)
        p.tap(R.id.tvNoMeal)
        p.tap(R.id.btn_action)
        AppJobs.idle(150)
        assertEquals("-", p.tileEnd(R.id.lt_weightLog))
        assertTrue(AppJobs.app().preferences.isWeightAlarmDisabled)
        // With the weigh-in off, the alarm goes to the sooner of breakfast at 10:00 and dinner at
        // 20:00.
        val soonest = listOf(next(LocalTime.of(10, 0)) to ReminderType.BREAKFAST.id, next(LocalTime.of(20, 0)) to ReminderType.DINNER.id)
            .minBy { it.first }
        assertEquals(at(soonest.first) to soonest.second, alarm())
    }

    /** Job 46: rate, feedback, privacy and terms open their intents. */
    @Test
    fun supportLinksOpenTheirIntents() {
        val p = openProfile()
        // Each call takes the next started activity, so calls must follow the taps in order.
        val started = { shadowOf(p).nextStartedActivity }
        p.tap(R.id.lt_rate)
        // Rating opens the store page for this app's package.
        assertEquals("market://details?id=${p.packageName}", started().dataString)
        p.tap(R.id.lt_give_feedback)
        // Feedback is wrapped in a chooser whose inner intent is ACTION_SEND with a single
        // recipient.
        val mail = started().also { assertEquals(Intent.ACTION_CHOOSER, it.action) }.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        p.tap(R.id.lt_privacy)
        assertEquals(p.getString(R.string.url_privacy_policy), started().dataString)
        p.tap(R.id.lt_terms)
        assertEquals(p.getString(R.string.url_term_of_service), started().dataString)
    }

    /** Job 47: Go Pro opens the paywall marked as coming from Profile. */
    @Test
    fun goProOpensThePaywall() {
        val p = openProfile()
        // On this screen, btn_action is the Go Pro button.
        p.tap(R.id.btn_action)
        val paywall = p.supportFragmentManager.fragments.filterIsInstance<PaymentShortFragment>().single()
        // The paywall's arguments name PROFILE as the step it was opened from.
        assertEquals("PROFILE", paywall.requireArguments().getString("KEY_PREPAYMENT_STEP"))
    }
}
