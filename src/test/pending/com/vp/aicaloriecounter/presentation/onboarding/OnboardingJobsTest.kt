package com.vp.aicaloriecounter.presentation.onboarding

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.di.DatabaseModule
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepositoryLocal
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import com.vp.aicaloriecounter.presentation.main.MainActivity
import com.vp.aicaloriecounter.presentation.offer.OfferDialogFragment
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/** Jobs 1–7: a new user gets BaseOnboardingFragment from MainActivity and runs the flow as a person would. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest {

    private lateinit var activity: MainActivity
    private val vm get() = ViewModelProvider(activity)[BaseOnboardingViewModel::class.java]
    private val onboarding get() = activity.supportFragmentManager.findFragmentByTag("onboarding") as BaseOnboardingFragment
    private val step get() = vm.onboardingStep.value.step

    @Before
    fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitUntil { activity.supportFragmentManager.findFragmentByTag("onboarding") != null }
    }

    /** Runs the main looper until check() holds (IO work lands on the main thread in between). */
    private fun awaitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out on $step" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    private fun page(): View =
        onboarding.childFragmentManager.findFragmentByTag("f${vm.onboardingStep.value.position}")!!.requireView()

    /** Picks the first option when the page asks for one, then taps Next and waits for the next step. */
    private fun next() {
        val from = step
        page().findViewById<EditText>(R.id.etUsername)?.setText("Ann")
        page().findViewById<RecyclerView>(R.id.rvTypeOptions)?.let { list ->
            awaitUntil { list.childCount > 0 }
            list.getChildAt(0).performClick()
        }
        awaitUntil { page().findViewById<View>(R.id.btnAction).isEnabled }
        page().findViewById<View>(R.id.btnAction).performClick()
        awaitUntil { step != from }
    }

    private fun runTo(target: BaseOnboardingStep) {
        while (step != target) when (step) {
            BaseOnboardingStep.LoadingProgressBar -> awaitUntil { step != BaseOnboardingStep.LoadingProgressBar }
            // Passing the permission steps on the way: the user already granted them.
            BaseOnboardingStep.ReminderInput -> { shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS); next() }
            BaseOnboardingStep.PermissionInput -> { ShadowAlarmManager.setCanScheduleExactAlarms(true); next() }
            else -> next()
        }
    }

    private fun finishOnboarding() {
        runTo(BaseOnboardingStep.Payment)
        page().findViewById<View>(R.id.ivClose).performClick()
        awaitUntil { activity.supportFragmentManager.findFragmentByTag("onboarding") == null }
    }

    /** Job 1: an empty name keeps Next disabled; the answers end as the user profile in Room. */
    @Test
    fun questionnaireCreatesTheProfile() {
        runTo(BaseOnboardingStep.UsernameInput)
        page().findViewById<EditText>(R.id.etUsername).setText("   ")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertFalse(page().findViewById<View>(R.id.btnAction).isEnabled)
        finishOnboarding()
        val users = DatabaseModule().let { UserDetailsRepositoryLocal(it.provideUserDetailsDao(it.provideDatabase(activity)), it.provideWeightLogDao(it.provideDatabase(activity))) }
        awaitUntil { runBlocking { users.getWeightLogs().first().isNotEmpty() } }
        assertEquals("Ann", runBlocking { users.getUserDetailsSync(UserDetails.BASE_USER_ID) }?.name)
    }

    /** Job 2: Next on the weigh-in step asks for POST_NOTIFICATIONS and goes on when it is denied. */
    @Test
    fun notificationPermissionIsAskedAndFlowContinues() {
        runTo(BaseOnboardingStep.ReminderInput)
        page().findViewById<View>(R.id.btnAction).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        awaitUntil { step == BaseOnboardingStep.PermissionInput }
    }

    /** Job 3: Next on the permission step opens the exact-alarm settings and goes on after return. */
    @Test
    fun exactAlarmSettingsOpenAndFlowContinues() {
        runTo(BaseOnboardingStep.PermissionInput)
        page().findViewById<View>(R.id.btnAction).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, started.intent.action)
        shadowOf(activity).receiveResult(started.intent, 0, null)
        awaitUntil { step == BaseOnboardingStep.MacroRatioSetup }
    }

    /** Job 4: the plan step shows the daily kcal and target date computed from the answers. */
    @Test
    fun estimatedPlanShowsComputedNumbers() {
        runTo(BaseOnboardingStep.EstimatedProgressV2)
        awaitUntil { page().findViewById<TextView>(R.id.tvMessage).text.contains("kcal") }
        assertTrue(page().findViewById<TextView>(R.id.tvDateFour).text.isNotEmpty())
    }

    /** Job 5: the purchase ends unpaid through the billing stand-in and the user stays on the paywall. */
    @Test
    fun purchaseEndsUnpaidAndPaywallStays() {
        runTo(BaseOnboardingStep.Payment)
        page().findViewById<View>(R.id.btnAction).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(BaseOnboardingStep.Payment, step)
    }

    /** Jobs 6 and 7: after onboarding the offer dialog shows; closing it starts the chat intro. */
    @Test
    fun offerThenChatIntroAfterOnboarding() {
        finishOnboarding()
        awaitUntil { activity.supportFragmentManager.fragments.any { it is OfferDialogFragment } }
        val offer = activity.supportFragmentManager.fragments.first { it is OfferDialogFragment } as OfferDialogFragment
        offer.requireView().findViewById<View>(R.id.btSkip).performClick()
        awaitUntil { MySharedPreferences(activity).isChatOnboardingDone }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("MealLog"))
    }
}
