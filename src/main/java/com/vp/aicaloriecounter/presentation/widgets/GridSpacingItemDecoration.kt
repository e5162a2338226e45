/*
 * Computes each cell's offsets from its adapter position alone, splitting the gap so every column
 * ends up with the same width.
 */
package com.vp.aicaloriecounter.presentation.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts spacingPx between the cells of a grid: between columns and above every row but the first.
 * Any other layout manager counts as a single column.
 */
class GridSpacingItemDecoration(private val spacingPx: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position gets no offsets set here.
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        // Integer math on (column × spacing) / spanCount. With spacingPx 12 and 3 spans, columns
        // get left/right of 0/8, 4/4 and 8/0, so each gap is 8+4 = 12 and every cell loses 8 px.
        outRect.left = column * spacingPx / spanCount
        outRect.right = spacingPx - (column + 1) * spacingPx / spanCount
        if (position >= spanCount) outRect.top = spacingPx
    }
}
