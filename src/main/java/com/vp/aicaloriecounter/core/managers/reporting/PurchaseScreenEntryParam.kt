/*
 * Names the screen a purchase screen was opened from, as an event parameter under the key "entry".
 */
package com.vp.aicaloriecounter.core.managers.reporting

enum class PurchaseScreenEntryParam(
    override val paramValue: String,
    override val paramKey: String = "entry",
) : EventParam {
    Chat("chat"),
    History("history"),
    Profile("profile"),
    Onboarding("onboarding"),
    Today("today"),
}
