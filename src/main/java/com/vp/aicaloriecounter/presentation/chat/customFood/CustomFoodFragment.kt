/*
 * Turns a custom food form into a meal log selection. Both view models are activity-scoped, so
 * this fragment shares their state with the other chat screens. On submit, an empty name stops
 * everything with a toast. Otherwise the raw field texts go into a CustomFoodUI,
 * FoodOptionsViewModel parses it, and any non-null result is passed to MealLogViewModel. Dismissal
 * and the saved event fire right after the launch, without waiting for parsing.
 */
package com.vp.aicaloriecounter.presentation.chat.customFood

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.FragmentCustomFoodBinding
import com.vp.aicaloriecounter.presentation.chat.MealLogViewModel
import com.vp.aicaloriecounter.presentation.chat.foodOptions.FoodOptionsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CustomFoodFragment : Hilt_CustomFoodFragment(R.layout.fragment_custom_food) {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so views are held only while they exist.
     */
    private var binding: FragmentCustomFoodBinding? = null
    val viewModel: FoodOptionsViewModel by activityViewModels()
    val chatViewModel: MealLogViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentCustomFoodBinding.bind(view)
        // A local non-null copy that the click lambdas capture.
        val binding = this.binding ?: return

        binding.ivBack.setClickListener {
            viewModel.gotoFoodOptions()
        }

        binding.btnAction.setClickListener {
            // Only the name is checked here; every other field is passed on exactly as typed, even
            // if empty.
            if (binding.etNameInput.text.toString().isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    R.string.empty_food_name, Toast.LENGTH_SHORT
                ).show()
            } else {
                // Running in the view model's scope lets parsing outlive this fragment's view
                // after dismiss.
                viewModel.viewModelScope.launch {
                    val foodUI = CustomFoodUI(
                        name = binding.etNameInput.text.toString(),
                        calories = binding.etCaloriesInput.text.toString(),
                        brand = binding.etBrandInput.text.toString(),
                        servingSize = binding.etServingInput.text.toString(),
                        servingAmount = binding.etServingAmountInput.text.toString(),
                        carbs = binding.etCarbsInput.text.toString(),
                        protein = binding.etProteinInput.text.toString(),
                        fat = binding.etFatInput.text.toString()
                    )
                    // A null parse result sends nothing to the meal log.
                    viewModel.parseMealData(foodUI)?.let {
                        chatViewModel.updateFoodOptionSelection(it)
                    }
                }
                // Runs at once and does not wait for the coroutine above.
                viewModel.dismiss()
                viewModel.logSaved(binding.etNameInput.text.toString())
            }
        }
        // Fires each time the view is created.
        viewModel.logOpened()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
