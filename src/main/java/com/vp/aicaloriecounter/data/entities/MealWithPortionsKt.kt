/*
 * Builds the domain meal from a loaded meal and its portions, mapping the stored type string
 * through MealType.from and converting each portion row with its own convert.
 */
@file:JvmName("MealWithPortionsKt")

package com.vp.aicaloriecounter.data.entities

import com.vp.aicaloriecounter.domain.models.meals.MealModel
import com.vp.aicaloriecounter.domain.models.meals.MealType

/**
 * Portions keep the order Room returned them in, and an empty list yields a meal with no portions.
 */
fun MealWithPortions.convert(): MealModel {
    return MealModel(
        id = this.meal.id,
        userId = this.meal.userId,
        type = MealType.from(this.meal.type),
        createdAt = this.meal.createdAt,
        portions = this.portions.map { portionDB ->
            portionDB.convert()
        }
    )
}
