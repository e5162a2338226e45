/*
 * Drives the blink from a main-looper Handler: start clears any queued run and posts the runnable,
 * which flips visibility and reschedules itself 200 to 399 ms later. Detaching from the window
 * removes the pending run, which stops the loop.
 */
package com.vp.aicaloriecounter.presentation.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import kotlin.random.Random

/** View that blinks by toggling its visibility at random intervals once started. */
class LoadingMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    @SuppressLint("PrivateResource")
    private val handler = Handler(Looper.getMainLooper())
    private val runnable = object : Runnable {
        override fun run() {
            visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
            handler.postDelayed(this, Random.nextLong(200, 400))
        }
    }

    fun start() {
        // Removing first keeps repeated start calls from running two interleaved loops.
        handler.removeCallbacks(runnable)
        handler.post(runnable)
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(runnable)
        super.onDetachedFromWindow()
    }
}
