/*
 * Holds one user's meal: its type, its creation time in epoch milliseconds, and its list of
 * portions.
 */
package com.vp.aicaloriecounter.domain.models.meals

import java.util.UUID

data class MealModel(
    val id: String = UUID.randomUUID().toString(),
    val userId: String,
    var type: MealType,
    var createdAt: Long = System.currentTimeMillis(),
    var portions: List<MealPortionModel>
)
