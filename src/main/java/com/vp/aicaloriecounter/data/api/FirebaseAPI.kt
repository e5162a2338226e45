/*
 * Writes one Firestore document per user report, holding the message, a validity flag and the
 * current time, plus per-food nutrition details when the report is valid. The document ID joins
 * the user ID stored in preferences with the current millisecond time. The work runs on the IO
 * dispatcher, and the write's outcome is only logged through task listeners.
 */
package com.vp.aicaloriecounter.data.api

import com.google.firebase.firestore.FirebaseFirestore
import com.vp.aicaloriecounter.core.extensions.currentDateTimeUS
import com.vp.aicaloriecounter.core.extensions.log
import com.vp.aicaloriecounter.core.extensions.logError
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import com.vp.aicaloriecounter.domain.models.meal.ChatFoodModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class FirebaseAPI @Inject constructor(
    private val sharedPreferences: MySharedPreferences
) {

    /**
     * The Firestore instance is fetched on first use, so building this singleton does not touch
     * Firebase.
     */
    private val db by lazy { FirebaseFirestore.getInstance() }

    suspend fun logUserReport(
        newMessage: String,
        isValid: Boolean,
        finalFoodArray: List<ChatFoodModel>? = null
    ) {
        withContext(Dispatchers.IO) {
            val userId = sharedPreferences.generatedUserId
            // If the same user sends two reports within one millisecond, both get this ID and the
            // later set replaces the earlier document.
            val uniqueDocId = userId + "_" + System.currentTimeMillis()

            val docRef = db.collection("user_records").document(uniqueDocId)

            // The clock is read again for "timestamp", so it can differ by a few milliseconds from
            // the time in the document ID.
            val reportData = mutableMapOf<String, Any?>(
                "user_id" to userId,
                "message" to newMessage,
                "time" to currentDateTimeUS(),
                "timestamp" to System.currentTimeMillis(),
                "is_valid" to isValid
            )

            // An empty but non-null list still adds an empty "data" map.
            if (isValid && finalFoodArray != null) {
                val dataNode = mutableMapOf<String, Any?>()

                for (i in finalFoodArray.indices) {
                    val food = finalFoodArray.getOrNull(i)
                    // Foods are keyed by display name, so two foods with the same name, or two
                    // with no name (both "unknown"), leave only the last one in the map.
                    val key = (food?.displayName ?: "unknown")

                    dataNode[key] = mapOf(
                        "details" to mapOf(
                            "display_name" to food?.displayName,
                            "serving" to food?.serving,
                            "serving_unit" to food?.unit,
                            "brand" to food?.brand,
                            "nutrition" to mapOf(
                                "calories" to food?.foodNutrition?.calories,
                                "carbohydrate" to food?.foodNutrition?.carbohydrate,
                                "protein" to food?.foodNutrition?.protein,
                                "fat" to food?.foodNutrition?.fat,
                                "saturatedFat" to food?.foodNutrition?.saturatedFat,
                                "transFat" to food?.foodNutrition?.transFat,
                                "cholesterol" to food?.foodNutrition?.cholesterol,
                                "sodium" to food?.foodNutrition?.sodium,
                                "potassium" to food?.foodNutrition?.potassium,
                                "fiber" to food?.foodNutrition?.fiber,
                                "sugar" to food?.foodNutrition?.sugar,
                                "addedSugars" to food?.foodNutrition?.addedSugars,
                                "calcium" to food?.foodNutrition?.calcium,
                                "iron" to food?.foodNutrition?.iron
                            )
                        )
                    )
                }

                reportData["data"] = dataNode
            }

            // set returns a Task at once, so this function returns before the write finishes, and
            // failures are logged rather than thrown.
            docRef.set(reportData)
                .addOnSuccessListener {
                    log("ok", "logUserReport")
                }
                .addOnFailureListener { e ->
                    logError(e, "logUserReport")
                }
        }
    }

}
