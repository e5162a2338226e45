/*
 * Declares the storage contract for meals and their portions. It covers inserts, observable reads
 * as LiveData or Flow, one-shot suspending reads, and deletion of a single portion.
 */
package com.vp.aicaloriecounter.domain.repository.mealDetails

import androidx.lifecycle.LiveData
import com.vp.aicaloriecounter.domain.models.meals.MealModel
import com.vp.aicaloriecounter.domain.models.meals.MealPortionModel
import kotlinx.coroutines.flow.Flow

interface MealDetailsRepository {
    suspend fun insertMeal(mealDetails: MealModel)
    suspend fun insertPortions(portions: List<MealPortionModel>)
    fun getAllWithPortions(userId: String): LiveData<List<MealModel>>
    /**
     * fromTime and toTime bound the meal time window, and RecommendationRepository passes the
     * start and end of one day.
     */
    fun getAllMealWithPortions(
        userId: String,
        fromTime: Long,
        toTime: Long
    ): LiveData<List<MealModel>>

    /**
     * This is the suspending one-shot counterpart of getAllMealWithPortions, and
     * RecommendationRepository calls it on the IO dispatcher.
     */
    suspend fun getAllMealWithPortionsSync(
        userId: String,
        fromTime: Long,
        toTime: Long
    ): List<MealModel>

    /**
     * May emit null while no meal has this id; getFoodDetails likewise returns null for an unknown
     * portion.
     */
    fun getMealDetails(id: String): Flow<MealModel?>
    suspend fun getFoodDetails(id: String): MealPortionModel?
    suspend fun getRecentMeals(userId: String, mealType: String): List<MealPortionModel>
    suspend fun deletePortion(id: String)
}
