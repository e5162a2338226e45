/*
 * Room row for one weight entry, with createdAt in epoch milliseconds.
 */
package com.vp.aicaloriecounter.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "weight_log")
data class WeightLogDB(
    @PrimaryKey
    val id: String,
    val weight: Int,
    val createdAt: Long,
)
