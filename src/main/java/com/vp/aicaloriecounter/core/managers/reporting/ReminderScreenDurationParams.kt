/*
 * Wraps a caller-supplied elapsed-time string for a reminder screen under the key "time elapsed".
 */
package com.vp.aicaloriecounter.core.managers.reporting

class ReminderScreenDurationParams(
    override val paramValue: String,
    override val paramKey: String = "time elapsed",
) : EventParam
