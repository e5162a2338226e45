/*
 * Room database definition that ties six entity tables to five DAOs and one set of type
 * converters; Room generates the implementation behind each abstract DAO getter.
 */
package com.vp.aicaloriecounter.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.vp.aicaloriecounter.data.dao.ChatMealDao
import com.vp.aicaloriecounter.data.dao.ExerciseLogDao
import com.vp.aicaloriecounter.data.dao.MealDetailsDao
import com.vp.aicaloriecounter.data.dao.UserDetailsDao
import com.vp.aicaloriecounter.data.dao.WeightLogDao
import com.vp.aicaloriecounter.data.entities.ChatMealMessageEntity
import com.vp.aicaloriecounter.data.entities.ExerciseLogDB
import com.vp.aicaloriecounter.data.entities.MealDetailsDB
import com.vp.aicaloriecounter.data.entities.MealPortionDetailsDB
import com.vp.aicaloriecounter.data.entities.UserDetailsDB
import com.vp.aicaloriecounter.data.entities.WeightLogDB

/**
 * Room compares the entity schema with the stored one for version 14, so changing an entity needs
 * a higher version and a matching migration; exportSchema = false means no schema JSON file is
 * written.
 */
@Database(
    entities = [
        UserDetailsDB::class,
        MealDetailsDB::class,
        MealPortionDetailsDB::class,
        ChatMealMessageEntity::class,
        WeightLogDB::class,
        ExerciseLogDB::class
    ],
    version = 14,
    exportSchema = false
)
/**
 * Registered at database level, these converters apply to every entity and DAO.
 */
@TypeConverters(Converters::class)
abstract class ACCAppDatabase : RoomDatabase() {

    abstract fun getMealDetailsDao(): MealDetailsDao

    abstract fun getUserDetailsDao(): UserDetailsDao

    abstract fun getChatMealRecordDao(): ChatMealDao

    abstract fun getWeightLogDao(): WeightLogDao

    abstract fun getExerciseLogDao(): ExerciseLogDao

    companion object {
        const val NAME = "acc_database"
    }
}
