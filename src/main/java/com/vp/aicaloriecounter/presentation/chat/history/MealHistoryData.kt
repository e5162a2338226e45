/*
 * Serializable holder of a meal's ID, type and Long date, passable through Bundles.
 */
package com.vp.aicaloriecounter.presentation.chat.history

import java.io.Serializable

class MealHistoryData(val mealID: String, val mealType: String, val date: Long) :
    Serializable
