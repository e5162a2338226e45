/*
 * Names where a meal came from; carried into chat meal models.
 */
package com.vp.aicaloriecounter.domain.models.meal

enum class MealSource {
    Image,
    Barcode,
    Text,
    Suggestions
}
