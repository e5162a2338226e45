/*
 * Stateless singleton action that calls showOffer on whichever MainActivity it receives.
 */
package com.vp.aicaloriecounter.presentation.today

import com.vp.aicaloriecounter.presentation.main.MainActivity

internal object ShowOfferAction : (MainActivity) -> Unit {
    override fun invoke(activity: MainActivity) {
        activity.showOffer()
    }
}
