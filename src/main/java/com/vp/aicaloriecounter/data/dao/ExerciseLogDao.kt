/*
 * Room queries over exercise_log: reactive reads sorted newest first, either limited to a
 * createdAt window or unbounded, plus insert-or-overwrite and delete by id.
 */
package com.vp.aicaloriecounter.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.vp.aicaloriecounter.data.entities.ExerciseLogDB
import kotlinx.coroutines.flow.Flow

@Dao
interface ExerciseLogDao {

    /**
     * BETWEEN includes both ends, so a log stamped exactly at startTime or endTime is returned.
     */
    @Query("SELECT * FROM exercise_log WHERE createdAt BETWEEN :startTime AND :endTime " +
            "ORDER BY createdAt DESC")
    fun getLogs(startTime: Long, endTime: Long): Flow<List<ExerciseLogDB>>

    @Query("SELECT * FROM exercise_log ORDER BY createdAt DESC")
    fun getRecentLogs(): Flow<List<ExerciseLogDB>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLog(items: ExerciseLogDB)

    @Query("DELETE FROM exercise_log WHERE id = :id")
    suspend fun delete(id: String)
}
