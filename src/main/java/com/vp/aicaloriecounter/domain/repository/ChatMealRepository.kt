/*
 * Stores chat messages through the DAO and reads them back as ChatTypes ordered oldest first,
 * converting to and from the database form on each side.
 */
package com.vp.aicaloriecounter.domain.repository

import android.content.Context
import com.vp.aicaloriecounter.data.dao.ChatMealDao
import com.vp.aicaloriecounter.data.entities.convertFromDb
import com.vp.aicaloriecounter.data.entities.convertToDb
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import javax.inject.Inject

class ChatMealRepository @Inject constructor(
    private val chatMealDao: ChatMealDao
) {

    suspend fun insertChatMealMessage(userNewMessage: ChatTypes?, context: Context?) {
        // A null message, context or conversion result skips the insert, so unconvertible messages are never stored.
        chatMealDao.insertChatMealMessage(userNewMessage?.convertToDb(context ?: return) ?: return)
    }

    suspend fun getChatMealMessages(): List<ChatTypes> {
        // Rows whose conversion yields null are dropped, and the rest are sorted ascending by
        // their time in milliseconds.
        return chatMealDao.getChatMealMessages().mapNotNull {
            it.convertFromDb()
        }.sortedBy { it.time.millis }
    }
}
