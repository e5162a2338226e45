/*
 * Builds the five intake card models for the today screen from the user's daily goals, the day's
 * meals and the day's exercises. getIntakeCardsData derives consumed amounts, progress percentages
 * and remaining amounts, then packs each nutrient into an IntakeStats through prepareProgressData.
 * It adds a summary that accounts for burned calories and returns one model per IntakeCardType,
 * all sharing the same Intake. The work runs on the IO dispatcher, so callers must be inside a
 * coroutine.
 */
package com.vp.aicaloriecounter.presentation.today.list.intake

import androidx.annotation.StringRes

import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.safeRoundToInt
import com.vp.aicaloriecounter.domain.models.ExerciseModel
import com.vp.aicaloriecounter.domain.models.meals.MealModel
import com.vp.aicaloriecounter.domain.models.meals.carbs
import com.vp.aicaloriecounter.domain.models.meals.energy
import com.vp.aicaloriecounter.domain.models.meals.fat
import com.vp.aicaloriecounter.domain.models.meals.protein
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import com.vp.aicaloriecounter.presentation.today.list.intake.models.Intake
import com.vp.aicaloriecounter.presentation.today.list.intake.models.IntakeStats
import com.vp.aicaloriecounter.presentation.today.list.intake.models.IntakeSummary
import com.vp.aicaloriecounter.presentation.today.list.intake.models.IntakeUIModel

