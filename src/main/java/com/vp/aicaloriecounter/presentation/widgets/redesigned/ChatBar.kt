/*
 * Builds a chat input bar that turns the text field's content and the recording state into
 * ChatBarEvents for one listener. A text watcher marks the send button selected when the trimmed
 * text is non-empty, and hides mic and camera while it is. The shared button then either sends the
 * message, or, when there is no text, reports a mic tap while the listening animation runs and a
 * barcode tap otherwise. setChatEnabled starts or stops that animation, and setRecordedMessage
 * ends it and fills in the text. Coroutine work runs on the main thread in one scope, which is
 * cancelled when the view detaches.
 */
package com.vp.aicaloriecounter.presentation.widgets.redesigned

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.gradient
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.core.extensions.setSelectedWithFade
import com.vp.aicaloriecounter.core.extensions.showWithAnimation
import com.vp.aicaloriecounter.databinding.LayoutChatBarBinding
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatInputState
import com.vp.aicaloriecounter.presentation.chat.list.models.OnBoardingDelay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ChatBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), IChatBar {

    private val viewBinding: LayoutChatBarBinding =
        LayoutChatBarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts as a no-op, so events raised before setChatListener are dropped.
     */
    private var listener: (ChatBarEvents) -> Unit = {}
    /**
     * Uses the main dispatcher because every launched block writes to views.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Holds the listening animation; whether it is active is how the shared button tells recording
     * apart from the idle empty state.
     */
    private var animateJob: Job? = null
    init {
        with(viewBinding.etChat) {
            imeOptions = EditorInfo.IME_ACTION_SEND
            setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        }
        viewBinding.etChat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only text counts as empty, so "  " keeps mic and camera visible and
                // leaves the button unselected, which is the state the click handler reads.
                val hasText = s?.toString().orEmpty().trim().isNotEmpty()
                viewBinding.ivChatButton.setSelectedWithFade(hasText)
                viewBinding.ivMic.showWithAnimation(!hasText)
                viewBinding.ivCamera.showWithAnimation(!hasText)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Sends the typed message when there is text; otherwise acts as mic (while recording) or barcode button
        viewBinding.vButtonSpace.setClickListener(OnBoardingDelay.NextButton.amount) {
            if (viewBinding.ivChatButton.isSelected) {
                var message = viewBinding.etChat.text?.toString().orEmpty().trim()
                if (message.isNotEmpty()) {
                    // Uppercases only the first character, e.g. "two eggs" becomes "Two eggs".
                    message =
                        message[0].uppercaseChar().toString() + message.substring(1)
                }
                listener.invoke(ChatBarEvents.OnMessageSent(message))
                // Clearing the field runs the text watcher, which deselects the button and shows
                // mic and camera again.
                viewBinding.etChat.setText("")
            } else {
                // While recording, the button shows the record-end icon, so this tap is reported
                // as a mic tap.
                if (animateJob?.isActive == true)
                    listener.invoke(ChatBarEvents.OnMicClicked)
                else {
                    listener.invoke(ChatBarEvents.OnBarcodeClicked)
                }
            }
        }

        viewBinding.ivMic.setClickListener(OnBoardingDelay.NextButton.amount) {
            listener.invoke(ChatBarEvents.OnMicClicked)
        }
        viewBinding.ivCamera.setClickListener(OnBoardingDelay.NextButton.amount) {
            listener.invoke(ChatBarEvents.OnCameraClicked)
        }
        // The Send IME action reuses the button's click path; returning false leaves the action
        // unconsumed.
        viewBinding.etChat.setOnEditorActionListener { _, _, _ ->
            viewBinding.vButtonSpace.performClick()
            false
        }
    }

    override fun setHint(hint: String) {
        viewBinding.etChat.hint = hint
    }

    override fun setRecordedMessage(message: String) {
        // Ends the animation first, so later taps on the shared button no longer count as mic
        // taps.
        stopLoading()
        viewBinding.etChat.setText(message)
        viewBinding.etChat.setSelection(message.length)
    }

    override fun setChatEnabled(chatInputState: ChatInputState) {
        // Recording disables only the text field; the shared button keeps its state so it can
        // still be tapped.
        if (chatInputState == ChatInputState.Recording) {
            startLoading()
            viewBinding.etChat.isEnabled = false
            viewBinding.ivChatButton.setImageResource(R.drawable.ic_record_end)
            viewBinding.etChat.hint = ""
        } else {
            stopLoading()
            viewBinding.ivChatButton.setImageResource(R.drawable.selector_chat_icon)
            // Any state other than Enabled or Recording disables the field and buttons and dims
            // mic and camera to 30% opacity.
            val isEnabled = chatInputState == ChatInputState.Enabled
            viewBinding.etChat.isEnabled = isEnabled
            viewBinding.vButtonSpace.isEnabled = isEnabled
            viewBinding.ivChatButton.isEnabled = isEnabled
            viewBinding.etChat.hint = if (isEnabled) this.context.getString(R.string.chat_hint) else ""
            viewBinding.ivMic.isEnabled = isEnabled
            viewBinding.ivMic.alpha = if (isEnabled) 1.0f else 0.3f
            viewBinding.ivCamera.isEnabled = isEnabled
            viewBinding.ivCamera.alpha = if (isEnabled) 1.0f else 0.3f
        }
        viewBinding.ivMic.showWithAnimation(chatInputState != ChatInputState.Recording)
        viewBinding.ivCamera.showWithAnimation(chatInputState != ChatInputState.Recording)
    }

    /**
     * Stops any earlier animation so only one job writes the label, then cycles "Listening" with
     * zero to three dots at 200 ms a step (800 ms a cycle) until cancelled.
     */
    private fun startLoading() {
        stopLoading()
        viewBinding.tvListening.visibility = VISIBLE
        viewBinding.tvListening.gradient()
        animateJob = coroutineScope.launch {
            while (this.isActive) {
                val text = "Listening"
                for (i in 0 until 4) {
                    val dots = ".".repeat(i)
                    viewBinding.tvListening.text = "$text$dots"
                    delay(200)
                }
            }
        }
    }

    /**
     * Hides the label and drops the job, so animateJob?.isActive reads false afterwards.
     */
    private fun stopLoading() {
        viewBinding.tvListening.text = ""
        viewBinding.tvListening.visibility = GONE
        if (animateJob != null) {
            animateJob?.cancel()
            animateJob = null
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the animation and any auto-write still running.
        coroutineScope.cancel()
    }

    /**
     * Types one character every 50 ms, e.g. "Hi" shows "H", then "Hi"; each setText runs the text
     * watcher, and the shared button is enabled only after the full message is shown.
     */
    override fun startAutoWrite(message: String) {
        coroutineScope.launch {
            var typedLength = 0
            for (i in message.indices) {
                typedLength++
                viewBinding.etChat.setText(message.substring(0, typedLength))
                delay(50)
            }
            viewBinding.vButtonSpace.isEnabled = true
        }
    }

    override fun openKeyboard() {
        // Waits 100 ms, then shows the keyboard only if the field actually took focus.
        viewBinding.etChat.postDelayed({
            if (viewBinding.etChat.requestFocus()) {
                viewBinding.root.context.getSystemService(InputMethodManager::class.java)
                    .showSoftInput(viewBinding.etChat, InputMethodManager.SHOW_IMPLICIT)
            }
        }, 100)
    }

    override fun setChatListener(listener: (ChatBarEvents) -> Unit) {
        // Replaces any earlier listener; only one receives events.
        this.listener = listener
    }

    /**
     * The text field gives up focus once the keyboard closes, so its cursor stops blinking.
     */
    fun onKeyboardStateChanged(isOpen: Boolean) {
        if (!isOpen) viewBinding.etChat.clearFocus()
    }


}
