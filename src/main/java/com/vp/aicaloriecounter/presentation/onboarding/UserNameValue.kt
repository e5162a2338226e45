/*
 * Trims the text, treating null as empty, and uppercases the first character: " bob " gives "Bob".
 */
package com.vp.aicaloriecounter.presentation.onboarding

fun userNameValue(text: String?): String {
    val value = text.orEmpty().trim()
    return if (value.isEmpty()) value else value[0].uppercaseChar() + value.substring(1)
}
