/*
 * Holds the state of a food-options screen that is opened from a chat message event.
 * initOptionsArray stores the event and builds one display row for each option of the chosen food
 * into optionsSubject. getMealData and parseMealData read the stored event and return a copy of
 * its meal with that food switched to a picked option or to a new custom option. clear drops the
 * event, so both then return null. closeOptions and navigationPosition are one-shot UI signals,
 * and the log methods send remote analytics events.
 */
package com.vp.aicaloriecounter.presentation.chat.foodOptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vp.aicaloriecounter.core.extensions.safeRoundToInt
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher
import com.vp.aicaloriecounter.core.managers.reporting.FoodBrandNameParam
import com.vp.aicaloriecounter.core.managers.reporting.FoodNameParam
import com.vp.aicaloriecounter.core.managers.reporting.InputEventParam
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEvents
import com.vp.aicaloriecounter.domain.ChatMealExtensions
import com.vp.aicaloriecounter.domain.models.meal.MealData
import com.vp.aicaloriecounter.presentation.chat.customFood.CustomFoodUI
import com.vp.aicaloriecounter.presentation.chat.list.ChatMessageEvents
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FoodOptionsViewModel @Inject constructor(
    private val exceptionCatcher: ExceptionCatcher,
    private val remoteEventLogger: RemoteEventLogger,
) : ViewModel() {

    /**
     * Rows for the list. It starts empty and clear empties it again.
     */
    val optionsSubject: MutableStateFlow<List<OptionModel>> = MutableStateFlow(emptyList())

    /**
     * Set by initOptionsArray and read by getMealData and parseMealData. Both return null while it
     * is null.
     */
    var event: ChatMessageEvents.ShowFoodOptions? = null
        private set

    /**
     * A shared flow with no replay, so a signal emitted while nothing is collecting is dropped.
     */
    val closeOptions = MutableSharedFlow<Unit>()

    /**
     * Picks the food whose selectedFoodOptionId equals event.foodId, which is the food currently
     * showing the tapped option. Its options are then mapped on the IO dispatcher.
     */
    fun initOptionsArray(event: ChatMessageEvents.ShowFoodOptions) {
        this.event = event

        val selectedFood = event.item.meal.meal.food.first { it.selectedFoodOptionId == event.foodId }

        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            val options = selectedFood.foodOptions.map {
                // Calories and the serving amount both come from the serving whose id matches the
                // option's selectedServingId. For example, 120.0 calories gives "120 Kcal".
                val calories = it.servings
                    .first { serving -> it.selectedServingId ==  serving.id }
                    .foodNutrition
                    .calories
                    .safeRoundToInt()

                val serving = it.servings
                    .first { serving -> it.selectedServingId == serving.id }
                    .measurement
                    .value
                    .safeRoundToInt()

                OptionModel(
                    title = it.displayName,
                    brand = it.brand,
                    subtitle = "$calories Kcal",
                    serving = "$serving ${it.servings.first { serving ->  serving.id == it.selectedServingId }.measurement.description ?: "" }",
                    id = it.id,
                    isSelected = selectedFood.selectedFoodOptionId == it.id,
                )
            }
            // An empty entry is appended after the real options
            val items = options + listOf(OptionModel(
                title = "",
                brand = null,
                subtitle = "",
                serving = null,
                id = "",
                isSelected = false,
            ))
            optionsSubject.emit(items)
        }
    }

    /**
     * Runs in one coroutine, so the event reset and the emptied list happen together.
     */
    fun clear() {
        viewModelScope.launch {
            event = null
            optionsSubject.emit(emptyList())
        }
    }

    /**
     * Works on a copied food list, so the stored event is not modified. The result is a copy of
     * the event's meal with the matched food pointing at the picked row's id.
     */
    suspend fun getMealData(selectedFood: OptionModel): MealData? = withContext(Dispatchers.IO) {
        val eventNonNullable = event ?: return@withContext null
        val mealWithOptions = eventNonNullable.item.meal
        val mealDataWithOptions = mealWithOptions.meal

        val foodWithOptionsList = mealWithOptions.meal.food.toMutableList()
        val index = foodWithOptionsList.indexOfFirst { it.selectedFoodOptionId == eventNonNullable.foodId }

        val food = foodWithOptionsList[index]

        // Removing and re-adding at the same index keeps the food in its original position.
        foodWithOptionsList.removeAt(index)
        foodWithOptionsList.add(index, food.copy(selectedFoodOptionId = selectedFood.id))

        val mealDataWithCustom = mealDataWithOptions.copy(food = foodWithOptionsList)
        return@withContext mealWithOptions.copy(meal = mealDataWithCustom)
    }

    fun logOpen() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.FoodOptions.Opened())
    }

    fun logClose() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.FoodOptions.Closed())
    }

    /**
     * A missing brand is reported as "undefined".
     */
    fun logSelection(title: String, brand: String?) {
        remoteEventLogger.logRemoteEvent(RemoteEvents.FoodOptions.Selected(
            brand = FoodBrandNameParam(brand ?: "undefined"),
            name = FoodNameParam(title),
        ))
    }

    fun dismiss() {
        viewModelScope.launch {
            closeOptions.emit(Unit)
        }
    }

    /**
     * goToAddFood emits 1 and gotoFoodOptions emits 0.
     */
    val navigationPosition = MutableSharedFlow<Int>()

    fun goToAddFood() {
        viewModelScope.launch {
            navigationPosition.emit(1)
        }
    }

    fun gotoFoodOptions() {
        viewModelScope.launch {
            navigationPosition.emit(0)
        }
    }

    /**
     * Turns the custom food form data into a food option through
     * ChatMealExtensions.parseFoodOption. It then makes that option the selected one on the
     * matched food. The meal is returned as a copy, as getMealData does.
     */
    suspend fun parseMealData(data: CustomFoodUI): MealData? = withContext(Dispatchers.IO) {
        val eventNonNullable = event ?: return@withContext null
        val mealWithOptions = eventNonNullable.item.meal
        val mealDataWithOptions = mealWithOptions.meal

        val customFood = ChatMealExtensions.parseFoodOption(data)
        val foodOptionId = customFood.id

        val foodWithOptionsList = mealWithOptions.meal.food.toMutableList()
        val IndexExistingFood = foodWithOptionsList.indexOfFirst { it.selectedFoodOptionId == eventNonNullable.foodId }

        val existingFood = foodWithOptionsList[IndexExistingFood]
        val foodWithCustomOption = existingFood.copy(
            foodOptions = existingFood.foodOptions.toMutableList().also { it.add(0, customFood) },
            selectedFoodOptionId = foodOptionId,
        )

        // Replaces the food at the same index, so the order of the meal's foods is kept.
        foodWithOptionsList.removeAt(IndexExistingFood)
        foodWithOptionsList.add(IndexExistingFood, foodWithCustomOption)

        val mealDataWithCustom = mealDataWithOptions.copy(food = foodWithOptionsList)
        return@withContext mealWithOptions.copy(meal = mealDataWithCustom)
    }

    /**
     * Sends the raw input text as the event parameter.
     */
    fun logSaved(input: String) {
        remoteEventLogger.logRemoteEvent(RemoteEvents.CustomFood.NewFoodSaved(
            InputEventParam(input),
        ))
    }

    fun logOpened() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.CustomFood.NewFoodOpened())
    }

}
