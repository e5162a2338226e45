package com.vp.aicaloriecounter.domain.models.user

import java.util.Calendar

/**
 * One weight entry: weight is the rounded value in the unit the user entered it in.
 */
data class WeightLog(
    val date: Calendar,
    val weight: Int
)
