/*
 * Builds a text diet recommendation from yesterday's logged meals and the user's profile.
 * Yesterday's meals for a fixed user id are read from MealDetailsRepository, mapped into request
 * DTOs, combined with height, weight, goal, activity, gender and age from UserDetailsRepository,
 * and sent to CalorieCounterAPI. Both methods run on the IO dispatcher.
 */
package com.vp.aicaloriecounter.domain.repository

import android.app.Application
import com.vp.aicaloriecounter.core.extensions.getFirstTimeOfDay
import com.vp.aicaloriecounter.core.extensions.getLastTimeOfDay
import com.vp.aicaloriecounter.core.extensions.safeRoundToInt
import com.vp.aicaloriecounter.core.managers.reporting.ExceptionLogger
import com.vp.aicaloriecounter.data.api.CalorieCounterAPI
import com.vp.aicaloriecounter.data.api.dtos.FoodRecommendationFood
import com.vp.aicaloriecounter.data.api.dtos.FoodRecommendationMeal
import com.vp.aicaloriecounter.data.api.dtos.RecommendationInput
import com.vp.aicaloriecounter.domain.models.meals.MealModel
import com.vp.aicaloriecounter.domain.repository.mealDetails.MealDetailsRepository
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecommendationRepository @Inject constructor(
    private val mealDetailsRepository: MealDetailsRepository,
    private val userDetailsRepository: UserDetailsRepository,
    private val calorieCounterAPI: CalorieCounterAPI,
    private val application: Application,
    private val exceptionLogger: ExceptionLogger
) {
    /**
     * Returns yesterday's meals with their portions for the fixed user id, using the same day
     * window that getRecommendation reads.
     */
    suspend fun getMealRecordStatus(): List<MealModel> = withContext(Dispatchers.IO) {
        val calendar = Calendar.getInstance().apply {
            // Stepping the calendar back one day makes getFirstTimeOfDay and getLastTimeOfDay
            // bound yesterday, not today.
            add(Calendar.DATE, -1)
        }
        mealDetailsRepository.getAllMealWithPortionsSync(
            "acc_base_user_id",
            calendar.getFirstTimeOfDay(),
            calendar.getLastTimeOfDay()
        )
    }

    /**
     * Returns the API message, or an empty string when yesterday has no meals, the user has no
     * details, or any step throws.
     */
    suspend fun getRecommendation(): String = withContext(Dispatchers.IO) {
        try {
            val calendar = Calendar.getInstance().apply {
                add(Calendar.DATE, -1)
            }
            val meals = mealDetailsRepository.getAllMealWithPortionsSync(
                "acc_base_user_id",
                calendar.getFirstTimeOfDay(),
                calendar.getLastTimeOfDay()
            ).map {
                FoodRecommendationMeal(
                    meal = it.type.name,
                    food = it.portions.map {
                        FoodRecommendationFood(
                            title = it.title,
                            amount = it.serving.toInt(),
                            unit = it.unit ?: ""
                        )
                    }
                )
            }
            if (meals.isNotEmpty()) {
                val userDetails = userDetailsRepository.getUserDetailsSync("acc_base_user_id")
                    ?: return@withContext ""
                val height = userDetails.height.baseValue.safeRoundToInt()
                // The stored weight is scaled by 0.001 and then rounded, so 72400 becomes 72.4 and
                // then 72; the goal at the next step is converted the same way.
                val weight = (userDetails.weight.baseValue * 0.001).safeRoundToInt()
                val goal =
                    (userDetails.weightGoal.baseValue * 0.001).safeRoundToInt()
                // Activity and gender are sent as lowercased string-resource text, so their values
                // follow the app's current locale.
                val activity =
                    application.getString(userDetails.activity.titleRes).lowercase()
                val gender =
                    application.getString(userDetails.gender.resId).lowercase()
                val age = userDetails.age.safeRoundToInt().toString()

                val input = RecommendationInput(
                    height = height,
                    weight = weight,
                    weightGoal = goal,
                    activity = activity,
                    gender = gender,
                    age = age,
                    meals = meals
                )

                val response = calorieCounterAPI.getDailyRecommendation(
                    input = input
                )

                return@withContext response.message

            } else return@withContext ""

        } catch (ex: Exception) {
            // Database, resource and API failures all collapse into the same empty string that
            // means no data, after being logged.
            exceptionLogger.log(ex)
            ""
        }
    }
}
