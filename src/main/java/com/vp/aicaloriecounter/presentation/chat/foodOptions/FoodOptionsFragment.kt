/*
 * Shows a list of food options and hands the chosen option's meal data to the chat screen's
 * MealLogViewModel. The options come from FoodOptionsViewModel's options stream and feed the
 * adapter. Both view models are scoped to the activity, so they outlive this fragment. The binding
 * exists only between onViewCreated and onDestroyView.
 */
package com.vp.aicaloriecounter.presentation.chat.foodOptions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.FragmentFoodOptionsBinding
import com.vp.aicaloriecounter.presentation.chat.MealLogViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FoodOptionsFragment : Hilt_FoodOptionsFragment(R.layout.fragment_food_options) {

    private var binding: FragmentFoodOptionsBinding? = null
    private val viewModel: FoodOptionsViewModel by activityViewModels()
    private val adapter = FoodOptionsAdapter()
    private val chatViewModel: MealLogViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentFoodOptionsBinding.bind(view)
        binding?.apply {
            vClose.setClickListener {
                viewModel.logClose()
                viewModel.dismiss()
            }
            viewModel.logOpen()

            rvOptions.adapter = adapter
            observe(viewModel.optionsSubject) { options ->
                adapter.submitList(options)
            }

            adapter.setItemSelectionListener { option ->
                viewModel.viewModelScope.launch {
                    val mealData = viewModel.getMealData(option)
                    // When getMealData returns null, no selection is sent and none is logged.
                    mealData?.let {
                        chatViewModel.updateFoodOptionSelection(it)
                        viewModel.logSelection(option.title, option.brand)
                    }
                }
                // This runs right away, without waiting for the launched lookup to finish.
                viewModel.dismiss()
            }

            adapter.setAddFoodListener {
                viewModel.goToAddFood()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // The view model is activity-scoped, so clear() runs at each view teardown.
        viewModel.clear()
    }
}
