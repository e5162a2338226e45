package com.vp.aicaloriecounter.core.managers.reporting

/**
 * Whether the History stats were shown blurred (not premium) or in full.
 */
enum class StatsEventParam(override val paramValue: String, override val paramKey: String = "stats") :
    EventParam {
    Blurred("blurred"),
    NotBlurred("not blurred"),
}
