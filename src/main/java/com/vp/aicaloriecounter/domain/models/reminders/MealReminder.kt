/*
 * Models a reminder as a sealed set of cases, each giving a time of day and a fixed ReminderType.
 * The three meal cases store their LocalTime directly, while the weight-log case stores hour and
 * minute and builds the LocalTime on every read, so a bad pair fails only when time is read.
 */
package com.vp.aicaloriecounter.domain.models.reminders

import java.time.LocalTime

/**
 * A daily reminder at time, of the given type.
 */
sealed class MealReminder {
    abstract val time: LocalTime
    abstract val type: ReminderType
}

data class BreakfastReminder(override val time: LocalTime) : MealReminder() {
    override val type: ReminderType get() = ReminderType.BREAKFAST
}

data class LunchReminder(override val time: LocalTime) : MealReminder() {
    override val type: ReminderType get() = ReminderType.LUNCH
}

data class DinnerReminder(override val time: LocalTime) : MealReminder() {
    override val type: ReminderType get() = ReminderType.DINNER
}

/**
 * LocalTime.of throws for an hour outside 0..23 or a minute outside 0..59.
 */
data class WeightLogReminder(val hour: Int, val minute: Int) : MealReminder() {
    /**
     * As a data class it compares only hour and minute, since time and type are body properties.
     */
    override val time: LocalTime get() = LocalTime.of(hour, minute)
    override val type: ReminderType get() = ReminderType.WeightLog
}
