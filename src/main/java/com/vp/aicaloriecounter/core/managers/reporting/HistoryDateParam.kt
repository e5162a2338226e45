/*
 * Formats an epoch-millisecond time as year-month-day in the US locale, sent under the key
 * "history date".
 */
package com.vp.aicaloriecounter.core.managers.reporting

import java.text.SimpleDateFormat
import java.util.Locale

class HistoryDateParam(
    private val time: Long,
    override val paramValue: String = SimpleDateFormat("yyy-MM-dd", Locale.US).format(time),
    override val paramKey: String = "history date"
) : EventParam
