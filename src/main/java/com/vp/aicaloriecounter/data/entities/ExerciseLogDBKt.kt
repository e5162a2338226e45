/*
 * Maps exercise log rows to and from the domain exercise model. Reading a row copies its id
 * across, while writing draws a fresh random UUID and stamps the caller's createdAt.
 */
@file:JvmName("ExerciseLogDBKt")

package com.vp.aicaloriecounter.data.entities

import com.vp.aicaloriecounter.domain.models.ExerciseModel
import java.util.UUID

fun ExerciseLogDB.convert(): ExerciseModel {
    return ExerciseModel(
        id = this.id,
        name = this.name,
        met = this.met,
        totalCalories = this.totalCalories,
        timeInMinutes = this.timeInMinutes
    )
}

/**
 * The model's own id is not reused, so converting the same model twice gives two rows with
 * different ids.
 */
fun ExerciseModel.convert(createdAt: Long): ExerciseLogDB {
    return ExerciseLogDB(
        id = UUID.randomUUID().toString(),
        name = this.name,
        met = this.met,
        totalCalories = this.totalCalories,
        timeInMinutes = this.timeInMinutes,
        createdAt = createdAt
    )
}
