/*
 * Gson-mapped payload of body measurements, activity, gender, age and meals; weightGoal is written
 * under the weight_goal key.
 */
package com.vp.aicaloriecounter.data.api.dtos

import com.google.gson.annotations.SerializedName

class RecommendationInput(
    val height: Int,
    val weight: Int,
    @SerializedName("weight_goal")
    val weightGoal: Int,
    val activity: String,
    val gender: String,
    val age: String,
    val meals: List<FoodRecommendationMeal>
)
