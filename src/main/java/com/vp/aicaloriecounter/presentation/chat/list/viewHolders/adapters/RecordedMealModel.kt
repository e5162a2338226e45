/*
 * Holds one recorded meal entry; only meal and calories are read by the shown adapters.
 */
package com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters

data class RecordedMealModel(
    val id: String,
    val meal: String,
    val calories: String,
    val typeKey: String = "",
    val showDeleteButton: Boolean = false,
)
