/*
 * Drives the platform SpeechRecognizer for one-shot US English dictation and hands the top
 * transcription back to the caller. The recognizer is created from the injected application
 * context and receives one listener in init. Each startSpeechToText call stores fresh success, end
 * and error callbacks, which that listener calls later, replacing those from the previous call.
 * isRecording is set when listening starts and cleared on end of speech, error, result or a manual
 * stop, so the UI can read it to show recording state.
 */
package com.vp.aicaloriecounter.core.managers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import com.vp.aicaloriecounter.core.extensions.log
import com.vp.aicaloriecounter.core.extensions.logError
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SpeechToTextManager @Inject constructor(
    @ApplicationContext val context: Context,
) {
    /**
     * Android requires SpeechRecognizer to be created and used on the main thread, so construction
     * and every call here need that thread.
     */
    private val speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context)
    private var callback: ((String) -> Unit)? = null
    var isRecording = false
        private set
    private var onEnded: (() -> Unit)? = null
    private var onError: (() -> Unit)? = null

    init {
        speechRecognizer.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(p0: Bundle?) {}
            override fun onBeginningOfSpeech() {}
            override fun onRmsChanged(p0: Float) {}
            override fun onBufferReceived(p0: ByteArray?) {}
            // onEnded fires when the user stops talking, separately from the result callback.
            override fun onEndOfSpeech() {
                onEnded?.invoke()
                isRecording = false
                log("onEndOfSpeech", "SpeechToTextHelper")
            }

            // p0 is a SpeechRecognizer error code; it is only logged, and the caller's onError
            // receives no argument.
            override fun onError(p0: Int) {
                onError?.invoke()
                isRecording = false
                log("onError: $p0", "SpeechToTextHelper")
            }

            override fun onResults(bundle: Bundle) {
                log("onResults", "SpeechToTextHelper")
                isRecording = false
                // Takes the first, most likely hypothesis, and a missing or empty list yields "".
                // The first letter is then uppercased, so "two eggs" becomes "Two eggs", while ""
                // passes through unchanged and the callback still runs with it.
                val result = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION).let {
                    if (it.isNullOrEmpty()) "" else it.firstOrNull()
                }.orEmpty()
                val updated = if (result.isNotEmpty()) {
                    result[0].uppercaseChar() + result.substring(1)
                } else {
                    result
                }
                callback?.invoke(updated)
            }

            override fun onPartialResults(bundle: Bundle) {}
            override fun onEvent(p0: Int, p1: Bundle?) {}
        })
    }

    fun startSpeechToText(onSuccess: (String) -> Unit, onEnded: () -> Unit, onError: () -> Unit) {
        try {
            isRecording = true
            log("user started", "SpeechToTextHelper")
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            // The recognition language is fixed to US English whatever the device locale.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US")
            callback = onSuccess
            this.onEnded = onEnded
            this.onError = onError
            speechRecognizer.startListening(intent)
        } catch (e: Exception) {
            onError()
            e.logError("SpeechToText")
        }
    }

    /**
     * stopListening ends capture but still asks for a result from what was heard, so onResults can
     * arrive after this call.
     */
    fun stopSpeechToText() {
        isRecording = false
        log("user stopped", "SpeechToTextHelper")
        speechRecognizer.stopListening()
    }

    /**
     * Drops the session without a result and leaves isRecording unchanged.
     */
    fun cancel() {
        speechRecognizer.cancel()
    }
}
