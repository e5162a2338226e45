/*
 * Turns numbers, dates and times into display strings and converts between epoch milliseconds,
 * Calendar, LocalDate and LocalDateTime in the system time zone. Relative labels compare the year
 * and day-of-year against the current clock, and older dates fall back to month-name formats. The
 * decimal helpers print whole values without a fraction and round other values upward to one or
 * two places. The day-boundary helpers mutate the Calendar they are given.
 */
package com.vp.aicaloriecounter.core.extensions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

/**
 * 11, 12 and 13 take "th" even though they end in 1 to 3. For example, 112 gives "112th" and 22
 * gives "22nd".
 */
fun getOrdinal(n: Int): String {
    val suffixes = arrayOf("th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th")
    return when (n % 100) {
        11, 12, 13 -> "${n}th"
        else -> "${n}${suffixes[n % 10]}"
    }
}

/**
 * For example, 125 gives "2 hours and 5 minutes", 60 gives "1 hour" and 0 gives "0 minutes".
 */
fun formatMinutes(totalMinutes: Int): String {
    val hours = totalMinutes / 60 //since both are ints, you get an int
    val minutes = totalMinutes % 60

    val hourString = if (hours == 1) "hour" else "hours"
    val minuteString = if (minutes == 1) "minute" else "minutes"


    return if (hours > 0 && minutes > 0) {
        "$hours $hourString and $minutes $minuteString"
    } else if (hours > 0) {
        "$hours $hourString"
    } else {
        "$minutes $minuteString"
    }
}

/**
 * Returns lowercase "today" or "yesterday", or otherwise a string like "3rd of March" with US
 * month names and no year.
 */
fun dateToFormattedForMessage(date: Long): String {

    val today = Calendar.getInstance()
    val someDate = Calendar.getInstance()
    someDate.timeInMillis = date
    if (today.get(Calendar.YEAR) == someDate.get(Calendar.YEAR) && today.get(
            Calendar.DAY_OF_YEAR
        ) == someDate.get(Calendar.DAY_OF_YEAR)
    ) {
        return "today"
    }
    // check if the date was yesterday
    today.add(Calendar.DATE, -1)
    // today was moved back one day, so this test matches yesterday, and it still works across a
    // year boundary because add rolls the year.
    if (today.get(Calendar.YEAR) == someDate.get(Calendar.YEAR) && today.get(
            Calendar.DAY_OF_YEAR
        ) == someDate.get(Calendar.DAY_OF_YEAR)
    ) {
        return "yesterday"
    }

    // generate day and month string
    val dayOfMonthText = SimpleDateFormat("d", Locale.US).format(date)
    // The day of the month is formatted and then parsed so that getOrdinal receives an Int.
    val dayOfMonth = Integer.parseInt(dayOfMonthText)
    val sdf = SimpleDateFormat("MMMM", Locale.US)

    return "${getOrdinal(dayOfMonth)} of ${sdf.format(date)}"
}

fun LocalDateTime.toMilliseconds(): Long {
    // The offset is the one in force at this date-time, so dates across a DST change keep their
    // clock time.
    return atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
}

/**
 * This is the inverse of toMilliseconds and uses the same system zone.
 */
fun Long.toLocalDateTime(): LocalDateTime {
    return LocalDateTime.ofInstant(
        Instant.ofEpochMilli(this),
        ZoneId.systemDefault()
    )
}

/**
 * ofPattern uses the default locale, so the AM/PM marker follows the device, unlike Long.amPm,
 * which fixes US.
 */
fun LocalTime.amPm(): String = this
    .format(DateTimeFormatter.ofPattern("h:mm a"))

fun Long.amPm(): String {
    val sdf = SimpleDateFormat("h:mm a", Locale.US)
    return sdf.format(this)
}

/**
 * Era, year and day-of-year must all match, so the two times of day are ignored.
 */
fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
    return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) && cal1.get(Calendar.YEAR) == cal2.get(
        Calendar.YEAR
    ) && cal1.get(
        Calendar.DAY_OF_YEAR
    ) == cal2.get(Calendar.DAY_OF_YEAR)
}

/**
 * Returns capitalized labels for today and yesterday, and otherwise the full month name, two-digit
 * day and year.
 */
fun Long.formatChatDate(): String {
    val cal = Calendar.getInstance().apply {
        timeInMillis = this@formatChatDate
    }

    val now = Calendar.getInstance()

    return when {
        // 1. Если время сегодня
        isSameDay(cal, now) -> {
            "Today"
        }
        // 2. Если время вчера
        isSameDay(cal, Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }) -> {
            "Yesterday"
        }
        // 3. Во всех остальных случаях
        else -> {
            // Locale.getDefault() lets the month name follow the device language.
            val sdf = SimpleDateFormat(
                "MMMM dd, yyyy", Locale.getDefault()
            )
            sdf.format(cal.time)
        }
    }
}


