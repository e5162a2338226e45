/*
 * Reports when the item snapped by a RecyclerView changes. setupSnap attaches a LinearSnapHelper
 * and a SnapOnScrollListener. Each scroll event cancels the pending check and schedules a new one
 * 10 ms later, so a burst of scroll callbacks ends in a single lookup of the snapped view's
 * adapter position. The callback fires only when that position differs from the one stored last.
 */
package com.vp.aicaloriecounter.presentation.widgets

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.vp.aicaloriecounter.presentation.widgets.ruler.ItemTouchListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SnapOnScrollListener(
    val snapHelper: SnapHelper,
    private var onSnapPositionChangeListener: (position: Int) -> Unit,
) :
    RecyclerView.OnScrollListener() {

    private val scope = CoroutineScope(Dispatchers.Main)
    private var job: Job? = null

    // Stores the previously snapped position
    private var snapPosition = 0
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        job?.cancel()

        // Debounces the check: only the last scroll event in a 10 ms window reaches the lookup.
        job = scope.launch {
            delay(10)
            val snapPosition = snapHelper.getSnapPosition(recyclerView)
            // The stored value starts at 0, so a first snap to item 0 is not reported. NO_POSITION
            // (-1) counts as a change and is passed on.
            val snapPositionChanged = this@SnapOnScrollListener.snapPosition != snapPosition

            if (snapPositionChanged) {
                onSnapPositionChangeListener.invoke(snapPosition)
                this@SnapOnScrollListener.snapPosition = snapPosition
            }
        }
    }

}

/**
 * Returns NO_POSITION when there is no layout manager or no view to snap to.
 */
fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}

fun RecyclerView.getSnapPosition(snap: SnapOnScrollListener): Int {
    return snap.snapHelper.getSnapPosition(this)
}


fun RecyclerView.setupSnap(onChanged: (position: Int) -> Unit): SnapOnScrollListener {
    addOnItemTouchListener(ItemTouchListener())
    // clear any existing fling listener so the snap helper can attach
    onFlingListener = null

    val snapHelper = LinearSnapHelper()

    // attachToRecyclerView throws if an OnFlingListener is already set, which is why the listener
    // is cleared first.
    snapHelper.attachToRecyclerView(this)

    val snapOnScrollListener = SnapOnScrollListener(snapHelper) { position ->
        onChanged(position)
    }

    addOnScrollListener(snapOnScrollListener)

    // The returned listener lets callers read the current position through
    // RecyclerView.getSnapPosition.
    return snapOnScrollListener

}
