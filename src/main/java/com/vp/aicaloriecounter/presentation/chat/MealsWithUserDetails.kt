/*
 * Pairs the meal list with the user details, meals first, in the Pair shape that
 * MealLogEntryUpdate takes as its entry.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.domain.models.meals.MealModel
import com.vp.aicaloriecounter.domain.models.user.UserDetails

class MealsWithUserDetails {

    suspend operator fun invoke(
        meals: List<MealModel>,
        userDetails: UserDetails
    ): Pair<List<MealModel>, UserDetails> {
        return meals to userDetails
    }

}
