/*
 * Sets up a RecyclerView as a snapping horizontal serving picker and scrolls it to the position
 * for initialValue. The layout manager, touch listener, snap helper and value listener are added
 * only on the first call, when no adapter is set yet. Later calls just swap in a new
 * ServingAdapter and scroll again. The snapped position is turned back into a value through the
 * ServingType.
 */
@file:JvmName("ServingAdapterKt")

package com.vp.aicaloriecounter.presentation.widgets.ruler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.presentation.widgets.SnapOnScrollListener

fun RecyclerView.setupServingPicker(
    type: ServingType,
    initialValue: Float,
    positionPadding: Int,
    onValueUpdated: (Float) -> Unit,
) {
    if (adapter == null) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        addOnItemTouchListener(ItemTouchListener())
        // LinearSnapHelper refuses to attach when a fling listener is already set, so it is
        // cleared first.
        onFlingListener = null
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(this)
        val snapOnScrollListener = SnapOnScrollListener(snapHelper) { selectedPos ->
            onValueUpdated(type.getValueByPosition(selectedPos))
        }
        clearOnScrollListeners()
        // The value listener is added at 200 ms, after the start scroll posted below at 100 ms.
        postDelayed({
            addOnScrollListener(snapOnScrollListener)
        }, 200)
    }
    adapter = ServingAdapter(type)

    // positionPadding moves the start item along the list, e.g. padding 2 with value position 115
    // scrolls to 117.
    val startPosition = type.getPositionByValue(initialValue) + positionPadding
    postDelayed({
        scrollToPosition(startPosition)
    }, 100)
}
