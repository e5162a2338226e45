/*
 * Stateless singleton that sends the given MainActivity to the meal log.
 */
package com.vp.aicaloriecounter.presentation.today

import com.vp.aicaloriecounter.presentation.main.MainActivity

internal object OpenMealLog: (MainActivity) -> Unit {
    override fun invoke(mainActivity: MainActivity) = mainActivity.goToMealLog()
}
