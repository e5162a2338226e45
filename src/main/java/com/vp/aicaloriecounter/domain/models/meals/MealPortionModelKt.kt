/*
 * Turns a meal portion into two forms: a database row for storage and lists of progress rows for a
 * details screen. convert maps the model to MealPortionDetailsDB field by field. getMainInfo and
 * getDetailInfo pair each nutrient amount with the matching daily goal from UserDetails. For each
 * pair they compute a progress value and round both numbers with safeRoundToInt for display. Both
 * list builders are suspend functions that move their work to Dispatchers.IO and return the
 * finished list, reading only the model and the user details and keeping no state of their own.
 */
package com.vp.aicaloriecounter.domain.models.meals

import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.progress
import com.vp.aicaloriecounter.core.extensions.safeRoundToInt
import com.vp.aicaloriecounter.data.entities.MealPortionDetailsDB
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import com.vp.aicaloriecounter.presentation.mealDetails.list.PortionDetailsListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Only each MUMass and MUEnergy baseValue is stored, not the unit object itself. foodType (null)
 * and weightInGram (100, as Migrations gives old rows) are fixed values here and are not taken
 * from the model.
 */
fun MealPortionModel.convert(): MealPortionDetailsDB {
    // All other fields are copied across unchanged, and a null brand or unit stays null. The
    // model's id is reused, so converting the same model twice yields rows with the same key.
    return MealPortionDetailsDB(
        id = this.id,
        mealId = this.mealId,
        foodType = null,
        title = this.title,
        fat = this.fat.baseValue,
        carbs = this.carbs.baseValue,
        proteins = this.proteins.baseValue,
        energyValue = this.energyValue.baseValue,
        potassiumInMg = this.potassiumInMg,
        sodiumInMg = this.sodiumInMg,
        cholesterolInMg = this.cholesterolInMg,
        dietaryFiberInG = this.dietaryFiberInG,
        sugarInG = this.sugarInG,
        saturatedFatInG = this.saturatedFatInG,
        transFatInG = this.transFatInG,
        serving = this.serving,
        unit = this.unit,
        weightInGram = 100,
        brand = this.brand,
    )
}

/**
 * progress is given the portion amount and the goal as raw baseValue numbers, so both sides are
 * compared in whatever base unit MUMass and MUEnergy hold. It must be called from a coroutine. For
 * example, a portion whose protein rounds to 30 against a goal that rounds to 120 yields actual
 * "30/" and goal "120g".
 */
suspend fun MealPortionModel.getMainInfo(userDetails: UserDetails) = withContext(Dispatchers.IO) {
    // The order is energy, protein, fat, carbs. actual ends with a slash so actual followed by
    // goal reads as, for example, "25/120g". The energy goal has no unit suffix, while the three
    // macros append "g".
    listOf(
        PortionDetailsListItem(
            icon = R.drawable.ic_energy,
            label = "Kcal",
            progress = this@getMainInfo.energyValue.baseValue.progress(userDetails.dailyGoal.baseValue),
            actual = "${this@getMainInfo.energyValue.baseValue.safeRoundToInt()}/",
            goal = "${userDetails.dailyGoal.baseValue.safeRoundToInt()}"
        ),
        PortionDetailsListItem(
            icon = R.drawable.ic_protein,
            label = "Protein",
            progress = this@getMainInfo.proteins.baseValue.progress(userDetails.dailyGoalProteins.baseValue),
            actual = "${this@getMainInfo.proteins.baseValue.safeRoundToInt()}/",
            goal = "${userDetails.dailyGoalProteins.baseValue.safeRoundToInt()}g"
        ),
        PortionDetailsListItem(
            icon = R.drawable.ic_fat,
            label = "Fat",
            progress = this@getMainInfo.fat.baseValue.progress(userDetails.dailyGoalFat.baseValue),
            actual = "${this@getMainInfo.fat.baseValue.safeRoundToInt()}/",
            goal = "${userDetails.dailyGoalFat.baseValue.safeRoundToInt()}g"
        ),
        PortionDetailsListItem(
            icon = R.drawable.ic_carbs,
            label = "Carbs",
            progress = this@getMainInfo.carbs.baseValue.progress(userDetails.dailyGoalCarbs.baseValue),
            actual = "${this@getMainInfo.carbs.baseValue.safeRoundToInt()}/",
            goal = "${userDetails.dailyGoalCarbs.baseValue.safeRoundToInt()}g"
        )
    )
}

