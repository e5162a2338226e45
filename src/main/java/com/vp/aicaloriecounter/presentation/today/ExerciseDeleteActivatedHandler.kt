/*
 * Parameterless callback that forwards to the view model's onExerciseDeleteActivated.
 */
package com.vp.aicaloriecounter.presentation.today

internal class ExerciseDeleteActivatedHandler(private val receiver: TodayViewModel) : () -> Unit {
    override fun invoke() {
        receiver.onExerciseDeleteActivated()
    }
}
