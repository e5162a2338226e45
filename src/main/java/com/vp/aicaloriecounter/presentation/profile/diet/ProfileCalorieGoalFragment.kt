/*
 * Lets the user choose a calorie goal on a ruler-style picker and save it through
 * ProfileUserDataViewModel. The binding exists only between onViewCreated and onDestroyView. The
 * view model's calorieGoal flow seeds the picker once, and each picker change updates the label
 * and goes to onCalorieGoalSet. The action button then calls saveCalorieGoal and closes the
 * screen.
 */
package com.vp.aicaloriecounter.presentation.profile.diet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.getDeviceScreenWidth
import com.vp.aicaloriecounter.core.extensions.mainActivity
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.safeRoundToInt
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.FragmentOnboardingCalorieGoalBinding
import com.vp.aicaloriecounter.presentation.profile.userDetails.ProfileUserDataViewModel
import com.vp.aicaloriecounter.presentation.widgets.ruler.ServingType
import com.vp.aicaloriecounter.presentation.widgets.ruler.setupServingPicker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take

@AndroidEntryPoint
class ProfileCalorieGoalFragment :
    Hilt_ProfileCalorieGoalFragment(R.layout.fragment_onboarding_calorie_goal) {
    private val viewModel by viewModels<ProfileUserDataViewModel>()

    private var binding: FragmentOnboardingCalorieGoalBinding? = null

    /**
     * The value is the number of spacing widths that fit between the screen centre and the
     * guideline offset, truncated. For example, a 1080 px screen with a 36 px offset and 12 px
     * spacing gives (540 - 36) / 12 = 42. It is lazy because resources and requireActivity need an
     * attached fragment.
     */
    private val pickerPositionPadding: Int by lazy {
        val rvWeightGuidelineEndViewOffset =
            resources.getDimension(R.dimen.default_space_double_and_quarter)
        val rvWeightSpaceWidth = resources.getDimension(R.dimen.default_space_half_and_quarter)
        return@lazy ((requireActivity().getDeviceScreenWidth()
            .div(2) - rvWeightGuidelineEndViewOffset) / rvWeightSpaceWidth).toInt()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOnboardingCalorieGoalBinding.bind(view)
        binding?.run {
            // The goal is saved before popping so the picked value is stored before the screen
            // goes away.
            btnAction.setClickListener {
                viewModel.saveCalorieGoal()
                mainActivity { popCurrentScreen() }
            }

            // This only pops the screen and never calls saveCalorieGoal.
            ivClose.setClickListener {
                mainActivity { popCurrentScreen() }
            }

            // Only the first non-zero goal is used to initialise the picker
            observe(this@ProfileCalorieGoalFragment, viewModel.calorieGoal
                .filter { it != 0f }
                .take(1)) { calorieGoal ->
                    tvNewValue.text = "${calorieGoal.safeRoundToInt()} Kcal"
                    rvWeight.setupServingPicker(
                        type = ServingType.Calories,
                        initialValue = calorieGoal,
                        positionPadding = pickerPositionPadding,
                        onValueUpdated = { selectedCalories ->
                            tvNewValue.text = "${selectedCalories.toInt()} Kcal"
                            viewModel.onCalorieGoalSet(selectedCalories)
                        }
                    )
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This drops the binding so the fragment does not keep references to views that have been
        // destroyed.
        binding = null
    }
}
