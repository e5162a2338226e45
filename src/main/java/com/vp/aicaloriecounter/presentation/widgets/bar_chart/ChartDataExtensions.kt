/*
 * Shared chart constants: the narrow-bar label marker and one week in milliseconds.
 */
package com.vp.aicaloriecounter.presentation.widgets.bar_chart

const val oddMonthLabel = "."
const val weekInMillis = 7 * 24 * 60 * 60 * 1000
