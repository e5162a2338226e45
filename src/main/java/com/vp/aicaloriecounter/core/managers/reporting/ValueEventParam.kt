package com.vp.aicaloriecounter.core.managers.reporting

/**
 * A free-form value sent under the key "value" unless a key is passed.
 */
class ValueEventParam(override val paramValue: String, override val paramKey: String = "value") :
    EventParam
