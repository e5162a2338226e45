/*
 * Names three outcomes a review prompt can have had last.
 */
package com.vp.aicaloriecounter.presentation.dialogs.review_app

enum class LastReviewStatus {
    NotAsked, Reviewed, Dismissed
}
