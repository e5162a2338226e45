/*
 * Says whether a reminder alarm was shown as a notification or full screen, under the key
 * "method".
 */
package com.vp.aicaloriecounter.core.managers.reporting

enum class ReminderAlarmTypeParam(
    override val paramValue: String,
    override val paramKey: String = "method",
) : EventParam {
    Notification("notification"),
    FullScreen("full screen"),
}
