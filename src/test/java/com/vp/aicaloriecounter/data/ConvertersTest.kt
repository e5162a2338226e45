/*
 * Plain JVM tests that need no Android runtime, covering the enum lookups reminders use and the
 * string forms Converters writes to the database.
 */
package com.vp.aicaloriecounter.data

import com.vp.aicaloriecounter.data.database.Converters
import com.vp.aicaloriecounter.domain.models.meals.MealType
import com.vp.aicaloriecounter.domain.models.reminders.ReminderType
import com.vp.aicaloriecounter.domain.models.user.ActivityOption
import com.vp.aicaloriecounter.domain.models.user.DietOption
import com.vp.aicaloriecounter.domain.models.user.GenderOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ConvertersTest {

    private val converters = Converters()

    /** The id a reminder intent carries finds its type again, and the meal it logs. */
    @Test
    fun reminderIdRoundTrips() {
        // Every ReminderType entry maps from its id back to itself.
        ReminderType.entries.forEach { assertEquals(it, ReminderType.from(it.id)) }
        // A dinner reminder resolves to the dinner meal type.
        assertEquals(MealType.DINNER, MealType.from(ReminderType.from(ReminderType.DINNER.id)))
        // A null id resolves to null rather than throwing.
        assertNull(ReminderType.from(null))
        // The weight-log reminder has no meal type, so the lookup returns null.
        assertNull(MealType.from(ReminderType.from(ReminderType.WeightLog.id)))
    }

    /** Every stored option key reads back as the same option; an unknown activity is UNDEFINED. */
    @Test
    fun optionKeysRoundTripThroughConverters() {
        // Writing each option with its stringFrom method and reading it back through stringTo must
        // return the same entry.
        GenderOption.entries.forEach { assertEquals(it, converters.stringToGenderOption(converters.stringFromGenderOption(it))) }
        DietOption.entries.forEach { assertEquals(it, converters.stringToDietOption(converters.stringFromDietOption(it))) }
        ActivityOption.entries.forEach { assertEquals(it, converters.stringToActivityOption(converters.stringFromActivityOption(it))) }
        // An unknown stored activity key falls back to UNDEFINED; unknown gender and diet keys are
        // not exercised here.
        assertEquals(ActivityOption.UNDEFINED, converters.stringToActivityOption("gone"))
    }
}
