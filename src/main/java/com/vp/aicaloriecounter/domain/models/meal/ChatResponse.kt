/*
 * A chat reply is either a list of text messages or one meal, never both.
 */
package com.vp.aicaloriecounter.domain.models.meal

sealed class ChatResponse {
    class Message(
        val messages: List<String>
    ) : ChatResponse()
    class Meal(
        val meal: ChatMealModel
    ) : ChatResponse()
}
