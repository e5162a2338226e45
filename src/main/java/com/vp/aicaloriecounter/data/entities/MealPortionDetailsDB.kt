/*
 * Defines the Room table for the individual food portions of a meal. Each portion is linked by
 * mealId to the meals table, with cascading delete and update, so removing a meal removes its
 * portions. Each row stores macros, energy and micronutrients as plain doubles, and serving, unit
 * and weight are left mutable.
 */
package com.vp.aicaloriecounter.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.vp.aicaloriecounter.data.entities.MealPortionDetailsDB.Companion.MEAL_ID
import com.vp.aicaloriecounter.data.entities.MealPortionDetailsDB.Companion.PRIMARY_KEY_ID
import java.io.Serializable

@Entity(
    tableName = "meal_portion_details",
    foreignKeys = [ForeignKey(
        onDelete = ForeignKey.CASCADE,
        entity = MealDetailsDB::class,
        parentColumns = [PRIMARY_KEY_ID],
        childColumns = [MEAL_ID],
        onUpdate = ForeignKey.CASCADE
    )]
)
/**
 * foodType, brand and unit may be null. The InMg and InG suffixes give each nutrient column its
 * unit, while carbs, proteins, fat and energyValue are stored bare and are wrapped in MUMass and
 * MUEnergy on conversion.
 */
data class MealPortionDetailsDB(
    @PrimaryKey
    @ColumnInfo(name = PRIMARY_KEY_ID)
    val id: String,
    @ColumnInfo(name = MEAL_ID)
    val mealId: String,
    val foodType: String?,
    val title: String,
    val brand: String?,
    val carbs: Double,
    val proteins: Double,
    val fat: Double,
    val energyValue: Double,
    var serving: Double,
    var unit: String?,
    var weightInGram: Int,
    val potassiumInMg: Double,
    val sodiumInMg: Double,
    val cholesterolInMg: Double,
    val dietaryFiberInG: Double,
    val sugarInG: Double,
    val saturatedFatInG: Double,
    val transFatInG: Double
) : Serializable {
    /**
     * MEAL_ID is also the entityColumn that the meal-with-portions relation joins on, so renaming
     * it changes that join as well.
     */
    companion object {
        const val PRIMARY_KEY_ID = "id"
        const val MEAL_ID = "mealId"
    }
}
