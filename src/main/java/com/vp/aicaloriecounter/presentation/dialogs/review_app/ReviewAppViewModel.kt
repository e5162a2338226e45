/*
 * Runs a two-step review prompt. The first positive or negative click moves reviewState from
 * Initial to Positive or Negative, so the dialog shows that step's text. The second click emits a
 * one-shot ReviewAction (Rate, Feedback or Dismiss) for the screen to act on. The outcome is kept
 * in preferences as a status string, and onDismissed reads that string to tell a real dismissal
 * from a close after reviewing.
 */
package com.vp.aicaloriecounter.presentation.dialogs.review_app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ReviewAppViewModel @Inject constructor(private val mySharedPreferences: MySharedPreferences) : ViewModel() {

    private val _reviewState: MutableStateFlow<ReviewState> = MutableStateFlow(ReviewState.Initial)
    val reviewState: StateFlow<ReviewState> = _reviewState.asStateFlow()

    /**
     * With no replay, an action emitted while nothing collects is dropped rather than kept for a
     * later collector.
     */
    private val _reviewAction = MutableSharedFlow<ReviewAction>()
    val reviewAction: SharedFlow<ReviewAction> = _reviewAction.asSharedFlow()

    // Stored status name mapped back to the enum; unknown or missing values count as NotAsked
    val state: LastReviewStatus by lazy {
        LastReviewStatus.values().associateBy { it.name }[mySharedPreferences.appReviewStatus]
            ?: LastReviewStatus.NotAsked
    }

    /**
     * onDismissed compares against this exact literal, so the two strings must stay identical.
     */
    private fun onReviewed() {
        mySharedPreferences.appReviewStatus = "Reviewed"
    }

    fun onDismissed() {
        // The dialog also closes after a rating or feedback; that close is no dismissal.
        if (mySharedPreferences.appReviewStatus == "Reviewed") return
        // Read-increment-write, for example a stored 2 becomes 3, and the status is then
        // overwritten with "Dismissed".
        val count = mySharedPreferences.numberOfTimesReviewDismissed
        mySharedPreferences.numberOfTimesReviewDismissed = count + 1
        mySharedPreferences.appReviewStatus = "Dismissed"
    }

    fun onPositiveClick() {
        viewModelScope.launch {
            // The current step decides the meaning of the click, so the same button advances the
            // dialog from Initial but finishes it from Negative or Positive.
            when (reviewState.value) {
                ReviewState.Initial -> {
                    _reviewState.emit(ReviewState.Positive)
                }

                ReviewState.Negative -> {
                    // The status is saved before the action is emitted, so the close that follows
                    // finds "Reviewed" and is not counted.
                    onReviewed()
                    _reviewAction.emit(ReviewAction.Feedback)
                }

                ReviewState.Positive -> {
                    onReviewed()
                    _reviewAction.emit(ReviewAction.Rate)
                }
            }
        }
    }

    /**
     * This mirrors onPositiveClick: from Initial it only switches to the negative step, and from
     * either later step it asks the screen to dismiss without marking the app reviewed.
     */
    fun onNegativeClick() {
        viewModelScope.launch {
            when (reviewState.value) {
                ReviewState.Initial -> {
                    _reviewState.emit(ReviewState.Negative)
                }

                ReviewState.Negative -> {
                    // Either branch's negative button closes the dialog, and the close counts one
                    // more dismissal.
                    _reviewAction.emit(ReviewAction.Dismiss)
                }

                ReviewState.Positive -> {
                    _reviewAction.emit(ReviewAction.Dismiss)
                }
            }
        }
    }

}
