/*
 * Wraps one FoodWithOptionsModel value in a plain holder class.
 */
package com.vp.aicaloriecounter.domain.models.meal

import com.vp.aicaloriecounter.domain.models.meal.withServings.FoodWithOptionsModel

class FoodData(
    val food: FoodWithOptionsModel
)
