/*
 * Loads one meal portion by id on the IO dispatcher, turns it into the text fields of a
 * CustomFoodUI, publishes that through foodData, and later writes an edited version back. Saving
 * reads the portion kept in portionModel, so editMealPortion must have finished loading first. If
 * nothing is loaded, saveMealPortion does nothing. The two log methods only forward open and save
 * events to the remote event logger.
 */
package com.vp.aicaloriecounter.presentation.mealDetails.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.vp.aicaloriecounter.core.managers.reporting.InputEventParam
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEvents
import com.vp.aicaloriecounter.domain.ChatMealExtensions
import com.vp.aicaloriecounter.domain.models.meals.MealPortionModel
import com.vp.aicaloriecounter.domain.repository.mealDetails.MealDetailsRepository
import com.vp.aicaloriecounter.presentation.chat.customFood.CustomFoodUI

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class EditFoodViewModel @Inject constructor(
    private val mealsRepository: MealDetailsRepository,
    private val remoteEventLogger: RemoteEventLogger,
) : ViewModel() {

    /**
     * Set by editMealPortion and read by saveMealPortion. It stays null until a lookup returns a
     * portion, and a null lookup result also leaves foodData unchanged.
     */
    private var portionModel: MealPortionModel? = null

    val foodData = MutableLiveData<CustomFoodUI>()

    fun editMealPortion(portionId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each call overwrites the held portion, so a later save applies to the most recently
            // loaded id.
            portionModel = mealsRepository.getFoodDetails(portionId)
            portionModel?.let {
                // toInt truncates toward zero, so 12.9 g carbs shows as "12". A serving of 0.0
                // becomes empty text, leaving the field empty instead of showing "0.0".
                val foodUI = CustomFoodUI(
                    name = it.title,
                    calories = it.energyValue.baseValue.toInt().toString(),
                    brand = it.brand ?: "",
                    servingSize = it.unit ?: "",
                    servingAmount = if (it.serving == 0.0) "" else it.serving.toString(),
                    carbs = it.carbs.baseValue.toInt().toString(),
                    protein = it.proteins.baseValue.toInt().toString(),
                    fat = it.fat.baseValue.toInt().toString(),
                )
                // LiveData.value may only be set on the main thread, so publishing switches from
                // IO back to Main.
                withContext(Dispatchers.Main) {
                    foodData.value = foodUI
                }
            }
        }
    }

    /**
     * Suspends the caller until the insert has finished. The new portion is built by
     * updateMealPortion from the edited data and the loaded model, then passed to insertPortions
     * as a one-element list.
     */
    suspend fun saveMealPortion(data: CustomFoodUI) {
        withContext(Dispatchers.IO) {
            portionModel?.let {
                val newPortion: MealPortionModel = ChatMealExtensions.updateMealPortion(data, it)
                mealsRepository.insertPortions(listOf(newPortion))
            }
        }
    }

    /**
     * The raw input text is wrapped in InputEventParam and sent with the EditFoodSaved event.
     */
    fun logSaved(input: String) {
        remoteEventLogger.logRemoteEvent(RemoteEvents.CustomFood.EditFoodSaved(InputEventParam(input)))
    }

    fun logOpened() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.CustomFood.EditFoodOpened())
    }


}
