package com.vp.aicaloriecounter.data.entities

/**
 * One logged exercise. totalCalories is stored as given, not recomputed from met.
 */
data class ExerciseLogDB(
    val id: String,
    val name: String,
    val met: Float,
    val totalCalories: Int,
    val timeInMinutes: Int,
    val createdAt: Long
)
