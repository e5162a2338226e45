/*
 * Holds one suggested food: its id, display name and serving text.
 */
package com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.foodSuggestions

class SuggestedFoodModel(
    val id: String,
    val name: String,
    val serving: String
)
