/*
 * Draws a circular progress ring over a full track circle: a pale oval first, then an arc colored
 * by a sweep gradient, then the same arc shaded with a star bitmap. The gradient depends on the
 * view's center, so onSizeChanged rebuilds it whenever the size changes. onMeasure makes the view
 * square and sets the arc bounds, and the progress setter clamps the value and redraws.
 */
package com.vp.aicaloriecounter.presentation.widgets.progress

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import com.vp.aicaloriecounter.R
import kotlin.math.min

class GradientProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private val progressBarWidth = resources.getDimension(R.dimen.default_space_half_and_quarter)
    private val bitmap = BitmapFactory.decodeResource(resources, R.drawable.img_stars)
    /**
     * With no positions given, the sweep gradient spaces these nine colors evenly, 45 degrees
     * apart, starting from the 3 o'clock direction; the sequence runs up to progress_color4 and
     * back.
     */
    private val progressColors = intArrayOf(
        context.getColor(R.color.progress_color2), context.getColor(R.color.progress_color3),
        context.getColor(R.color.progress_color4), context.getColor(R.color.progress_color4),
        context.getColor(R.color.progress_color4), context.getColor(R.color.progress_color3),
        context.getColor(R.color.progress_color2), context.getColor(R.color.progress_color2),
        context.getColor(R.color.progress_color2)
    )
    private var rectF = RectF()
    var progress = 0f
        set(value) {
            field = if (value <= 100f) value else 100f
            invalidate()
        }
    private val backgroundPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = progressBarWidth
        val color = context.getColor(R.color.white_lilac)
        // Both gradient stops are the same color, so the track has one flat shade.
        shader = LinearGradient(
            0f, 0f, 0f, 0f,
            intArrayOf(color, color), null, Shader.TileMode.CLAMP
        )
    }

    private val foregroundPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = progressBarWidth
    }

    private val foregroundOverlayPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = progressBarWidth
        // The bitmap is not scaled: it sits at its own size from the view's top-left corner, and
        // CLAMP extends its edge pixels beyond its bounds.
        shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Centered on the view so that the gradient's angles line up with the arc drawn around
        // that same center.
        foregroundPaint.shader = SweepGradient(width / 2f, (height / 2f), progressColors, null)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The full oval is drawn first, so the progress arcs paint over the track.
        canvas.drawOval(rectF, backgroundPaint)
        val sweepAngle = 360 * (progress / 100)
        canvas.drawArc(rectF, 270f, sweepAngle, false, foregroundPaint)
        canvas.drawArc(rectF, 270f, sweepAngle, false, foregroundOverlayPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val defaultHeight = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        val defaultWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val viewSize = min(defaultWidth, defaultHeight)
        setMeasuredDimension(viewSize, viewSize)
        // Inset by half the stroke width so that the stroke stays within the square view.
        rectF.set(
            progressBarWidth / 2f, progressBarWidth / 2f,
            viewSize - progressBarWidth / 2f, viewSize - progressBarWidth / 2f
        )
    }
}
