/*
 * Wraps a caller-supplied count string as an event parameter under the key "count".
 */
package com.vp.aicaloriecounter.core.managers.reporting

class PurchaseScreenViewParams(
    override val paramValue: String,
    override val paramKey: String = "count",
) : EventParam
