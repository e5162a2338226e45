/*
 * Works out how many image meal records the user has left and emits that count to the view model's
 * image limit flow. The Boolean overload hands off to updateImageLimitLabel.
 */
package com.vp.aicaloriecounter.presentation.chat

import kotlin.math.max

class ImageLimitLabelUpdater(
    private val isPremium: Boolean,
    private val viewModel: MealLogViewModel
) {
    constructor(viewModel: MealLogViewModel) : this(false, viewModel)

    suspend operator fun invoke() {
        val imageLimit =
            if (isPremium) viewModel.limitsPreferences.premiumImageMealRecordLimit else viewModel.limitsPreferences.freeImageMealRecordLimit
        val availableImageLimit = imageLimit - viewModel.limitsPreferences.imageMealsRecordedCount
        // Clamped at zero: a limit of 5 with 7 recorded emits 0, not -2.
        viewModel._imageMessageLimit.emit(max(0, availableImageLimit.toInt()))
    }

    suspend operator fun invoke(it: Boolean) {
        viewModel.updateImageLimitLabel(it)
    }

}
