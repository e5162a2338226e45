/*
 * Stores today's meals and the user details in the view model, then refreshes the chat calorie
 * progress.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.core.extensions.log
import com.vp.aicaloriecounter.domain.models.meals.MealModel
import com.vp.aicaloriecounter.domain.models.user.UserDetails

class MealLogEntryUpdate {

    suspend operator fun invoke(
        model: MealLogViewModel,
        entry: Pair<List<MealModel>, UserDetails>
    ) {
        "meals and user data updated".log("chat")

        model.todayMeals = entry.first
        model.userDetails = entry.second

        // The null check reads the view model's property after the assignment, not the entry.
        model.userDetails?.let {
            model.updateChatCalorieProgress(entry.first, entry.second)
        }
    }
}
