/*
 * Wraps a caller-supplied amount string as an event parameter under the key "amount".
 */
package com.vp.aicaloriecounter.core.managers.reporting

class PriceParam(
    override val paramValue: String,
    override val paramKey: String = "amount",
) : EventParam
