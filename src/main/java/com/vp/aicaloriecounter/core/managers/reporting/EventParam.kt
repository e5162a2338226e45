/*
 * Key and value pair that every reporting parameter type supplies.
 */
package com.vp.aicaloriecounter.core.managers.reporting

interface EventParam {
    val paramValue: String
    val paramKey: String
}
