/*
 * Declares the callback for reporting a selected hour and minute.
 */
package com.vp.aicaloriecounter.presentation.widgets.time_picker

fun interface OnTimeChangedListener {
    fun onTimeChanged(view: TimePickerView, hourOfDay: Int, minute: Int)
}
