/*
 * Room row for one logged exercise, keyed by a string id, with its MET value, duration in minutes,
 * calories and creation time.
 */
package com.vp.aicaloriecounter.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "exercise_log")
data class ExerciseLogDB(
    @PrimaryKey
    val id: String,
    val name: String,
    val met: Float,
    val totalCalories: Int,
    val timeInMinutes: Int,
    val createdAt: Long
)
