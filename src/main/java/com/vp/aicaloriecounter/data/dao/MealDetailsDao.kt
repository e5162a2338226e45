/*
 * Room access for meals and portions: meal rows are inserted once and portion lists are upserted.
 * MealWithPortions results are read by user and createdAt window, by user and meal type, or by
 * meal id, and single portions are fetched or deleted by id. The window query comes both as
 * LiveData for observers and as a suspend call for one-off reads.
 */
package com.vp.aicaloriecounter.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.vp.aicaloriecounter.data.entities.MealDetailsDB
import com.vp.aicaloriecounter.data.entities.MealPortionDetailsDB
import com.vp.aicaloriecounter.data.entities.MealWithPortions
import kotlinx.coroutines.flow.Flow

@Dao
interface MealDetailsDao {
    /**
     * A meal whose id is already stored is skipped, so this never updates an existing meal row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertMealDetails(mealDetails: MealDetailsDB)

    /**
     * Each portion replaces the stored row on its own id clash, so saving an edited portion
     * updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMealPortionDetails(mealPortions: List<MealPortionDetailsDB>)

    @Transaction
    @Query("SELECT * FROM meals WHERE createdAt BETWEEN :startTime AND :endTime AND userId = :userId ORDER BY createdAt DESC")
    fun getAllWithPortion(userId: String, startTime: Long, endTime: Long): LiveData<List<MealWithPortions>>

    @Transaction
    @Query("SELECT * FROM meals WHERE createdAt BETWEEN :startTime AND :endTime AND userId = :userId ORDER BY createdAt DESC")
    suspend fun getAllWithPortionSync(userId: String, startTime: Long, endTime: Long): List<MealWithPortions>

    /**
     * This is neither suspend nor reactive: it blocks the calling thread and returns every
     * matching meal, newest first.
     */
    @Transaction
    @Query("SELECT * FROM meals WHERE userId = :userId AND type = :mealType ORDER BY createdAt DESC")
    fun getRecentMeals(userId: String, mealType: String): List<MealWithPortions>

    /**
     * Emits null while no meal has this id, and emits again when the queried tables change.
     */
    @Transaction
    @Query("SELECT * FROM meals WHERE id = :id")
    fun getMealDetails(id: String): Flow<MealWithPortions?>

    @Query("SELECT * FROM meal_portion_details WHERE id = :id")
    suspend fun getFoodDetails(id: String): MealPortionDetailsDB?

    @Query("DELETE FROM meal_portion_details WHERE id = :id")
    suspend fun deleteMealPortion(id: String)
}
