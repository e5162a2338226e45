/*
 * Lists the chat screen's tips with their title and message strings. ChatTipsViewModel walks them
 * in declaration order and saves the current one by name.
 */
package com.vp.aicaloriecounter.presentation.onboarding.tips

import androidx.annotation.StringRes
import com.vp.aicaloriecounter.R

enum class OnboardingTips(
    @StringRes
    val titleRes: Int,
    @StringRes
    val messageRes: Int,
) {
    /**
     * Declaration order is the display order. Reordering entries changes the sequence, and
     * renaming one makes saved progress fall back to Text.
     */
    Text(
        titleRes = R.string.tip_onboarding_type_title,
        messageRes = R.string.tip_onboarding_type_subtitle,
    ),
    Voice(
        titleRes = R.string.tip_onboarding_voice_title,
        messageRes = R.string.tip_onboarding_voice_subtitle,
    ),
    Photo(
        titleRes = R.string.tip_onboarding_photo_title,
        messageRes = R.string.tip_onboarding_photo_subtitle,
    ),
    Barcode(
        titleRes = R.string.tip_onboarding_barcode_title,
        messageRes = R.string.tip_onboarding_barcode_subtitle,
    ),
    /**
     * Today is last, so pressing Next while it shows finishes the tips.
     */
    Today(
        titleRes = R.string.tip_onboarding_today_title,
        messageRes = R.string.tip_onboarding_today_subtitle,
    );
}
