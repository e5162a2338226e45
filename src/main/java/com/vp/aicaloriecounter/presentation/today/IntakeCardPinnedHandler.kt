/*
 * Adapts the view model's onIntakeCardPinned into a function value that takes the pinned card's UI
 * model.
 */
package com.vp.aicaloriecounter.presentation.today

import com.vp.aicaloriecounter.presentation.today.list.intake.models.IntakeUIModel

internal class IntakeCardPinnedHandler(val viewModel: TodayViewModel) : (IntakeUIModel) -> Unit {
    override fun invoke(intake: IntakeUIModel) = viewModel.onIntakeCardPinned(intake)
}
