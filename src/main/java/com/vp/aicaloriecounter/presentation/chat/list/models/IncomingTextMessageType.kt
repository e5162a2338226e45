/*
 * The kinds of incoming text message: cancellation, error, intro, onboarding or recommendation.
 */
package com.vp.aicaloriecounter.presentation.chat.list.models

enum class IncomingTextMessageType {
    Cancelled,
    Error,
    Intro,
    Onboarding,

    Recommendation
}
