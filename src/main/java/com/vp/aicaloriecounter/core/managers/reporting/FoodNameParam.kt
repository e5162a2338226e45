/*
 * Event parameter carrying a food name under the key "name".
 */
package com.vp.aicaloriecounter.core.managers.reporting

class FoodNameParam(override val paramValue: String, override val paramKey: String = "name") :
    EventParam
