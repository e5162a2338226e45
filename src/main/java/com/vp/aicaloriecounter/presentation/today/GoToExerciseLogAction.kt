/*
 * Stateless singleton action that calls goToExerciseLog on whichever MainActivity it receives.
 */
package com.vp.aicaloriecounter.presentation.today

import com.vp.aicaloriecounter.presentation.main.MainActivity

internal object GoToExerciseLogAction : (MainActivity) -> Unit {
    override fun invoke(activity: MainActivity) {
        activity.goToExerciseLog()
    }
}
