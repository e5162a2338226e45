/*
 * Converts chat items between the in-memory ChatTypes hierarchy and the flat ChatMealMessageEntity
 * row. convertToDb picks the entity fields by the runtime subtype of ChatTypes. It resolves every
 * text through toText, so resource-backed messages are stored as plain strings in the language
 * current at save time. convertFromDb goes the other way: it chooses the subtype from the stored
 * type column and fills absent optional columns with empty defaults. Both run on Dispatchers.IO
 * and return null for kinds they do not map.
 */
@file:JvmName("ChatMealMessageEntityKt")

package com.vp.aicaloriecounter.data.entities

import android.content.Context

import com.vp.aicaloriecounter.presentation.chat.list.models.ChatMessageType
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTextMessage
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.models.IncomingTextMessageType
import com.vp.aicaloriecounter.presentation.chat.list.models.TextHighlight

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Flattens any ChatTextMessage to the Message form that the entity can hold. Empty becomes a
 * Message with an empty string, a Message is returned unchanged, and a MessageRes is resolved
 * against the given context.
 */
private fun ChatTextMessage.toText(
    context: Context
): ChatTextMessage.Message {
    return when (val message = this) {
        is ChatTextMessage.Empty -> ChatTextMessage.Message("")
        is ChatTextMessage.Message -> message
        is ChatTextMessage.MessageRes -> {
            // When a highlights resource is present, it is read as a string array and each entry
            // is wrapped in a TextHighlight. A null highlights id leaves highlights null rather
            // than giving an empty list.
            ChatTextMessage.Message(
                message = context.getString(message.messageRes),
                highlights = message.highlights?.let { it ->
                    context.resources.getStringArray(
                        it
                    ).map { s -> TextHighlight(s) }
                }
            )
        }
    }
}

/**
 * Builds the row for one chat item. Each branch copies only the columns its subtype has and leaves
 * the rest at their null or false defaults. Any ChatTypes subtype not listed here yields null.
 */
suspend fun ChatTypes.convertToDb(context: Context): ChatMealMessageEntity? {
    // Runs on the IO dispatcher, where the resource lookups inside toText also happen.
    return withContext(Dispatchers.IO) {
        val mode = this@convertToDb
        when (mode) {
            is ChatTypes.Incoming.RecordedMeal -> {
                // The shared total column holds the meal total here and the calorie total for
                // YesterdayMeals; the stored type tells them apart on read.
                ChatMealMessageEntity(
                    title = mode.title.toText(context),
                    id = mode.id,
                    meals = mode.meals,
                    inputState = mode.inputState,
                    total = mode.total,
                    type = mode.type,
                    time = mode.time,
                    message = mode.message.toText(context),
                )
            }
            is ChatTypes.Incoming.ReminderMessage -> {
                ChatMealMessageEntity(
                    bigMessage = mode.bigMessage.toText(context),
                    id = mode.id,
                    inputState = mode.inputState,
                    type = mode.type,
                    time = mode.time,
                    message = mode.message.toText(context),
                )
            }
            is ChatTypes.Incoming.TextMessage -> {
                ChatMealMessageEntity(
                    id = mode.id,
                    inputState = mode.inputState,
                    type = mode.type,
                    time = mode.time,
                    incomingTextType = mode.textMessageType,
                    message = mode.message.toText(context)
                )
            }
            is ChatTypes.Incoming.AssistantMessage -> {
                ChatMealMessageEntity(
                    id = mode.id,
                    inputState = mode.inputState,
                    type = mode.type,
                    time = mode.time,
                    message = mode.message.toText(context)
                )
            }
            is ChatTypes.Outgoing.TextMessage -> {
                // isFromAssistant is only written for outgoing text; every other kind keeps the
                // default false.
                ChatMealMessageEntity(
                    id = mode.id,
                    inputState = mode.inputState,
                    type = mode.type,
                    time = mode.time,
                    isFromAssistant = mode.isFromAssistant,
                    message = mode.message.toText(context)
                )
            }
            is ChatTypes.Outgoing.Image -> {
                // An image has no text, so an empty Message fills the required message column and
                // the image path goes to imageFilePath.
                ChatMealMessageEntity(
                    id = mode.id,
                    inputState = mode.inputState,
                    type = mode.type,
                    time = mode.time,
                    message = ChatTextMessage.Message(""),
                    imageFilePath = mode.image
                )
            }
            is ChatTypes.Incoming.YesterdayMeals -> {
                ChatMealMessageEntity(
                    id = mode.id,
                    inputState = mode.inputState,
                    type = mode.type,
                    time = mode.time,
                    message = mode.message.toText(context),
                    yesterdaysMeals = mode.meals,
                    total = mode.totalCalories
                )
            }
            else -> null
        }
    }
}

