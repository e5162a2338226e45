/*
 * Lists the two gender choices with their stored key and display string, and maps a stored key
 * back to an entry by exact match.
 */
package com.vp.aicaloriecounter.domain.models.user

import androidx.annotation.StringRes
import com.vp.aicaloriecounter.R

/**
 * key is the text stored in user_details.gender. OPTION_1 is male, OPTION_2 female.
 */
enum class GenderOption(val key: String, @StringRes val resId: Int) {
    /**
     * The key and the string resource share one name.
     */
    OPTION_1("onboarding_step_gender_option_1", R.string.onboarding_step_gender_option_1),
    OPTION_2("onboarding_step_gender_option_2", R.string.onboarding_step_gender_option_2);

    companion object {
        // An unknown key falls back to OPTION_2, as every non-OPTION_1 gender is treated.
        fun from(key: String): GenderOption = entries.firstOrNull { it.key == key } ?: OPTION_2
    }
}
