/*
 * Shows a full-height bottom sheet for editing a food item held in the activity-scoped
 * EditFoodViewModel. The view model's foodData fills the eight input fields. The action button
 * reads the fields back into a CustomFoodUI, passes it to saveMealPortion and closes the sheet.
 * The view binding exists only between onViewCreated and onDestroyView.
 */
package com.vp.aicaloriecounter.presentation.mealDetails.edit

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.FragmentEditFoodBinding
import com.vp.aicaloriecounter.presentation.chat.customFood.CustomFoodUI
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditFoodFragment : Hilt_EditFoodFragment(R.layout.fragment_edit_food) {

    /**
     * Nullable so onDestroyView can drop the view reference while the fragment instance lives on.
     */
    private var binding: FragmentEditFoodBinding? = null

    override val heightPercent: Float = 1f
    override val peakPercent: Float = 1f

    /**
     * Scoped to the host activity, so this sheet shares one instance with the activity's other
     * fragments.
     */
    internal val viewModel: EditFoodViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentEditFoodBinding.bind(view)

        // Makes the keyboard resize the dialog window so the lower inputs stay reachable.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        val binding = binding ?: return

        binding.layoutEdit.ivBack.setClickListener {
            dismissBottomSheet()
        }

        binding.layoutEdit.tvTitle.setText(R.string.edit_food_title)
        binding.layoutEdit.btnAction.setText(R.string.update_food_button)

        // Each emission overwrites all eight fields, including anything the user has typed since.
        viewModel.foodData.observe(viewLifecycleOwner) { ui ->
            with(binding.layoutEdit) {
                etNameInput.setText(ui.name)
                etCaloriesInput.setText(ui.calories)
                etBrandInput.setText(ui.brand)
                etServingInput.setText(ui.servingSize)
                etServingAmountInput.setText(ui.servingAmount)
                etCarbsInput.setText(ui.carbs)
                etProteinInput.setText(ui.protein)
                etFatInput.setText(ui.fat)
            }
        }

        binding.layoutEdit.btnAction.setClickListener {
            // Only the name is checked; the other fields are passed on as raw strings, even when
            // empty.
            if (binding.layoutEdit.etNameInput.text.toString().isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    R.string.empty_food_name,
                    Toast.LENGTH_SHORT
                ).show()
                return@setClickListener
            }
            // viewModelScope runs at once on the main thread, so the fields are read before the
            // sheet is dismissed, and the save outlives the view.
            viewModel.viewModelScope.launch {
                val ui = CustomFoodUI(
                    name = binding.layoutEdit.etNameInput.text.toString(),
                    calories = binding.layoutEdit.etCaloriesInput.text.toString(),
                    brand = binding.layoutEdit.etBrandInput.text.toString(),
                    servingSize = binding.layoutEdit.etServingInput.text.toString(),
                    servingAmount = binding.layoutEdit.etServingAmountInput.text.toString(),
                    carbs = binding.layoutEdit.etCarbsInput.text.toString(),
                    protein = binding.layoutEdit.etProteinInput.text.toString(),
                    fat = binding.layoutEdit.etFatInput.text.toString()
                )
                viewModel.saveMealPortion(ui)
            }
            // Logged right away, without waiting for saveMealPortion to finish.
            viewModel.logSaved(binding.layoutEdit.etNameInput.text.toString())
            dismissBottomSheet()
        }
        viewModel.logOpened()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
