/*
 * Checks that each onboarding ruler's scroll scale starts and ends at its stated range. Digit 0
 * maps to the minimum, the last digit maps to the maximum, and the maximum maps back to that same
 * digit.
 */
package com.vp.aicaloriecounter.presentation.onboarding

import com.vp.aicaloriecounter.presentation.widgets.ruler.RulerValue
import org.junit.Assert.assertEquals
import org.junit.Test

/** The weight and height rulers of onboarding span FT 1.5–10, CM 50–260, LBS 55–460, KG 25–260. */
class RulerRangesTest {

    @Test
    fun firstAndLastMarkOfEachRulerGiveItsRange() {
        val ranges = mapOf(
            RulerValue.FT to (1.5 to 10.0),
            RulerValue.CM to (50.0 to 260.0),
            RulerValue.LBS to (55.0 to 460.0),
            RulerValue.KG to (25.0 to 260.0),
        )
        // The last digit is one position short of positionCount, times digitsPerStep.
        ranges.forEach { (ruler, range) ->
            val lastDigit = (ruler.positionCount() - 1) * ruler.digitsPerStep
            // Values are compared within 0.001, and localValue must be non-null at both ends.
            assertEquals("$ruler min", range.first, ruler.digitScrolledToValue(0).localValue!!, 0.001)
            assertEquals("$ruler max", range.second, ruler.digitScrolledToValue(lastDigit).localValue!!, 0.001)
            assertEquals("$ruler back to its digit", lastDigit, ruler.valueToScrollDigit(range.second))
        }
    }
}
