package com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

object FoodServingNumbers {
    /**
     * Picker labels built from hundredths: 25..275 step 25, 300..450 step 50, 500..100000 step 100.
     * Values below 500 display as decimals without a trailing ".0" (e.g. "0.25", "1", "4.5"),
     * values from 500 upward as whole numbers ("5" to "1000").
     */
    suspend fun getServingPickerArray(): Array<String> = withContext(Dispatchers.IO) {
        ((25 until 300 step 25) + (300 until 500 step 50) + (500..100000 step 100)).map { value ->
            if (value < 500) {
                (value / 100f).toString().replace(".0", "")
            } else {
                (value / 100).toString()
            }
        }.toTypedArray()
    }

    // Index of the picker entry closest to the given serving.
    suspend fun getServingPickerPosition(target: Float): Int = withContext(Dispatchers.IO) {
        // Rebuilds the label array and parses the labels back to floats, so positions always match
        // the picker's entries.
        val values = getServingPickerArray().map { it.toFloat() }
        // Takes the nearest value, and on a tie the lower index. For example, target 1.1 gives
        // index 3 ("1", off by 0.1) rather than "1.25" (off by 0.15).
        values.indices.minByOrNull { abs(values[it] - target) } ?: 0
    }
}
