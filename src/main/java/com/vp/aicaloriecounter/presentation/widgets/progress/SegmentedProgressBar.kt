/*
 * Draws a ring of colored segments laid end to end clockwise from the top, over a full-circle
 * track. setProgressSegments stores pairs of progress amount and color together with the stroke
 * width, then requests a redraw. onDraw recomputes the bounds from the current size on every pass.
 */
package com.vp.aicaloriecounter.presentation.widgets.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.vp.aicaloriecounter.R
import kotlin.math.min

class SegmentedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val activePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    private val passivePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, R.color.progress_bar_track)
    }

    private var totalProgress: Float = 100f
    private var progressSegments: List<Pair<Int, Int>> = listOf()
    private var strokeWidth: Float = 20f
    private var startAngle: Float = -90f

    private val rect = RectF()

    /**
     * Each pair is (progress, color int), with progress measured against totalProgress of 100.
     * Until this is called, no segments show and the stroke width is 20 px.
     */
    fun setProgressSegments(segments: List<Pair<Int, Int>>, strokeWidth: Float) {
        this.strokeWidth = strokeWidth
        this.progressSegments = segments
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val size = min(width, height).toFloat()
        val arcEnd = size - strokeWidth / 2
        // Example: for a 200 px view and a 20 px stroke, the rect is (10, 10, 190, 190).
        rect.set(strokeWidth / 2, strokeWidth / 2, arcEnd, arcEnd)

        passivePaint.strokeWidth = strokeWidth
        canvas.drawArc(rect, startAngle, 360f, false, passivePaint)

        activePaint.strokeWidth = strokeWidth

        var currentAngle = startAngle

        progressSegments.forEach {

            val (progress, color) = it
            activePaint.color = color

            // Example: segments (30, a) and (20, b) sweep 108 and 72 degrees, and the second
            // starts at -90 + 108 = 18. Totals above 100 wrap past the start.
            val sweepAngle = 360 * (progress / totalProgress)
            canvas.drawArc(rect, currentAngle, sweepAngle, false, activePaint)
            currentAngle += sweepAngle

        }
    }
}
