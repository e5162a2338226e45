/*
 * Converts weight log rows to and from the domain WeightLog, restoring createdAt as a Calendar in
 * the default time zone.
 */
package com.vp.aicaloriecounter.data.entities

import com.vp.aicaloriecounter.domain.models.user.WeightLog
import java.util.Calendar
import java.util.UUID

fun WeightLogDB.convert(): WeightLog {
    return WeightLog(
        date = Calendar.getInstance().apply {
            timeInMillis = createdAt
        },
        weight = weight
    )
}

fun WeightLog.convert(): WeightLogDB {
    return WeightLogDB(
        id = UUID.randomUUID().toString(),
        weight = weight,
        createdAt = date.timeInMillis
    )
}
