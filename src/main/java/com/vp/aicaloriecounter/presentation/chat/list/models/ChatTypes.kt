/*
 * Models each entry a chat list can hold as one sealed hierarchy, so a `when` over ChatTypes can
 * be exhaustive. Every concrete class hard-wires its own ChatMessageType and forwards time,
 * inputState and id to the base constructor, so callers never pass the type themselves. Incoming
 * entries also carry a ChatTextMessage. Outgoing entries carry none, except the Loader nested in
 * Outgoing, which extends Incoming. Each class supplies a default ChatInputState that callers can
 * override per instance.
 */
package com.vp.aicaloriecounter.presentation.chat.list.models

import com.vp.aicaloriecounter.domain.models.meal.MealData
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.RecordedMealModel
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.YesterdayMealModel
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.foodSuggestions.SuggestedMealModel

/**
 * Subclasses redeclare these properties as overrides and pass the same values up, so reading them
 * through a ChatTypes reference or through the subclass gives the same result.
 */
sealed class ChatTypes(open val type: ChatMessageType, open val time: ChatTimeModel, open val inputState: ChatInputState, open val id: String) {

    /**
     * As a data object there is exactly one instance, and it equals only itself. Its id is the
     * fixed literal "EmptySpace", so two of them can never be told apart by id.
     */
    data object ChatEmptySpace : ChatTypes(type = ChatMessageType.EmptySpace, inputState = ChatInputState.Enabled, time = ChatTimeModel(millis = 0, formatted = "", dayIdentifier = ""), id = "EmptySpace")

    /**
     * The message property is open, so every subclass overrides it with its own constructor
     * parameter and forwards it here.
     */
    sealed class Incoming(
        override val type: ChatMessageType,
        override val time: ChatTimeModel,
        open val message: ChatTextMessage,
        override val inputState: ChatInputState,
        override val id: String,
    ) : ChatTypes(type, time, inputState, id) {

        /**
         * Besides the common fields, textMessageType selects among IncomingTextMessageType
         * variants for the same ChatMessageType.
         */
        class TextMessage(
            override val message: ChatTextMessage,
            override val time: ChatTimeModel,
            override val id: String,
            val textMessageType: IncomingTextMessageType,
            override val inputState: ChatInputState = ChatInputState.Enabled,
        ) : Incoming(type = ChatMessageType.IncomingTextMessage, time = time, message = message, inputState = inputState, id = id)

        /**
         * showNavigation is a per-message flag carried with the text. The message type stays
         * IncomingAssistantMessage whatever its value.
         */
        class AssistantMessage(
            override val message: ChatTextMessage,
            override val time: ChatTimeModel,
            override val id: String,
            val showNavigation: Boolean,
            override val inputState: ChatInputState = ChatInputState.Enabled,
        ) : Incoming(type = ChatMessageType.IncomingAssistantMessage, time = time, message = message, inputState = inputState, id = id)

        /**
         * Unlike most incoming messages, this one defaults inputState to Disabled.
         */
        class Recommendation(
            override val message: ChatTextMessage,
            val isRecommendationAvailable: Boolean,
            override val time: ChatTimeModel,
            override val id: String,
            override val inputState: ChatInputState = ChatInputState.Disabled,
        ) : Incoming(type = ChatMessageType.ChatMealRecommendationMessage, time = time, message = message, inputState = inputState, id = id)

        /**
         * total is an already formatted String, and nothing here derives it from meals. The list
         * and total are therefore independent, and a caller must keep them consistent.
         */
        class RecordedMeal(
            val meals: List<RecordedMealModel>,
            override val message: ChatTextMessage,
            val title: ChatTextMessage,
            val total: String,
            val showMealDetailsButton: Boolean,
            override val time: ChatTimeModel,
            override val id: String,
            override val inputState: ChatInputState = ChatInputState.Enabled,
        ) : Incoming(type = ChatMessageType.IncomingRecordedMeal, time = time, message = message, inputState = inputState, id = id)

        /**
         * totalCalories is a preformatted String like RecordedMeal.total and is not computed from
         * meals. inputState defaults to Disabled.
         */
        class YesterdayMeals(
            val meals: List<YesterdayMealModel>,
            val totalCalories: String,
            override val message: ChatTextMessage,
            override val time: ChatTimeModel,
            override val id: String,
            override val inputState: ChatInputState = ChatInputState.Disabled,
        ) : Incoming(type = ChatMessageType.ChatYesterdayMealMessage, time = time, message = message, inputState = inputState, id = id)

        /**
         * A date entry still carries message and time. It defaults to Enabled, unlike the incoming
         * Loader.
         */
        class ChatDate(
            override val message: ChatTextMessage,
            override val time: ChatTimeModel,
            override val id: String,
            override val inputState: ChatInputState = ChatInputState.Enabled,
        ) : Incoming(type = ChatMessageType.ChatDateMessage, time = time, message = message, inputState = inputState, id = id)

        /**
         * Shares its name with Outgoing.Loader but has type IncomingLoaderMessage and defaults to
         * Disabled rather than Recording.
         */
        class Loader(
            override val message: ChatTextMessage,
            override val time: ChatTimeModel,
            override val id: String,
            override val inputState: ChatInputState = ChatInputState.Disabled,
        ) : Incoming(type = ChatMessageType.IncomingLoaderMessage, time = time, message = message, inputState = inputState, id = id)

        /**
         * The only data class among the messages, so equals, hashCode and copy compare every
         * constructor field, including meal. The other classes use identity equality.
         */
        data class Serving(
            override val message: ChatTextMessage,
            override val time: ChatTimeModel,
            val meal: MealData,
            override val id: String,
            val showFoodRemoveButton: Boolean,
            override val inputState: ChatInputState = ChatInputState.Disabled,
        ) : Incoming(type = ChatMessageType.IncomingServing, time = time, message = message, id = id, inputState = inputState)

        /**
         * The fully qualified name is needed because this class is itself called MealType.
         * preselected is nullable, so null means no meal type is chosen in advance.
         */
        class MealType(
            val preselected: com.vp.aicaloriecounter.domain.models.meals.MealType?,
            override val message: ChatTextMessage,
            override val time: ChatTimeModel,
            override val id: String,
            override val inputState: ChatInputState = ChatInputState.Disabled,
        ) : Incoming(type = ChatMessageType.IncomingMealType, time = time, message = message, inputState = inputState, id = id)

        /**
         * Holds two texts: message for the body and buttonMessage for the button label. Defaults
         * to Disabled.
         */
        class CheckOffer(
            override val message: ChatTextMessage,
            val buttonMessage: ChatTextMessage,
            override val time: ChatTimeModel,
            override val id: String,
            override val inputState: ChatInputState = ChatInputState.Disabled,
        ) : Incoming(type = ChatMessageType.ChatCheckOfferMessage, time = time, message = message, inputState = inputState, id = id)

        /**
         * Carries only the common fields and defaults to Enabled.
         */
        class HistoryMealMessage(
            override val message: ChatTextMessage,
            override val time: ChatTimeModel,
            override val id: String,
            override val inputState: ChatInputState = ChatInputState.Enabled,
        ) : Incoming(type = ChatMessageType.ChatHistoryMealMessage, time = time, message = message, inputState = inputState, id = id)

        /**
         * The only class whose message has a default, ChatTextMessage.Empty, so callers may build
         * it from meals, time and id alone.
         */
        class FoodSuggestionMessage(
            val meals: List<SuggestedMealModel>,
            override val message: ChatTextMessage = ChatTextMessage.Empty,
            override val time: ChatTimeModel,
            override val id: String,
            override val inputState: ChatInputState = ChatInputState.Enabled,
        ) : Incoming(type = ChatMessageType.FoodSuggestion, time = time, message = message, inputState = inputState, id = id)

        /**
         * Pairs a short message with a separate bigMessage. Only message is passed to Incoming, so
         * code reading it through Incoming never sees bigMessage.
         */
        class ReminderMessage(
            override val message: ChatTextMessage,
            val bigMessage: ChatTextMessage,
            override val time: ChatTimeModel,
            override val id: String,
            override val inputState: ChatInputState = ChatInputState.Enabled,
        ) : Incoming(
            type = ChatMessageType.IncomingReminderMessage,
            time = time,
            message = message,
            inputState = inputState,
            id = id,
        )
    }

