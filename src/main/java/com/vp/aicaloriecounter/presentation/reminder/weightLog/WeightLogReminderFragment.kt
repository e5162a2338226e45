/*
 * Shows a weight-logging reminder where the user picks a weight in pounds or kilograms, saves it
 * and moves on to the weight chart. User details from the weight log view model set the picture,
 * the unit switch and the ruler. User edits flow back into that view model's weight and weightUnit
 * values. The reminder view model supplies the current time. Both view models are activity-scoped,
 * so their state is shared across screens of the same activity.
 */
package com.vp.aicaloriecounter.presentation.reminder.weightLog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.amPm
import com.vp.aicaloriecounter.core.extensions.reminderActivity
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.core.extensions.setTypefaceSpannableText
import com.vp.aicaloriecounter.databinding.FragmentReminderWeightLogBinding
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUMass
import com.vp.aicaloriecounter.domain.models.measurementUnits.MeasureUnitSystemEnum
import com.vp.aicaloriecounter.domain.models.user.GenderOption
import com.vp.aicaloriecounter.presentation.chat.list.models.TextHighlight
import com.vp.aicaloriecounter.presentation.reminder.ReminderViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WeightLogReminderFragment : Hilt_WeightLogReminderFragment(R.layout.fragment_reminder_weight_log) {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so setTime returns early once the view is
     * gone.
     */
    private var binding: FragmentReminderWeightLogBinding? = null

    private val viewModel: ReminderViewModel by activityViewModels()
    private val weightLogViewModel: WeightLogViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentReminderWeightLogBinding.bind(view)
        binding ?: return

        binding?.apply {
            btnAction.setClickListener {
                // The save is requested before navigating to the weight chart.
                weightLogViewModel.saveUserWeight(true)
                reminderActivity {
                    goToWeightChartScreen()
                }
            }

            tvTimeToRecord.setTypefaceSpannableText(
                fullText = getString(R.string.reminder_title_weight_log),
                linkTexts = listOf(
                    TextHighlight(getString(R.string.reminder_title_weight_log_span))
                )
            )

            weightLogViewModel.userDetails.observe(viewLifecycleOwner) {
                ivMealMainImg.setImageResource(
                    if (it.gender == GenderOption.OPTION_1)
                        R.drawable.img_weight_log_male
                    else R.drawable.img_weight_log_female
                )
            }

            // Runs on every view creation, including after recreation.
            weightLogViewModel.logOpened()

            viewModel.currentTime.observe(viewLifecycleOwner) { currentTime ->
                setTime(currentTime)
            }

            // LBS is the first option, so enableFirstOption(true) below selects pounds.
            musvWeigth.updateOptions(MeasureUnitSystemEnum.LBS, MeasureUnitSystemEnum.KG)
            weightLogViewModel.userDetails.observe(viewLifecycleOwner) {
                // Runs 100 ms later in the fragment's lifecycle scope. A missing local weight
                // falls back to 0.0 on the ruler.
                lifecycleScope.launch {
                    delay(100)
                    rvWeight.updateUnitSystem(
                        it.weight.localValue ?: 0.0,
                        it.weight.localUnit
                    )
                    musvWeigth.enableFirstOption(it.weight.localUnit == MeasureUnitSystemEnum.LBS)
                }
                // The view-model values are set at once, before the delayed ruler update.
                weightLogViewModel.weightUnit.value = it.weight.localUnit
                // Stores the base value, as the ruler listener also does, so weight stays in one
                // unit whichever unit is displayed.
                weightLogViewModel.weight.value = it.weight.baseValue
            }
            // On a unit switch, weightUnit changes first, then the ruler is rebuilt from
            // getSelectedWeight() in the new unit.
            musvWeigth.changeListener = {
                weightLogViewModel.weightUnit.value = it
                rvWeight.updateUnitSystem(
                    weightLogViewModel.getSelectedWeight(),
                    it,
                )
            }
            // Values that are not MUMass are ignored.
            rvWeight.changeListener = { value ->
                (value as? MUMass)?.let { weightLogViewModel.weight.value = it.baseValue }
            }

            ivClose.setClickListener {
                weightLogViewModel.logClosed()
                // Closes the activity and removes its task from recents.
                requireActivity().finishAndRemoveTask()
            }
        }
    }

    private fun setTime(time: LocalTime) {
        binding ?: return

        val timeStr = time.amPm()
        // If the string is "7:30 PM", only "7:30" is highlighted. Without a space the whole string
        // is highlighted.
        val timeDigits = timeStr.substringBeforeLast(" ")
        binding?.tvTime?.setTypefaceSpannableText(
            fullText = timeStr,
            linkTexts = listOf(
                TextHighlight(timeDigits)
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so the destroyed view is not held.
        binding = null
    }
}
