/*
 * Checks ReviewAppViewModel's two-step review flow without any UI. Clicks are replayed in order,
 * the first ReviewAction the view model emits is captured, and then the review state plus the
 * status and dismissal count it wrote to MySharedPreferences are asserted.
 */
package com.vp.aicaloriecounter.presentation.dialogs

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import com.vp.aicaloriecounter.presentation.dialogs.review_app.ReviewAction
import com.vp.aicaloriecounter.presentation.dialogs.review_app.ReviewAppViewModel
import com.vp.aicaloriecounter.presentation.dialogs.review_app.ReviewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviewAppViewModelTest {

    private val prefs = MySharedPreferences(ApplicationProvider.getApplicationContext<Application>())
    private val viewModel = ReviewAppViewModel(prefs)

    private fun actionAfter(vararg clicks: () -> Unit): ReviewAction {
        // Started on Main.immediate so the collector subscribes at once, before any click is
        // replayed.
        val action = CoroutineScope(Dispatchers.Main.immediate).async { viewModel.reviewAction.first() }
        // Idles the looper after each click so the view model's main-thread work finishes before
        // the next click.
        clicks.forEach { it(); ShadowLooper.idleMainLooper() }
        // getCompleted throws if no action has arrived, so a missing action fails the test instead
        // of hanging it.
        return action.getCompleted()
    }

    /** Like, then rate: the Play review is asked for; the status stays Reviewed after the dialog closes. */
    @Test
    fun likeThenRateAsksForPlayReview() {
        // The first positive click answers the like step and the second picks rate. onDismissed
        // then shows that closing does not overwrite Reviewed.
        assertEquals(ReviewAction.Rate, actionAfter(viewModel::onPositiveClick, viewModel::onPositiveClick, viewModel::onDismissed))
        assertEquals("Reviewed", prefs.appReviewStatus)
        assertEquals(0, prefs.numberOfTimesReviewDismissed)
    }

    /** Dislike, then feedback: the feedback mail is asked for. */
    @Test
    fun dislikeThenFeedbackOpensMail() {
        assertEquals(ReviewAction.Feedback, actionAfter(viewModel::onNegativeClick, viewModel::onPositiveClick))
        assertEquals(ReviewState.Negative, viewModel.reviewState.value)
    }

    /** Declining in the second step closes the dialog, and the close counts the one dismissal the next prompt is spaced by. */
    @Test
    fun declineCountsADismissal() {
        assertEquals(ReviewAction.Dismiss, actionAfter(viewModel::onNegativeClick, viewModel::onNegativeClick, viewModel::onDismissed))
        assertEquals(1, prefs.numberOfTimesReviewDismissed)
        assertEquals("Dismissed", prefs.appReviewStatus)
    }
}
