/*
 * Shows a chat timeline in a RecyclerView, with one row layout for each kind of chat item. Each
 * item's type.type number is returned as the view type. onCreateViewHolder turns that number back
 * into a ChatMessageType to inflate the matching binding and holder, and onBindViewHolder picks
 * the item class from the holder's class and casts the item to it. A single listener field, set
 * through setOnChatMessageEventListener, receives every row event: some holders get it when
 * created, others when bound, and serving rows reach it through onServingEventReceived, which
 * first attaches the current list item. Submitted lists are diffed with the companion diffUtil.
 */
package com.vp.aicaloriecounter.presentation.chat.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.vp.aicaloriecounter.core.extensions.dpToPixel
import com.vp.aicaloriecounter.core.extensions.log
import com.vp.aicaloriecounter.databinding.ItemChatCheckOfferBinding
import com.vp.aicaloriecounter.databinding.ItemChatDateBinding
import com.vp.aicaloriecounter.databinding.ItemChatFoodSuggestionBinding
import com.vp.aicaloriecounter.databinding.ItemChatImageMessageBinding
import com.vp.aicaloriecounter.databinding.ItemChatLoaderBinding
import com.vp.aicaloriecounter.databinding.ItemChatMealHistoryBinding
import com.vp.aicaloriecounter.databinding.ItemChatMealRecordedIncomingBinding
import com.vp.aicaloriecounter.databinding.ItemChatMealTypeIncomingBinding
import com.vp.aicaloriecounter.databinding.ItemChatMessageAssistantBinding
import com.vp.aicaloriecounter.databinding.ItemChatMessageIncomingBinding
import com.vp.aicaloriecounter.databinding.ItemChatMessageOutgoingBinding
import com.vp.aicaloriecounter.databinding.ItemChatOutgoingLoaderBinding
import com.vp.aicaloriecounter.databinding.ItemChatRecommendationBinding
import com.vp.aicaloriecounter.databinding.ItemChatReminderMessageIncomingBinding
import com.vp.aicaloriecounter.databinding.ItemChatSelectServingIncomingBinding
import com.vp.aicaloriecounter.databinding.ItemChatYesterdayMealsBinding
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatMessageType
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.AssistantMessageIncomingViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.ChatDateMessageViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.ChatIncomingLoaderViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.ChatOutgoingLoaderViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.CheckOfferIncomingViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.FoodSuggestionsViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.ImageOutgoingViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.MealHistoryIncomingViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.MealTypeIncomingViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.RecommendationViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.RecordedMealIncomingViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.ReminderMessageIncomingViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.ServingIncomingViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.TextMessageIncomingViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.TextMessageOutgoingViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.YesterdayMealsViewHolder

/**
 * Lists are supplied through submitList from ListAdapter, which diffs them against the previous
 * list with diffUtil off the main thread and then dispatches the row changes.
 */
class ChatAdapter : ListAdapter<ChatTypes, BaseChatViewHolder>(diffUtil) {

    /**
     * Starts as a no-op, so events fired before setOnChatMessageEventListener is called are
     * dropped.
     */
    private var listener : (ChatMessageEvents) -> Unit = {}
    companion object {
        /**
         * Lives in the companion object, so every adapter instance shares this one callback.
         */
        val diffUtil = object : DiffUtil.ItemCallback<ChatTypes>() {

            override fun areItemsTheSame(oldItem: ChatTypes, newItem: ChatTypes): Boolean {
                // Rows with equal ids count as the same row, so a change that keeps the id is
                // shown as an update rather than a removal plus an insertion.
                return oldItem.id == newItem.id
            }
            override fun areContentsTheSame(
                oldItem: ChatTypes,
                newItem: ChatTypes
            ): Boolean {
               // Two Serving items with the same id count as unchanged whatever their other fields
               // hold, so the list never rebinds a serving row for a change in content alone.
               // Every other pair falls back to equals.
               return if(oldItem is ChatTypes.Incoming.Serving && newItem is ChatTypes.Incoming.Serving) {
                    oldItem.id == newItem.id
                } else oldItem == newItem
            }
        }
    }

