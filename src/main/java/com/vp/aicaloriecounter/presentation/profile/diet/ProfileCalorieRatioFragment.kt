/*
 * Lets the user split daily calories among carbs, protein and fat with three number pickers, and
 * shows the resulting gram amounts, total calories and summed percentage from an activity-scoped
 * view model. Each picker change waits briefly, then goes to the macronutrient chart view and to
 * the view model, whose streams feed back into the render methods here. When a diet preset
 * arrives, it sets the chart and all three pickers. The save button is usable only while the
 * percentages sum to 100, and both save and close pop the current screen.
 */
package com.vp.aicaloriecounter.presentation.profile.diet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.localTextValue
import com.vp.aicaloriecounter.core.extensions.mainActivity
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.FragmentOnboardingCalorieRatioBinding
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUEnergy
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUMass
import com.vp.aicaloriecounter.presentation.profile.diet.presets.DietOptionState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileCalorieRatioFragment : Hilt_ProfileCalorieRatioFragment(R.layout.fragment_onboarding_calorie_ratio) {

    /**
     * Scoped to the host activity, so any other fragment in that activity asking for this type
     * gets the same instance and the same state.
     */
    private val viewModel by activityViewModels<ProfileCaloriesViewModel>()

    /**
     * Set in onViewCreated and cleared in onDestroyView, and every render method reads it through
     * a safe call, so a stream value that arrives with no view does nothing.
     */
    private var binding: FragmentOnboardingCalorieRatioBinding? = null
    /**
     * One job per picker, so scrolling one picker cancels only that picker's pending update and
     * leaves the other two alone.
     */
    private var carbsUpdateJob: Job? = null
    private var proteinUpdateJob: Job? = null
    private var fatUpdateJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentOnboardingCalorieRatioBinding.bind(view)
        this.binding = binding
        binding.apply {
            setupPickers()
            // The ratio is saved before the screen is popped, so the save call still runs on this
            // fragment's view model.
            btnAction.setClickListener {
                viewModel.saveCalorieRatio()
                mainActivity { popCurrentScreen() }
            }
            ivClose.setClickListener { mainActivity { popCurrentScreen() } }
        }

        // Each view model stream is routed to exactly one render method below.
        observe(viewModel.currentFullRatio, ::reflectCurrentTotalRatio)
        observe(viewModel.currentCarbsMass, ::setCarbsMassValue)
        observe(viewModel.currentProteinMass, ::setProteinMassValue)
        observe(viewModel.currentFatMass, ::setFatMassValue)
        observe(viewModel.currentCaloriesMass, ::setCaloriesValues)
        observe(viewModel.selectedDietPreset, ::reflectMacrosRatio)
        // A title resource id of 0 is dropped, since 0 is not a valid string resource for setText.
        observe(viewModel.selectedDietPresetTitleRes.filter { it != 0 }, binding.tvTitle::setText)
    }

    private fun reflectMacrosRatio(dietOptionState: DietOptionState) {
        binding?.apply {
            // Any other preset state leaves both the chart and the pickers unchanged.
            if (dietOptionState is DietOptionState.Data) {
                viewMacronutrients.setAllRatio(
                    dietOptionState.data.proteinPercent,
                    dietOptionState.data.fatPercent,
                    dietOptionState.data.carbsPercent,
                    true
                )
                lifecycleScope.launch {
                    pickerCarbs.setValue(viewModel.getCarbsPickerIndexFor(dietOptionState))
                    pickerProtein.setValue(viewModel.getProteinPickerIndexFor(dietOptionState))
                    pickerFat.setValue(viewModel.getFatPickerIndexFor(dietOptionState))
                }
            }
        }
    }

    private fun setFatMassValue(fatGrams: MUMass) {
        binding?.apply {
            val text = fatGrams.localTextValue()
            // The unit label is added only when the unit has a non-zero resource id, giving the
            // value text, a space and then the unit string; otherwise the bare value is shown.
            tvFatValue.text =
                if (fatGrams.localUnit.resId != 0) text + " " + getString(fatGrams.localUnit.resId) else text

        }
    }

    private fun setProteinMassValue(proteinGrams: MUMass) {
        binding?.apply {
            val text = proteinGrams.localTextValue()
            tvProteinValue.text =
                if (proteinGrams.localUnit.resId != 0) text + " " + getString(proteinGrams.localUnit.resId) else text

        }
    }

    private fun setCarbsMassValue(carbsGrams: MUMass) {
        binding?.apply {
            val text = carbsGrams.localTextValue()
            tvCarbsValue.text =
                if (carbsGrams.localUnit.resId != 0) text + " " + getString(carbsGrams.localUnit.resId) else text
        }
    }

    private fun setCaloriesValues(
        caloriesValue: MUEnergy
    ) {
        binding?.apply {
            val text = caloriesValue.localTextValue()
            tvCaloriesTotal.text =
                if (caloriesValue.localUnit.resId != 0) text + " " + getString(caloriesValue.localUnit.resId) else text

        }
    }

    private fun reflectCurrentTotalRatio(totalRatio: Int) {
        binding?.apply {
            // For example, a total of 95 shows "95%" and leaves the save button disabled, and only
            // exactly 100 enables it.
            tvTotalValue.text = "$totalRatio%"

            val isTotalRatioCorrect = totalRatio == 100

            // Styling is written only when the valid state flips, so the first pass depends on the
            // button's enabled state as set in the layout.
            if (btnAction.isEnabled == isTotalRatioCorrect) return

            btnAction.isEnabled = isTotalRatioCorrect

            // While the split is invalid, the button and its background are dimmed to 30% opacity.
            val enabledAlpha = if (isTotalRatioCorrect) 1f else 0.3f
            btnAction.alpha = enabledAlpha
            vButtonBackground.alpha = enabledAlpha
            val warningTextColor = if (isTotalRatioCorrect) {
                viewModel.colorForRatioMessage
            } else {
                viewModel.colorForWrongRatio
            }
            tvWarning.setTextColor(warningTextColor)

            val totalRatioTextColor = if (isTotalRatioCorrect) {
                viewModel.colorForCorrectRatio
            } else {
                viewModel.colorForWrongRatio
            }
            tvTotalValue.setTextColor(totalRatioTextColor)
        }
    }

    private fun setupPickers() {
        binding?.apply {
            // The labels come from the same list, index for index, so picker position i shows and
            // yields pickerValues[i]. For example, with [0, 5, 10], index 2 shows "10" and sends
            // 10.
            val pickerValues = viewModel.pickerValues

            val displayValues = pickerValues.map { it.toString() }.toTypedArray()

            pickerCarbs.apply {
                displayedValues = displayValues
                minValue = 0
                // The pickers are indexed from 0 to the last label, so the picker value is a list
                // index and not the percentage itself.
                maxValue = displayValues.lastIndex
                setOnValueChangedListener { _, _, newValue ->
                    carbsUpdateJob?.cancel()
                    carbsUpdateJob = lifecycleScope.launch {
                        // Short pause so fast scrolling only applies the last value
                        delay(50L)
                        // Looks the value up again by index, which relies on pickerValues
                        // returning the same list used for the labels.
                        val carbValue = viewModel.pickerValues[newValue]
                        viewMacronutrients.setRatioForCarbs(carbValue)
                        viewModel.onCarbsRatioChanged(carbValue)
                    }
                }
            }

            pickerProtein.apply {
                displayedValues = displayValues
                minValue = 0
                maxValue = displayValues.lastIndex
                setOnValueChangedListener { _, _, newValue ->
                    proteinUpdateJob?.cancel()
                    // Uses the same 50 ms cancel-and-relaunch wait as the carbs picker, so a fast
                    // scroll applies only its final position.
                    proteinUpdateJob = lifecycleScope.launch {
                        delay(50L)
                        val proteinValue = viewModel.pickerValues[newValue]
                        viewMacronutrients.setRatioForProtein(proteinValue)
                        viewModel.onProteinValueChanged(proteinValue)
                    }
                }
            }

            pickerFat.apply {
                displayedValues = displayValues
                minValue = 0
                maxValue = displayValues.lastIndex
                setOnValueChangedListener { _, _, newValue ->
                    fatUpdateJob?.cancel()
                    // Same wait as the other pickers; the chart is updated before the view model,
                    // so the chart shows the new fat share before the view model sends back new
                    // masses and totals.
                    fatUpdateJob = lifecycleScope.launch {
                        delay(50L)
                        val fatValue = viewModel.pickerValues[newValue]
                        viewMacronutrients.setRatioForFat(fatValue)
                        viewModel.onFatRatioChanged(fatValue)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the render methods stop touching views once the view hierarchy
        // is gone.
        binding = null
    }
}
