/*
 * Returns the recommendation message it was constructed with, unchanged, on every call.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes

class RecommendationMessageProvider(
    private val recommendationMessage: ChatTypes
) {
    suspend operator fun invoke() = recommendationMessage
}
