/*
 * Maps between the stored UserDetailsDB row and the domain UserDetails in both directions. Reading
 * wraps base values in unit objects, turns meal times into reminders and fills a missing goal,
 * macro percents or diet type with defaults, while writing unwraps them again. A round trip is not
 * exact: a zero goal comes back as null, and the weight goal takes on the weight's mass unit.
 */
package com.vp.aicaloriecounter.data.entities

import com.vp.aicaloriecounter.domain.models.measurementUnits.MUEnergy
import com.vp.aicaloriecounter.domain.models.measurementUnits.MULength
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUMass
import com.vp.aicaloriecounter.domain.models.reminders.BreakfastReminder
import com.vp.aicaloriecounter.domain.models.reminders.DinnerReminder
import com.vp.aicaloriecounter.domain.models.reminders.LunchReminder
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import com.vp.aicaloriecounter.presentation.profile.diet.presets.DietTypes

/**
 * An unknown or null dietType name falls back to DietTypes.General, so renaming an enum entry
 * resets saved choices to General.
 */
fun UserDetailsDB.convert(): UserDetails {
    return UserDetails(
        id = id,
        weight = MUMass(baseValue = weightG, localUnit = globalMassUnitMeasure),
        weightGoal = MUMass(baseValue = weightGoalG, localUnit = globalMassUnitMeasure),
        height = MULength(baseValue = heightCm, localUnit = globalLengthUnitMeasure),
        gender = gender,
        diet = diet,
        activity = activity,
        birthDate = birthDate,
        breakfastTime = breakfastTime?.let { BreakfastReminder(breakfastTime) },
        lunchTime = lunchTime?.let { LunchReminder(lunchTime) },
        dinnerTime = dinnerTime?.let { DinnerReminder(dinnerTime) },
        // A stored goal of 0.0 means no goal was entered
        inputDailyGoal = inputDailyGoal.takeIf { it != 0.0 }?.let {
            MUEnergy(inputDailyGoal)
        },
        name = name,
        carbsPercent = carbsPercent ?: UserDetails.DEFAULT_CARBS_PERCENT,
        proteinPercent = proteinPercent ?: UserDetails.DEFAULT_PROTEIN_PERCENT,
        fatPercent = fatPercent ?: UserDetails.DEFAULT_FAT_PERCENT,
        dietType = DietTypes.entries.find { it.name == dietType } ?: DietTypes.General
    )
}

/**
 * Only the units of weight and height are written, so weightGoal's own unit is dropped, and a null
 * goal is stored as 0.0.
 */
fun UserDetails.convert(): UserDetailsDB {
    return UserDetailsDB(
        id = id,
        weightG = weight.baseValue,
        weightGoalG = weightGoal.baseValue,
        heightCm = height.baseValue,
        globalMassUnitMeasure = weight.localUnit,
        globalLengthUnitMeasure = height.localUnit,
        gender = gender,
        diet = diet,
        activity = activity,
        birthDate = birthDate,
        breakfastTime = breakfastTime?.time,
        lunchTime = lunchTime?.time,
        dinnerTime = dinnerTime?.time,
        inputDailyGoal = inputDailyGoal?.baseValue ?: 0.0,
        name = name,
        carbsPercent = carbsPercent,
        proteinPercent = proteinPercent,
        fatPercent = fatPercent,
        dietType = dietType.name,
    )

}
