/*
 * Paints its whole bounds with a top-to-bottom linear gradient of the given colors, spaced evenly.
 * The array is reversed, so its last color sits at the top.
 */
package com.vp.aicaloriecounter.presentation.reminder.weightLog.chart

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable

class MultiColorGradientDrawable(private val colors: IntArray) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun draw(canvas: Canvas) {
        // Rebuilt on every draw so the gradient follows the current bounds; CLAMP holds the end
        // colors beyond the edges.
        val shader = LinearGradient(
            bounds.left.toFloat(), bounds.top.toFloat(),
            bounds.left.toFloat(), bounds.bottom.toFloat(),
            colors.reversedArray(), null, Shader.TileMode.CLAMP
        )
        paint.shader = shader
        canvas.drawRect(bounds, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java", ReplaceWith("android.graphics.PixelFormat.TRANSLUCENT", "android"))
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
