/*
 * Shows two measurement-system choices as a pair of selectable text views and reports the tapped
 * one through changeListener. updateOptions must run first to supply both values and their labels;
 * before that, taps still flip the highlight but report nothing. Exactly one of the two views is
 * selected after any tap or enableFirstOption call.
 */
package com.vp.aicaloriecounter.presentation.widgets.optionsSwitch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.WidgetMeasurementUnitsSwitchViewBinding
import com.vp.aicaloriecounter.domain.models.measurementUnits.MeasureUnitSystemEnum

class MeasurementUnitsSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var option1: MeasureUnitSystemEnum? = null
    private var option2: MeasureUnitSystemEnum? = null
    private val binding: WidgetMeasurementUnitsSwitchViewBinding =
        WidgetMeasurementUnitsSwitchViewBinding.inflate(LayoutInflater.from(context), this, true)

    var changeListener = { measureUnitSystem: MeasureUnitSystemEnum -> }

    init {
        // The listener is called before the highlight moves to the tapped option.
        binding.tvOption1.setClickListener {
            option1?.also { changeListener(it) }
            enableFirstOption(true)
        }

        binding.tvOption2.setClickListener {
            option2?.also { changeListener(it) }
            enableFirstOption(false)
        }
    }

    /**
     * Changes only the highlight and never calls changeListener, so callers can set the current
     * choice without a callback.
     */
    fun enableFirstOption(enable: Boolean) {
        binding.tvOption1.isSelected = enable
        binding.tvOption2.isSelected = !enable
    }

    fun updateOptions(
        option1: MeasureUnitSystemEnum,
        option2: MeasureUnitSystemEnum
    ) {
        this.option1 = option1
        this.option2 = option2
        binding.tvOption1.setText(option1.resId)
        binding.tvOption2.setText(option2.resId)
    }
}
