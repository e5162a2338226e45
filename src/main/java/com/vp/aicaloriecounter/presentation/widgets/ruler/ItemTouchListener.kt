/*
 * Asks every ancestor to stop intercepting once a touch lands on the list, so the parent cannot
 * claim the drag partway through.
 */
package com.vp.aicaloriecounter.presentation.widgets.ruler

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the scrolling parents from taking over a drag that starts on a horizontal picker.
 */
class ItemTouchListener : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Returning false leaves the RecyclerView to handle the gesture itself; the request is
        // made only on ACTION_DOWN.
        if (e.action == MotionEvent.ACTION_DOWN) rv.parent?.requestDisallowInterceptTouchEvent(true)
        return false
    }
}
