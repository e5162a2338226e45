/*
 * Shows a weight-entry screen backed by a WeightLogViewModel shared at activity scope. Observing
 * userDetails picks the gender image and seeds the unit switch, the ruler and the ViewModel's
 * weightUnit and weight. The switch and ruler then write the user's edits back into those
 * ViewModel values. The action button saves, scrolls the weight card and pops the screen, while
 * the close button only pops.
 */
package com.vp.aicaloriecounter.presentation.profile.weight

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.mainActivity
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.core.extensions.setTypefaceSpannableText
import com.vp.aicaloriecounter.databinding.FragmentWeightLogBinding
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUMass
import com.vp.aicaloriecounter.domain.models.measurementUnits.MeasureUnitSystemEnum
import com.vp.aicaloriecounter.domain.models.user.GenderOption
import com.vp.aicaloriecounter.presentation.chat.list.models.TextHighlight
import com.vp.aicaloriecounter.presentation.reminder.weightLog.WeightLogViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WeightLogFragment :
    Hilt_WeightLogFragment(R.layout.fragment_weight_log) {

    /**
     * Scoped to the activity, so weight and unit edits stay readable by the activity's other
     * screens after this one is popped.
     */
    private val weightLogViewModel by activityViewModels<WeightLogViewModel>()

    /**
     * Only valid between onViewCreated and onDestroyView, where it is cleared so the destroyed
     * view isn't kept alive.
     */
    private var binding: FragmentWeightLogBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentWeightLogBinding.bind(view)
        binding?.also { binding ->

            binding.btnAction.setClickListener {
                // Runs save, then scroll, then pop, so the ViewModel acts before this screen
                // leaves.
                weightLogViewModel.saveUserWeight(false)
                weightLogViewModel.scrollWeightCard()
                mainActivity {
                    popCurrentScreen()
                }
            }

            binding.tvTimeToRecord.setTypefaceSpannableText(
                fullText = getString(R.string.reminder_title_weight_log),
                listOf(
                    TextHighlight(
                        text = getString(R.string.reminder_title_weight_log_span),
                    )
                )
            )

            weightLogViewModel.userDetails.observe(viewLifecycleOwner) {
                // GenderOption.OPTION_1 gets the male image, and every other value gets the female
                // one.
                binding.ivMealMainImg
                    .setImageResource(
                        if (it.gender == GenderOption.OPTION_1)
                            R.drawable.img_weight_log_male
                        else R.drawable.img_weight_log_female
                    )
            }

            // LBS is the first option, which is why enableFirstOption below receives true exactly
            // when the stored unit is LBS.
            binding.musvWeigth.updateOptions(MeasureUnitSystemEnum.LBS, MeasureUnitSystemEnum.KG)

            weightLogViewModel.userDetails.observe(viewLifecycleOwner) {
                // The unit and weight are written at once, while the ruler and switch update after
                // a 100 ms pause. A null localValue shows as 0.0.
                lifecycleScope.launch {
                    delay(100)
                    binding.rvWeight.updateUnitSystem(
                        it.weight.localValue ?: 0.0,
                        it.weight.localUnit
                    )
                    binding.musvWeigth.enableFirstOption(it.weight.localUnit == MeasureUnitSystemEnum.LBS)
                }
                weightLogViewModel.weightUnit.value = it.weight.localUnit
                weightLogViewModel.weight.value = it.weight.baseValue
            }

            with(binding.musvWeigth) {
                // Redraws the ruler with getSelectedWeight in the newly chosen unit.
                changeListener = { selectedOption ->
                    weightLogViewModel.weightUnit.value = selectedOption
                    binding.rvWeight.updateUnitSystem(
                        weightLogViewModel.getSelectedWeight(),
                        selectedOption
                    )
                }
            }

            // Stores baseValue, so the ViewModel's weight stays in base units whatever unit is
            // shown. Values that aren't MUMass are ignored.
            binding.rvWeight.changeListener = {
                (it as? MUMass)?.let { mass ->
                    weightLogViewModel.weight.value = mass.baseValue
                }
            }

            binding.ivClose.setClickListener {
                mainActivity {
                    popCurrentScreen()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
