/*
 * Shows a confirmation screen for the exercise currently selected in the activity-scoped
 * ExerciseLoggingViewModel, so it reads state chosen on earlier screens. The view binding is
 * created in onViewCreated and cleared in onDestroyView. The action button dismisses the sheet,
 * asks the view model to insert the exercise log, waits briefly, then calls MainActivity's
 * onExerciseSaved.
 */
package com.vp.aicaloriecounter.presentation.exercise

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.formatMinutes
import com.vp.aicaloriecounter.core.extensions.mainActivity
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.core.extensions.setTypefaceSpannableText
import com.vp.aicaloriecounter.databinding.FragmentExerciseConfirmationBinding
import com.vp.aicaloriecounter.presentation.chat.list.models.TextHighlight
import com.vp.aicaloriecounter.presentation.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExerciseConfirmationFragment: Hilt_ExerciseConfirmationFragment(R.layout.fragment_exercise_confirmation) {

    override val heightPercent: Float = 1f
    override val peakPercent: Float = 1f
    private var binding: FragmentExerciseConfirmationBinding? = null
    /**
     * activityViewModels returns the instance owned by the hosting activity, so the selected item
     * is shared with other fragments of that activity.
     */
    internal val exerciseViewModel: ExerciseLoggingViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentExerciseConfirmationBinding.bind(view)

        // A local non-null copy lets the observer and click lambdas below use the binding without
        // repeated null checks.
        val binding = this.binding ?: return

        observe(this, exerciseViewModel.selectedItem) {
            binding.tvCalories.text = it.totalCalories.toString()
            val timeText = formatMinutes(it.timeInMinutes)
            val message = getString(R.string.exercise_logging_message, timeText, it.name)
            // Only the formatted time is highlighted within the message text.
            binding.tvMainMessage.setTypefaceSpannableText(
                fullText = message,
                linkTexts = listOf(
                    TextHighlight(timeText),
                ),
            )
        }

        binding.ivClose.setClickListener { dismissBottomSheet() }

        binding.btnAction.setClickListener {
            lifecycleScope.launch {
                dismissBottomSheet()
                exerciseViewModel.insertExerciseLog()
                delay(100)
                mainActivity(MainActivity::onExerciseSaved)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped to avoid holding on to
        // the destroyed view hierarchy.
        binding = null
    }

}