    /**
     * Outgoing declares no message property, so code that needs text must match the concrete
     * subclass.
     */
    sealed class Outgoing(override val type: ChatMessageType, override val time: ChatTimeModel, override val inputState: ChatInputState, override val id: String) :
        ChatTypes(type, time, inputState, id) {
        /**
         * isFromAssistant defaults to false. Callers must name time and id because that default
         * sits before them in the parameter list.
         */
        class TextMessage(
            val message: ChatTextMessage,
            val isFromAssistant: Boolean = false,
            override val time: ChatTimeModel,
            override val id: String,
            override val inputState: ChatInputState = ChatInputState.Enabled,
        ) : Outgoing(type = ChatMessageType.OutgoingChatMessage, time = time, inputState = inputState, id = id)

        /**
         * image is a plain String, and nothing here checks its format.
         */
        class Image(val image: String, override val time: ChatTimeModel, override val id: String, override val inputState: ChatInputState = ChatInputState.Enabled) :
            Outgoing(type = ChatMessageType.OutgoingImageMessage, time = time, inputState = inputState, id = id)

        /**
         * Although nested in Outgoing, this class extends Incoming, so it matches `is Incoming`
         * checks and not `is Outgoing`. Its type is OutgoingLoaderMessage, and it is the only
         * class defaulting to Recording.
         */
        class Loader(override val message: ChatTextMessage, override val time: ChatTimeModel, override val id: String, override val inputState: ChatInputState = ChatInputState.Recording) :
            Incoming(type = ChatMessageType.OutgoingLoaderMessage, time = time, message = message, inputState = inputState, id = id)
    }
}
