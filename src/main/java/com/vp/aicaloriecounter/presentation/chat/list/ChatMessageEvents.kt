/*
 * Defines the events a chat message item can raise. Each event carries the ChatTypes item it came
 * from, often narrowed to a specific incoming message type, plus a payload such as a meal type,
 * food or holder index. Because the class is sealed, a `when` over these events can be exhaustive.
 */
package com.vp.aicaloriecounter.presentation.chat.list

import com.vp.aicaloriecounter.domain.models.meal.FoodData
import com.vp.aicaloriecounter.domain.models.meals.MealType
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.foodSuggestions.SuggestedFoodModel

/**
 * Subclasses override item with a narrower ChatTypes type, so handlers get the specific message
 * without casting.
 */
sealed class ChatMessageEvents(open val item: ChatTypes) {
    class MealTypeSet(override val item: ChatTypes.Incoming.MealType, val mealType: MealType) :
        ChatMessageEvents(item)

    class MealTypeUpdate(override val item: ChatTypes.Incoming.MealType, val mealType: MealType) :
        ChatMessageEvents(item)

    class LogForYesterday(override val item: ChatTypes) : ChatMessageEvents(item)
    class OpenTodayScreen(override val item: ChatTypes) : ChatMessageEvents(item)
    class Cancelled(override val item: ChatTypes) : ChatMessageEvents(item)
    class Recommendation(override val item: ChatTypes) : ChatMessageEvents(item)
    class OpenMealDetails(override val item: ChatTypes.Incoming.RecordedMeal) :
        ChatMessageEvents(item)

    /**
     * Here item is the last constructor parameter, so positional calls pass meal type and food
     * first.
     */
    class OnFoodSuggestionSelected(
        val mealType: MealType,
        val food: SuggestedFoodModel,
        override val item: ChatTypes.Incoming.FoodSuggestionMessage
    ) : ChatMessageEvents(item)

    /**
     * Data class events compare by all constructor values, so two events for the same item, food
     * and holder are equal; plain class events compare by identity.
     */
    data class ShowFoodOptions(
        override val item: ChatTypes.Incoming.Serving,
        val foodId: String,
        val holderIndex: Int
    ) : ChatMessageEvents(item)

    data class FoodRemoved(
        override val item: ChatTypes.Incoming.Serving,
        val foodId: String,
        val holderIndex: Int
    ) : ChatMessageEvents(item)

    data class ServingUpdate(
        override val item: ChatTypes.Incoming.Serving,
        val mealId: String,
        val position: Int,
        val food: FoodData,
        val holderIndex: Int
    ) : ChatMessageEvents(item)

    class OnboardingCheckOffer(override val item: ChatTypes.Incoming.CheckOffer) :
        ChatMessageEvents(item)

    data class Serving(override val item: ChatTypes.Incoming.Serving, val holderIndex: Int) :
        ChatMessageEvents(item)
}
