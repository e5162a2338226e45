/*
 * Shows a list of diet presets and the current total calories, using a view model shared across
 * the host activity. Calorie values and the preset list arrive through observers registered once
 * the view is bound. Picking a preset stores it on the view model, then asks the main activity to
 * open the calorie ratio setup screen. The close icon pops this screen.
 */
package com.vp.aicaloriecounter.presentation.profile.diet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.localTextValue
import com.vp.aicaloriecounter.core.extensions.mainActivity
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.FragmentDietPresetBinding
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUEnergy
import com.vp.aicaloriecounter.presentation.profile.diet.presets.DietOptionModel
import com.vp.aicaloriecounter.presentation.profile.diet.presets.DietOptionsAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileDietPresetFragment : Hilt_ProfileDietPresetFragment(R.layout.fragment_diet_preset) {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so null-safe access makes late calls do
     * nothing once the view is gone.
     */
    private var binding: FragmentDietPresetBinding? = null
    /**
     * Activity-scoped, so other fragments of the same activity get this same instance and its
     * state.
     */
    private val viewModel by activityViewModels<ProfileCaloriesViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDietPresetBinding.bind(view)
        binding?.apply {
            ivClose.setClickListener {
                mainActivity { popCurrentScreen() }
            }
            observe(viewModel.currentCaloriesMass, ::setCaloriesValues)

            val dietOptionAdapter = DietOptionsAdapter().apply {
                setItemSelectionListener(::onItemClicked)
            }

            rvDietPresets.adapter = dietOptionAdapter
            observe(viewModel.dietPresetList) {
                dietOptionAdapter.submitList(it)
            }
        }
    }

    private fun onItemClicked(dietOptionModel: DietOptionModel) {
        // The selection is stored before navigating.
        viewModel.onDietPresetSelected(dietOptionModel)
        mainActivity { onCalorieRatioSetupClicked() }
    }

    private fun setCaloriesValues(totalCalories: MUEnergy) {
        binding?.apply {
            // With text "2000" and a unit string "kcal" this gives "2000 kcal". A resId of 0 is
            // not a valid Android resource, so the bare value is shown.
            tvTotalCaloriesValue.text = totalCalories.localTextValue().let { textValue ->
                totalCalories.localUnit
                    .takeIf { it.resId != 0 }
                    ?.run { "$textValue ${this@ProfileDietPresetFragment.getString(resId)}" }
                    ?: textValue
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
