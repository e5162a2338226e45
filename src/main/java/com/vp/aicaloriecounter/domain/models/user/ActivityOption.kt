/*
 * Lists the activity levels a user can pick, each with its stored key, display title and the
 * factor applied to BMR. from maps a stored key back to its entry, and a key that matches none
 * gives UNDEFINED, which shares OPTION_1's title and 1.2 factor.
 */
package com.vp.aicaloriecounter.domain.models.user

import androidx.annotation.StringRes
import com.vp.aicaloriecounter.R

/**
 * key is the text stored in user_details.activity; bmrMultiplier scales the BMR into the daily goal.
 */
enum class ActivityOption(val key: String, @StringRes val titleRes: Int, val bmrMultiplier: Double) {
    OPTION_1("onboarding_step_activity_option_1", R.string.onboarding_activity_title_none, 1.2),
    OPTION_2("onboarding_step_activity_option_2", R.string.onboarding_activity_title_light, 1.375),
    OPTION_3("onboarding_step_activity_option_3", R.string.onboarding_activity_title_moderate, 1.55),
    OPTION_4("onboarding_step_activity_option_4", R.string.onboarding_activity_title_very, 1.725),
    OPTION_5("onboarding_step_activity_option_5", R.string.onboarding_activity_title_super, 1.9),
    /**
     * Example: a BMR of 1500 gives 1800 here and under OPTION_1, and 2850 under OPTION_5.
     */
    UNDEFINED("undefined", R.string.onboarding_activity_title_none, 1.2);

    companion object {
        fun from(key: String): ActivityOption = entries.firstOrNull { it.key == key } ?: UNDEFINED
    }
}
