/*
 * Lists the chat error cases. Each one pairs an Android string resource for the message shown to
 * the user with a fixed readable name.
 */
package com.vp.aicaloriecounter.presentation.chat.list.models

import com.vp.aicaloriecounter.R

enum class ChatErrorCodes(val messageRes: Int, val displayName: String) {

    //errors
    WrongTextMeal(
        R.string.chat_default_wrong_text_input,
        "Wrong Meal"
    ),
    /**
     * The three Wrong*Meal entries differ only by the meal's input source: text, image or barcode.
     */
    WrongImageMeal(
        R.string.chat_default_wrong_image_input,
        "Wrong Meal From Image"
    ),
    WrongBarcodeMeal(
        R.string.chat_default_wrong_barcode_input,
        "Wrong Meal From Barcode"
    ),
    /**
     * The remaining four cases reuse the dialog_error_recording strings.
     */
    Internet(R.string.dialog_error_recording_network, "No Internet"),
    InternetSlow(R.string.dialog_error_recording_timeout, "Slow Internet"),
    Unknown(R.string.dialog_error_recording_unknown, "Unknown Error"),
    API(R.string.dialog_error_recording_api, "API Error"),
}
