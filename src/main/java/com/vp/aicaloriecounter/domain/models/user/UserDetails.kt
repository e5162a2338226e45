/*
 * Holds a user's body measurements, weight goal, reminder times and macro split, and derives daily
 * nutrition targets from them. Age is fixed when the object is built. The basal rate feeds
 * dailyGoal, and dailyGoal feeds the carb, protein, fat, sugar and saturated-fat targets, each
 * computed lazily on first read. A positive inputDailyGoal replaces the computed energy goal.
 * Micronutrient targets come from companion constants chosen by gender and, for fiber, by age.
 */
package com.vp.aicaloriecounter.domain.models.user

import com.vp.aicaloriecounter.domain.models.measurementUnits.MUEnergy
import com.vp.aicaloriecounter.domain.models.measurementUnits.MULength
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUMass
import com.vp.aicaloriecounter.domain.models.measurementUnits.MeasureUnitSystemEnum
import com.vp.aicaloriecounter.domain.models.reminders.BreakfastReminder
import com.vp.aicaloriecounter.domain.models.reminders.DinnerReminder
import com.vp.aicaloriecounter.domain.models.reminders.LunchReminder
import com.vp.aicaloriecounter.presentation.profile.diet.presets.DietTypes
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.ChronoUnit

data class UserDetails(
    val id: String,
    val weight: MUMass,
    val weightGoal: MUMass,
    val height: MULength,
    val gender: GenderOption,
    val diet: DietOption,
    val activity: ActivityOption,
    val birthDate: LocalDate,

    val breakfastTime: BreakfastReminder?,
    val lunchTime: LunchReminder?,
    val dinnerTime: DinnerReminder?,

    val inputDailyGoal: MUEnergy? = null,
    val name: String?,
    val carbsPercent: Int,
    val proteinPercent: Int,
    val fatPercent: Int,
    val dietType: DietTypes
) {

    /**
     * ChronoUnit.YEARS counts only completed years, so age is a whole number held as a Double and
     * does not change after construction.
     */
    val age: Double = ChronoUnit.YEARS.between(birthDate, LocalDate.now()).toDouble()

    // BMR
    private val basicMetabolicRate: Double? by lazy {
        // Convert weight to pounds and height to inches, then apply the per-unit factors
        val weightTerm = MUMass(weight.baseValue, MeasureUnitSystemEnum.LBS).localValue?.times(4.536)
            ?: return@lazy null
        // A null localValue from either unit conversion makes the whole rate null, which later
        // sends dailyGoal to 0.
        val heightTerm = MULength(height.baseValue, MeasureUnitSystemEnum.INCHES).localValue?.times(15.88)
            ?: return@lazy null

        // Example: 154 lb gives 698.5 and 70 in gives 1111.6; at age 30 the OPTION_1 branch yields
        // 698.5 + 1111.6 - 150 + 5 = 1665.1.
        when (gender) {
            GenderOption.OPTION_1 -> weightTerm + heightTerm - (age * 5.0) + 5
            GenderOption.OPTION_2 -> weightTerm + heightTerm - (age * 5.0) - 161
            else -> null
        }
    }

    val dailyGoal: MUEnergy by lazy {
        // takeIf drops an input goal of zero or below, so only a positive value bypasses the
        // computed goal.
        inputDailyGoal?.takeIf { !(it.baseValue <= 0.0) } ?: let {
            // Base values decide the direction: above goal subtracts 500, below goal adds 500, and
            // equal adds nothing.
            val calorieAdjustment = when {
                weight.baseValue > weightGoal.baseValue -> -500
                weight.baseValue < weightGoal.baseValue -> 500
                else -> 0
            }
            // Example: a rate of 1665.1, an activity multiplier of 1.2 and a weight above goal
            // give 1998.1 - 500 = 1498.1; a null rate gives 0.0, which zeroes every target derived
            // from dailyGoal.
            MUEnergy(
                basicMetabolicRate?.let { (it * activity.bmrMultiplier + calorieAdjustment) } ?: 0.0)
        }
    }

    val dailyGoalCarbs: MUMass by lazy {
        // The percentage of energy is divided by 4.1 per gram, so 50% of 2000 is 1000 / 4.1 ≈
        // 243.9 g.
        val calories = carbsPercent * dailyGoal.baseValue / 100
        val grams = calories / 4.1
        MUMass(grams)
    }

    val dailyGoalProteins: MUMass by lazy {
        val calories = proteinPercent * dailyGoal.baseValue / 100
        val grams = calories / 4.1
        MUMass(grams)
    }

    val dailyGoalFat: MUMass by lazy {
        val calories = fatPercent * dailyGoal.baseValue / 100
        // Fat uses 9.3 per gram, so 20% of 2000 is 400 / 9.3 ≈ 43.0 g.
        val grams = calories / 9.3
        MUMass(grams)
    }

    val userGoalAction: UserWeightAction? by lazy {
        // The result is null only when both weights are null; if just one is null, it is compared
        // as 0.
        if (weightGoal.localValue == null && weight.localValue == null) return@lazy null

        // Both weights are rounded half-up to whole local units before comparing, so 70.4 against
        // 70.0 counts as Maintain.
        val actualGoalWeight = BigDecimal(weightGoal.localValue ?: 0.0).setScale(0, RoundingMode.HALF_UP)
        val actualCurrentWeight= BigDecimal(weight.localValue ?: 0.0).setScale(0, RoundingMode.HALF_UP)

        when {
            actualCurrentWeight == actualGoalWeight -> UserWeightAction.Maintain
            actualCurrentWeight > actualGoalWeight -> UserWeightAction.Lose
            actualCurrentWeight < actualGoalWeight -> UserWeightAction.Gain
            else -> null
        }
    }

    /**
     * Every gender other than OPTION_1 gets the female potassium value.
     */
    val dailyPotassium: Double = if (gender == GenderOption.OPTION_1) DEFAULT_POTASSIUM_MALE else DEFAULT_POTASSIUM_FEMALE
    val dailySodium: Double = DEFAULT_SODIUM
    val dailyCholesterol: Double = DEFAULT_CHOLESTEROL
    val dailyDietaryFiber: Double by lazy {
        // An age of exactly 50 still falls into the under-50 fiber group.
        if (age <= 50.0) {
            if (gender == GenderOption.OPTION_1) DEFAULT_DIETARY_FIBER_UNDER_50_MALE else DEFAULT_DIETARY_FIBER_UNDER_50_FEMALE
        } else {
            if (gender == GenderOption.OPTION_1) DEFAULT_DIETARY_FIBER_ABOVE_50_MALE else DEFAULT_DIETARY_FIBER_ABOVE_50_FEMALE
        }
    }
    val dailySugar: Double by lazy {
        // Sugar is carb grams minus fiber, floored at zero: 243.9 - 25 leaves 218.9.
        val sugar = dailyGoalCarbs.baseValue - dailyDietaryFiber
        if (sugar < 0.0) 0.0 else sugar
    }
    val dailySaturatedFat: Double by lazy {
        // Saturated fat is capped at 10% of the energy goal at 9.3 per gram, so 2000 gives 200 /
        // 9.3 ≈ 21.5 g.
        val maxCaloriesFromSatFat = dailyGoal.baseValue / 10
        maxCaloriesFromSatFat / 9.3
    }
    val dailyTransFat: Double = DEFAULT_TRANS_FAT

    companion object {

        val defaultWeightAlarm: LocalTime = LocalTime.of(7, 30)
        val defaultBreakfastAlarm: BreakfastReminder = BreakfastReminder(LocalTime.of(10, 0))
        val defaultLunchAlarm: LunchReminder = LunchReminder(LocalTime.of(15, 0))
        val defaultDinnerAlarm: DinnerReminder = DinnerReminder(LocalTime.of(20, 0))

        const val BASE_USER_ID = "acc_base_user_id"

        const val DEFAULT_WEIGHT_FEMALE_G = 60000.0
        const val DEFAULT_WEIGHT_MALE_G = 90000.0
        const val DEFAULT_HEIGHT_FEMALE_CM = 165.0
        const val DEFAULT_HEIGHT_MALE_CM = 180.0

        const val DEFAULT_POTASSIUM_MALE = 3400.0
        const val DEFAULT_POTASSIUM_FEMALE = 2600.0

        const val DEFAULT_SODIUM = 1500.0

        const val DEFAULT_CHOLESTEROL = 300.0

        const val DEFAULT_DIETARY_FIBER_UNDER_50_MALE = 38.0
        const val DEFAULT_DIETARY_FIBER_UNDER_50_FEMALE = 25.0
        const val DEFAULT_DIETARY_FIBER_ABOVE_50_MALE = 30.0
        const val DEFAULT_DIETARY_FIBER_ABOVE_50_FEMALE = 21.0

        const val DEFAULT_TRANS_FAT = 5.0

        const val DEFAULT_CARBS_PERCENT = 50

        const val DEFAULT_PROTEIN_PERCENT = 30

        const val DEFAULT_FAT_PERCENT = 20
    }

}
