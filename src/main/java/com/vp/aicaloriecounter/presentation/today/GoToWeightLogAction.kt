/*
 * Stateless singleton action that calls goToWeightLog on whichever MainActivity it receives.
 */
package com.vp.aicaloriecounter.presentation.today

import com.vp.aicaloriecounter.presentation.main.MainActivity

internal object GoToWeightLogAction : (MainActivity) -> Unit {
    override fun invoke(activity: MainActivity) {
        activity.goToWeightLog()
    }
}
