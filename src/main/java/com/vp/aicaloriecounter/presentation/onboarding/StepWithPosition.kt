/*
 * Pairs an onboarding step with an Int position value.
 */
package com.vp.aicaloriecounter.presentation.onboarding

class StepWithPosition(
    val step: BaseOnboardingStep,
    val position: Int
)
