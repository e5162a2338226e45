/*
 * Carries one exercise entry with its MET value and calorie count.
 */
package com.vp.aicaloriecounter.data.api.dtos

class ExerciseDTO(
    val id: String,
    val name: String,
    val met: Float,
    val calories: Int
)
