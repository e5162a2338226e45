/*
 * Describes one Room table row that holds every kind of chat message in a single shape. The common
 * columns id, inputState, type, time and message are always set. The nullable columns are filled
 * only for the kinds that use them, and type records which kind the row holds.
 */
package com.vp.aicaloriecounter.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatInputState
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatMessageType
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTextMessage
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTimeModel
import com.vp.aicaloriecounter.presentation.chat.list.models.IncomingTextMessageType
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.RecordedMealModel
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.YesterdayMealModel

@Entity(tableName = "chat_meal_message")
class ChatMealMessageEntity(
    @PrimaryKey
    val id: String,
    val inputState: ChatInputState,
    val type: ChatMessageType,
    val time: ChatTimeModel,
    val message: ChatTextMessage.Message,
    val isFromAssistant: Boolean = false,
    val incomingTextType: IncomingTextMessageType? = null,
    val meals: List<RecordedMealModel>? = null,
    val yesterdaysMeals: List<YesterdayMealModel>? = null,
    val title: ChatTextMessage.Message? = null,
    val bigMessage: ChatTextMessage.Message? = null,
    val total: String? = null,
    val imageFilePath: String? = null,
)
