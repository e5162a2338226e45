package com.vp.aicaloriecounter.core.managers.reporting

/**
 * The flags are sent as the strings "true" or "false".
 */
class TrialEnabledStatusType(isEnabled: Boolean) : EventParam {
    override val paramValue: String = isEnabled.toString()
    override val paramKey: String = "trial enabled"
}

class TrialAppliedStatusType(isApplied: Boolean) : EventParam {
    override val paramValue: String = isApplied.toString()
    override val paramKey: String = "trial applied"
}
