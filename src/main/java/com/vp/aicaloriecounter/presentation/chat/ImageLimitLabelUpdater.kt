package com.vp.aicaloriecounter.presentation.chat

class ImageLimitLabelUpdater(private val viewModel: MealLogViewModel) {

    /**
     * Forwards the flag to the view model's image limit label update.
     */
    suspend operator fun invoke(it: Boolean) {
        viewModel.updateImageLimitLabel(it)
    }

}
