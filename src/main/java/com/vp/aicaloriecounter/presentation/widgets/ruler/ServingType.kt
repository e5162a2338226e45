/*
 * Maps serving values to picker positions in fixed steps. Calories runs 850 to 5150 by 10: 430
 * items, and 2000 maps to position 115 and back.
 */
package com.vp.aicaloriecounter.presentation.widgets.ruler

import com.vp.aicaloriecounter.core.extensions.safeRoundToInt

enum class ServingType(
    private val maxValue: Float,
    private val minValue: Float,
    private val itemValue: Float,
) {
    Calories(maxValue = 5150f, minValue = 850f, itemValue = 10f);

    fun getItemCount() = ((maxValue - minValue) / itemValue).safeRoundToInt()
    fun getPositionByValue(value: Float) = ((value - minValue) / itemValue).safeRoundToInt()
    fun getValueByPosition(position: Int) = minValue + (position * itemValue)
}
