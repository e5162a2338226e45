/*
 * Holder for one portion: its id, its name, and two lists of detail rows.
 */
package com.vp.aicaloriecounter.presentation.mealDetails.list

class MealPortionListItem(
    val portionId: String,
    val name: String,
    val mainList: List<PortionDetailsListItem>,
    val detailsList: List<PortionDetailsListItem>
)
