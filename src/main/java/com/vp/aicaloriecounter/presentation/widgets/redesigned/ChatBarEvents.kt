/*
 * Lists the events ChatBar reports to its listener; only OnMessageSent carries text.
 */
package com.vp.aicaloriecounter.presentation.widgets.redesigned

sealed class ChatBarEvents {
    class OnMessageSent(val message: String) : ChatBarEvents()
    data object OnCameraClicked : ChatBarEvents()
    data object OnBarcodeClicked : ChatBarEvents()
    data object OnMicClicked : ChatBarEvents()
}
