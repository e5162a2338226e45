/*
 * Returns the outgoing loader unchanged, widened to a general chat entry.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes

internal fun outgoingLoading(loader: ChatTypes.Outgoing.Loader): ChatTypes = loader
