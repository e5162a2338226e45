/*
 * Carries a chat timestamp in milliseconds together with its formatted text and a day key string.
 */
package com.vp.aicaloriecounter.presentation.chat.list.models

class ChatTimeModel(val millis: Long, val formatted: String, val dayIdentifier: String)
