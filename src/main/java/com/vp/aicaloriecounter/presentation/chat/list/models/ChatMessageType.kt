/*
 * Gives each kind of chat list item a fixed integer code, which @IntRange declares must not be
 * negative.
 */
package com.vp.aicaloriecounter.presentation.chat.list.models

import androidx.annotation.IntRange

enum class ChatMessageType(@IntRange(from = 0) val type: Int) {

    /**
     * The codes are not contiguous, since 5, 10 and 14 are skipped. A code therefore can't stand
     * in for the ordinal or a list index.
     */
    IncomingTextMessage(1),
    OutgoingChatMessage(2),
    IncomingMealType(3),
    IncomingServing(4),
    IncomingRecordedMeal(6),
    IncomingReminderMessage(7),
    IncomingLoaderMessage(8),
    OutgoingLoaderMessage(9),
    ChatDateMessage(11),
    ChatCheckOfferMessage(12),
    ChatHistoryMealMessage(13),
    ChatMealRecommendationMessage(15),
    ChatYesterdayMealMessage(16),
    OutgoingImageMessage(17),
    IncomingAssistantMessage(18),
    FoodSuggestion(19),
    EmptySpace(20)
}
