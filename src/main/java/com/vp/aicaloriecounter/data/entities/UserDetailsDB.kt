/*
 * Holds the Room entity for the user_details table, whose flat columns the extension functions in
 * UserDetailsDBKt map to and from the domain UserDetails.
 */
package com.vp.aicaloriecounter.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.vp.aicaloriecounter.domain.models.measurementUnits.MeasureUnitSystemEnum
import com.vp.aicaloriecounter.domain.models.user.ActivityOption
import com.vp.aicaloriecounter.domain.models.user.DietOption
import com.vp.aicaloriecounter.domain.models.user.GenderOption
import java.io.Serializable
import java.time.LocalDate
import java.time.LocalTime

/**
 * One row per id. Measures are kept as base values under a single mass unit and a single length
 * unit, and null or defaulted columns get fallbacks when read.
 */
@Entity(tableName = "user_details")
data class UserDetailsDB(
    @PrimaryKey
    val id: String,
    val weightG: Double,
    val weightGoalG: Double,
    val heightCm: Double,
    val globalMassUnitMeasure: MeasureUnitSystemEnum,
    val globalLengthUnitMeasure: MeasureUnitSystemEnum,
    val gender: GenderOption,
    val diet: DietOption,
    val activity: ActivityOption,
    val birthDate: LocalDate,
    val breakfastTime: LocalTime?,
    val lunchTime: LocalTime?,
    val dinnerTime: LocalTime?,
    val inputDailyGoal: Double = 0.0,
    val name: String? = null,
    val carbsPercent: Int? = null,
    val proteinPercent: Int? = null,
    val fatPercent: Int? = null,
    val dietType: String? = null,
) : Serializable
