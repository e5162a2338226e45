/*
 * Creates the app's single Room database and hands out its DAOs as singletons. Every DAO provider
 * takes the database as a parameter, so Dagger builds the database first. Each injected DAO then
 * comes from that one instance and shares its connection and transactions.
 */
package com.vp.aicaloriecounter.core.di

import android.content.Context

import androidx.room.Room

import com.vp.aicaloriecounter.data.dao.ChatMealDao
import com.vp.aicaloriecounter.data.dao.ExerciseLogDao
import com.vp.aicaloriecounter.data.dao.MealDetailsDao
import com.vp.aicaloriecounter.data.dao.UserDetailsDao
import com.vp.aicaloriecounter.data.dao.WeightLogDao
import com.vp.aicaloriecounter.data.database.ACCAppDatabase
import com.vp.aicaloriecounter.data.database.Migrations

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class DatabaseModule {

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): ACCAppDatabase {
        // The name acc_database picks the on-disk file. Changing it would open a new, empty
        // database and leave the existing data unused.
        return Room.databaseBuilder(
            context,
            ACCAppDatabase::class.java,
            "acc_database"
        )
            .addMigrations(
                Migrations.MIGRATION_1_2,
                Migrations.MIGRATION_2_3,
                Migrations.MIGRATION_3_4,
                Migrations.MIGRATION_4_5,
                Migrations.MIGRATION_5_6,
                Migrations.MIGRATION_6_7,
                Migrations.MIGRATION_7_8,
                Migrations.MIGRATION_8_9,
                Migrations.MIGRATION_9_10,
                Migrations.MIGRATION_10_11,
                Migrations.MIGRATION_11_12,
                Migrations.Migration_12_13,
                Migrations.Migration_13_14
            )
            .build()
    }

    @Provides
    @Singleton
    fun provideUserDetailsDao(db: ACCAppDatabase): UserDetailsDao {
        return db.getUserDetailsDao()
    }

    @Provides
    @Singleton
    fun provideMealDetailsDao(db: ACCAppDatabase): MealDetailsDao {
        return db.getMealDetailsDao()
    }

    @Provides
    @Singleton
    fun provideChatMealRecordDao(db: ACCAppDatabase): ChatMealDao {
        return db.getChatMealRecordDao()
    }

    @Provides
    @Singleton
    fun provideWeightLogDao(db: ACCAppDatabase): WeightLogDao {
        return db.getWeightLogDao()
    }

    @Provides
    @Singleton
    fun provideExerciseLogDao(db: ACCAppDatabase): ExerciseLogDao {
        return db.getExerciseLogDao()
    }
}
