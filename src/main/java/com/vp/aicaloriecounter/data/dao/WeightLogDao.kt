/*
 * Room access for weight_log: a Flow of all entries oldest first, and inserts that leave an
 * existing entry with the same id untouched.
 */
package com.vp.aicaloriecounter.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.vp.aicaloriecounter.data.entities.WeightLogDB
import kotlinx.coroutines.flow.Flow

@Dao
interface WeightLogDao {
    @Query("SELECT * FROM weight_log ORDER BY createdAt ASC")
    fun getWeightLogs(): Flow<List<WeightLogDB>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertWeightLog(items: WeightLogDB)
}
