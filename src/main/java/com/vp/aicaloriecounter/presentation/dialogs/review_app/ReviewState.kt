/*
 * Each constant bundles the string resources for one dialog step: the title, the message and the
 * labels of the two buttons. The dialog can show the text of whichever step reviewState currently
 * holds. Initial passes R.string.empty as its message.
 */
package com.vp.aicaloriecounter.presentation.dialogs.review_app

import androidx.annotation.StringRes
import com.vp.aicaloriecounter.R

enum class ReviewState(@StringRes val title: Int, @StringRes val message: Int, @StringRes val positiveButton: Int, @StringRes val negativeButton: Int) {
    Initial(
        R.string.app_review_default_review_title,
        R.string.empty,
        R.string.app_review_default_review_positive,
        R.string.app_review_default_review_negative
    ),
    /**
     * This step is reached by a negative click from Initial, and its positive button leads to
     * Feedback.
     */
    Negative(
        R.string.app_review_negative_default_title,
        R.string.app_review_negative_default_message,
        R.string.app_review_negative_default_positive,
        R.string.app_review_negative_default_negative
    ),
    /**
     * This step is reached by a positive click from Initial, and its positive button leads to
     * Rate.
     */
    Positive(
        R.string.app_review_positive_default_title,
        R.string.app_review_positive_default_message,
        R.string.app_review_positive_default_positive,
        R.string.app_review_positive_default_negative
    )
}
