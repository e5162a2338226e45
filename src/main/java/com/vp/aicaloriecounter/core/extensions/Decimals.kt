/*
 * Formats a MeasurementUnit's local value as display text. Feet values become feet'inches strings,
 * centimetres become whole numbers, and kilograms or pounds keep one decimal, with the unit label
 * read from string resources. A null value is treated as 0. The safeRoundToInt helpers return 0
 * for NaN and infinity instead of what roundToInt would do.
 */
package com.vp.aicaloriecounter.core.extensions

import android.content.Context
import com.vp.aicaloriecounter.domain.models.measurementUnits.MeasureUnitSystemEnum
import com.vp.aicaloriecounter.domain.models.measurementUnits.MeasurementUnit
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToInt

/**
 * For FT the value is first rounded to three decimals, then the fractional foot becomes whole
 * inches. For example, 5.75 gives fraction 0.75 and 9 inches, so the result is "5'9". If the
 * inches round to 12 they carry into the next foot, so 5.99 becomes "6'0". Every other unit rounds
 * half up to a whole number.
 */
fun MeasurementUnit.localTextValue() = if (localUnit == MeasureUnitSystemEnum.FT) {
    val floatValue = BigDecimal("${localValue ?: 0.0}").setScale(3, RoundingMode.HALF_UP).toFloat()
    val wholeNumber = floatValue.toInt()
    val fraction = floatValue - wholeNumber
    if (fraction == 0f)
        "$wholeNumber"
    else {
        val inches = BigDecimal("${fraction * 12}").setScale(0, RoundingMode.HALF_UP).toInt()
        if (inches < 12) "$wholeNumber'${inches}" else "${wholeNumber + 1}'0"
    }
} else {
    BigDecimal("${localValue ?: 0.0}").setScale(0, RoundingMode.HALF_UP).toString()
}

fun MeasurementUnit.format(
    context: Context
) = when (localUnit) {
    MeasureUnitSystemEnum.FT -> (localValue ?: 0.0).toFeetAndInches()
    MeasureUnitSystemEnum.CM -> "${localTextValue()} ${context.getString(localUnit.resId)}"
    // English symbols keep a dot separator whatever the device locale, so 70.25 formats as "70.3"
    // followed by the unit label.
    MeasureUnitSystemEnum.KG, MeasureUnitSystemEnum.LBS ->
        "${DecimalFormat("#.#", DecimalFormatSymbols(Locale.ENGLISH)).apply {
            roundingMode = RoundingMode.HALF_UP
        }.format(localValue ?: 0.0)} ${context.getString(localUnit.resId)}"
    else -> ""
}

/**
 * For example, 5.96 gives round(11.52) = 12 inches, which carries into the feet and returns "6'0
 * ft".
 */
fun Double.toFeetAndInches(): String {
    var feet = toInt()
    var inches = ((this - feet) * 12).roundToInt()
    return if (inches < 12)
        "$feet'$inches ft"
    else {
        feet++
        "$feet'0 ft"
    }
}

/**
 * roundToInt throws on NaN and clamps infinity to the Int limits, so both cases return 0 here
 * instead.
 */
fun Double.safeRoundToInt(): Int {
    return when {
        isNaN() -> 0
        isInfinite() -> 0
        else -> roundToInt()
    }
}

fun Float.safeRoundToInt(): Int {
    return when {
        isNaN() -> 0
        isInfinite() -> 0
        else -> roundToInt()
    }
}
