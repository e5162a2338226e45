/*
 * Converts meal and portion models to and from the database entities of MealDetailsDao, exposing
 * them as Flow, LiveData or suspend results. Writes map models to entities before calling the DAO.
 * Reads map entities back to models, and the LiveData queries also order meals by type. Every call
 * goes straight to the DAO, and the class keeps no state of its own.
 */
package com.vp.aicaloriecounter.domain.repository.mealDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.vp.aicaloriecounter.core.extensions.toMilliseconds
import com.vp.aicaloriecounter.data.dao.MealDetailsDao
import com.vp.aicaloriecounter.data.entities.MealPortionDetailsDB
import com.vp.aicaloriecounter.data.entities.MealWithPortions
import com.vp.aicaloriecounter.data.entities.convert
import com.vp.aicaloriecounter.domain.models.meals.MealModel
import com.vp.aicaloriecounter.domain.models.meals.MealPortionModel
import com.vp.aicaloriecounter.domain.models.meals.convert
import java.time.LocalDateTime
import java.time.LocalTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

@Singleton
class MealDetailsRepositoryLocal @Inject constructor(
    private val dao: MealDetailsDao
) : MealDetailsRepository {

    override suspend fun insertPortions(portions: List<MealPortionModel>) {
        dao.insertMealPortionDetails(portions.map(MealPortionModel::convert))
    }

    /**
     * The meal row is written before its portions, and each list item is a separate DAO call.
     */
    override suspend fun insertMeal(mealDetails: MealModel) {
        dao.insertMealDetails(mealDetails.convert())
        dao.insertMealPortionDetails(mealDetails.portions.map(MealPortionModel::convert))
    }

    /**
     * When the DAO emits null, for example because no meal has this id, the Flow emits null
     * instead of failing.
     */
    override fun getMealDetails(id: String): Flow<MealModel?> {
        return dao.getMealDetails(id).map { it?.convert() }
    }

    override suspend fun getFoodDetails(id: String): MealPortionModel? {
        return dao.getFoodDetails(id)?.convert()
    }

    override fun getAllWithPortions(
        userId: String,
    ): LiveData<List<MealModel>> {
        // The day bounds are fixed once, when this is called, so the returned LiveData keeps
        // querying that same day even after midnight.
        val time = LocalDateTime.now()
        val fromTime = time.with(LocalTime.MIN).toMilliseconds()
        val toTime = time.with(LocalTime.MAX).toMilliseconds()
        return dao.getAllWithPortion(
            userId = userId,
            startTime = fromTime,
            endTime = toTime
        ).map { meals ->
            val mutableList = meals.map(MealWithPortions::convert)
                .toMutableList()
            // The type's ordinal sets the order, and sortBy is stable, so meals of the same type
            // keep the DAO's order; a list of zero or one items is left as it is.
            if (mutableList.size > 1) {
                mutableList.sortBy { it.type.ordinal }
            }
            return@map mutableList.toList()
        }
    }

    override fun getAllMealWithPortions(
        userId: String,
        fromTime: Long,
        toTime: Long
    ): LiveData<List<MealModel>> {
        return dao.getAllWithPortion(
            userId = userId,
            startTime = fromTime,
            endTime = toTime
        ).map { meals ->
            val mutableList = meals.map(MealWithPortions::convert)
                .toMutableList()
            if (mutableList.size > 1) {
                mutableList.sortBy { it.type.ordinal }
            }
            return@map mutableList.toList()
        }
    }

    override suspend fun getAllMealWithPortionsSync(userId: String, fromTime: Long, toTime: Long): List<MealModel> {
        // The query runs on the IO dispatcher, and unlike the LiveData variants this result is not
        // sorted by type.
        return withContext(Dispatchers.IO) {
            dao.getAllWithPortionSync(
                userId = userId,
                startTime = fromTime,
                endTime = toTime
            ).map(MealWithPortions::convert)
        }
    }

    override suspend fun deletePortion(id: String) {
        dao.deleteMealPortion(id)
    }

    override suspend fun getRecentMeals(userId: String, mealType: String): List<MealPortionModel> {
        // Portions of the recent meals are flattened in DAO order, and the first portion for each
        // exact title is kept, up to three. The sequence stops once three are found. For example,
        // titles A, B, A, C, D give A, B, C.
        return dao.getRecentMeals(
            userId = userId,
            mealType = mealType
        )
            .asSequence()
            .map(MealWithPortions::portions)
            .flatten()
            .distinctBy(MealPortionDetailsDB::title)
            .take(3)
            .map(MealPortionDetailsDB::convert)
            .toList()
    }

}
