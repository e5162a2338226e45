/*
 * Computes today's calorie progress as consumed calories divided by the daily goal, summing energy
 * over every portion of every meal, and emits the ratio into the view model's progress flow.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.domain.models.meals.MealModel
import com.vp.aicaloriecounter.domain.models.user.UserDetails

class DailyCalorieProgressUpdater(
    private val todayMeals: List<MealModel>,
    private val userDetails: UserDetails,
    private val viewModel: MealLogViewModel
) {
    suspend operator fun invoke() {
        val todayConsumedCalories =
            todayMeals.sumOf { it.portions.sumOf { portion -> portion.energyValue.baseValue } }
        val todayCalorieGoal = userDetails.dailyGoal.baseValue
        // For example, 1500 consumed against a 2000 goal gives 0.75, and values above 1 mean the
        // goal is exceeded.
        val calorieProgress = (todayConsumedCalories.toFloat() / todayCalorieGoal.toFloat())
        viewModel._dailyCalorieProgress.emit(calorieProgress)
    }
}
