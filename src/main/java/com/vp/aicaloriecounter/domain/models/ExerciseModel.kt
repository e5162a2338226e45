/*
 * Holds one exercise entry's MET, minutes, calories and a delete-button visibility flag.
 */
package com.vp.aicaloriecounter.domain.models

data class ExerciseModel(
    val id: String,
    val name: String,
    val met: Float,
    val totalCalories: Int,
    val timeInMinutes: Int,
    val showDeleteButton: Boolean = false
)
