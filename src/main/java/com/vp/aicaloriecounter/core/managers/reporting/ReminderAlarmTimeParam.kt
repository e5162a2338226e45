/*
 * Event parameter keyed "reminder time" whose value defaults to the current local time formatted
 * by amPm, evaluated anew at each construction.
 */
package com.vp.aicaloriecounter.core.managers.reporting

import com.vp.aicaloriecounter.core.extensions.amPm
import java.time.LocalTime

class ReminderAlarmTimeParam(
    override val paramValue: String = LocalTime.now().amPm(),
    override val paramKey: String = "reminder time",
) : EventParam
