/*
 * Converts event parameters and a chat meal into JSONObjects for the profile and event calls.
 * Parameter keys get the "AICC - " prefix. Meal keys are built from each food's displayName.
 */
@file:JvmName("RemoteEventsParamsBaseKt")

package com.vp.aicaloriecounter.core.managers.reporting

import com.vp.aicaloriecounter.core.extensions.logError
import com.vp.aicaloriecounter.domain.models.meal.ChatMealModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

val List<EventParam>.json: JSONObject
    get() {
        val json = JSONObject()
        // Later params with the same paramKey overwrite earlier ones, since put replaces existing
        // keys.
        forEach { param ->
            json.put("AICC - ${param.paramKey}", param.paramValue)
        }
        return json
    }

val EventParam.json: JSONObject
    get() {
        return JSONObject().put("AICC - ${this.paramKey}", this.paramValue)
    }

suspend fun ChatMealModel.toJson(message: String): JSONObject = withContext(Dispatchers.IO) {
    val json = JSONObject()
    try {
        json.put("meal: user input", message)
        // A null mealType passes null to put, which removes the key, so it is absent rather than
        // null.
        json.put("meal: type", mealType?.name)
        // Foods sharing a displayName overwrite each other's entries. An exception stops the loop,
        // but the keys already put are kept and returned.
        this@toJson.food.forEach {
            json.put("meal: ${it.displayName}: calories", it.foodNutrition.calories)
            json.put("meal: ${it.displayName}: serving", it.serving)
            json.put("meal: ${it.displayName}: unit", it.unit)
        }
    } catch (e: Exception) {
        logError(e, "toJson")
    }
    json
}
