package com.vp.aicaloriecounter.data.api.dtos

/**
 * One assistant text message. The property name is the JSON key.
 */
class AssistantMessageModel(
    val content: String
)
