/*
 * Shows a horizontal ruler for a height or weight value and reports the value under its center as
 * the user scrolls. updateUnitSystem picks the RulerValue for the unit, rebinds the adapter,
 * prints the start value and, after a delay, scrolls to that value's mark. After that, the scroll
 * listener turns the center pixel into a mark index, asks currentType for a MeasurementUnit, and
 * passes it to changeListener and the label. The snap helper settles each scroll on a whole mark.
 * Until updateUnitSystem sets a type, scrolling reports nothing.
 */
package com.vp.aicaloriecounter.presentation.widgets.ruler

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.core.extensions.dpToPixel
import com.vp.aicaloriecounter.core.extensions.safeRoundToInt
import com.vp.aicaloriecounter.core.extensions.toFeetAndInches
import com.vp.aicaloriecounter.databinding.WidgetRulerViewBinding
import com.vp.aicaloriecounter.domain.models.measurementUnits.MeasureUnitSystemEnum
import com.vp.aicaloriecounter.domain.models.measurementUnits.MeasurementUnit
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

class RulerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetRulerViewBinding =
        WidgetRulerViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val decimalFormat by lazy {
        DecimalFormat("#.#", DecimalFormatSymbols(Locale.ENGLISH)).apply {
            // HALF_UP with the "#.#" pattern keeps at most one decimal, as the saved value is
            // shown elsewhere, so 70.01 shows as "70" and 70.05 as "70.1". Locale.ENGLISH keeps '.'
            // as the separator whatever the device locale.
            this.roundingMode = RoundingMode.HALF_UP
        }
    }

    /**
     * Label text from the unit's resource, printed after the number for every unit except feet; it
     * keeps the last non-null unit system's text.
     */
    private var unitLabel = ""

    /**
     * Called each time the centered mark changes during a scroll; updateUnitSystem prints its
     * value without calling it.
     */
    var changeListener: ((MeasurementUnit) -> Unit)? = null

    /**
     * Last mark index seen by the scroll listener; only a change against it triggers a callback,
     * so a first index of 0 is not reported.
     */
    private var lastValue = 0
    private var currentType: RulerValue? = null

    private val rulerScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (abs(dx) > 0) {
                val maxHorizontalSpace = recyclerView.computeHorizontalScrollRange()
                // Pixels per mark come from the measured scroll range, e.g. a range of 8000 px
                // over 500 marks gives 16 px, and a center at 1200 px gives mark 75.
                val pixelsPerUnit = maxHorizontalSpace.toFloat() / maxUnits()
                val centerX = (recyclerView.computeHorizontalScrollOffset() + width / 2)
                val rawValue = (centerX / pixelsPerUnit)
                // The rounded index is shifted back by a fixed count, 4 for feet and 3 otherwise,
                // so mark 75 becomes 72 for centimeters before digitScrolledToValue sees it.
                val digit = rawValue.safeRoundToInt() - if (currentType == RulerValue.FT) 4 else 3

                if (digit != lastValue) {
                    currentType?.digitScrolledToValue(digit)?.let { unit ->
                        changeListener?.invoke(unit)
                        binding.tvRulerCurrentValue.text = if (currentType == RulerValue.FT) {
                            (unit.localValue ?: 0.0).toFeetAndInches()
                        } else {
                            buildString {
                                append(decimalFormat.format(unit.localValue))
                                append(" ")
                                append(unitLabel)
                            }
                        }
                    }
                    lastValue = digit
                }
            }
        }
    }

    /**
     * Total marks across the ruler; 0 when no type is set, in which case no listener fires because
     * currentType is null.
     */
    fun maxUnits() = (currentType?.positionCount() ?: 0) * (currentType?.digitsPerStep ?: 0)

    // Snaps the ruler so that the view center lands on the nearest unit mark.
    private val snapHelper: LinearSnapHelper = object : LinearSnapHelper() {
        override fun calculateDistanceToFinalSnap(
            layoutManager: RecyclerView.LayoutManager,
            targetView: View,
        ): IntArray? {
            val maxHorizontalSpace = binding.rvRuler.computeHorizontalScrollRange()
            val currentHorizontalOffset = binding.rvRuler.computeHorizontalScrollOffset()
            val pixelsPerUnit = maxHorizontalSpace.toFloat() / maxUnits()
            val centerX = (currentHorizontalOffset + width / 2)
            // Keeps only the fractional part of the centered mark, i.e. how far the center sits
            // past the last whole mark.
            val valueAsDouble = (centerX / pixelsPerUnit).let {
                it - it.toInt()
            }

            return intArrayOf(
                (
                    when {
                        // Past the halfway point the ruler moves forward to the next mark,
                        // otherwise back to the previous one: at 16 px per mark, 75.7 gives +5 px
                        // and 75.3 gives -5 px; exactly .5 goes back.
                        valueAsDouble > .5f -> pixelsPerUnit * (1 - valueAsDouble)
                        else -> -pixelsPerUnit * valueAsDouble
                    }
                ).safeRoundToInt(),
                0
            )
        }
    }

    init {
        // Wires the adapter, the listener that reports values and the snap helper onto the same
        // RecyclerView, so both listener and snapping use the same scroll offset.
        with(binding.rvRuler) {
            adapter = RulerItemViewAdapter()
            addOnScrollListener(rulerScrollListener)
            addOnItemTouchListener(ItemTouchListener())
            snapHelper.attachToRecyclerView(this)
        }
    }

    fun updateUnitSystem(value: Double, unitSystem: MeasureUnitSystemEnum?) {
        // Any unit system other than these four, or null, leaves currentType null and the ruler
        // silent.
        currentType = when (unitSystem) {
            MeasureUnitSystemEnum.CM -> RulerValue.CM
            MeasureUnitSystemEnum.FT -> RulerValue.FT
            MeasureUnitSystemEnum.KG -> RulerValue.KG
            MeasureUnitSystemEnum.LBS -> RulerValue.LBS
            else -> null
        }
        unitSystem?.let {
            unitLabel = context.getString(it.resId)
        }
        (binding.rvRuler.adapter as? RulerItemViewAdapter)?.let {
            it.currentType = currentType
            // The item set depends on the type, so the whole list is rebound.
            it.notifyDataSetChanged()
        }
        binding.tvRulerCurrentValue.text = if (currentType == RulerValue.FT) {
            value.toFeetAndInches()
        } else {
            buildString {
                append(decimalFormat.format(value))
                append(" ")
                append(unitLabel)
            }
        }
        // The scroll runs after 100 ms, by which point the rebound items are in place and width
        // can be read.
        binding.rvRuler.postDelayed({
            (binding.rvRuler.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                currentType?.let {
                    // Here a mark is taken as 16 dp. Example with 10 marks per step and start
                    // digit 725: item 73 is placed at an offset of 32 dp plus half the width minus
                    // 80 dp.
                    val pixelsPerUnit = 16.dpToPixel(context)
                    val steps = it.digitsPerStep
                    val startPosition = it.valueToScrollDigit(value)
                    val largePos = startPosition / steps
                    val smallPos = (startPosition % steps) * pixelsPerUnit
                    layoutManager.scrollToPositionWithOffset(
                        largePos + 1,
                        pixelsPerUnit * 2 + width / 2 - smallPos
                    )
                }
            }
        }, 100)
    }
}
