package com.vp.aicaloriecounter.presentation.chat

import kotlin.math.max

class ImageLimitLabelUpdater(
    private val isPremium: Boolean,
    private val viewModel: MealLogViewModel
) {
    suspend operator fun invoke() {
        val imageLimit =
            if (isPremium) viewModel.limitsPreferences.premiumImageMealRecordLimit else viewModel.limitsPreferences.freeImageMealRecordLimit
        val availableImageLimit = imageLimit - viewModel.limitsPreferences.imageMealsRecordedCount
        // Floored at zero so an exhausted quota shows 0: a limit of 10 with 12 recorded gives 0,
        // not -2.
        viewModel._imageMessageLimit.emit(max(0, availableImageLimit.toInt()))
    }
}
