/*
 * Room access for stored chat meal messages: inserts that skip an already stored id, and a read of
 * the whole table.
 */
package com.vp.aicaloriecounter.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.vp.aicaloriecounter.data.entities.ChatMealMessageEntity

@Dao
interface ChatMealDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertChatMealMessage(mealDetails: ChatMealMessageEntity)

    /**
     * There is no ORDER BY, so SQLite promises no row order for this result.
     */
    @Query("SELECT * FROM chat_meal_message")
    suspend fun getChatMealMessages(): List<ChatMealMessageEntity>
}
