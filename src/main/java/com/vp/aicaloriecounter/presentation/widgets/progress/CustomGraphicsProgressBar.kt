/*
 * Draws a circular progress ring as a clockwise arc starting at the top. The arc is painted in
 * solid red, then again with a bitmap shader stretched to the view's size, so the image shows
 * through the stroke. Setting progress clamps the value and triggers a redraw, and onMeasure makes
 * the view square and sets the arc bounds that onDraw uses.
 */
package com.vp.aicaloriecounter.presentation.widgets.progress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.dpToPixel
import com.vp.aicaloriecounter.core.extensions.getColorById
import kotlin.math.min

class CustomGraphicsProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private val progressBarWidth: Float = 13f.dpToPixel(context)
    private val bitmap = BitmapFactory.decodeResource(resources, R.drawable.img_progress_asset)
    /**
     * Lazy, so the size is read when the overlay paint is first used in onDraw, after layout;
     * later size changes do not rescale it.
     */
    private val scaledBitmap by lazy {
        Bitmap.createScaledBitmap(
            this.bitmap,
            width,
            height,
            true
        )
    }

    private var rectF = RectF()
    var progress = 0f
        set(value) {
            // Values above 100 become 100; lower values are stored as given.
            field = if (value <= 100f) value else 100f
            invalidate()
        }
    private val foregroundPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = progressBarWidth - 2
            color = context.getColorById(R.color.red)
        }
    }

    private val foregroundOverlayPaint: Paint by lazy {
        Paint(). apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = progressBarWidth - 2
            shader = BitmapShader(this@CustomGraphicsProgressBar.scaledBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Example: progress 25 gives 360 * 0.25 = 90 degrees, so the arc runs from the top (270)
        // to the right side.
        val sweepAngle = 360 * (progress / 100)
        canvas.drawArc(rectF, 270f, sweepAngle, false, foregroundPaint)
        canvas.drawArc(rectF, 270f, sweepAngle, false, foregroundOverlayPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val defaultHeight = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        val defaultWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val viewSize = min(defaultWidth, defaultHeight)
        setMeasuredDimension(viewSize, viewSize)
        // Inset by half the bar width so the stroke stays inside the square; with a 200 px view
        // and a 26 px width the rect is (13, 13, 187, 187).
        rectF.set(
            progressBarWidth / 2f, progressBarWidth / 2f,
            viewSize - progressBarWidth / 2f, viewSize - progressBarWidth / 2f
        )
    }
}
