/*
 * Named onboarding delays as Long amounts. Intro, at 3000, is six times ButtonAppear, at 500.
 */
package com.vp.aicaloriecounter.presentation.chat.list.models

enum class OnBoardingDelay(val amount: Long) {
    Intro(3000),
    ImportantMessage(2000),
    NextButton(1500),
    FirstMessage(1000),
    ButtonAppear(500)
}
