/*
 * Shows the onboarding step where the user picks a target weight, reading and writing the weight
 * unit and goal on a view model shared across the activity. A unit selector switches between
 * pounds and kilograms; each switch stores the unit and reloads the picker with the goal for that
 * unit. Picker changes write the goal back, and the action button moves forward and then logs the
 * step.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.user

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.core.extensions.updateStatusBarMargin
import com.vp.aicaloriecounter.databinding.FragmentWeightGoalOnboardingBinding
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUMass
import com.vp.aicaloriecounter.domain.models.measurementUnits.MeasureUnitSystemEnum
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WeightGoalOnboardingFragment : Hilt_WeightGoalOnboardingFragment(R.layout.fragment_weight_goal_onboarding) {
    /**
     * Set in onViewCreated and cleared in onDestroyView, so the fragment does not keep the view
     * alive after it is destroyed.
     */
    private var binding: FragmentWeightGoalOnboardingBinding? = null
    /**
     * Scoped to the activity, so the unit and goal chosen here stay available to the other
     * onboarding steps.
     */
    private val viewModel by activityViewModels<BaseOnboardingViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentWeightGoalOnboardingBinding.bind(view)
        val b = binding ?: return

        b.root.setBackgroundResource(viewModel.backgroundColorRes)
        b.vWeight.setBackgroundResource(viewModel.inputBackgroundRes)

        observe(viewModel.topInsetSize) {
            updateStatusBarMargin(b.tvTitle, it)
        }
        b.btnAction.setClickListener {
            viewModel.onForwardClicked()
            viewModel.logWeightGoalSet()
        }

        b.musvWeigth.updateOptions(MeasureUnitSystemEnum.LBS, MeasureUnitSystemEnum.KG)
        val defaultWeightUnit = viewModel.weightUnit.value
        val selectedWeightGoal = viewModel.getSelectedWeightGoal(defaultWeightUnit)
        // The picker is laid out first, so the initial value is applied afterwards
        view.post {
            b.rvWeight.updateUnitSystem(selectedWeightGoal, defaultWeightUnit)
        }
        // Passes true only when the stored unit is LBS, which is the first option given to
        // updateOptions above.
        b.musvWeigth.enableFirstOption(viewModel.weightUnit.value == MeasureUnitSystemEnum.LBS)

        // The unit is stored before the picker is reloaded, so getSelectedWeightGoal receives the
        // newly chosen unit.
        b.musvWeigth.changeListener = { selectedOption ->
            viewModel.weightUnit.value = selectedOption
            b.rvWeight.updateUnitSystem(viewModel.getSelectedWeightGoal(selectedOption), selectedOption)
        }
        // Only MUMass values are stored, and the goal is saved as its baseValue rather than as the
        // displayed number; any other value is ignored.
        b.rvWeight.changeListener = {
            if (it is MUMass)
                viewModel.weightGoal.value = it.baseValue
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
