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

    private inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /** Waits until the chat's last card has a view with [id], and returns that view. */
    private fun FragmentActivity.lastCard(id: Int): View {
        val chat = findViewById<RecyclerView>(R.id.rvCHat)
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            AppJobs.idle(1)
            val last = (chat.adapter?.itemCount ?: 0) - 1
            if (last >= 0) {
                chat.scrollToPosition(last)
                chat.findViewHolderForAdapterPosition(last)?.itemView?.findViewById<View>(id)?.let { return it }
            }
        }
        throw AssertionError("no card with ${resources.getResourceEntryName(id)}")
    }

    /** Skips the day's recommendation, types a meal in the chat bar, sends it and confirms its serving card. */
    private fun FragmentActivity.logMeal(text: String) {
        val input = findViewById<EditText>(R.id.etChat)
        if (!input.isEnabled) lastCard(R.id.btCancel).performClick()
        input.setText(text)
        AppJobs.idle(10)
        findViewById<View>(R.id.vButtonSpace).performClick()
        lastCard(R.id.btContinue).performClick()
    }

    /** Waits until a dialog of type [T] is showing and returns its view. */
    private inline fun <reified T : Fragment> FragmentActivity.awaitDialog(): View {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            AppJobs.idle(1)
            shown<T>()?.view?.let { return it }
        }
        throw AssertionError("no ${T::class.java.simpleName}")
    }

    /** Job 54: the rate-app dialog follows the 3rd logged meal; dislike, then feedback, opens the feedback mail. */
    @Test
    fun rateDialogAfterThirdMealDislikeSendsFeedbackMail() {
        AppJobs.onboard()
        AppJobs.app().preferences.apply { isChatOnboardingDone = true; successfulMealRecords = 2 }
        val activity = AppJobs.launch().get()
        activity.logMeal("a banana for lunch")
        val dialog = FragmentAppReviewBinding.bind(activity.awaitDialog<ReviewAppDialogFragment>())
        dialog.btLeft.performClick()
        AppJobs.idle(10)
        dialog.btRight.performClick()
        AppJobs.idle(10)
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals(3, AppJobs.app().preferences.successfulMealRecords)
        assertNull(activity.shown<ReviewAppDialogFragment>())
    }

    /** Jobs 54 and 55: liking the app asks Play for a review; the next meal brings the survey, which opens its link. */
    @Test
    fun likeAsksPlayForReviewThenSurveyOpensItsLink() {
        AppJobs.onboard()
        AppJobs.app().preferences.apply { isChatOnboardingDone = true; successfulMealRecords = 4 }
        val activity = AppJobs.launch().get()
        activity.logMeal("a banana for lunch")
        val review = FragmentAppReviewBinding.bind(activity.awaitDialog<ReviewAppDialogFragment>())
        review.btRight.performClick()
        Thread.sleep(400) // the button ignores a second tap within 400 ms
        review.btRight.performClick()
        AppJobs.idle(10)
        // The Play review request goes to the real ReviewManager, which fails here without the Play Store.
        assertNull(activity.shown<ReviewAppDialogFragment>())

        activity.logMeal("an apple for lunch")
        val survey = FragmentSurveyBinding.bind(activity.awaitDialog<SurveyDialogFragment>())
        survey.btnAction.performClick()
        AppJobs.idle(5)
        assertEquals("https://survey.example/to/feedback", shadowOf(activity).nextStartedActivity.dataString)
        assertNull(activity.shown<SurveyDialogFragment>())
    }
}
