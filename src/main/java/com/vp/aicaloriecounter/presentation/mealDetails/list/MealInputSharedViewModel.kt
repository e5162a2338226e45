/*
 * Builds the daily calorie summary for one fixed user id. The user details drive, through
 * switchMap, that user's meals, and each meals update is summed into calories consumed and
 * compared with the daily goal. The mapping returns the remaining or extra number as text. As side
 * effects it also updates the progress percentage and the label text, so those two change only
 * while mainTextNumberLiveData is observed.
 */
package com.vp.aicaloriecounter.presentation.mealDetails.list

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.safeRoundToInt
import com.vp.aicaloriecounter.core.extensions.toLiveData
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher
import com.vp.aicaloriecounter.core.managers.reporting.ExceptionLogger
import com.vp.aicaloriecounter.domain.models.meals.MealModel
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import com.vp.aicaloriecounter.domain.repository.mealDetails.MealDetailsRepository
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository

import javax.inject.Inject

class MealInputSharedViewModel @Inject constructor(
    private val mealDetailsRepository: MealDetailsRepository,
    userDetailsRepository: UserDetailsRepository,
    private val resource: Resources,
    val exceptionCatcher: ExceptionCatcher,
    val exceptionLogger: ExceptionLogger,
) : ViewModel() {

    /**
     * The id is a constant string, so this ViewModel always follows the same user record.
     */
    val userDetails: LiveData<UserDetails> = userDetailsRepository.getUserDetails("acc_base_user_id")

    /**
     * Each new UserDetails value swaps the meals source to that user's meals query.
     */
    val meals: LiveData<List<MealModel>> = userDetails.switchMap { details ->
        return@switchMap mealDetailsRepository.getAllWithPortions(details.id)
    }

    /**
     * Starts at 0 and keeps that value until the first meals emission is mapped.
     */
    private val _mainProgressLiveData = MutableLiveData(0)
    val mainProgressLiveData = _mainProgressLiveData.toLiveData()

    private val _mainTextUnitLiveData = MutableLiveData<String>(resource.getString(
        R.string.meal_daily_remaining_macronutrient,
        resource.getString(R.string.measurement_unit_energy_kcal)
    ))
    val mainTextUnitLiveData = _mainTextUnitLiveData.toLiveData()

    /**
     * Example: with a goal of 2000 and portions summing to 2300, the text is "+300", the label
     * switches to extra and progress is 100. With 500 consumed, the text is "1500", the label is
     * remaining and progress is 25.
     */
    val mainTextNumberLiveData = meals.map { meals ->
        var caloriesConsumed = 0.0
        meals.forEach { meal ->
            caloriesConsumed += meal.portions.sumOf { portion -> portion.energyValue.baseValue }
        }
        // Until user details arrive, the mapping emits empty text and leaves progress and label as
        // they were.
        val details = userDetails.value ?: return@map ""
        if (caloriesConsumed > details.dailyGoal.baseValue) {
            _mainTextUnitLiveData.value = resource.getString(
                R.string.meal_daily_extra_macronutrient,
                resource.getString(R.string.measurement_unit_energy_kcal)
            )
            _mainProgressLiveData.value = 100
            return@map "+" + (caloriesConsumed - details.dailyGoal.baseValue).safeRoundToInt()
        } else {
            _mainTextUnitLiveData.value = resource.getString(
                R.string.meal_daily_remaining_macronutrient,
                resource.getString(R.string.measurement_unit_energy_kcal)
            )
            val remainingCalories =
                details.dailyGoal.baseValue - caloriesConsumed
            // Consumed calories are at most the goal in this branch, so the percentage stays
            // within 0 to 100.
            _mainProgressLiveData.value =
                (caloriesConsumed * 100 / details.dailyGoal.baseValue).safeRoundToInt()
            return@map remainingCalories.safeRoundToInt().toString()
        }
    }
}
