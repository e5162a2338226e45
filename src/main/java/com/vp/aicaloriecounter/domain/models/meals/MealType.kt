/*
 * Describes each meal by a storage key, icon, title string and ordering index, and maps stored
 * keys or reminder types back to a meal. The key lookup always yields a meal by falling back to
 * SNACKS, while the reminder lookup matches enum constant names and may yield null.
 */
package com.vp.aicaloriecounter.domain.models.meals

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.domain.models.reminders.ReminderType

enum class MealType(
    val key: String,
    @DrawableRes
    val iconRes: Int,
    @StringRes
    val titleRes: Int,
    val index: Int
) {

    BREAKFAST(
        key = "meal_type_breakfast",
        iconRes = R.drawable.img_meal_breakfast,
        titleRes = R.string.meal_type_breakfast,
        index = 0
    ),

    LUNCH(
        key = "meal_type_lunch",
        iconRes = R.drawable.img_meal_lunch,
        titleRes = R.string.meal_type_lunch,
        index = 1
    ),

    DINNER(
        key = "meal_type_dinner",
        iconRes = R.drawable.img_meal_dinner,
        titleRes = R.string.meal_type_dinner,
        index = 2
    ),

    SNACKS(
        key = "meal_type_snacks",
        iconRes = R.drawable.img_meal_snacks,
        titleRes = R.string.meal_type_snacks,
        index = 3
    );

    companion object {

        /**
         * SNACKS is the fallback that from(key) returns when no key matches.
         */
        fun default(): MealType {
            return SNACKS
        }

        fun from(key: String): MealType {
            // Linear search over entries, so an unknown or empty key such as "meal_type_brunch"
            // yields SNACKS rather than null.
            return entries.firstOrNull { it.key == key } ?: default()
        }

        // Matches the meal type whose enum name equals the reminder type's name
        fun from(reminderType: ReminderType?): MealType? {
            // A null reminderType compares each name against null, which never matches, so the
            // result is null.
            return entries.firstOrNull { it.name == reminderType?.name }
        }
    }

}
