/*
 * Runs the whole app through AppJobs. Each test onboards a user, presets how many meals were
 * already logged, launches the activity, dismisses the recommendation card, and logs one meal by
 * typing it and confirming its serving card. The review and survey dialogs that follow are found
 * in the fragment manager and driven through their view bindings. Started activities are read from
 * Robolectric's activity shadow. Waits use the wall clock because the chat's delays are real, so
 * helpers sleep and let AppJobs run pending work between checks.
 */
package com.vp.aicaloriecounter.presentation.dialogs

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.AppJobs
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.databinding.FragmentAppReviewBinding
import com.vp.aicaloriecounter.databinding.FragmentSurveyBinding
import com.vp.aicaloriecounter.presentation.dialogs.review_app.ReviewAppDialogFragment
import com.vp.aicaloriecounter.presentation.dialogs.survey.SurveyDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogJobsTest {

    /**
     * Returns the last matching fragment, so a dialog shown again is found in its newest instance.
     * Returns null while none is attached.
     */
    private inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /** Waits (in real time: the chat's delays are real) until [check] holds. */
    private fun await(what: String, check: () -> Boolean) {
        // Fails after 10 s of real time. Each loop lets AppJobs run pending work before checking
        // again.
        val deadline = System.currentTimeMillis() + 10_000
        while (!check()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
            AppJobs.idle(1)
        }
    }

    /** The view with [id] on the chat's last card, once it shows one. */
    private fun FragmentActivity.lastCard(id: Int): View {
        val chat = findViewById<RecyclerView>(R.id.rvCHat)
        var view: View? = null
        await("a chat card with ${resources.getResourceEntryName(id)}") {
            // Scrolls to the last item every round so its view holder gets laid out. With an empty
            // adapter, last is −1 and the lookup yields null, so the wait goes on.
            val last = (chat.adapter?.itemCount ?: 0) - 1
            if (last >= 0) chat.scrollToPosition(last)
            view = chat.findViewHolderForAdapterPosition(last)?.itemView?.findViewById(id)
            view != null
        }
        // Cannot be null here, because the wait only ends once view has been set.
        return view!!
    }

    /**
     * Wall-clock time of the previous send. It is shared by all logMeal calls in one test, so a
     * second send waits out the button's lock-out.
     */
    private var lastSend = 0L

    /** Types a meal in the chat bar once it takes input, sends it and confirms its serving card. */
    private fun FragmentActivity.logMeal(text: String) {
        val input = findViewById<EditText>(R.id.etChat)
        await("the chat bar") { input.isEnabled }
        input.setText(text)
        AppJobs.idle(10)
        // The send button ignores a tap within 1.5 s of the last one.
        Thread.sleep((lastSend + 1_600 - System.currentTimeMillis()).coerceAtLeast(0))
        lastSend = System.currentTimeMillis()
        findViewById<View>(R.id.vButtonSpace).performClick()
        // Waits for the serving card this send produced and confirms it.
        lastCard(R.id.btContinue).performClick()
    }

    /** The view of the dialog of type [T], once it shows. */
    private inline fun <reified T : Fragment> FragmentActivity.awaitDialog(): View {
        await(T::class.java.simpleName) { shown<T>()?.view != null }
        return shown<T>()!!.requireView()
    }

    /** An onboarded user with [recorded] meals so far opens the chat and logs one more. */
    private fun chatAfterNextMeal(recorded: Int): FragmentActivity {
        AppJobs.onboard()
        // Preset before launch, so the meal logged next is number recorded + 1, the one the dialog
        // under test follows.
        AppJobs.app().preferences.apply { isChatOnboardingDone = true; successfulMealRecords = recorded }
        val activity = AppJobs.launch().get()
        activity.lastCard(R.id.btCancel).performClick() // skips the day's recommendation
        activity.logMeal("a banana for lunch")
        return activity
    }

    /** Job 54: the rate-app dialog follows the 3rd logged meal; dislike, then feedback, opens the feedback mail. */
    @Test
    fun rateDialogAfterThirdMealDislikeSendsFeedbackMail() {
        val activity = chatAfterNextMeal(recorded = 2)
        val dialog = FragmentAppReviewBinding.bind(activity.awaitDialog<ReviewAppDialogFragment>())
        dialog.btLeft.performClick()
        AppJobs.idle(10)
        dialog.btRight.performClick()
        AppJobs.idle(10)
        // The app starts a chooser whose EXTRA_INTENT carries the actual send intent.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        // The 2 preset records plus the meal logged in chatAfterNextMeal.
        assertEquals(3, AppJobs.app().preferences.successfulMealRecords)
        assertNull(activity.shown<ReviewAppDialogFragment>())
        // Feedback counts as the review: the user is not asked again.
        assertEquals("Reviewed", AppJobs.app().preferences.appReviewStatus)
        assertEquals(0, AppJobs.app().preferences.numberOfTimesReviewDismissed)
    }

    /** Jobs 54 and 55: liking the app asks Play for a review; the next meal brings the survey, which opens its link. */
    @Test
    fun likeAsksPlayForReviewThenSurveyOpensItsLink() {
        val activity = chatAfterNextMeal(recorded = 4)
        val review = FragmentAppReviewBinding.bind(activity.awaitDialog<ReviewAppDialogFragment>())
        review.btRight.performClick()
        Thread.sleep(400) // the button ignores a second tap within 400 ms
        review.btRight.performClick()
        AppJobs.idle(10)
        // The Play review request goes to the real ReviewManager, which fails here without the Play Store.
        assertNull(activity.shown<ReviewAppDialogFragment>())

        // This is the sixth meal in all: 4 preset, one in chatAfterNextMeal, and this one. The
        // survey follows it.
        activity.logMeal("an apple for lunch")
        val survey = FragmentSurveyBinding.bind(activity.awaitDialog<SurveyDialogFragment>())
        survey.btnAction.performClick()
        AppJobs.idle(5)
        assertEquals("https://survey.example/to/feedback", shadowOf(activity).nextStartedActivity.dataString)
        assertNull(activity.shown<SurveyDialogFragment>())
    }
}
