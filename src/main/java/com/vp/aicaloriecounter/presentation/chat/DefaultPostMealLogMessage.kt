/*
 * Returns the given chat message unchanged, used as the post-meal-log message.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes

internal fun defaultPostMealLogMessage(newMessage: ChatTypes): ChatTypes = newMessage
