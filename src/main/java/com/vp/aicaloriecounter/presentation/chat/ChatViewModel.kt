/*
 * Forwards chat-screen user actions to remote analytics and does nothing else. Each public method
 * builds one event from the ChatCamera, ChatRecording or ChatScreen group of RemoteEvents and
 * hands it to the injected RemoteEventLogger. The methods share no state and need no call order.
 * The one field, lastPhotoFile, is stored here but never read by this class.
 */
package com.vp.aicaloriecounter.presentation.chat

import androidx.lifecycle.ViewModel
import com.vp.aicaloriecounter.core.managers.reporting.InputEventParam
import com.vp.aicaloriecounter.core.managers.reporting.NotificationPermissionTypeParam
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEvents
import java.io.File
import javax.inject.Inject

class ChatViewModel @Inject constructor(
    private val remoteEventLogger: RemoteEventLogger,
): ViewModel() {

    /**
     * Set and read only by callers. Keeping the pending camera output file in the ViewModel lets
     * it outlive recreation of the hosting screen.
     */
    var lastPhotoFile: File? = null

    fun logCameraClicked() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.ChatCamera.CameraClicked())
    }

    fun logCameraPermissionAsked() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.ChatCamera.CameraPermissionAsked())
    }

    fun logCameraPermissionResult(isGranted: Boolean) {
        // Maps the Boolean onto the two-value permission parameter: true logs Accepted and false
        // logs Declined.
        val param = when {
            isGranted -> NotificationPermissionTypeParam.Accepted
            else -> NotificationPermissionTypeParam.Declined
        }
        remoteEventLogger.logRemoteEvent(RemoteEvents.ChatCamera.CameraPermissionResult(param))
    }

    fun logCameraShowDialog() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.ChatCamera.CameraShowDialog())
    }

    fun logCameraOpened() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.ChatCamera.CameraOpened())
    }

    fun logCameraResult() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.ChatCamera.CameraResult())
    }

    fun logPermissionResult(granted: Boolean) {
        // Same mapping as the camera result, but it is reported under the recording group, so the
        // two permission flows stay separate in analytics.
        val param = when {
            granted -> NotificationPermissionTypeParam.Accepted
            else -> NotificationPermissionTypeParam.Declined
        }
        remoteEventLogger.logRemoteEvent(RemoteEvents.ChatRecording.RecordingPermissionResult(param))
    }

    fun logRecordingEndClicked() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.ChatRecording.RecordingEnd())
    }
    fun logRecordingStartClicked() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.ChatRecording.RecordingStart())
    }

    fun logShowBlockedPermissionDialog() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.ChatRecording.RecordingShowDialog())
    }

    fun logAskPermission() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.ChatRecording.RecordingPermissionAsked())
    }

    fun logRecordingError() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.ChatRecording.RecordingError())
    }

    fun logRecordingResult(message: String) {
        // The text is wrapped unchanged, so an empty string is logged as an empty parameter.
        val param = InputEventParam(message)
        remoteEventLogger.logRemoteEvent(RemoteEvents.ChatRecording.RecordingResult(param))
    }

    /**
     * This is separate from RecordingEnd, which logRecordingEndClicked sends when the user stops
     * recording.
     */
    fun onLogRecordingEndedAutomatically() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.ChatRecording.RecordingEndedAutomatically())
    }

    fun logOnMessageSentByUser(message: String) {
        val param = InputEventParam(message)
        remoteEventLogger.logRemoteEvent(RemoteEvents.ChatScreen.OnMessageSentByUser(param))
    }
    fun logAssistantSuggestion(message: String) {
        val param = InputEventParam(message)
        remoteEventLogger.logRemoteEvent(RemoteEvents.ChatScreen.OnAssistantSuggestionSelected(param))
    }
}