    /**
     * The holder class chosen here must match the item class cast in onBindViewHolder for the same
     * view type, or the cast there throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseChatViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Looks up the number returned by getItemViewType. A number with no matching entry yields
        // null and falls through to the blank row below.
        return when(ChatMessageType.entries.firstOrNull { it.type == viewType }){
             ChatMessageType.IncomingLoaderMessage -> {
                ChatIncomingLoaderViewHolder(
                    ItemChatLoaderBinding.inflate(layoutInflater, parent, false)
                )
            }

            ChatMessageType.IncomingTextMessage -> {
                TextMessageIncomingViewHolder(
                    ItemChatMessageIncomingBinding.inflate(layoutInflater, parent, false)
                )
            }

            ChatMessageType.OutgoingChatMessage -> {
                TextMessageOutgoingViewHolder(
                    ItemChatMessageOutgoingBinding.inflate(layoutInflater, parent, false)
                )
            }

            // This holder keeps the value of listener from the moment it is created, so a listener
            // set later does not reach holders that already exist. MealType and Recommendation
            // rows both work this way, which is why setOnChatMessageEventListener should run
            // before the first list is submitted.
            ChatMessageType.IncomingMealType -> MealTypeIncomingViewHolder(
                ItemChatMealTypeIncomingBinding.inflate(layoutInflater, parent, false),
                listener
            )


            // Receives a reference to onServingEventReceived instead of listener. That method
            // reads the listener field only when an event fires, so this path always uses the
            // latest listener.
            ChatMessageType.IncomingServing -> ServingIncomingViewHolder(
                ItemChatSelectServingIncomingBinding.inflate(layoutInflater, parent, false),
                ::onServingEventReceived
            )

            ChatMessageType.IncomingRecordedMeal -> RecordedMealIncomingViewHolder(
                ItemChatMealRecordedIncomingBinding.inflate(layoutInflater, parent, false)
            )

            ChatMessageType.IncomingReminderMessage -> ReminderMessageIncomingViewHolder(
                ItemChatReminderMessageIncomingBinding.inflate(layoutInflater, parent, false)
            )

            ChatMessageType.ChatDateMessage -> ChatDateMessageViewHolder(
                ItemChatDateBinding.inflate(layoutInflater, parent, false)
            )

            ChatMessageType.ChatCheckOfferMessage -> CheckOfferIncomingViewHolder(
                ItemChatCheckOfferBinding.inflate(layoutInflater, parent, false))

            ChatMessageType.ChatHistoryMealMessage -> MealHistoryIncomingViewHolder(
                ItemChatMealHistoryBinding.inflate(layoutInflater, parent, false)
            )

            ChatMessageType.ChatMealRecommendationMessage -> RecommendationViewHolder(
                ItemChatRecommendationBinding.inflate(layoutInflater, parent, false),
                listener
            )

            ChatMessageType.ChatYesterdayMealMessage -> YesterdayMealsViewHolder(
                ItemChatYesterdayMealsBinding.inflate(layoutInflater, parent, false)
            )

            ChatMessageType.OutgoingImageMessage -> ImageOutgoingViewHolder(
                ItemChatImageMessageBinding.inflate(layoutInflater, parent, false)
            )

            ChatMessageType.IncomingAssistantMessage -> AssistantMessageIncomingViewHolder(
                ItemChatMessageAssistantBinding.inflate(layoutInflater, parent, false)
            )

            ChatMessageType.FoodSuggestion -> FoodSuggestionsViewHolder(
                ItemChatFoodSuggestionBinding.inflate(layoutInflater, parent, false)
            )

            ChatMessageType.OutgoingLoaderMessage -> ChatOutgoingLoaderViewHolder(
                ItemChatOutgoingLoaderBinding.inflate(layoutInflater, parent, false)
            )

            // Creates a fixed-height empty view with no binding to act as blank space; it matches
            // no branch in onBindViewHolder.
            ChatMessageType.EmptySpace -> {
                val view = View(parent.context)
                // Converts 84 dp to pixels for the screen density, for example 252 px at density
                // 3.
                val height = 84.dpToPixel(parent.context)
                view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
                BaseChatViewHolder(view)
            }

            // Unknown view types still get a holder wrapping an empty View, so creation never
            // fails; nothing is ever bound to it.
            null -> {
                val view = View(parent.context)
                BaseChatViewHolder(view)
            }
        }
    }

    // Attaches the current serving item at the event's holder index before forwarding the event
    private fun onServingEventReceived(event: ChatMessageEvents){
        // Starts as the incoming event, so unlisted event types and any failed lookup pass through
        // unchanged.
        var newEvent = event
        // Each of the four branches does the same thing: read the item at holderIndex from the
        // current list, cast it to Serving and copy it into the event. For holderIndex 3 with a
        // Serving at position 3, the forwarded event carries that Serving. If position 3 holds
        // another type, or the index is past the end of the list, the exception is logged and the
        // original event is sent instead.
        try {
            when(event){
                is ChatMessageEvents.Serving -> {
                    val items = getItem(event.holderIndex) as ChatTypes.Incoming.Serving
                    newEvent = event.copy(item = items)
                }
                is ChatMessageEvents.FoodRemoved -> {
                    val items = getItem(event.holderIndex) as ChatTypes.Incoming.Serving
                    newEvent = event.copy(item = items)
                }
                is ChatMessageEvents.ServingUpdate -> {
                    val items = getItem(event.holderIndex) as ChatTypes.Incoming.Serving
                    newEvent = event.copy(item = items)
                }
                is ChatMessageEvents.ShowFoodOptions -> {
                    val items = getItem(event.holderIndex) as ChatTypes.Incoming.Serving
                    newEvent = event.copy(item = items)
                }
                else -> {}
            }
        }catch (e:Exception){
            e.log(tag = "Serving Event")
        }

        // Runs after the try even when the lookup failed, so the listener gets every serving event
        // exactly once.
        listener.invoke(newEvent)
    }

    /**
     * The number comes from the item's ChatMessageType, so each item class must carry the type
     * whose holder expects that class.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.type
    }

    /**
     * Holders of the plain BaseChatViewHolder class, which come from EmptySpace or unknown types,
     * match no branch and stay as created.
     */
    override fun onBindViewHolder(holder: BaseChatViewHolder, position: Int) {
        when(holder){
            is TextMessageOutgoingViewHolder -> {
                holder.bind(getItem(position) as ChatTypes.Outgoing.TextMessage)
            }

            is TextMessageIncomingViewHolder -> {
                holder.bind(getItem(position) as ChatTypes.Incoming.TextMessage)
            }

            is AssistantMessageIncomingViewHolder -> {
                // These holders receive the listener at bind time, so they pick up the current one
                // on every bind, unlike the holders given it in onCreateViewHolder.
                holder.bind(getItem(position) as ChatTypes.Incoming.AssistantMessage, listener)
            }

            is MealTypeIncomingViewHolder -> {
                holder.bind(getItem(position) as ChatTypes.Incoming.MealType)
            }

            is ServingIncomingViewHolder -> {
                holder.bind(getItem(position) as ChatTypes.Incoming.Serving)
            }

            is RecordedMealIncomingViewHolder -> {
                holder.bind(getItem(position) as ChatTypes.Incoming.RecordedMeal, listener)
            }

            is ReminderMessageIncomingViewHolder -> {
                holder.bind(getItem(position) as ChatTypes.Incoming.ReminderMessage)
            }

            is ChatDateMessageViewHolder -> {
                holder.bind(getItem(position) as ChatTypes.Incoming.ChatDate)
            }

            is CheckOfferIncomingViewHolder -> {
                holder.bind(getItem(position) as ChatTypes.Incoming.CheckOffer, listener)
            }

            is MealHistoryIncomingViewHolder -> {
                holder.bind(getItem(position) as ChatTypes.Incoming.HistoryMealMessage, listener)
            }

            is ChatIncomingLoaderViewHolder, is ChatOutgoingLoaderViewHolder -> {
                // No action needed for loader
            }

            is RecommendationViewHolder -> {
                holder.bind(getItem(position) as ChatTypes.Incoming.Recommendation)
            }

            is YesterdayMealsViewHolder -> {
                holder.bind(getItem(position) as ChatTypes.Incoming.YesterdayMeals)
            }

            is ImageOutgoingViewHolder -> {
                holder.bind(getItem(position) as ChatTypes.Outgoing.Image)
            }

            is FoodSuggestionsViewHolder -> {
                holder.bind(getItem(position) as ChatTypes.Incoming.FoodSuggestionMessage, listener)
            }
        }
    }

    /**
     * Replaces the single listener, since only one receiver exists at a time. Holders already
     * created with the old lambda keep it, while bind-time holders and serving events use the new
     * one.
     */
    fun setOnChatMessageEventListener(listener: (ChatMessageEvents) -> Unit){
        this.listener = listener
    }


}
