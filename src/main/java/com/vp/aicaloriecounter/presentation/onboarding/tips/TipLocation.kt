/*
 * Anchor positions used by the screen tip enums, with None for tips that have no anchor.
 */
package com.vp.aicaloriecounter.presentation.onboarding.tips

enum class TipLocation {
    BottomEnd,
    BottomStart,
    TopEnd,
    None,
}
