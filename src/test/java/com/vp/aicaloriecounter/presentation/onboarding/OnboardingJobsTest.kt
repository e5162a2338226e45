/*
 * Runs the onboarding flow end to end inside a launched MainActivity, answering each page the way
 * a person would. The current page is the child fragment tagged "f" plus the step's position,
 * inside the fragment tagged "onboarding". next() fills the page's name field or picks its first
 * option, then taps the action button; runTo() first grants notifications and exact alarms, then
 * repeats next() until a target step. awaitUntil idles the app between checks so background work
 * lands on the main thread. The tests then check Room, preferences, permission requests, launched
 * settings screens, the paywall and the chat that follows.
 */
package com.vp.aicaloriecounter.presentation.onboarding

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.AppJobs
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.toEstimatedTimeLong
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import com.vp.aicaloriecounter.presentation.main.MainActivity
import com.vp.aicaloriecounter.presentation.offer.OfferDialogFragment
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/** Jobs 1–7: a new user gets BaseOnboardingFragment from MainActivity and runs the flow as a person would. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone screen: the gender page needs the room
class OnboardingJobsTest {

    private lateinit var activity: MainActivity
    /**
     * This is a getter, so each read asks the activity's ViewModelProvider and gets the same
     * instance the pages use. It needs launch() to have run first.
     */
    private val vm get() = ViewModelProvider(activity)[BaseOnboardingViewModel::class.java]
    private val step get() = vm.onboardingStep.value.step
    /**
     * The shadow application grants and denies permissions for the tests.
     */
    private val app get() = shadowOf(activity.application)

    @Before
    fun launch() {
        activity = AppJobs.launch().get()
    }

    /** Idles the app until check() holds (its IO work lands on the main thread in between). */
    private fun awaitUntil(check: () -> Boolean) {
        // The check runs before idling, so a condition already true returns at once. The timeout
        // message names the current step.
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out on $step" }
            AppJobs.idle(2)
        }
    }

    /**
     * Returns null while the onboarding fragment, or the page for the current position, is not
     * created yet.
     */
    private fun pageOrNull(): View? = activity.supportFragmentManager.findFragmentByTag("onboarding")
        ?.childFragmentManager?.findFragmentByTag("f${vm.onboardingStep.value.position}")?.view

    private fun page(): View {
        awaitUntil { pageOrNull() != null }
        return pageOrNull()!!
    }

    private fun <T : View> view(id: Int): T = page().findViewById(id)

    /** Types a name or picks the first option when the page asks for one, then taps Next. */
    private fun next() {
        val from = step
        // Safe calls skip pages that have no name field or option list.
        page().findViewById<EditText>(R.id.etUsername)?.setText("Ann")
        page().findViewById<RecyclerView>(R.id.rvTypeOptions)?.let { list ->
            awaitUntil { list.childCount > 0 }
            list.getChildAt(0).performClick()
        }
        // The button may enable only after the input is handled, so wait for it before clicking.
        awaitUntil { view<View>(R.id.btn_action).isEnabled }
        view<View>(R.id.btn_action).performClick()
        // next() fails on the timeout if the click does not change the step.
        awaitUntil { step != from }
    }

    /** Passes the permission steps as a user who already granted both. */
    private fun runTo(target: BaseOnboardingStep) {
        // Granting both before the loop lets the reminder and permission steps pass without a
        // system dialog.
        app.grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        while (step != target) when (step) {
            // The loading step has no button, so it is waited out rather than clicked.
            BaseOnboardingStep.LoadingProgressBar -> awaitUntil { step != BaseOnboardingStep.LoadingProgressBar }
            else -> next()
        }
    }

    private fun closePaywall() {
        view<View>(R.id.ivClose).performClick()
        // The flow counts as closed once the MealLog fragment has a view.
        awaitUntil { activity.supportFragmentManager.findFragmentByTag("MealLog")?.view != null }
    }

    private fun screen(tag: String): Fragment? = activity.supportFragmentManager.findFragmentByTag(tag)

    /** Job 1: a blank name keeps Next disabled; the answers end as the profile and first weight log in Room, then the chat. */
    @Test
    fun questionnaireCreatesTheProfileAndOpensChat() {
        runTo(BaseOnboardingStep.UsernameInput)
        // Three spaces count as blank, so Next stays disabled.
        view<EditText>(R.id.etUsername).setText("   ")
        AppJobs.idle()
        assertFalse(view<View>(R.id.btn_action).isEnabled)
        // The first next() of this run is still on UsernameInput and types "Ann" over the blank,
        // so the flow can go on.
        runTo(BaseOnboardingStep.Payment)
        closePaywall()

        val users = AppJobs.app().userDetailsRepository
        // The weight log is written in background work after the paywall closes, so wait for it.
        awaitUntil { runBlocking { users.getWeightLogs().first().isNotEmpty() } }
        val user = runBlocking { users.getUserDetailsSync(UserDetails.BASE_USER_ID) }!!
        assertEquals("Ann", user.name)
        // single() requires exactly one log. Its weight is the profile weight in grams, truncated
        // to Int.
        assertEquals(user.weight.baseValue.toInt(), runBlocking { users.getWeightLogs().first() }.single().weight)
        assertTrue(screen("onboarding") == null)
    }

    /** Job 2: the weigh-in step goes on whether notifications are denied (asked) or granted (not asked). */
    @Test
    fun notificationStepContinuesWhetherOrNotGranted() {
        runTo(BaseOnboardingStep.ReminderInput)
        // The permission is denied after runTo granted it, so the tap must request it.
        app.denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        view<View>(R.id.btn_action).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
        // Feeding back a denied result still moves the flow on to PermissionInput.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        awaitUntil { step == BaseOnboardingStep.PermissionInput }

        activity.findViewById<View>(R.id.ivBack).performClick()
        awaitUntil { step == BaseOnboardingStep.ReminderInput }
        // Granted this time, so the tap goes straight on.
        app.grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Thread.sleep(400) // the button ignores a second tap within 400 ms
        view<View>(R.id.btn_action).performClick()
        awaitUntil { step == BaseOnboardingStep.PermissionInput }
    }

    /** Job 3: without exact alarms, Next opens their settings screen and the flow goes on on return. */
    @Test
    fun exactAlarmSettingsOpenAndFlowContinues() {
        runTo(BaseOnboardingStep.PermissionInput)
        // With exact alarms off, the tap launches the settings screen instead of moving on.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        view<View>(R.id.btn_action).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, started.intent.action)
        // Result code 0 is Activity.RESULT_CANCELED; the flow continues on return regardless.
        shadowOf(activity).receiveResult(started.intent, 0, null)
        awaitUntil { step == BaseOnboardingStep.MacroRatioSetup }
    }

    /** Job 4: male, 20, not active, 90 → 85 kg: (900 + 1126.2 - 100 + 5) × 1.2 - 500 kcal, 198.4 - 187.4 lbs = 11 weeks. */
    @Test
    fun estimatedPlanShowsNumbersFromTheAnswers() {
        // Reaching this step through next() answers every page with its first option and the name
        // Ann.
        runTo(BaseOnboardingStep.EstimatedProgressV2)
        awaitUntil { view<TextView>(R.id.tvMessage).text.isNotEmpty() }
        // 900 + 1126.2 - 100 + 5 = 1931.2, then × 1.2 = 2317.44, then - 500 = 1817.44, shown as
        // 1817. 85 kg is 187.4 lbs, shown as 187, and 198.4 - 187.4 = 11 weeks.
        assertEquals(
            "Your daily goal is 1817 kcal. You will reach 187 lbs by ${LocalDate.now().plusWeeks(11).toEstimatedTimeLong()}.",
            view<TextView>(R.id.tvMessage).text.toString(),
        )
    }

    /** Job 5: the purchase ends unpaid through the billing stand-in, the paywall stays, and closing it finishes the flow. */
    @Test
    fun purchaseEndsUnpaidThenClosingFinishes() {
        runTo(BaseOnboardingStep.Payment)
        view<View>(R.id.btn_action).performClick()
        // Twenty idle rounds give the purchase time to end, and the step stays Payment.
        AppJobs.idle(20)
        assertEquals(BaseOnboardingStep.Payment, step)
        assertFalse(AppJobs.app().billingManager.isUserPremium)
        closePaywall()
        assertTrue(screen("onboarding") == null)
    }

    /** Jobs 7 and 6: after onboarding the offer dialog shows; closing it starts the chat intro. */
    @Test
    fun offerDialogThenChatIntro() {
        runTo(BaseOnboardingStep.Payment)
        closePaywall()
        // The offer dialog appears after the flow ends, so wait for its view.
        awaitUntil { activity.supportFragmentManager.fragments.any { it is OfferDialogFragment && it.view != null } }
        val offer = activity.supportFragmentManager.fragments.first { it is OfferDialogFragment }
        // btSkip closes the dialog, which starts the chat intro.
        offer.requireView().findViewById<View>(R.id.btSkip).performClick()
        val chat = screen("MealLog")!!.requireView().findViewById<RecyclerView>(R.id.rvCHat)
        // The greeting uses the name "Ann" typed by next().
        awaitUntil { chat.hasText("Nice to meet you, Ann!") }
        assertTrue(AppJobs.app().preferences.isChatOnboardingDone)
    }

    /**
     * Searches the view tree depth-first for a TextView whose text contains the given string.
     */
    private fun View.hasText(text: String): Boolean =
        (this is TextView && this.text.contains(text)) ||
            (this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) })
}
