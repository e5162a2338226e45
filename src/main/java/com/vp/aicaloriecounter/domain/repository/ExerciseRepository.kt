/*
 * Fetches the exercise catalogue from the API and keeps a local exercise log through the DAO,
 * mapping between log rows and ExerciseModel. Inserts are stamped with the current time, and
 * today's logs are read as a Flow bounded by the current day.
 */
package com.vp.aicaloriecounter.domain.repository

import com.vp.aicaloriecounter.core.extensions.getFirstTimeOfDay
import com.vp.aicaloriecounter.core.extensions.getLastTimeOfDay
import com.vp.aicaloriecounter.data.api.CalorieCounterAPI
import com.vp.aicaloriecounter.data.dao.ExerciseLogDao
import com.vp.aicaloriecounter.data.entities.convert
import com.vp.aicaloriecounter.domain.models.ExerciseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.Calendar
import javax.inject.Inject

class ExerciseRepository @Inject constructor(
    private val calorieCounterAPI: CalorieCounterAPI,
    private val exerciseLogDao: ExerciseLogDao,
) {

    suspend fun fetchExercises(): List<ExerciseModel> {
        // Each API item becomes a model with a fixed 60-minute duration and its calories copied
        // into totalCalories.
        return calorieCounterAPI.getExercises().map { exerciseDto ->
            ExerciseModel(
                id = exerciseDto.id,
                name = exerciseDto.name,
                met = exerciseDto.met,
                totalCalories = exerciseDto.calories,
                timeInMinutes = 60
            )
        }
    }

    suspend fun insertLogForToday(log: ExerciseModel) {
        exerciseLogDao.insertLog(log.convert(Calendar.getInstance().timeInMillis))
    }

    fun getLogsForToday(): Flow<List<ExerciseModel>> {
        // Day bounds are taken once when this is called, so the returned Flow keeps that day's
        // window even after midnight.
        val today = Calendar.getInstance()
        return exerciseLogDao.getLogs(today.getFirstTimeOfDay(), today.getLastTimeOfDay())
            .map { logs -> logs.map { it.convert() } }
    }

    fun getRecentLogs(): Flow<List<ExerciseModel>> {
        return exerciseLogDao.getRecentLogs().map { portions ->
            portions.map { it.convert() }
        }
    }

    suspend fun deletePortion(id: String) {
        exerciseLogDao.delete(id)
    }
}
