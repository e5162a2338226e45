// Stand-in for MPAndroidChart's LineChart (not served here): a View that draws its data as a (cubic) line through the entries, with fill, circles, values and X labels; it takes no gestures.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

class LineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    val description = Description()
    val legend = Legend()
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()

    /** Extra space (dp) kept free right of the plot. */
    var extraRightOffset = 0f
    var data: LineData? = null

    private var drawBorders = false
    private var drawGridBackground = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setDrawBorders(enabled: Boolean) {
        drawBorders = enabled
    }

    fun setDrawGridBackground(enabled: Boolean) {
        drawGridBackground = enabled
    }

    // This chart has no gestures or automatic rescaling, so these settings change nothing.
    fun setTouchEnabled(enabled: Boolean) {}
    fun setScaleEnabled(enabled: Boolean) {}
    fun setPinchZoom(enabled: Boolean) {}
    fun setDragEnabled(enabled: Boolean) {}
    fun setAutoScaleMinMaxEnabled(enabled: Boolean) {}

    private fun dp(value: Float) = value * resources.displayMetrics.density

    /**
     * Only the plot, the X axis and the two Y axis lines are drawn. The legend, the description
     * and the Y axis labels, which MPAndroidChart draws by default, never appear here.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With data null this stub still draws the empty plot and axes, whereas MPAndroidChart
        // shows its no-data text instead.
        val sets = data?.dataSets.orEmpty()
        val entries = sets.flatMap { it.entries }

        paint.textSize = dp(xAxis.textSize)
        paint.typeface = xAxis.typeface
        val labelHeight = if (xAxis.isEnabled) paint.fontSpacing + dp(4f) else 0f
        val valueRoom = sets.maxOfOrNull { dp(it.valueTextSize) + dp(it.circleRadius) } ?: 0f
        val plot = RectF(
            paddingLeft + dp(8f),
            paddingTop + valueRoom + dp(4f),
            width - paddingRight - dp(8f) - dp(extraRightOffset),
            height - paddingBottom - labelHeight,
        )
        if (plot.width() <= 0f || plot.height() <= 0f) return

        if (drawGridBackground) {
            paint.style = Paint.Style.FILL
            paint.color = Color.LTGRAY
            canvas.drawRect(plot, paint)
        }

        val minX = entries.minOfOrNull { it.x } ?: 0f
        val maxX = entries.maxOfOrNull { it.x } ?: 1f
        // With no axis minimum or maximum set, the Y range here is exactly that of the data.
        // MPAndroidChart adds 10 percent of space above and below by default.
        val minY = axisLeft.axisMinimum.takeUnless { it.isNaN() } ?: entries.minOfOrNull { it.y } ?: 0f
        val maxY = axisLeft.axisMaximum.takeUnless { it.isNaN() } ?: entries.maxOfOrNull { it.y } ?: 1f
        fun px(x: Float) = if (maxX == minX) plot.centerX() else plot.left + (x - minX) / (maxX - minX) * plot.width()
        fun py(y: Float) = if (maxY == minY) plot.centerY() else plot.bottom - (y - minY) / (maxY - minY) * plot.height()

        drawXAxis(canvas, plot, minX, maxX, ::px)

        for (set in sets) {
            val points = set.entries.sortedBy { it.x }.map { px(it.x) to py(it.y) }
            if (points.isEmpty()) continue
            val line = linePath(set, points)

            val fill = set.fillDrawable
            if (set.isDrawFilled && fill != null) {
                val area = Path(line).apply {
                    lineTo(points.last().first, plot.bottom)
                    lineTo(points.first().first, plot.bottom)
                    close()
                }
                canvas.save()
                canvas.clipPath(area)
                fill.setBounds(plot.left.toInt(), plot.top.toInt(), plot.right.toInt(), plot.bottom.toInt())
                fill.draw(canvas)
                canvas.restore()
            }

            paint.style = Paint.Style.STROKE
            paint.pathEffect = null
            paint.strokeWidth = dp(set.lineWidth)
            paint.color = set.color
            canvas.drawPath(line, paint)

            paint.style = Paint.Style.FILL
            points.forEachIndexed { i, (x, y) ->
                paint.color = set.circleColors[i % set.circleColors.size]
                canvas.drawCircle(x, y, dp(set.circleRadius), paint)
                paint.color = set.circleHoleColor
                canvas.drawCircle(x, y, dp(set.circleHoleRadius), paint)
            }

            if (data?.isDrawValues == true) {
                paint.color = set.valueTextColor
                paint.textSize = dp(set.valueTextSize)
                paint.typeface = set.valueTypeface
                paint.textAlign = Paint.Align.CENTER
                set.entries.sortedBy { it.x }.forEachIndexed { i, entry ->
                    val text = set.valueFormatter?.getFormattedValue(entry.y) ?: entry.y.toString()
                    canvas.drawText(text, points[i].first, points[i].second - dp(set.circleRadius) - dp(4f), paint)
                }
            }
        }

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = dp(1f)
        if (axisLeft.isEnabled) {
            paint.color = axisLeft.axisLineColor
            canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, paint)
        }
        if (axisRight.isEnabled) {
            paint.color = axisRight.axisLineColor
            canvas.drawLine(plot.right, plot.top, plot.right, plot.bottom, paint)
        }
        if (drawBorders) {
            paint.color = Color.BLACK
            canvas.drawRect(plot, paint)
        }
    }

    /** Straight segments, or for CUBIC_BEZIER curves whose control points lie cubicIntensity along the neighbours. */
    private fun linePath(set: LineDataSet, points: List<Pair<Float, Float>>) = Path().apply {
        moveTo(points[0].first, points[0].second)
        for (i in 1 until points.size) {
            val (x, y) = points[i]
            if (set.mode == LineDataSet.Mode.CUBIC_BEZIER) {
                val (px, py) = points[i - 1]
                val (ppx, ppy) = points[maxOf(i - 2, 0)]
                val (nx, ny) = points[minOf(i + 1, points.size - 1)]
                cubicTo(
                    px + (x - ppx) * set.cubicIntensity, py + (y - ppy) * set.cubicIntensity,
                    x - (nx - px) * set.cubicIntensity, y - (ny - py) * set.cubicIntensity,
                    x, y,
                )
            } else {
                lineTo(x, y)
            }
        }
    }

    /** Evenly spaced labels (labelCount of them) under the plot, with a grid line through each. */
    private fun drawXAxis(canvas: Canvas, plot: RectF, minX: Float, maxX: Float, px: (Float) -> Float) {
        if (!xAxis.isEnabled) return
        val count = xAxis.labelCount.coerceAtLeast(1)
        for (i in 0 until count) {
            val value = if (count == 1) minX else minX + (maxX - minX) * i / (count - 1)
            val x = px(value)
            if (xAxis.isDrawGridLines) {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = dp(1f)
                paint.color = xAxis.gridColor
                paint.pathEffect = xAxis.gridDash?.let { DashPathEffect(it, xAxis.gridDashPhase) }
                canvas.drawLine(x, plot.top, x, plot.bottom, paint)
                paint.pathEffect = null
            }
            paint.style = Paint.Style.FILL
            paint.color = xAxis.textColor
            paint.textSize = dp(xAxis.textSize)
            paint.typeface = xAxis.typeface
            paint.textAlign = Paint.Align.CENTER
            val text = xAxis.valueFormatter?.getFormattedValue(value) ?: value.toString()
            canvas.drawText(text, x, plot.bottom + paint.fontSpacing, paint)
        }
        paint.style = Paint.Style.STROKE
        paint.color = xAxis.axisLineColor
        canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, paint)
    }
}
