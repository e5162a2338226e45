/*
 * Converts meal data between the custom-food form, chat meal models, stored meal portions and list
 * UI models, and computes meal totals and serving scaling. Form text is parsed into numbers, with
 * 0 as the fallback for nutrition values and the defaults below for the serving. Chat meals become
 * stored portions through toPortions, and a stored portion is wrapped back into a single-food
 * MealData. Other than the two constants, no state is shared, so the functions can be called in
 * any order. The suspend functions do their work inside withContext(Dispatchers.IO).
 */
package com.vp.aicaloriecounter.domain

import com.vp.aicaloriecounter.core.extensions.safeRoundToInt
import com.vp.aicaloriecounter.domain.models.macronutrients.MacronutrientsEnum
import com.vp.aicaloriecounter.domain.models.meal.ChatFoodNutritionModel
import com.vp.aicaloriecounter.domain.models.meal.ChatMealModel
import com.vp.aicaloriecounter.domain.models.meal.MealData
import com.vp.aicaloriecounter.domain.models.meal.MealSource
import com.vp.aicaloriecounter.domain.models.meal.withServings.FoodOptionModel
import com.vp.aicaloriecounter.domain.models.meal.withServings.FoodWithOptionsModel
import com.vp.aicaloriecounter.domain.models.meal.withServings.MealWithOptionsModel
import com.vp.aicaloriecounter.domain.models.meal.withServings.MeasurementModel
import com.vp.aicaloriecounter.domain.models.meal.withServings.ServingModel
import com.vp.aicaloriecounter.domain.models.meals.MealModel
import com.vp.aicaloriecounter.domain.models.meals.MealPortionModel
import com.vp.aicaloriecounter.domain.models.meals.MealType
import com.vp.aicaloriecounter.domain.models.meals.mainMacronutrient
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUEnergy
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUMass
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import com.vp.aicaloriecounter.presentation.chat.customFood.CustomFoodUI
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatMealNutrition
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.RecordedMealModel
import com.vp.aicaloriecounter.presentation.today.list.MealFoodUIModel
import java.time.LocalTime
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ChatMealExtensions {
    /**
     * Serving amount used when the form's amount text is missing or does not parse as a number.
     */
    const val defaultServingAmount = 1f
    /**
     * Unit label used when the form's serving size is null or empty, or when a portion has no
     * unit.
     */
    const val defaultServingUnit = "serving"

    /**
     * Keeps the existing portion's id and mealId and rebuilds every other field from the form. The
     * extra nutrients are reset to 0.0 rather than carried over from the old portion.
     */
    fun updateMealPortion(data: CustomFoodUI, mealPortionModel: MealPortionModel): MealPortionModel {
        // A null serving size becomes empty here, so the ifEmpty below covers both the null case
        // and the empty case.
        val serving = data.servingSize ?: ""
        val unit = serving.ifEmpty {
            defaultServingUnit
        }
        return MealPortionModel(
            id = mealPortionModel.id,
            title = data.name ?: "",
            brand = data.brand ?: "",
            mealId = mealPortionModel.mealId,
            carbs = MUMass(data.carbs?.toDoubleOrNull() ?: 0.0),
            proteins = MUMass(data.protein?.toDoubleOrNull() ?: 0.0),
            fat = MUMass(data.fat?.toDoubleOrNull() ?: 0.0),
            energyValue = MUEnergy(data.calories?.toDoubleOrNull() ?: 0.0),
            serving = (data.servingAmount?.toFloatOrNull() ?: defaultServingAmount).toDouble(),
            unit = unit,
            potassiumInMg = 0.0,
            sodiumInMg = 0.0,
            cholesterolInMg = 0.0,
            dietaryFiberInG = 0.0,
            sugarInG = 0.0,
            saturatedFatInG = 0.0,
            transFatInG = 0.0
        )
    }

    /**
     * Builds a one-serving food option from the form. Each call creates two new random ids, so
     * parsing the same form twice gives options that do not share ids.
     */
    fun parseFoodOption(data: CustomFoodUI): FoodOptionModel {
        val calories = data.calories?.toFloatOrNull() ?: 0f
        val carbs = data.carbs?.toFloatOrNull() ?: 0f
        val protein = data.protein?.toFloatOrNull() ?: 0f
        val fat = data.fat?.toFloatOrNull() ?: 0f
        // Nutrients the form does not collect are stored as 0 rather than null.
        val zero = 0f
        val nutrition = ChatFoodNutritionModel(
            calories = calories,
            carbohydrate = carbs,
            protein = protein,
            fat = fat,
            saturatedFat = zero,
            transFat = zero,
            cholesterol = zero,
            sodium = zero,
            potassium = zero,
            fiber = zero,
            sugar = zero,
            addedSugars = zero,
            calcium = zero,
            iron = zero
        )

        val servingValue = (data.servingAmount?.toFloatOrNull() ?: defaultServingAmount)
        val serving = data.servingSize ?: ""
        val unit = serving.ifEmpty {
            defaultServingUnit
        }
        val measurement = MeasurementModel(value = servingValue, description = unit)
        val servingModel = ServingModel(
            id = UUID.randomUUID().toString(),
            foodNutrition = nutrition,
            measurement = measurement
        )

        // selectedServingId must match the id of a serving in the list, which here is the only
        // serving.
        return FoodOptionModel(
            id = UUID.randomUUID().toString(),
            selectedServingId = servingModel.id,
            displayName = data.name ?: "",
            brand = data.brand,
            servings = listOf(servingModel)
        )
    }

    /**
     * The id is the enum constant's name as it stands.
     */
    fun getEmptyMealModel(mealType: MealType): MealFoodUIModel =
        MealFoodUIModel(
            id = mealType.name,
            type = mealType,
            food = listOf(),
            calories = 0,
            isExample = false,
            isTemporary = true
        )

    /**
     * The meal's calories come from the progress of its main macronutrient, rounded. They are not
     * a sum over the portions.
     */
    fun convertMealModel(recordedMeal: MealModel): MealFoodUIModel {
        val progress = recordedMeal.mainMacronutrient().progress.baseValue.safeRoundToInt()
        // Each portion's energy is rounded and shown as text. A 149.6 kcal portion becomes "150".
        val recordedModels = recordedMeal.portions.map {
            RecordedMealModel(
                id = it.id,
                meal = it.title,
                calories = it.energyValue.baseValue.safeRoundToInt().toString()
            )
        }

        return MealFoodUIModel(
            id = recordedMeal.id,
            type = recordedMeal.type,
            food = recordedModels,
            calories = progress,
            isExample = false,
            isTemporary = false
        )
    }

    /**
     * The windows are 05:00–11:00 breakfast, 11:00–17:00 lunch and 17:00–21:00 dinner, all read
     * from the device clock. Any time from 21:00 up to 05:00 falls through to SNACKS.
     */
    fun getCurrentMealByTime(): MealType {
        val breakfastStart = LocalTime.of(5, 0)
        val lunchStart = LocalTime.of(11, 0)
        val dinnerStart = LocalTime.of(17, 0)
        val dinnerEnd = LocalTime.of(21, 0)
        val time = LocalTime.now()

        return when {
            time.isAfter(breakfastStart) && time.isBefore(lunchStart) -> MealType.BREAKFAST
            time.isAfter(lunchStart) && time.isBefore(dinnerStart) -> MealType.LUNCH
            time.isAfter(dinnerStart) && time.isBefore(dinnerEnd) -> MealType.DINNER
            else -> MealType.SNACKS
        }
    }

    /**
     * Wraps one stored portion as a single-food, single-option, single-serving meal marked with
     * the Suggestions source. Brand is not carried over, and added sugars, calcium and iron are
     * set to 0.
     */
    suspend fun mealPortionToMealData(foodPortion: MealPortionModel): MealData {
        return withContext(Dispatchers.IO) {
            // The option points at its only serving, and the food selects its only option
            val servingId = UUID.randomUUID().toString()
            // The option id is generated up front because the food's selectedFoodOptionId further
            // down must reference the same value.
            val optionId = UUID.randomUUID().toString()
            MealData(
                mealSource = MealSource.Suggestions,
                meal = MealWithOptionsModel(
                    id = UUID.randomUUID().toString(),
                    food = listOf(
                        FoodWithOptionsModel(id = UUID.randomUUID().toString(), displayName = foodPortion.title, foodOptions = listOf(
                            FoodOptionModel(
                                id = optionId,
                                selectedServingId = servingId,
                                displayName = foodPortion.title,
                                brand = null,
                                servings = listOf(
                                    ServingModel(
                                        id = servingId,
                                        foodNutrition = ChatFoodNutritionModel(
                                            calories = foodPortion.energyValue.baseValue.toFloat(),
                                            carbohydrate = foodPortion.carbs.baseValue.toFloat(),
                                            protein = foodPortion.proteins.baseValue.toFloat(),
                                            fat = foodPortion.fat.baseValue.toFloat(),
                                            saturatedFat = foodPortion.saturatedFatInG.toFloat(),
                                            transFat = foodPortion.transFatInG.toFloat(),
                                            cholesterol = foodPortion.cholesterolInMg.toFloat(),
                                            sodium = foodPortion.sodiumInMg.toFloat(),
                                            potassium = foodPortion.potassiumInMg.toFloat(),
                                            fiber = foodPortion.dietaryFiberInG.toFloat(),
                                            sugar = foodPortion.sugarInG.toFloat(),
                                            addedSugars = 0f,
                                            calcium = 0f,
                                            iron = 0f,
                                        ),
                                        measurement = MeasurementModel(
                                            description = foodPortion.unit ?: defaultServingUnit,
                                            value = foodPortion.serving.toFloat()
                                        )
                                    )
                                )
                            )
                        ), selectedFoodOptionId = optionId)
                    ),
                    mealType = null,
                    imageBased = false
                )
            )
        }
    }

    /**
     * Returns four entries in the fixed order energy, carbs, protein and fat. Each entry holds the
     * meal total and that total as a percentage of the user's daily goal, capped at 100.
     */
    suspend fun getTotalNutritionList(meal: ChatMealModel, userDetails: UserDetails?): List<ChatMealNutrition> {
        return withContext(Dispatchers.IO) {
            // Each total is rounded before the percentages are taken, so the percentages are based
            // on whole numbers.
            val totalCalories = meal.food.sumOf { it.foodNutrition.calories.toDouble() }.safeRoundToInt()
            val carbs = meal.food.sumOf { it.foodNutrition.carbohydrate.toDouble() }.safeRoundToInt()
            val protein = meal.food.sumOf { it.foodNutrition.protein.toDouble() }.safeRoundToInt()
            val fat = meal.food.sumOf { it.foodNutrition.fat.toDouble() }.safeRoundToInt()

            // Without user details or a goal, the divisor is 0.0. The result of each division is
            // then left to safeRoundToInt.
            val userGoal = userDetails?.dailyGoal?.baseValue ?: 0.0
            // For example, 500 kcal against a 2000 goal gives 50000 / 2000 = 25. With 2500 kcal
            // the result is 125, which is capped to 100.
            val totalCaloriesProgress = ((totalCalories * 100).toDouble() / userGoal).safeRoundToInt().let {
                it.takeIf { it <= 100 } ?: 100
            }

            val carbsGoal = userDetails?.dailyGoalCarbs?.baseValue ?: 0.0
            // carbs * 100 is an Int, and dividing it by the Double goal gives a Double, so this
            // matches the other three calculations. The cap uses if/else here, with the same
            // effect as takeIf.
            val carbsProgress = ((carbs * 100 / carbsGoal).safeRoundToInt()).let {
                if (it > 100) 100 else it
            }

            val proteinGoal = userDetails?.dailyGoalProteins?.baseValue ?: 0.0
            val proteinProgress = ((protein * 100).toDouble() / proteinGoal).safeRoundToInt().let {
                it.takeIf { it <= 100 } ?: 100
            }

            val fatGoal = userDetails?.dailyGoalFat?.baseValue ?: 0.0
            val fatProgress = ((fat * 100).toDouble() / fatGoal).safeRoundToInt().let {
                it.takeIf { it <= 100 } ?: 100
            }
            listOf(
                ChatMealNutrition(
                    nutrition = MacronutrientsEnum.ENERGY,
                    progress = totalCaloriesProgress,
                    nutritionSum = "$totalCalories Kcal",
                    nutritionPercentage = "($totalCaloriesProgress% Daily Intake)"
                ),
                ChatMealNutrition(
                    nutrition = MacronutrientsEnum.CARBS,
                    progress = carbsProgress,
                    nutritionSum = "$carbs Carbs",
                    nutritionPercentage = "($carbsProgress% Daily Intake)"
                ),
                ChatMealNutrition(
                    nutrition = MacronutrientsEnum.PROTEIN,
                    progress = proteinProgress,
                    nutritionSum = "$protein Protein",
                    nutritionPercentage = "($proteinProgress% Daily Intake)"
                ),
                ChatMealNutrition(
                    nutrition = MacronutrientsEnum.FAT,
                    progress = fatProgress,
                    nutritionSum = "$fat Fat",
                    nutritionPercentage = "($fatProgress% Daily Intake)"
                )
            )
        }
    }

    /**
     * Calories that are NaN or infinite count as 0, so one bad food cannot spoil the sum. Foods of
     * 120, NaN and 80 give 200.
     */
    suspend fun getTotalCalories(meal: ChatMealModel): Int {
        return withContext(Dispatchers.IO) {
            val totalCalories = meal.food.sumOf {
                val calories = it.foodNutrition.calories.toDouble()

                if (calories.isNaN() || calories.isInfinite()) {
                    0.0
                } else {
                    calories
                }
            }

            totalCalories.safeRoundToInt()
        }
    }

    /**
     * Converts every food in the chat meal into a portion linked to mealId. No id is passed, so
     * the id comes from MealPortionModel's own default. Optional nutrients that are null are
     * stored as 0.0.
     */
    suspend fun ChatMealModel.toPortions(mealId: String): List<MealPortionModel> {
        return withContext(Dispatchers.IO) {
            this@toPortions.food.map {
                MealPortionModel(
                    title = it.displayName,
                    serving = it.serving.toDouble(),
                    unit = it.unit,
                    brand = it.brand,
                    energyValue = MUEnergy(it.foodNutrition.calories.toDouble()),
                    carbs = MUMass(it.foodNutrition.carbohydrate.toDouble()),
                    proteins = MUMass(it.foodNutrition.protein.toDouble()),
                    fat = MUMass(it.foodNutrition.fat.toDouble()),
                    mealId = mealId,
                    dietaryFiberInG = it.foodNutrition.fiber?.toDouble() ?: 0.0,
                    potassiumInMg = it.foodNutrition.potassium?.toDouble() ?: 0.0,
                    sodiumInMg = it.foodNutrition.sodium?.toDouble() ?: 0.0,
                    cholesterolInMg = it.foodNutrition.cholesterol?.toDouble() ?: 0.0,
                    sugarInG = it.foodNutrition.sugar?.toDouble() ?: 0.0,
                    saturatedFatInG = it.foodNutrition.saturatedFat?.toDouble() ?: 0.0,
                    transFatInG = it.foodNutrition.transFat?.toDouble() ?: 0.0
                )
            }
        }
    }

    /**
     * Scales every nutrient by ratio, and null optional nutrients become 0 first. Only calories
     * have a lower bound of 0.01. With 200 kcal, a ratio of 0.5 gives 100 and a ratio of 0 gives
     * 0.01, while the other nutrients can reach 0.
     */
    private suspend fun multiplyNutrition(nutritionModel: ChatFoodNutritionModel, ratio: Float): ChatFoodNutritionModel {
        return withContext(Dispatchers.IO) {
            nutritionModel.copy(
                calories = maxOf(0.01f, nutritionModel.calories * ratio),
                carbohydrate = nutritionModel.carbohydrate * ratio,
                protein = nutritionModel.protein * ratio,
                fat = nutritionModel.fat * ratio,
                calcium = (nutritionModel.calcium ?: 0f) * ratio,
                saturatedFat = (nutritionModel.saturatedFat ?: 0f) * ratio,
                transFat = (nutritionModel.transFat ?: 0f) * ratio,
                cholesterol = (nutritionModel.cholesterol ?: 0f) * ratio,
                sodium = (nutritionModel.sodium ?: 0f) * ratio,
                potassium = (nutritionModel.potassium ?: 0f) * ratio,
                fiber = (nutritionModel.fiber ?: 0f) * ratio,
                sugar = (nutritionModel.sugar ?: 0f) * ratio,
                addedSugars = (nutritionModel.addedSugars ?: 0f) * ratio,
                iron = (nutritionModel.iron ?: 0f) * ratio,
            )
        }
    }

    /**
     * Rescales a serving to a new amount in proportion to its current measurement value. For
     * example, 100 g holding 200 kcal, rescaled to 150, gives a ratio of 1.5, so the serving
     * becomes 150 g with 300 kcal. The unit description stays the same.
     */
    suspend fun updateServingValues(initialServing: ServingModel, newValue: Float): ServingModel {
        return withContext(Dispatchers.IO) {
            // A zero measurement gives an infinite ratio when newValue is nonzero, and NaN when
            // newValue is also zero.
            val ratio = newValue / initialServing.measurement.value
            // A zero initial measurement gives no usable ratio, so the serving is left unchanged
            if (ratio.isInfinite() || ratio.isNaN()) {
                return@withContext initialServing
            } else {
                // Only the amount changes. The description is kept by copy, so the unit stays as
                // it was.
                val servingMeasurement = initialServing.measurement.copy(value = newValue)
                val newNutrition = multiplyNutrition(initialServing.foodNutrition, ratio)

                return@withContext initialServing.copy(foodNutrition = newNutrition, measurement = servingMeasurement)
            }
        }
    }
}
