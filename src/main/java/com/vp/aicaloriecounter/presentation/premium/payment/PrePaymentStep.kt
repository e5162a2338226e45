/*
 * Lists four pre-payment steps, whose ordinals follow declaration order.
 */
package com.vp.aicaloriecounter.presentation.premium.payment

enum class PrePaymentStep {
    CHAT,
    PROGRESS,
    PROFILE,
    Today
}
