package com.vp.aicaloriecounter.core.managers.reporting

enum class SubscriptionTypeParam(override val paramValue: String, override val paramKey: String = "type") :
    EventParam {
    Monthly("monthly"),
    Yearly("yearly"),
}