import kotlin.math.max

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object IntakeExtensions {


    /**
     * isPremium is copied onto every card unchanged; none of the computed numbers depend on it.
     */
    suspend fun getIntakeCardsData(
        userDetails: UserDetails,
        mealData: List<MealModel>,
        isPremium: Boolean,
        exercises: List<ExerciseModel>
    ): List<IntakeUIModel> {
        return withContext(Dispatchers.IO) {
            val carbGoal = userDetails.dailyGoalCarbs.baseValue
            val proteinGoal = userDetails.dailyGoalProteins.baseValue
            val fatGoal = userDetails.dailyGoalFat.baseValue
            val caloriesGoal = userDetails.dailyGoal.baseValue

            // Consumed totals come from extension functions over the whole meal list; they serve
            // both as gram amounts and as the basis for the macro calories below.
            val carbsAmount = mealData.carbs().baseValue
            val proteinAmount = mealData.protein().baseValue
            val fatAmount = mealData.fat().baseValue
            val caloriesAmount = mealData.energy().baseValue

            // Energy per gram of each macronutrient
            val carbsCalories = carbsAmount * 4.1
            val proteinCalories = proteinAmount * 4.1
            val fatCalories = fatAmount * 9.3

            // Total energy implied by the macros, used only to split the calorie percentage
            // between them; it is separate from the meal energy total held in caloriesAmount.
            val caloriesFromMacros = carbsCalories + proteinCalories + fatCalories

            // Percent of the calorie goal eaten, guarded so that a zero or negative goal yields 0
            // instead of dividing by it. Example: 1000 kcal eaten against a 2000 goal gives 50.
            val intakePercent = if (caloriesGoal > 0) {
                (caloriesAmount / caloriesGoal * 100).safeRoundToInt()
            } else {
                0
            }

            // Each macro's share of intakePercent, in proportion to the calories it supplies.
            // Example: 50 g carbs, 30 g protein and 20 g fat give 205, 123 and 186 kcal (514 in
            // total); with intakePercent 50, carbs get 205/514*50 ≈ 19.9, protein ≈ 12.0 and fat ≈
            // 18.1, summing to 50. With no macros eaten, all three stay 0.0.
            val carbsPercent = if (caloriesFromMacros > 0) {
                carbsCalories / caloriesFromMacros * intakePercent
            } else {
                0.0
            }

            val proteinPercent = if (caloriesFromMacros > 0) {
                proteinCalories / caloriesFromMacros * intakePercent
            } else {
                0.0
            }

            val fatPercent = if (caloriesFromMacros > 0) {
                fatCalories / caloriesFromMacros * intakePercent
            } else {
                0.0
            }

            // The progress argument pairs the percent of the gram goal with the bar colour; for
            // example, 50 g eaten against a 200 g goal gives 25. Remaining is clamped at 0 once
            // the goal is passed, and calories carries carbsPercent, which prepareProgressData
            // rounds.
            val carbProgress = prepareProgressData(
                title = R.string.macronutrients_carbs,
                consumedAmount = carbsAmount.safeRoundToInt(),
                dailyGoal = carbGoal.safeRoundToInt(),
                unit = R.string.measurement_unit_mass_g,
                args = R.string.carbs_label,
                progress = if (carbGoal > 0) {
                    (carbsAmount / carbGoal * 100).safeRoundToInt()
                } else {
                    0
                }.run {
                    this to R.color.progress_carbs
                },
                remainingLabel = R.string.grams_remaining,
                remaining = max((carbGoal - carbsAmount).safeRoundToInt(), 0),
                calories = carbsPercent
            )

            // Same shape as the carbs card, using the protein goal, colour and calorie share.
            val proteinProgress = prepareProgressData(
                title = R.string.macronutrients_protein,
                consumedAmount = proteinAmount.safeRoundToInt(),
                dailyGoal = proteinGoal.safeRoundToInt(),
                unit = R.string.measurement_unit_mass_g,
                args = R.string.protein_label,
                progress = if (proteinGoal > 0) {
                    (proteinAmount / proteinGoal * 100).safeRoundToInt()
                } else {
                    0
                }.run {
                    this to R.color.progress_protein
                },
                remainingLabel = R.string.grams_remaining,
                remaining = max((proteinGoal - proteinAmount).safeRoundToInt(), 0),
                calories = proteinPercent
            )

            // Same shape again, using the fat goal, colour and calorie share.
            val fatProgress = prepareProgressData(
                title = R.string.macronutrients_fat,
                consumedAmount = fatAmount.safeRoundToInt(),
                dailyGoal = fatGoal.safeRoundToInt(),
                unit = R.string.measurement_unit_mass_g,
                args = R.string.fat_label,
                progress = if (fatGoal > 0) {
                    (fatAmount / fatGoal * 100).safeRoundToInt()
                } else {
                    0
                }.run {
                    this to R.color.progress_fat
                },
                remainingLabel = R.string.grams_remaining,
                remaining = max((fatGoal - fatAmount).safeRoundToInt(), 0),
                calories = fatPercent
            )

            // The calorie stats reuse intakePercent as their progress and pass 0.0 for the calorie
            // share.
            val intakeProgress = prepareProgressData(
                title = R.string.calories_label,
                consumedAmount = caloriesAmount.safeRoundToInt(),
                dailyGoal = caloriesGoal.safeRoundToInt(),
                unit = R.string.macronutrients_kcal,
                args = R.string.calories_label,
                progress = intakePercent.run {
                    this to R.color.gradient_start
                },
                remainingLabel = R.string.calories_remaining,
                remaining = max((caloriesGoal - caloriesAmount).safeRoundToInt(), 0),
                calories = 0.0
            )

            // Sums burned calories over all exercises; an empty list leaves the total at 0.
            var caloriesBurned = 0
            exercises.forEach {
                caloriesBurned += it.totalCalories
            }

            // Burned calories as a percent of the calorie goal, with the same zero-goal guard as
            // intakePercent.
            val burnedPercent = if (caloriesGoal > 0) {
                (caloriesBurned / caloriesGoal * 100).safeRoundToInt()
            } else {
                0
            }

            // The fourth value is how far progress runs past 100 percent: 130 gives 30, and
            // anything up to 100 gives 0. The last value is the calories still available once
            // burned calories are added back; for example, a goal of 2000 with 1800 eaten and 300
            // burned gives 500, and the result is never below 0.
            val summary = IntakeSummary(
                intakeProgress.progress,
                intakeProgress.dailyGoal,
                intakeProgress.consumedAmount,
                max(intakeProgress.progress - 100, 0),
                burnedPercent,
                caloriesBurned,
                max((caloriesGoal - caloriesAmount + caloriesBurned).safeRoundToInt(), 0)
            )

            val intake = Intake(
                carbs = carbProgress,
                protein = proteinProgress,
                fat = fatProgress,
                calories = intakeProgress,
                summary = summary
            )

            // Ids "0" to "4" are fixed per card kind, so the adapter's diff matches cards by id
            // across recalculations; only the summary card starts out selected.
            val cardsDataList = listOf(
                IntakeUIModel(
                    id = "0",
                    isSelected = true,
                    intake = intake,
                    type = IntakeCardType.Summary,
                    isPremium = isPremium
                ),
                IntakeUIModel(
                    id = "1",
                    isSelected = false,
                    intake = intake,
                    type = IntakeCardType.AllMacronutrients,
                    isPremium = isPremium
                ),
                IntakeUIModel(
                    id = "2",
                    isSelected = false,
                    intake = intake,
                    type = IntakeCardType.Carbs,
                    isPremium = isPremium
                ),
                IntakeUIModel(
                    id = "3",
                    isSelected = false,
                    intake = intake,
                    type = IntakeCardType.Protein,
                    isPremium = isPremium
                ),
                IntakeUIModel(
                    id = "4",
                    isSelected = false,
                    intake = intake,
                    type = IntakeCardType.Fat,
                    isPremium = isPremium
                ),
            )

            return@withContext cardsDataList
        }
    }

    /**
     * Maps the arguments onto IntakeStats, splitting the progress pair into the percent and the
     * colour resource, and rounding the calorie share to an Int.
     */
    private fun prepareProgressData(
        @StringRes title: Int,
        consumedAmount: Int,
        dailyGoal: Int,
        @StringRes unit: Int,
        @StringRes args: Int,
        calories: Double,
        progress: Pair<Int, Int>,
        @StringRes remainingLabel: Int,
        remaining: Int
    ): IntakeStats =
        IntakeStats(
            progress = progress.first,
            consumedAmount = consumedAmount,
            dailyGoal = dailyGoal,
            amountLeftForGoal = remaining,
            percentInCalories = calories.safeRoundToInt(),
            unitRes = unit,
            labelRes = args,
            titleRes = title,
            colorRes = progress.second,
            messageRes = remainingLabel
        )
}
