/*
 * Gives a FocusTypes value's name property as display text.
 */
package com.vp.aicaloriecounter.presentation.onboarding

import com.vp.aicaloriecounter.presentation.onboarding.models.FocusTypes

val FocusTypesNameSelector: (FocusTypes) -> CharSequence = { it.name }
