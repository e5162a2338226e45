/*
 * Onboarding step where the user picks a height and a weight, each with its measurement unit, and
 * the choices are written into a view model shared with the host activity. When the view is
 * created, the layout is styled from resources the view model supplies. The unit switches and the
 * two rulers are then filled from the view model's current unit and value. Listeners are wired
 * last: a unit switch stores the new unit and refills its ruler, and a ruler stores its value.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.user

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.core.extensions.updateStatusBarMargin
import com.vp.aicaloriecounter.databinding.FragmentWeightOnboardingBinding
import com.vp.aicaloriecounter.domain.models.measurementUnits.MULength
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUMass
import com.vp.aicaloriecounter.domain.models.measurementUnits.MeasureUnitSystemEnum
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WeightOnboardingFragment : Hilt_WeightOnboardingFragment(R.layout.fragment_weight_onboarding) {
    /**
     * Scoped to the activity, so the onboarding steps share one instance and the picked values
     * outlive this fragment.
     */
    private val viewModel: BaseOnboardingViewModel by activityViewModels()
    /**
     * Set only between onViewCreated and onDestroyView.
     */
    private var binding: FragmentWeightOnboardingBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentWeightOnboardingBinding.bind(view)
        binding?.run {
            root.setBackgroundResource(viewModel.backgroundColorRes)
            vHeight.setBackgroundResource(viewModel.inputBackgroundRes)
            vWeight.setBackgroundResource(viewModel.inputBackgroundRes)
            // Reapplies the top inset as a margin on the scroll layout each time the inset
            // changes.
            observe(viewModel.topInsetSize) { updateStatusBarMargin(vScrollLayout, it) }
            btnAction.setClickListener {
                viewModel.onForwardClicked()
                viewModel.logWeightSet()
            }

            // The imperial unit comes first in each pair, which the enableFirstOption checks below
            // rely on.
            musvWeigth.updateOptions(MeasureUnitSystemEnum.LBS, MeasureUnitSystemEnum.KG)
            musvHeight.updateOptions(MeasureUnitSystemEnum.FT, MeasureUnitSystemEnum.CM)

            val heightUnit = viewModel.heightUnit.value
            val weightUnit = viewModel.weightUnit.value

            val selectedHeight = viewModel.getSelectedHeight(heightUnit)
            val selectedWeight = viewModel.getSelectedWeight(weightUnit)

            // Apply the initial values once the rulers are laid out
            view.post {
                rvHeight.updateUnitSystem(selectedHeight, heightUnit)
                rvWeight.updateUnitSystem(selectedWeight, weightUnit)
            }

            // The first option is selected only when the stored unit is LBS (or FT for height).
            musvWeigth.enableFirstOption(viewModel.weightUnit.value == MeasureUnitSystemEnum.LBS)
            musvHeight.enableFirstOption(viewModel.heightUnit.value == MeasureUnitSystemEnum.FT)

            // Stores the unit first, then asks the view model for the weight in that unit and
            // redraws the ruler.
            musvWeigth.changeListener = { selectedWeightUnit ->
                viewModel.weightUnit.value = selectedWeightUnit
                rvWeight.updateUnitSystem(viewModel.getSelectedWeight(selectedWeightUnit), selectedWeightUnit)
            }

            musvHeight.changeListener = { selectedHeightUnit ->
                viewModel.heightUnit.value = selectedHeightUnit
                rvHeight.updateUnitSystem(viewModel.getSelectedHeight(selectedHeightUnit), selectedHeightUnit)
            }

            // A value that is not an MULength fails the safe cast and is ignored; otherwise only
            // its baseValue is stored.
            rvHeight.changeListener = { newUnit ->
                (newUnit as? MULength)?.let { viewModel.height.value = it.baseValue }
            }

            rvWeight.changeListener = { newUnit ->
                (newUnit as? MUMass)?.let { viewModel.weight.value = it.baseValue }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive.
        binding = null
    }
}
