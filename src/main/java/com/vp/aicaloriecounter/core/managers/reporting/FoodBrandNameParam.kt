/*
 * Event parameter carrying a brand value under the key "brand".
 */
package com.vp.aicaloriecounter.core.managers.reporting

class FoodBrandNameParam(override val paramValue: String, override val paramKey: String = "brand") :
    EventParam
