/*
 * Holds the data for one row of the daily consumption list. An icon of 0 means no icon.
 */
package com.vp.aicaloriecounter.presentation.history

data class DailyProgressData(
    val icon: Int = 0,
    val type: String,
    val value: String,
    val valueMax: String,
    val progress: Int
)
