/*
 * Room relation result that pairs one meal row with every portion row whose mealId equals that
 * meal's id.
 */
package com.vp.aicaloriecounter.data.entities

import androidx.room.Embedded
import androidx.room.Relation

data class MealWithPortions(
    @Embedded val meal: MealDetailsDB,
    @Relation(
        parentColumn = MealDetailsDB.PRIMARY_KEY_ID,
        entityColumn = MealPortionDetailsDB.MEAL_ID
    )
    val portions: List<MealPortionDetailsDB>
)
