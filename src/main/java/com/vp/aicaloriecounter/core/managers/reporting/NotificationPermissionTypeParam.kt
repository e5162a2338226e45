/*
 * Labels the outcome of a notification permission prompt as an event parameter under the key
 * "result".
 */
package com.vp.aicaloriecounter.core.managers.reporting

enum class NotificationPermissionTypeParam(
    override val paramValue: String,
    override val paramKey: String = "result",
) : EventParam {
    Accepted("accepted"),
    Declined("declined"),
}
