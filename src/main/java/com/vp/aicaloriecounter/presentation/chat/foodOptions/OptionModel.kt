/*
 * A single row of the food-options list, with display strings and selection state.
 */
package com.vp.aicaloriecounter.presentation.chat.foodOptions

class OptionModel(
    val title: String,
    val brand: String?,
    val serving: String?,
    val subtitle: String,
    val id: String,
    val isSelected: Boolean,
)
