/*
 * Turns assistant chat, barcode and photo requests into meal models by calling CalorieCounterAPI
 * on the IO dispatcher. Each public suspend method makes one API call. Meal payloads then pass
 * through convertMealModel, which copies the DTO tree into food, option and serving models with
 * prefixed string ids and adjusted serving labels. Text requests return either a meal or plain
 * assistant messages, together with the thread id from the response, so a caller can pass it back
 * to continue the same thread.
 */
package com.vp.aicaloriecounter.domain.repository

import com.vp.aicaloriecounter.data.api.CalorieCounterAPI
import com.vp.aicaloriecounter.data.api.dtos.MealWithOptionsDTO
import com.vp.aicaloriecounter.data.api.dtos.ServingDTO
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import com.vp.aicaloriecounter.domain.models.meal.ChatFoodNutritionModel
import com.vp.aicaloriecounter.domain.models.meal.ChatResponse
import com.vp.aicaloriecounter.domain.models.meal.withServings.ChatMessageResponse
import com.vp.aicaloriecounter.domain.models.meal.withServings.FoodOptionModel
import com.vp.aicaloriecounter.domain.models.meal.withServings.FoodWithOptionsModel
import com.vp.aicaloriecounter.domain.models.meal.withServings.MealWithOptionsModel
import com.vp.aicaloriecounter.domain.models.meal.withServings.MeasurementModel
import com.vp.aicaloriecounter.domain.models.meal.withServings.ServingModel
import com.vp.aicaloriecounter.domain.models.meals.MealType

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class FoodSearchRepository @Inject constructor(
    private val preferences: MySharedPreferences,
    private val calorieCounterAPI: CalorieCounterAPI
) {

    /**
     * Needs an existing thread id: a null or empty id throws IllegalStateException before any
     * network call. A response with null messages becomes an empty list, not an error.
     */
    suspend fun getMessageFromAssistant(threadId: String?): ChatResponse.Message {
        return withContext(Dispatchers.IO) {
            if (threadId.isNullOrEmpty()) throw IllegalStateException()
            val response = calorieCounterAPI.getAssistantMessage(threadId)
            ChatResponse.Message(response.messages?.map { it.content } ?: emptyList())
        }
    }

    suspend fun initializeMealTextFromFatSecret(message: String, threadId: String?): ChatMessageResponse {
        return withContext(Dispatchers.IO) {
            var sentThreadId: String? = threadId
            // An empty id is sent as null, so an empty string and null reach the API the same way.
            if (sentThreadId == "") {
                sentThreadId = null
            }
            val response = calorieCounterAPI.sendAssistantMessageMyNetDiary(message, sentThreadId)
            val meal = response.meal
            // The response holds either a meal or only messages. The meal wins if present, and
            // both results carry the response's thread id rather than the one passed in.
            if (meal != null) {
                val data = convertMealModel(meal, false)
                return@withContext ChatMessageResponse.Meal(data, response.threadId)
            } else {
                return@withContext ChatMessageResponse.Message(response.messages?.map { it.content } ?: emptyList(), response.threadId)
            }
        }
    }

    suspend fun initializeMealFromBarcode(barcode: String): MealWithOptionsModel {
        return withContext(Dispatchers.IO) {
            val response = calorieCounterAPI.searchBarcodeMyNetDiary(barcode)
            // Both the barcode and image paths pass true, so their meals get imageBased = true.
            // Only the text path produces false.
            return@withContext convertMealModel(response, true)
        }
    }

    suspend fun initializeMealFromImage(imageFile: File): MealWithOptionsModel {
        return withContext(Dispatchers.IO) {
            val requestFile = imageFile.asRequestBody("image/*".toMediaTypeOrNull())
            val imagePart = MultipartBody.Part.createFormData("image", imageFile.name, requestFile)

            val response = calorieCounterAPI.analyzeImageMealMyNetDiary(imagePart)
            return@withContext convertMealModel(response, true)
        }
    }

    /**
     * Every id gets a type prefix, so food id 7 becomes "food_7" and option id 3 becomes
     * "option_3". A missing nutrition object turns calories, carbohydrate, protein and fat into
     * 0f, while the other nutrients stay null.
     */
    private fun convertMealModel(meal: MealWithOptionsDTO, isFromImage: Boolean): MealWithOptionsModel {
        val foods = meal.food.map { food ->
            FoodWithOptionsModel(
                id = "food_${food.id}",
                displayName = food.displayName,
                selectedFoodOptionId = "option_${food.foodOptions.first().id}",
                foodOptions = food.foodOptions.map { option ->
                    FoodOptionModel(
                        id = "option_${option.id}",
                        selectedServingId = "serving_${option.selectedServingId}",
                        displayName = option.displayName,
                        brand = option.brand,
                        servings = option.servings.map { serving ->
                            ServingModel(
                                id = "serving_${serving.id}",
                                foodNutrition = ChatFoodNutritionModel(
                                    calories = serving.foodNutrition?.calories ?: 0f,
                                    carbohydrate = serving.foodNutrition?.carbohydrate ?: 0f,
                                    protein = serving.foodNutrition?.protein ?: 0f,
                                    fat = serving.foodNutrition?.fat ?: 0f,
                                    saturatedFat = serving.foodNutrition?.saturatedFat,
                                    transFat = serving.foodNutrition?.transFat,
                                    cholesterol = serving.foodNutrition?.cholesterol,
                                    sodium = serving.foodNutrition?.sodium,
                                    potassium = serving.foodNutrition?.potassium,
                                    fiber = serving.foodNutrition?.fiber,
                                    sugar = serving.foodNutrition?.sugar,
                                    addedSugars = serving.foodNutrition?.addedSugars,
                                    calcium = serving.foodNutrition?.calcium,
                                    iron = serving.foodNutrition?.iron
                                ),
                                measurement = getServingMeasurement(serving)
                            )
                        }
                    )
                }
            )
        }

        return MealWithOptionsModel(
            id = "meal_${meal.id}",
            food = foods,
            mealType = MealType.entries.find { it.name.lowercase() == meal.mealType?.lowercase() },
            imageBased = isFromImage
        )
    }

    private fun getServingMeasurement(serving: ServingDTO): MeasurementModel {
        // Only a measurement described as "serving" (any case) is relabelled. For example,
        // measurement "Serving" with serving description "1 cup" becomes "serving (1 cup)". If the
        // serving description already contains "serving", such as "1 serving", the measurement
        // description is kept as is. The value is never changed.
        return when (serving.measurement.description.lowercase()) {
            "serving" -> {
                if (!serving.serving.description.lowercase().contains("serving")) {
                    MeasurementModel(
                        value = serving.measurement.value,
                        description = "serving (${serving.serving.description})"
                    )
                } else {
                    MeasurementModel(
                        value = serving.measurement.value,
                        description = serving.measurement.description
                    )
                }
            }
            else -> MeasurementModel(
                value = serving.measurement.value,
                description = serving.measurement.description
            )
        }
    }
}