/**
 * Rebuilds a chat item from a stored row, choosing the subtype by the type column rather than by
 * which optional columns are filled. Message fields come back as the stored Message, never as a
 * resource reference. Type values with no branch return null.
 */
suspend fun ChatMealMessageEntity.convertFromDb(): ChatTypes? {
    return withContext(Dispatchers.IO) {
        val mode = this@convertFromDb
        when (mode.type) {
            ChatMessageType.ChatYesterdayMealMessage -> {
                // Missing columns become defaults: a null total gives an empty string and null
                // meals give an empty list, so a row with those columns unset still yields a valid
                // item.
                ChatTypes.Incoming.YesterdayMeals(
                    id = mode.id,
                    inputState = mode.inputState,
                    time = mode.time,
                    message = mode.message,
                    totalCalories = mode.total ?: "",
                    meals = mode.yesterdaysMeals ?: emptyList()
                )
            }
            // A null title becomes ChatTextMessage.Empty, which toText would write back as an
            // empty Message on the next save.
            ChatMessageType.IncomingRecordedMeal -> {
                // showMealDetailsButton is not persisted, so every restored RecordedMeal has it set
                // to true.
                ChatTypes.Incoming.RecordedMeal(
                    id = mode.id,
                    inputState = mode.inputState,
                    time = mode.time,
                    message = mode.message,
                    meals = mode.meals ?: emptyList(),
                    total = mode.total ?: "",
                    title = mode.title ?: ChatTextMessage.Empty,
                    showMealDetailsButton = true
                )
            }
            ChatMessageType.IncomingReminderMessage -> {
                ChatTypes.Incoming.ReminderMessage(
                    id = mode.id,
                    inputState = mode.inputState,
                    time = mode.time,
                    message = mode.message,
                    bigMessage = mode.bigMessage ?: ChatTextMessage.Empty
                )
            }
            // Rows with no stored incomingTextType are read back as Intro.
            ChatMessageType.IncomingTextMessage -> {
                ChatTypes.Incoming.TextMessage(
                    id = mode.id,
                    inputState = mode.inputState,
                    time = mode.time,
                    message = mode.message,
                    textMessageType = mode.incomingTextType
                        ?: IncomingTextMessageType.Intro
                )
            }
            ChatMessageType.IncomingAssistantMessage -> {
                // showNavigation is not persisted, so a restored assistant message never shows
                // navigation.
                ChatTypes.Incoming.AssistantMessage(
                    id = mode.id,
                    inputState = mode.inputState,
                    time = mode.time,
                    message = mode.message,
                    showNavigation = false
                )
            }
            ChatMessageType.OutgoingChatMessage -> {
                ChatTypes.Outgoing.TextMessage(
                    id = mode.id,
                    inputState = mode.inputState,
                    time = mode.time,
                    message = mode.message,
                    isFromAssistant = mode.isFromAssistant
                )
            }
            // A missing imageFilePath gives an empty path rather than null.
            ChatMessageType.OutgoingImageMessage -> {
                ChatTypes.Outgoing.Image(
                    id = mode.id,
                    inputState = mode.inputState,
                    time = mode.time,
                    image = mode.imageFilePath ?: ""
                )
            }
            else -> null
        }
    }
}
