/*
 * Chat entry points, each reported under the shared key "entry".
 */
package com.vp.aicaloriecounter.core.managers.reporting

enum class ChatEntryParam(override val paramValue: String, override val paramKey: String = "entry") :
    EventParam {
    History("history"),
    Reminder("reminder"),
    Home("home")
}
