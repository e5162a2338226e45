/*
 * Draws three touching circles for carbs, fat and protein, with diameters proportional to the
 * stored ratios, and can label each circle with its percentage. The setters turn whole percents
 * into fractions and invalidate. onDraw works out the radii and puts carbs and protein side by
 * side on one baseline. It then uses the law of cosines to put fat above them so it touches both,
 * and shifts all three so the average of their centers sits at the view center.
 */
package com.vp.aicaloriecounter.presentation.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.vp.aicaloriecounter.R
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin

@SuppressLint("UseKtx")
class CustomBallsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Fractions of 1 built from percents; e.g. setRatioForProtein(25) stores 0.25.
     */
    private var proteinRatio: Float = 0F
    private var fatRatio: Float = 0F
    private var carbsRatio: Float = 0F
    private var includeText: Boolean = true
    private var textPaint3x: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 50f
        textAlign = Paint.Align.CENTER
        typeface = ResourcesCompat.getFont(context, R.font.dm_sans_bold)
    }
    private var textPaint2x: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 40f
        textAlign = Paint.Align.CENTER
        typeface = ResourcesCompat.getFont(context, R.font.dm_sans_bold)
    }
    private var textPaint1x: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 30f
        textAlign = Paint.Align.CENTER
        typeface = ResourcesCompat.getFont(context, R.font.dm_sans_bold)
    }

    private var proteinBall: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.progress_protein)
        isAntiAlias = true
    }
    private var fatBall: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.progress_fat)
        isAntiAlias = true
    }
    private var carbsBall: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.progress_carbs)
        isAntiAlias = true
    }


    fun setRatioForProtein(ratio: Int) {
        proteinRatio = ratio / 100F
        invalidate()
    }

    fun setRatioForFat(ratio: Int) {
        fatRatio = ratio / 100F
        invalidate()
    }

    fun setRatioForCarbs(ratio: Int) {
        carbsRatio = ratio / 100F
        invalidate()
    }
    fun setAllRatio(proteinRatio: Int, fatRatio: Int, carbsRatio: Int, includeText: Boolean){
        this.proteinRatio = proteinRatio / 100F
        this.fatRatio = fatRatio / 100F
        this.carbsRatio = carbsRatio / 100F
        this.includeText = includeText
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With all three at zero the total below would be zero, so nothing is drawn.
        if (proteinRatio == 0f && carbsRatio == 0f && fatRatio == 0f)
            return

        // The three diameters add up to this length, 80% of the shorter side.
        val maxRadius = minOf(width, height) * 0.8f

        // Calculate the radius based on the ratio and total available space
        val totalRatios = proteinRatio + fatRatio + carbsRatio
        // Dividing by the total means only the relative ratios matter; 10/10/10 draws the same as
        // 50/50/50.
        val radiusPerRatio = maxRadius / totalRatios

        // Example on a 500 by 500 view with protein 50, fat 30, carbs 20: maxRadius 400,
        // radiusPerRatio 400, radii 100, 60 and 40.
        val proteinRadius = radiusPerRatio * proteinRatio / 2
        val fatRadius = radiusPerRatio * fatRatio / 2
        val carbsRadius = radiusPerRatio * carbsRatio / 2

        // Touching circles sit one radius sum apart; these are the carbs-to-fat and
        // carbs-to-protein center distances.
        val carbsAndFatDistance = carbsRadius + fatRadius
        val carbsAndProteinDistance = carbsRadius + proteinRadius

        // Law of cosines for the angle at the carbs ball between the fat and protein balls
        // With two radii at zero the quotient is 0/0 and any angle gives the same single circle.
        val cosineAngle =
            ((carbsAndFatDistance.toDouble().pow(2) + carbsAndProteinDistance.toDouble().pow(2) - (fatRadius + proteinRadius).toDouble().pow(
                2
            )) / (2 * carbsAndFatDistance * carbsAndProteinDistance)).let { if (it.isNaN()) 1.0 else it }
        // With radii 40, 60 and 100 the triangle sides are 100, 140 and 160, so the cosine is
        // 4000/28000 ≈ 0.143 and the angle is about 82 degrees.
        val angle = acos(cosineAngle)

        // Carbs first rests on the bottom edge; the offsets below then move every circle.
        val baseHeight = height - carbsRadius


        val carbsCenterX = carbsRadius
        val fatCenterX = carbsCenterX + cos(angle).toFloat() * carbsAndFatDistance
        // Protein touches carbs on its right along the same baseline: 40 + 40 + 100 = 180 in the
        // example.
        val proteinCenterX = carbsCenterX + carbsRadius + proteinRadius

        // Subtracting moves fat upward, since canvas y grows downward.
        val fatCenterY = baseHeight - sin(angle).toFloat() * carbsAndFatDistance
        val proteinCenterY = baseHeight

        // Moves the average of the three centers to the view center.
        val xOffset = width / 2f - (carbsCenterX + fatCenterX + proteinCenterX) / 3
        val yOffset =
            height / 2f - (baseHeight + fatCenterY + proteinCenterY) / 3

        val adjustedCarbsCenterX = carbsCenterX + xOffset
        val adjustedFatCenterX = fatCenterX + xOffset
        val adjustedProteinCenterX = proteinCenterX + xOffset

        val adjustedBaseHeight = baseHeight + yOffset
        val adjustedFatCenterY = fatCenterY + yOffset

        canvas.drawCircle(
            adjustedCarbsCenterX, adjustedBaseHeight, carbsRadius, carbsBall
        )
        canvas.drawCircle(
            adjustedFatCenterX, adjustedFatCenterY, fatRadius, fatBall
        )
        canvas.drawCircle(
            adjustedProteinCenterX, adjustedBaseHeight, proteinRadius, proteinBall
        )
        // Labels depend on includeText, which only setAllRatio changes.
        if (!includeText)
            return
        // carbs
        getPaintByRadius(carbsRadius)?.let { paint ->
            val yPos = (adjustedBaseHeight - ((paint.descent() + paint.ascent()) / 2))
            val text = "${(carbsRatio * 100).toInt()}%"
            canvas.drawText(
                text, adjustedCarbsCenterX, yPos, paint
            )
        }
        // fat
        getPaintByRadius(fatRadius)?.let { paint ->
            val yPos = (adjustedFatCenterY - ((paint.descent() + paint.ascent()) / 2))
            val text = "${(fatRatio * 100).toInt()}%"
            canvas.drawText(
                text, adjustedFatCenterX, yPos, paint
            )
        }
        // protein
        getPaintByRadius(proteinRadius)?.let { paint ->
            val yPos = (adjustedBaseHeight - ((paint.descent() + paint.ascent()) / 2))
            val text = "${(proteinRatio * 100).toInt()}%"
            canvas.drawText(
                text, adjustedProteinCenterX, yPos, paint
            )
        }
    }

    /**
     * The ranges overlap at 50, and the first matching branch wins, so radius 50 gets the 40 px
     * paint. Radius 100 gets 50 px, 60 gets 40 px and 40 gets 30 px. Below 40 the result is null,
     * so that circle gets no label.
     */
    private fun getPaintByRadius(radius: Float) : Paint?{
        return when {
            (radius > 60f) ->{
                textPaint3x
            }

            (radius in 50f..60f) ->{
                textPaint2x
            }

            (radius in 40f..50f) ->{
                textPaint1x
            }

            else ->{
                null
            }
        }
    }

}
