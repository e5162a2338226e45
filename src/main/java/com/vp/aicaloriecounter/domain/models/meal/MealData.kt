/*
 * Wraps a meal with its serving choices and its source, and flattens it into the chat model by
 * resolving each food's selected option and serving. Edits return new copies through data-class
 * copy, so callers must keep the result. The suspend methods run on the IO dispatcher.
 */
package com.vp.aicaloriecounter.domain.models.meal

import com.vp.aicaloriecounter.domain.models.meal.withServings.MealWithOptionsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

data class MealData(
    private val mealSource: MealSource,
    val meal: MealWithOptionsModel,
) {
    companion object {
        fun getEmptyData(mealSource: MealSource): ChatMealModel = ChatMealModel(
            id = "",
            food = listOf(),
            mealSource = mealSource,
            mealType = null
        )
    }

    suspend fun getMealModel(): ChatMealModel = withContext(Dispatchers.IO) {
        ChatMealModel(
            id = meal.id,
            food = meal.food.map {
                // first throws if no option matches the selected id, so each food must point at
                // one of its own options; the serving lookup below has the same rule.
                val foodOption = it.foodOptions.first { foodOption ->
                    foodOption.id == it.selectedFoodOptionId
                }
                val serving = foodOption.servings.first { serving ->
                    serving.id == foodOption.selectedServingId
                }
                ChatFoodModel(
                    id = foodOption.id,
                    displayName = foodOption.displayName,
                    brand = foodOption.brand,
                    serving = serving.measurement.value,
                    unit = serving.measurement.description,
                    foodNutrition = serving.foodNutrition
                )
            },
            mealSource = mealSource,
            mealType = meal.mealType
        )
    }

    suspend fun removeFoodFromMeal(foodId: String) = withContext(Dispatchers.IO) {
        // Matches on the selected option id, which is the same id getMealModel gives each chat
        // food; every food that shares it is dropped.
        copy(meal = meal.copy(food = meal.food.filter {
            it.selectedFoodOptionId != foodId
        }))
    }

    suspend fun updateFoodObjectInMeal(
        foodData: FoodData,
        position: Int
    ) = withContext(Dispatchers.IO) {
        copy(
            meal = meal.copy(
                food = meal.food.toMutableList().apply {
                    // Removing and then adding at one index replaces the food in place; position
                    // must lie in 0 until size, or removeAt throws.
                    removeAt(position)
                    add(position, foodData.food)
                }
            )
        )
    }

    fun containsFood(): Boolean = meal.food.isNotEmpty()
}