fun LocalDate.toMonth() = this
    .format(DateTimeFormatter.ofPattern("MMM"))

fun LocalDate.toMonthAndYear() = this
    .format(DateTimeFormatter.ofPattern("MMM yyyy"))

fun LocalDate.toEstimatedTime() = this
    .format(DateTimeFormatter.ofPattern("MMM d"))

fun LocalDate.toEstimatedTimeLong() = this
    .format(DateTimeFormatter.ofPattern("MMMM d"))

fun Calendar.toMonthAndDayShort(): String {
    val sdf = SimpleDateFormat("MMM d", Locale.US)
    return sdf.format(timeInMillis)
}

/**
 * Calendar.MONTH is zero-based, so 1 is added for LocalDate.
 */
fun Calendar.toLocalDate(): LocalDate = LocalDate.of(
    get(Calendar.YEAR),
    get(Calendar.MONTH) + 1,
    get(Calendar.DATE)
)

fun LocalDate.toYMD(): String = this
    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))

fun Long.toYMD(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    return sdf.format(this)
}

/**
 * "hh" gives a 12-hour time with a leading zero, such as "09:05 PM".
 */
fun currentTimeUS(): String {
    val cal = Calendar.getInstance()
    val sdf = SimpleDateFormat(
        "hh:mm aa", Locale.US
    )
    return sdf.format(cal.time)
}

fun currentDateTimeUS(): String {
    val cal = Calendar.getInstance()
    val sdf = SimpleDateFormat(
        "yyyy-MM-dd hh:mm aa", Locale.US
    )
    return sdf.format(cal.time)
}

/**
 * For example, 3.0f gives "3" and 3.5f gives "3.5" using Float's own toString.
 */
fun Float.formatValue(): String {
    val wholeNumber = toInt()
    return if (wholeNumber.toFloat() == this)
        "$wholeNumber"
    else "$this"
}

/**
 * Because rounding is CEILING, 2.41 prints as "2.5".
 */
fun Double.formatValueWithOneStep(): String {
    val wholeNumber = toInt()
    return if (wholeNumber.toDouble() == this)
        "$wholeNumber"
    else "${roundDoubleWithOneStep()}"
}

fun Double.formatValue(): String {
    val wholeNumber = toInt()
    return if (wholeNumber.toDouble() == this)
        "$wholeNumber"
    else "${roundDouble()}"
}

fun Double.roundDoubleWithOneStep(): Double =
    DecimalFormat("#.#", DecimalFormatSymbols(Locale.ENGLISH)).apply {
        roundingMode = RoundingMode.CEILING
    }.format(this).toDoubleOrNull() ?: 0.0

fun Double.roundDouble(): Double =
    DecimalFormat("#.##", DecimalFormatSymbols(Locale.ENGLISH)).apply {
        roundingMode = RoundingMode.CEILING
    }.format(this).toDoubleOrNull() ?: 0.0

/**
 * The receiver is changed in place and stays at midnight after the call.
 */
fun Calendar.getFirstTimeOfDay(): Long {
    this.set(Calendar.HOUR_OF_DAY, 0)
    this.set(Calendar.MINUTE, 0)
    this.set(Calendar.SECOND, 0)
    this.set(Calendar.MILLISECOND, 0)
    return this.timeInMillis
}

/**
 * The receiver is changed in place and stays at the last millisecond of its day.
 */
fun Calendar.getLastTimeOfDay(): Long {
    this.set(Calendar.HOUR_OF_DAY, 23)
    this.set(Calendar.MINUTE, 59)
    this.set(Calendar.SECOND, 59)
    this.set(Calendar.MILLISECOND, 999)
    return this.timeInMillis
}

/**
 * Returns true for any time before the last millisecond of today, which means today or earlier. It
 * is computed on the IO dispatcher.
 */
suspend fun Long.isBeforeTomorrow() = withContext(Dispatchers.IO) {
    val cal1 = Calendar.getInstance().apply {
        timeInMillis = this@isBeforeTomorrow
    }
    val cal2 = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }
    cal1.before(cal2)
}

/**
 * Returns a percentage of maxValue, capped at 100 and truncated. For example, 45 of 60 gives 75,
 * and a max of 0 gives 0.
 */
fun Double.progress(maxValue: Double) = if (maxValue == 0.0) 0
else {
    val value = (this * 100) / maxValue
    if (value > 100.0) 100 else value.toInt()
}
