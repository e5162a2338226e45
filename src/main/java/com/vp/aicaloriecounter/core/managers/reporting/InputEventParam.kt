/*
 * Event parameter carrying the given text under the key "input".
 */
package com.vp.aicaloriecounter.core.managers.reporting

class InputEventParam(override val paramValue: String, override val paramKey: String = "input") :
    EventParam
