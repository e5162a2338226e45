/*
 * Maps each reminder kind to a string id and to the title, title-span, image and background
 * resources used to show it. from reverses the id lookup by scanning entries in declaration order
 * and returns the first match, so each id must stay unique for the lookup to be unambiguous.
 */
package com.vp.aicaloriecounter.domain.models.reminders

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.vp.aicaloriecounter.R

/**
 * id travels in the reminder intent as key_reminder_id. Meal entries share their name with MealType.
 */
enum class ReminderType(
    val id: String,
    @StringRes val reminderTitleResId: Int,
    @StringRes val reminderTitleSpanResId: Int,
    @DrawableRes val mealImageResId: Int,
    @DrawableRes val reminderBackgroundRes: Int
) {
    BREAKFAST(
        "reminder_breakfast",
        R.string.reminder_title_breakfast,
        R.string.reminder_title_breakfast_span,
        R.drawable.img_reminder_breakfast,
        R.drawable.img_reminder_background_breakfast
    ),
    LUNCH(
        "reminder_lunch",
        R.string.reminder_title_lunch,
        R.string.reminder_title_lunch_span,
        R.drawable.img_reminder_lunch,
        R.drawable.img_reminder_background_lunch
    ),
    DINNER(
        "reminder_dinner",
        R.string.reminder_title_dinner,
        R.string.reminder_title_dinner_span,
        R.drawable.img_reminder_dinner,
        R.drawable.img_reminder_background_dinner
    ),
    /**
     * Unlike the meal entries, its image is the generic img_reminder drawable, and its name is in
     * mixed case, so lookups by name must use WeightLog exactly.
     */
    WeightLog(
        "reminder_weight_log",
        R.string.reminder_title_weight_log,
        R.string.reminder_title_weight_log_span,
        R.drawable.img_reminder,
        R.drawable.img_weight_log_background
    );

    companion object {
        // A null or unknown id gives null.
        fun from(id: String?): ReminderType? = entries.firstOrNull { it.id == id }
    }
}
