/*
 * Lists the three commands the review dialog carries out when its view model emits them.
 */
package com.vp.aicaloriecounter.presentation.dialogs.review_app

enum class ReviewAction {
    Rate, Feedback, Dismiss
}
