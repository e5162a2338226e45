/*
 * Common shape of every onboarding choice: title and subtitle string resources, a drawable icon
 * and a name.
 */
package com.vp.aicaloriecounter.presentation.onboarding.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface OptionType {
    @get:StringRes val titleRes: Int
    @get:StringRes val subtitleRes: Int
    @get:DrawableRes val iconRes: Int
    fun getName(): String
}
