/*
 * Shows a bottom sheet with a two-page pager, a food options page and a custom food page, which
 * the user cannot swipe between. The page shown is set by the activity-scoped view model's
 * navigationPosition, and closeOptions dismisses the sheet.
 */
package com.vp.aicaloriecounter.presentation.chat.foodOptions

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.disableNestedScrolling
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.databinding.FragmentHostFoodOptionsBinding
import com.vp.aicaloriecounter.presentation.chat.customFood.CustomFoodFragment
import com.vp.aicaloriecounter.presentation.widgets.OnboardingViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FoodOptionsHostFragment :
    Hilt_FoodOptionsHostFragment(R.layout.fragment_host_food_options) {

    private val viewModel: FoodOptionsViewModel by activityViewModels()
    /**
     * Set in onViewCreated and cleared in onDestroyView so the fragment holds no view binding
     * while it has no view.
     */
    private var binding: FragmentHostFoodOptionsBinding? = null
    override val heightPercent: Float = 1f
    override val peakPercent: Float = 1f

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHostFoodOptionsBinding.bind(view)
        // Resizing the dialog window for the soft keyboard keeps the custom food page's content
        // visible while typing.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        binding?.run {
            val pagersList = arrayListOf<Fragment>(
                FoodOptionsFragment(),
                CustomFoodFragment()
            )
            // Using childFragmentManager and the view lifecycle ties the page fragments to this
            // fragment's view.
            val adapter = OnboardingViewPagerAdapter(
                childFragmentManager,
                viewLifecycleOwner.lifecycle,
                pagersList
            )
            this.pager.apply {
                // Pages change only through setCurrentItem from navigationPosition, not by
                // swiping.
                isUserInputEnabled = false
                disableNestedScrolling()
                this.adapter = adapter
            }
            viewModel.run {
                observe(closeOptions) { dismissBottomSheet() }
                observe(navigationPosition) { pager.setCurrentItem(it) }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
