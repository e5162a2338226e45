/*
 * Returns the yesterday-meal chat message it was constructed with, unchanged, on every call.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes

class YesterdayMealMessageProvider(private val yesterdayMealMessage: ChatTypes) {
    suspend operator fun invoke(): ChatTypes {
        return yesterdayMealMessage
    }
}
