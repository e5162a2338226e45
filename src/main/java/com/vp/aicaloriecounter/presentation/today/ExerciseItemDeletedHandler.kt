/*
 * Callback that passes a deleted exercise straight to the view model's onExerciseItemDeleted,
 * adding no logic.
 */
package com.vp.aicaloriecounter.presentation.today

import com.vp.aicaloriecounter.domain.models.ExerciseModel

internal class ExerciseItemDeletedHandler(private val receiver: TodayViewModel) : (ExerciseModel) -> Unit {
    override fun invoke(exercise: ExerciseModel) {
        receiver.onExerciseItemDeleted(exercise)
    }
}
