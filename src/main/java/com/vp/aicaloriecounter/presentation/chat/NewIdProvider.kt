/*
 * A zero-argument function that returns the view model's getNewID result, which may be null.
 */
package com.vp.aicaloriecounter.presentation.chat

class NewIdProvider(private val viewModel: MealLogViewModel) :
    Function0<String?> {
    override fun invoke(): String? {
        return viewModel.getNewID()
    }
}
