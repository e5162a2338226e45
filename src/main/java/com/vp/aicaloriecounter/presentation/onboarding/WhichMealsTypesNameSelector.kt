/*
 * Gives a WhichMealsTypes value's name property as display text.
 */
package com.vp.aicaloriecounter.presentation.onboarding

import com.vp.aicaloriecounter.presentation.onboarding.models.WhichMealsTypes

val WhichMealsTypesNameSelector: (WhichMealsTypes) -> CharSequence = { it.name }
