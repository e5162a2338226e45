/*
 * Shows one meal's details. It reads a meal id from the arguments and combines the meal's flow
 * with the user's details. On each emission it fills the header, the macronutrient cards and the
 * portion list. Model mapping runs on Dispatchers.IO inside withContext, and views are set in a
 * coroutine tied to the view lifecycle. Portion taps go through the activity-scoped
 * EditFoodViewModel before navigating, and a separate observer drives the onboarding tip bubble,
 * which a ConstraintSet moves next to the view it describes.
 */
package com.vp.aicaloriecounter.presentation.mealDetails

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.isBeforeTomorrow
import com.vp.aicaloriecounter.core.extensions.log
import com.vp.aicaloriecounter.core.extensions.mainActivity
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.safeRoundToInt
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.FragmentMealDetailsBinding
import com.vp.aicaloriecounter.domain.models.macronutrients.MacronutrientsInfoModel
import com.vp.aicaloriecounter.domain.models.macronutrients.completedPercentage
import com.vp.aicaloriecounter.domain.models.meals.MealModel
import com.vp.aicaloriecounter.domain.models.meals.carbs
import com.vp.aicaloriecounter.domain.models.meals.energy
import com.vp.aicaloriecounter.domain.models.meals.fat
import com.vp.aicaloriecounter.domain.models.meals.getDetailInfo
import com.vp.aicaloriecounter.domain.models.meals.getMainInfo
import com.vp.aicaloriecounter.domain.models.meals.protein
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import com.vp.aicaloriecounter.presentation.chat.list.models.OnBoardingDelay
import com.vp.aicaloriecounter.presentation.main.MainActivity
import com.vp.aicaloriecounter.presentation.mealDetails.edit.EditFoodViewModel
import com.vp.aicaloriecounter.presentation.mealDetails.list.MealDetailsMacroStatsAdapter
import com.vp.aicaloriecounter.presentation.mealDetails.list.MealPortionListItem
import com.vp.aicaloriecounter.presentation.mealDetails.list.MealPortionsAdapter
import com.vp.aicaloriecounter.presentation.onboarding.tips.MealScreenTips
import com.vp.aicaloriecounter.presentation.onboarding.tips.TipLocation
import com.vp.aicaloriecounter.presentation.widgets.GridSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class MealDetailsFragment : Hilt_MealDetailsFragment(R.layout.fragment_meal_details) {
    /**
     * Screen-scoped view model that supplies the meal flow, the user details, the tips and the
     * logging calls.
     */
    internal val viewModel: MealDetailsViewModel by viewModels()
    /**
     * Activity-scoped, so the portion picked here is still held when the edit screen opens.
     */
    private val foodEditViewModel: EditFoodViewModel by activityViewModels()
    /**
     * Created in setupPortionsList; setupPortionDetails later submits items into it.
     */
    private var adapter: MealPortionsAdapter? = null
    /**
     * Kept so the private helpers can reach the views; each helper returns early while it is null.
     */
    private var viewBinding: FragmentMealDetailsBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentMealDetailsBinding.bind(view)
        viewBinding = binding

        // With no id, this returns before the lists, the flow, the click handlers and the tip
        // observer are set up.
        val mealId = arguments?.getString("KEY_MEAL_ID") ?: return
        // Runs before the flow starts, because setupPortionDetails submits to the adapter created
        // here.
        setupPortionsList()
        setupMacronutrientsList()

        viewModel.logPageView()
        // combine emits a pair once both sources have emitted and again on each change of either,
        // so first is the meal and second is the user details.
        viewModel.getMealDetailsFlow(mealId)
            .combine(viewModel.userDetails.asFlow()) { data, user -> data to user }
            .onEach { info ->
                binding.btAddMeal.setClickListener(OnBoardingDelay.NextButton.amount) {
                    mainActivity { goToAddMealScreen(info.first) }
                    viewModel.logAddMealClicked()
                }
                "meals and user data updated".log("meal details")
                // The add button is shown only when isBeforeTomorrow holds for the meal's creation
                // time.
                val isCurrentDate = info.first.createdAt.isBeforeTomorrow()
                binding.btAddMeal.isVisible = isCurrentDate
                binding.imvIcon.setImageResource(info.first.type.iconRes)
                binding.tvMealTypeTitle.setText(info.first.type.titleRes)
                setupCaloriesHeader(info.first, info.second)
                // The header is filled first, and the macro cards and portions follow 300 ms later
                // in the same coroutine.
                delay(300)
                setupMainNutrition(info.first, info.second)
                setupPortionDetails(info.first, info.second)
                viewModel.logCurrentWeight(info.second)
                viewModel.logGoalWeight(info.second)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Navigation goes through the mainActivity extension, here to pop this screen.
        binding.ivBackButton.setClickListener {
            mainActivity(MainActivity::popCurrentScreen)
        }
        binding.layoutTip.vButton.setClickListener {
            viewModel.onShowNextTip()
        }
        binding.layoutTip.vIcon.setClickListener {
            viewModel.closeTips()
        }
        // Tip updates are observed separately from the meal data, so the bubble does not wait for
        // the meal flow.
        observe(viewModel.currentChatTip, ::reflectCurrentTip)
    }

    private fun setupPortionsList() {
        val binding = viewBinding ?: return
        // The tapped portion is stored in the shared edit view model before navigating, so the
        // edit screen can read it.
        adapter = MealPortionsAdapter {
            foodEditViewModel.editMealPortion(it)
            mainActivity(MainActivity::goToEditMeal)
        }
        binding.rvFoodPortions.adapter = adapter
    }

    private suspend fun setupCaloriesHeader(
        mealModel: MealModel,
        userDetails: UserDetails
    ) {
        val binding = viewBinding ?: return
        // The model is built off the main thread; withContext resumes on the caller's dispatcher
        // before the views are touched.
        val calories = withContext(Dispatchers.IO) {
            MacronutrientsInfoModel.energy(mealModel.energy(), userDetails.dailyGoal)
        }
        // The header number is the meal's energy value rounded with safeRoundToInt.
        binding.tvMacroCount.text = calories.progress.baseValue.safeRoundToInt().toString()
        binding.tvMacroCountMessage.text = getString(
            R.string.meal_daily_macronutrient_completed,
            requireContext().getString(calories.type.titleResId)
        )
        // The same percentage drives both the text label and the circular progress indicator.
        val completedPercentage = calories.completedPercentage
        binding.tvWaterAmount.text = "${completedPercentage}%"
        binding.cpiCarbsProgress.setProgress(completedPercentage)
    }

    private suspend fun setupPortionDetails(mealModel: MealModel, userModel: UserDetails) {
        // Each portion becomes a list item with its id, its title and two texts computed against
        // the user's details.
        val items = withContext(Dispatchers.IO) {
            mealModel.portions.map {
                MealPortionListItem(
                    it.id,
                    it.title,
                    it.getMainInfo(userModel),
                    it.getDetailInfo(userModel)
                )
            }
        }
        // Uses a null-safe call, so nothing is submitted if the adapter was never created.
        adapter?.submitList(items)
    }

    private suspend fun setupMainNutrition(
        mealModel: MealModel,
        userDetails: UserDetails
    ) {
        val binding = viewBinding ?: return
        // The cards follow this list order: carbs, then protein, then fat, each measured against
        // its own daily goal.
        val nutritionModels = withContext(Dispatchers.IO) {
            listOf(
                MacronutrientsInfoModel.carbs(
                    mealModel.carbs(),
                    userDetails.dailyGoalCarbs
                ),
                MacronutrientsInfoModel.protein(
                    mealModel.protein(),
                    userDetails.dailyGoalProteins
                ),
                MacronutrientsInfoModel.fat(
                    mealModel.fat(),
                    userDetails.dailyGoalFat
                )
            )
        }
        // A fresh adapter is set on each emission instead of updating the previous one.
        binding.rvMacronutrients.adapter = MealDetailsMacroStatsAdapter(nutritionModels)
    }

    private fun setupMacronutrientsList() {
        val binding = viewBinding ?: return
        // Spacing is default_space_half in pixels. It is added once from onViewCreated, so
        // decorations do not stack on updates.
        val decoration = GridSpacingItemDecoration(
            binding.rvMacronutrients.resources.getDimensionPixelSize(R.dimen.default_space_half)
        )
        binding.rvMacronutrients.addItemDecoration(decoration)
    }

    private fun reflectCurrentTip(tip: MealScreenTips) {
        // Logged before the binding check, so the tip is logged even when there are no views to
        // update.
        viewModel.logCurrentTip(tip)
        val binding = viewBinding ?: return
        // None hides the bubble and skips every other update below.
        binding.layoutTip.root.isVisible = tip != MealScreenTips.None
        if (tip != MealScreenTips.None) {
            binding.layoutTip.tvTitle.setText(tip.titleRes)
            binding.layoutTip.tvMessage.setText(tip.messageRes)
            // The step label divides displayIndex by a fixed total of 2, for example "(1/2)".
            binding.layoutTip.tvButtonStep.text = "(${tip.displayIndex}/2)"
            // Delete gets the "got it" text as the closing tip, and every other tip reads "next".
            binding.layoutTip.tvButtonText.text = if (tip == MealScreenTips.Delete) {
                getString(R.string.got_it)
            } else {
                getString(R.string.next)
            }
            // Each of the three TipLocation values shows its own arrow; any other location shows
            // none.
            binding.layoutTip.vArrowUp.isVisible = tip.tipLocation == TipLocation.TopEnd
            binding.layoutTip.vArrow.isVisible = tip.tipLocation == TipLocation.BottomStart
            binding.layoutTip.vArrowDownEdge.isVisible = tip.tipLocation == TipLocation.BottomEnd
            // Anchor the tip bubble next to the view it describes
            val set = ConstraintSet()
            set.clone(binding.layoutMain)
            // AddMore moves the bubble's top under the add button. Delete clears the top and pins
            // the bubble's bottom to the top of the portion list, so it sits above the list. Other
            // tips keep the constraints cloned from the layout.
            when (tip) {
                MealScreenTips.AddMore -> {
                    set.clear(binding.layoutTip.root.id, ConstraintSet.TOP)
                    set.connect(
                        binding.layoutTip.root.id,
                        ConstraintSet.TOP,
                        binding.btAddMeal.id,
                        ConstraintSet.BOTTOM
                    )
                }

                MealScreenTips.Delete -> {
                    set.clear(binding.layoutTip.root.id, ConstraintSet.TOP)
                    set.connect(
                        binding.layoutTip.root.id,
                        ConstraintSet.BOTTOM,
                        binding.rvFoodPortions.id,
                        ConstraintSet.TOP
                    )
                }

                else -> {}
            }
            // Applying the edited copy replaces layoutMain's current constraints, which moves the
            // bubble.
            set.applyTo(binding.layoutMain)
        }
    }

    /**
     * The binding reference is released here, after which the helpers return early.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewBinding = null
    }
}
