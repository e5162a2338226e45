/*
 * Data for one nutrient row; an icon of 0 stands for no icon.
 */
package com.vp.aicaloriecounter.presentation.mealDetails.list

import androidx.annotation.DrawableRes

data class PortionDetailsListItem(
    @DrawableRes val icon: Int = 0,
    val label: String,
    val progress: Int,
    val goal: String,
    val actual: String,
)
