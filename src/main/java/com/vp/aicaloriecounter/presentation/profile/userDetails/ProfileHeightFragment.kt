/*
 * Lets the user choose a height in feet or centimetres and save it to the profile through a
 * fragment-scoped view model. The unit switch and the ruler view write the chosen unit and the
 * height's baseValue into the view model. Observing user details re-syncs both views. Saving
 * updates the user data, logs the event, then pops the screen.
 */
package com.vp.aicaloriecounter.presentation.profile.userDetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.mainActivity
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.FragmentOnboardingHeightBinding
import com.vp.aicaloriecounter.domain.models.measurementUnits.MULength
import com.vp.aicaloriecounter.domain.models.measurementUnits.MeasureUnitSystemEnum
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileHeightFragment :
    Hilt_ProfileHeightFragment(R.layout.fragment_onboarding_height) {

    private val viewModel: ProfileUserDataViewModel by viewModels()

    /**
     * Nullable so the binding is valid only between onViewCreated and onDestroyView.
     */
    private var binding: FragmentOnboardingHeightBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentOnboardingHeightBinding.bind(view).apply {

            btnAction.setClickListener {
                viewModel.updateUserData()
                viewModel.logHeightSetupSaved()
                mainActivity { popCurrentScreen() }
            }

            ivClose.setClickListener { mainActivity { popCurrentScreen() } }

            musvWeigth.updateOptions(MeasureUnitSystemEnum.FT, MeasureUnitSystemEnum.CM)

            observe(viewModel.userDetails) {
                // The unit comes from heightUnit at emission time, not from the emitted details.
                val measureSystem = viewModel.heightUnit.value
                val measurement = viewModel.getSelectedHeight(measureSystem)

                // view.post defers the ruler update to a later main-thread message.
                view.post { rvWeight.updateUnitSystem(measurement, measureSystem) }

                // The first option is FT, following the order given to updateOptions.
                musvWeigth.enableFirstOption(viewModel.heightUnit.value == MeasureUnitSystemEnum.FT)
            }

            musvWeigth.changeListener = { measurementSystem ->
                viewModel.heightUnit.value = measurementSystem
                rvWeight.updateUnitSystem(
                    viewModel.getSelectedHeight(measurementSystem),
                    measurementSystem
                )
            }

            rvWeight.changeListener = { unit ->
                (unit as? MULength)?.let { viewModel.height.value = it.baseValue }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy while the fragment itself may live on.
        binding = null
    }
}
