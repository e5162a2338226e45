package com.vp.aicaloriecounter.data.entities

/**
 * createdAt is epoch milliseconds, as read by Calendar.timeInMillis.
 */
data class WeightLogDB(
    val id: String,
    val weight: Int,
    val createdAt: Long,
)
