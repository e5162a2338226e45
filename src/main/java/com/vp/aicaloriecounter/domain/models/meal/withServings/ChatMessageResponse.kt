/*
 * A chat reply is either text messages or a meal; each variant overrides the base's optional
 * thread id.
 */
package com.vp.aicaloriecounter.domain.models.meal.withServings

sealed class ChatMessageResponse(open val threadId: String?) {
    class Message(
        val messages: List<String>,
        override val threadId: String?
    ) : ChatMessageResponse(threadId = threadId)

    class Meal(
        val meal: MealWithOptionsModel,
        override val threadId: String?
    ) : ChatMessageResponse(threadId = threadId)
}
