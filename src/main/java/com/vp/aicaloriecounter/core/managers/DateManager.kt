package com.vp.aicaloriecounter.core.managers

import java.time.LocalDate

object DateManager {
    /**
     * 80 birth years, oldest first, ending 14 years back, so the picker's value
     * (size - 1) - (age - 15) shows the year currentYear - age.
     */
    fun getYearsArray(): Array<String> {
        val lastYear = LocalDate.now().year - 14
        return Array(80) { (lastYear - 79 + it).toString() }
    }
}
