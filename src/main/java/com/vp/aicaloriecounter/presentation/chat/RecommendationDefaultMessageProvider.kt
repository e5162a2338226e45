/*
 * Returns the default chat message it was constructed with, unchanged, on every call.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes

class RecommendationDefaultMessageProvider(
    private val defaultMessage: ChatTypes
) {
    suspend operator fun invoke() = defaultMessage
}
