package com.vp.aicaloriecounter.data

import com.vp.aicaloriecounter.domain.models.measurementUnits.MULength
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUMass
import com.vp.aicaloriecounter.domain.models.measurementUnits.MeasureUnitSystemEnum
import com.vp.aicaloriecounter.domain.models.user.ActivityOption
import com.vp.aicaloriecounter.domain.models.user.DietOption
import com.vp.aicaloriecounter.domain.models.user.GenderOption
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import com.vp.aicaloriecounter.presentation.profile.diet.presets.DietTypes
import java.time.LocalDate

/** The user onboarding stores, as BaseOnboardingViewModel builds it. */
fun testUser() = UserDetails(
    UserDetails.BASE_USER_ID,
    weight = MUMass(80000.0, MeasureUnitSystemEnum.KG),
    weightGoal = MUMass(75000.0, MeasureUnitSystemEnum.KG),
    height = MULength(180.0),
    gender = GenderOption.OPTION_1,
    diet = DietOption.OPTION_9,
    activity = ActivityOption.OPTION_3,
    birthDate = LocalDate.of(1990, 5, 1),
    breakfastTime = UserDetails.defaultBreakfastAlarm,
    lunchTime = null,
    dinnerTime = UserDetails.defaultDinnerAlarm,
    name = "Ann",
    carbsPercent = 50,
    proteinPercent = 30,
    fatPercent = 20,
    dietType = DietTypes.General
)
