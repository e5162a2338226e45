/*
 * Turns a meal type or a reminder id into a reminder label sent under the key "type". The two
 * companion lookups let callers holding either value produce the same label. Unknown is the
 * fallback.
 */
package com.vp.aicaloriecounter.core.managers.reporting

import com.vp.aicaloriecounter.domain.models.meals.MealType
import com.vp.aicaloriecounter.domain.models.reminders.ReminderType

enum class ReminderEventParams(
    override val paramValue: String,
    override val paramKey: String = "type",
) : EventParam {
    Morning("morning reminder"),
    Lunch("lunch reminder"),
    Dinner("dinner reminder"),
    WeightLog("weight log"),
    Unknown("reminder"),
    ;

    companion object {
        /**
         * Breakfast maps to Morning. Null, or any meal type other than breakfast, lunch or dinner,
         * yields Unknown.
         */
        fun fromMealType(mealType: MealType?): ReminderEventParams {
            return when (mealType) {
                MealType.DINNER -> Dinner
                MealType.LUNCH -> Lunch
                MealType.BREAKFAST -> Morning
                else -> Unknown
            }
        }

        fun fromReminderType(reminderId: String?): ReminderEventParams {
            // An id that matches no ReminderType's id finds nothing and yields Unknown. The when
            // has no else branch, so a new ReminderType entry must get a branch here.
            return when (ReminderType.values().firstOrNull { reminderId == it.id }) {
                ReminderType.DINNER -> Dinner
                ReminderType.LUNCH -> Lunch
                ReminderType.BREAKFAST -> Morning
                ReminderType.WeightLog -> WeightLog
                null -> Unknown
            }
        }
    }
}
