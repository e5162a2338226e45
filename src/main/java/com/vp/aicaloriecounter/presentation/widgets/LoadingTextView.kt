/*
 * Shows a message with animated trailing dots while loading, and a timed "done" sequence
 * afterwards. Both startLoading and done call stopLoading first. stopLoading clears the text and
 * cancels the one stored animateJob, so only one animation runs at a time. Every text change goes
 * through the setText override, which restyles the view on each frame. Coroutines run on the main
 * dispatcher in a scope that is cancelled when the view is detached.
 */
package com.vp.aicaloriecounter.presentation.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.vp.aicaloriecounter.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class LoadingTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    private var animateJob: Job? = null
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    private val hintText = context.getString(R.string.start_writing_about_your_meal)

    fun startLoading(message: String) {
        stopLoading()
        animateJob = coroutineScope.launch {
            while (isActive) {
                // Each pass shows 0 to 3 dots, for example "Loading", "Loading.", "Loading..",
                // "Loading...", at 200 ms apiece. A full cycle takes 800 ms and repeats until the
                // job is cancelled.
                for (i in 0 until 4) {
                    val dots = ".".repeat(i)
                    val newText = "$message$dots"
                    text = newText
                    delay(200)
                }
            }
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // Only text equal to the hint string gets the bold 20sp hint style. Any other text,
        // including empty text and loading frames, gets the light 14sp style.
        if (text == hintText) {
            typeface = ResourcesCompat.getFont(context, R.font.poppins_bold)
            setTextColor(ContextCompat.getColor(context, R.color.init_home_hint))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        } else {
            typeface = ResourcesCompat.getFont(context, R.font.poppins_light)
            setTextColor(ContextCompat.getColor(context, R.color.black_alpha_60))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }

    }

    fun stopLoading() {
        // Clearing the text also applies the light style through the setText override.
        text = ""
        animateJob?.cancel()
        animateJob = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels any running animation once the view leaves the window.
        coroutineScope.cancel()
    }

    /**
     * Shows "done" for 1.5 s, blanks the text for 200 ms, then leaves the "tap to save" text in
     * place.
     */
    fun done() {
        stopLoading()
        animateJob = coroutineScope.launch {
            text = context.getString(R.string.done)
            delay(1500)
            text = ""
            delay(200)
            text = context.getString(R.string.tap_to_save)

        }
    }
}
