/*
 * Holds an assistant reply parsed by Gson: an optional meal, optional messages, and the JSON
 * thread_id.
 */
package com.vp.aicaloriecounter.data.api.dtos

import com.google.gson.annotations.SerializedName

class AssistantV2Response(
    val meal: MealWithOptionsDTO? = null,
    val messages: List<AssistantMessageModel>? = null,
    @SerializedName("thread_id")
    val threadId: String?
)
