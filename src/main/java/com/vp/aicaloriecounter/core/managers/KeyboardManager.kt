package com.vp.aicaloriecounter.core.managers

import android.app.Activity
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Reports the soft keyboard height in pixels (0 when hidden) to the observer each time it changes.
 * One instance per activity: start() once the window is laid out, onDestroy() with the activity.
 */
class KeyboardManager(private val activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    private var observer: (Int) -> Unit = {}
    private var lastHeight = 0

    fun start() {
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun setKeyboardHeightObserver(observer: (heightPx: Int) -> Unit) {
        this.observer = observer
    }

    fun onDestroy() {
        observer = {}
        activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val height = ViewCompat.getRootWindowInsets(activity.window.decorView)
            ?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
        if (height != lastHeight) {
            lastHeight = height
            observer(height)
        }
    }
}
