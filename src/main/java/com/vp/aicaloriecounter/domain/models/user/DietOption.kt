/*
 * Lists the diet choices by the key stored for each; from turns a stored key back into its entry
 * by exact match in declaration order.
 */
package com.vp.aicaloriecounter.domain.models.user

/**
 * key is the text stored in user_details.diet. OPTION_9 is "Other".
 */
enum class DietOption(val key: String) {
    OPTION_1("onboarding_step_diet_option_1"),
    OPTION_2("onboarding_step_diet_option_2"),
    OPTION_3("onboarding_step_diet_option_3"),
    OPTION_4("onboarding_step_diet_option_4"),
    OPTION_5("onboarding_step_diet_option_5"),
    OPTION_6("onboarding_step_diet_option_6"),
    OPTION_7("onboarding_step_diet_option_7"),
    OPTION_8("onboarding_step_diet_option_8"),
    /**
     * Since it is the fallback, an unknown stored key and a stored OPTION_9 both read back as
     * OPTION_9.
     */
    OPTION_9("onboarding_step_diet_option_9");

    companion object {
        // An unknown key falls back to OPTION_9 (Other).
        fun from(key: String): DietOption = entries.firstOrNull { it.key == key } ?: OPTION_9
    }
}
