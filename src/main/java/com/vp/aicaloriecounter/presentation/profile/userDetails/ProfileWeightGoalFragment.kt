/*
 * Lets the user choose a weight goal in pounds or kilograms and save it through
 * ProfileUserDataViewModel. The unit toggle and the weight picker write into the view model's
 * weightUnit and weightGoal, and each userDetails emission redraws the picker with the stored goal
 * in the current unit. Saving updates the user data, logs the event and closes the screen.
 */
package com.vp.aicaloriecounter.presentation.profile.userDetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.mainActivity
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.FragmentOnboardingWeightGoalBinding
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUMass
import com.vp.aicaloriecounter.domain.models.measurementUnits.MeasureUnitSystemEnum
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileWeightGoalFragment : Hilt_ProfileWeightGoalFragment(R.layout.fragment_onboarding_weight_goal) {
    private val viewModel: ProfileUserDataViewModel by viewModels()

    /**
     * Holds the view binding only between onViewCreated and onDestroyView, which clears it.
     */
    private var binding: FragmentOnboardingWeightGoalBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentOnboardingWeightGoalBinding.bind(view)
        this.binding = binding ?: return

        binding.btnAction.setClickListener {
            viewModel.updateUserData()
            viewModel.logWeightGoalSaved()
            mainActivity { popCurrentScreen() }
        }

        binding.ivClose.setClickListener {
            mainActivity {
                popCurrentScreen()
            }
        }

        // LBS is listed first, so it is the option that enableFirstOption refers to below.
        binding.musvWeigth.updateOptions(
            MeasureUnitSystemEnum.LBS, MeasureUnitSystemEnum.KG
        )

        observe(this, viewModel.userDetails) {
            val unitSystem = viewModel.weightUnit.value

            val weight = viewModel.getSelectedWeightGoal(unitSystem)

            // TODO try to avoid this "post" here
            view.post {
                // view.post runs this picker update later on the main thread instead of during the
                // observer callback.
                binding.rvWeight.updateUnitSystem(weight, unitSystem)
            }

            // Turns the first option (LBS) on only when the stored unit is LBS.
            binding.musvWeigth.enableFirstOption(viewModel.weightUnit.value == MeasureUnitSystemEnum.LBS)
        }

        binding.musvWeigth.changeListener = { measureUnitSystemEnum ->
            viewModel.weightUnit.value = measureUnitSystemEnum

            val weight = viewModel.getSelectedWeightGoal(measureUnitSystemEnum)

            binding.rvWeight.updateUnitSystem(weight, measureUnitSystemEnum)
        }

        binding.rvWeight.changeListener = { mu ->
            if (mu is MUMass) {
                // Stores the picker's baseValue only for mass values and ignores any other measure
                // type.
                viewModel.weightGoal.value = mu.baseValue
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }
}
