/*
 * Handles a scanned barcode: it pads the code, logs the scan, resets the meal being recorded,
 * looks the code up through foodSearchRepository, then shows either the serving card or a
 * wrong-barcode error. currentMealToRecord is replaced twice, first with an empty barcode meal and
 * then with the result of the lookup, before updateWithInitialMealType runs.
 */
package com.vp.aicaloriecounter.presentation.chat

import com.vp.aicaloriecounter.domain.models.meal.MealData
import com.vp.aicaloriecounter.domain.models.meal.MealSource
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatErrorCodes

internal class MealLogViewModelOnBarcodeMessageSent (
    private val rawBarcode: String,
    private val viewModel: MealLogViewModel,
) {

    suspend fun run() {
        // Pad short barcodes with leading zeros up to 13 digits
        val barcode: String = if (rawBarcode.length < 13) {
            // Example: a 12-digit code gets one leading zero and an 8-digit code gets five; codes
            // 13 or more long pass through unchanged.
            val zerosCount: Int = 13 - rawBarcode.length
            "0".repeat(zerosCount) + rawBarcode
        } else {
            rawBarcode
        }
        // Logs the unpadded input, while the lookup and the user report use the padded code.
        viewModel.loggingManager.logBarcodeScan(rawBarcode = rawBarcode)
        // Set before the lookup suspends, so an empty barcode meal is what the view model holds
        // while the lookup is pending.
        viewModel.currentMealToRecord = MealData.getEmptyData(MealSource.Barcode)
        // Elapsed time is logged only when the lookup finds food.
        val initMealResponseStart: Long = System.currentTimeMillis()
        val meal = MealData(
            mealSource = MealSource.Barcode,
            meal = viewModel.foodSearchRepository.initializeMealFromBarcode(barcode = barcode),
        )
        viewModel.currentMealToRecord = meal.getMealModel()
        viewModel.updateWithInitialMealType()
        if (meal.containsFood()) {
            viewModel.latestUserMessage = barcode
            viewModel.loggingManager.logTimeElapsed(initMealResponseStart, barcode)
            viewModel.showServingMessage(meal = meal)
        } else {
            // On a miss the user report carries the padded barcode.
            viewModel.showErrorMessage(ChatErrorCodes.WrongBarcodeMeal)
            viewModel.firebaseAPI.logUserReport(newMessage = barcode, isValid = false)
        }
    }
}
