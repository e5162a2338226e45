/*
 * Lets the user pick an exercise duration with hours (0 to 23) and minutes (0 to 59) pickers,
 * starting at 30 minutes. Each picker's listener nudges the other so a user change never leaves
 * both at zero. The action button stores the time in the activity-scoped view model and then opens
 * the confirmation screen.
 */
package com.vp.aicaloriecounter.presentation.exercise

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.mainActivity
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.FragmentExerciseAdjustmentBinding
import com.vp.aicaloriecounter.presentation.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExerciseAdjustmentFragment : Hilt_ExerciseAdjustmentFragment(R.layout.fragment_exercise_adjustment) {

    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    private var binding: FragmentExerciseAdjustmentBinding? = null
    /**
     * Scoped to the activity, so later screens in the same activity share this instance.
     */
    private val exerciseViewModel: ExerciseLoggingViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentExerciseAdjustmentBinding.bind(view)

        binding?.apply {
            pickerMinutes.apply {
                displayedValues = (0..60).map { it.toString() }.toTypedArray()
                minValue = 0
                maxValue = 59
                value = 30
                // Keep the total duration above zero
                setOnValueChangedListener { _, _, newVal ->
                    if (newVal == 0 && pickerHours.value == 0) {
                        // Example: with hours at 0, scrolling minutes to 0 sets hours to 1, giving
                        // 1:00.
                        pickerHours.value = 1
                    }
                }
            }

            pickerHours.apply {
                displayedValues = (0..24).map { it.toString() }.toTypedArray()
                minValue = 0
                maxValue = 23
                value = 0
                // Keep the total duration above zero
                setOnValueChangedListener { _, _, newVal ->
                    if (newVal == 0 && pickerMinutes.value == 0) {
                        // Example: with minutes at 0, scrolling hours to 0 sets minutes to 1,
                        // giving 0:01.
                        pickerMinutes.value = 1
                    }
                }
            }
        }
        binding?.apply {
            btnAction.setClickListener {
                // The time is stored before navigating, so the confirmation screen can read it.
                exerciseViewModel.onTimeSet(pickerHours.value, pickerMinutes.value)
                mainActivity(MainActivity::goToExerciseConfirmation)
            }
            ivClose.setClickListener {
                mainActivity(MainActivity::popCurrentScreen)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep the destroyed view alive.
        binding = null
    }
}
