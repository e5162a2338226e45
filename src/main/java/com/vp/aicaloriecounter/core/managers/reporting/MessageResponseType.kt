/*
 * Response kinds reported under the key "type": assistant or meal log.
 */
package com.vp.aicaloriecounter.core.managers.reporting

enum class MessageResponseType(override val paramValue: String, override val paramKey: String ="type") : EventParam {
    Assistant("assistant"),
    MealLog("meal log")
}