/**
 * Builds the seven micronutrient rows in a fixed order: potassium, sodium, cholesterol, dietary
 * fiber, sugars, saturated fat, trans fat. Unlike getMainInfo, both the amounts and the goals here
 * are plain Double fields, so there is no baseValue step.
 */
suspend fun MealPortionModel.getDetailInfo(userDetails: UserDetails) =
    withContext(Dispatchers.IO) {
        // icon is 0 on every row, so none of these items names a drawable resource. The goal
        // suffix follows the unit in the field name: "mg" for potassium, sodium and cholesterol,
        // and "g" for the other four. For example, a sodium amount that rounds to 450 against a
        // goal that rounds to 2300 shows as "450/" and "2300mg".
        listOf(
            PortionDetailsListItem(
                icon = 0,
                label = "Potassium",
                progress = this@getDetailInfo.potassiumInMg.progress(userDetails.dailyPotassium),
                actual = "${this@getDetailInfo.potassiumInMg.safeRoundToInt()}/",
                goal = "${userDetails.dailyPotassium.safeRoundToInt()}mg",
            ),
            PortionDetailsListItem(
                icon = 0,
                label = "Sodium",
                progress = this@getDetailInfo.sodiumInMg.progress(userDetails.dailySodium),
                actual = "${this@getDetailInfo.sodiumInMg.safeRoundToInt()}/",
                goal = "${userDetails.dailySodium.safeRoundToInt()}mg",
            ),
            PortionDetailsListItem(
                icon = 0,
                label = "Cholesterol",
                progress = this@getDetailInfo.cholesterolInMg.progress(userDetails.dailyCholesterol),
                actual = "${this@getDetailInfo.cholesterolInMg.safeRoundToInt()}/",
                goal = "${userDetails.dailyCholesterol.safeRoundToInt()}mg",
            ),
            PortionDetailsListItem(
                icon = 0,
                label = "Dietary Fiber",
                progress = this@getDetailInfo.dietaryFiberInG.progress(userDetails.dailyDietaryFiber),
                actual = "${this@getDetailInfo.dietaryFiberInG.safeRoundToInt()}/",
                goal = "${userDetails.dailyDietaryFiber.safeRoundToInt()}g",
            ),
            PortionDetailsListItem(
                icon = 0,
                label = "Sugars",
                progress = this@getDetailInfo.sugarInG.progress(userDetails.dailySugar),
                actual = "${this@getDetailInfo.sugarInG.safeRoundToInt()}/",
                goal = "${userDetails.dailySugar.safeRoundToInt()}g",
            ),
            PortionDetailsListItem(
                icon = 0,
                label = "Saturated Fat",
                progress = this@getDetailInfo.saturatedFatInG.progress(userDetails.dailySaturatedFat),
                actual = "${this@getDetailInfo.saturatedFatInG.safeRoundToInt()}/",
                goal = "${userDetails.dailySaturatedFat.safeRoundToInt()}g",
            ),
            PortionDetailsListItem(
                icon = 0,
                label = "Trans Fat",
                progress = this@getDetailInfo.transFatInG.progress(userDetails.dailyTransFat),
                actual = "${this@getDetailInfo.transFatInG.safeRoundToInt()}/",
                goal = "${userDetails.dailyTransFat.safeRoundToInt()}g",
            )
        )
    }
