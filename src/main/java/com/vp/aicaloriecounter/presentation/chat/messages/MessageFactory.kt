/*
 * Builds the incoming chat messages (plain text, recommendation, yesterday overview, recorded
 * meal, serving question, date header) from localized strings, string arrays and meal or user
 * data. Every builder except the date header gets a fresh random id and a timestamp from
 * getTimeForMessage. That timestamp is the current time when no history data is passed. Otherwise
 * it is the history entry's local day combined with the user's reminder time for that meal type.
 * User details come from the repository, for the greeting name and the meal times. Most builders
 * suspend only because the timestamp is worked out on the IO dispatcher.
 */
package com.vp.aicaloriecounter.presentation.chat.messages

import android.app.Application
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.amPm
import com.vp.aicaloriecounter.core.extensions.dateToFormattedForMessage
import com.vp.aicaloriecounter.core.extensions.safeRoundToInt
import com.vp.aicaloriecounter.core.extensions.toMilliseconds
import com.vp.aicaloriecounter.core.extensions.toYMD
import com.vp.aicaloriecounter.domain.models.meal.ChatMealModel
import com.vp.aicaloriecounter.domain.models.meal.MealData
import com.vp.aicaloriecounter.domain.models.meals.MealModel
import com.vp.aicaloriecounter.domain.models.meals.MealPortionModel
import com.vp.aicaloriecounter.domain.models.meals.MealType
import com.vp.aicaloriecounter.domain.models.meals.energy
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository
import com.vp.aicaloriecounter.presentation.chat.history.MealHistoryData
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTextMessage
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTimeModel
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.models.HighlightType
import com.vp.aicaloriecounter.presentation.chat.list.models.IncomingTextMessageType
import com.vp.aicaloriecounter.presentation.chat.list.models.RecommendationStatus
import com.vp.aicaloriecounter.presentation.chat.list.models.TextHighlight
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.RecordedMealModel
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.YesterdayMealModel
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Injected factory holding the application for resource lookups and the repository for user
 * details; it keeps no state between calls.
 */
class MessageFactory @Inject constructor(
    private val application: Application,
    private val userDetailsRepository: UserDetailsRepository,
) {

    /**
     * Random UUIDs make ids unique, so two messages built from identical inputs stay separate rows
     * in the chat list.
     */
    private fun getNewID() = UUID.randomUUID().toString()

    /**
     * The text uses mealModel while the timestamp uses historyMealData; the two can differ, and a
     * null historyMealData stamps the message with the current time.
     */
    suspend fun getHistoryMessage(
        type: MealType,
        mealModel: MealHistoryData,
        historyMealData: MealHistoryData?
    ): ChatTypes.Incoming.TextMessage {
        val mealType = application.getString(type.titleRes)

        // MealHistoryData.date is epoch milliseconds, as getTimeForHistoryMessage reads it, so it
        // is formatted the same way as a message time.
        val date = dateToFormattedForMessage(mealModel.date)

        val chatTextMessage = application.getString(R.string.add_food_to_meal_message, mealType, date)

        // Highlights are the exact substrings passed into the format string, so each one marks
        // text that really appears in the message.
        val list = listOf(
            TextHighlight(mealType),
            TextHighlight(date)
        )
        return ChatTypes.Incoming.TextMessage(
            ChatTextMessage.Message(message = chatTextMessage, highlights = list),
            getTimeForMessage(historyMealData),
            getNewID(),
            IncomingTextMessageType.Intro,
        )
    }

    /**
     * Every entry of the string array becomes a default highlight, then one italic highlight is
     * appended last.
     */
    suspend fun getDefaultFirstMessage(historyMealData: MealHistoryData?): ChatTypes = ChatTypes.Incoming.TextMessage(
        ChatTextMessage.Message(
            message = application.getString(R.string.chat_intro_onboarding_main),
            highlights = application.resources.getStringArray(R.array.chat_intro_onboarding_main).map {
                TextHighlight(it)
            } + listOf(
                TextHighlight(
                    application.getString(R.string.chat_intro_onboarding_main_italic),
                    HighlightType.Italic
                )
            )
        ),
        getTimeForMessage(historyMealData), getNewID(), IncomingTextMessageType.Intro,
    )

    suspend fun getIntroMessage(): ChatTypes {
        // With no stored user details or no name, an empty string is formatted in, so the greeting
        // still renders without a name.
        val name = userDetailsRepository.getUserDetailsSync("acc_base_user_id")?.name ?: ""
        return ChatTypes.Incoming.TextMessage(
            ChatTextMessage.Message(
                message = application.getString(R.string.intro_second, name),
                highlights = application.resources.getStringArray(R.array.intro_second_spans).map {
                    TextHighlight(it)
                }
            ),
            getTimeForMessage(null), getNewID(), IncomingTextMessageType.Onboarding,
        )
    }

    /**
     * Each meal becomes a row of its portions with a rounded "+kcal" label, and the header total
     * is the rounded energy of all meals together; isInitial only chooses between the first and
     * the repeat title.
     */
    suspend fun getPastDayOverviewMessage(
        yesterdayMeals: List<MealModel>,
        name: String?,
        isInitial: Boolean,
        historyMealData: MealHistoryData?
    ): ChatTypes {
        return ChatTypes.Incoming.YesterdayMeals(
            yesterdayMeals.map { meal ->
                YesterdayMealModel(
                    meal = meal.type,
                    food = meal.portions.map {
                        // Per-portion calories are rounded separately, so the row labels may not
                        // add up exactly to the rounded total shown for the day.
                        RecordedMealModel(
                            it.id,
                            it.title,
                            application.getString(R.string.plus_kcal, it.energyValue.baseValue.safeRoundToInt().toString())
                        )
                    },
                )
            }.sortedBy { it.meal.index },
            application.getString(R.string.plus_kcal, yesterdayMeals.energy().baseValue.safeRoundToInt().toString()),
            ChatTextMessage.Message(
                message = application.getString(
                    if (isInitial) R.string.yesterday_meals_overview_title else R.string.yesterday_meals_overview_title_repeat,
                    name ?: ""
                ),
                highlights = application.resources.getStringArray(R.array.yesterday_meals_overview_title_spans).map {
                    TextHighlight(it)
                }
            ),
            getTimeForMessage(historyMealData), getNewID(),
        )
    }


    /**
     * Plain reminder naming the meal type, with no highlights, tagged as an Onboarding incoming
     * message.
     */
    suspend fun getReminderMessage(
        mealType: MealType,
        historyMealData: MealHistoryData?
    ): ChatTypes {
        val mealTypeName = application.getString(mealType.titleRes)
        return ChatTypes.Incoming.TextMessage(
            ChatTextMessage.Message(
                message = application.getString(
                    R.string.reminder_chat_message, mealTypeName
                )
            ),
            getTimeForMessage(historyMealData), getNewID(), IncomingTextMessageType.Onboarding,
        )
    }

    suspend fun getRecommendationMessage(
        food: List<MealPortionModel>,
        name: String?,
        historyMealData: MealHistoryData?
    ): ChatTypes {
        // The status depends only on the list size: no portions gives Empty, one gives
        // AlmostEmpty, and two or more (for example three) give Full.
        val recommendationStatus = when (food.size) {
            0 -> RecommendationStatus.Empty
            1 -> RecommendationStatus.AlmostEmpty
            else -> RecommendationStatus.Full
        }
        // Only the Empty status formats the user's name into its string; the other statuses use
        // their message resource without arguments.
        val chatTextMessage = if (recommendationStatus == RecommendationStatus.Empty) {
            ChatTextMessage.Message(
                message = application.getString(recommendationStatus.messageRes, name ?: ""),
                highlights = application.resources.getStringArray(recommendationStatus.highlights).map {
                    TextHighlight(it)
                }
            )
        } else {
            ChatTextMessage.Message(
                message = application.getString(recommendationStatus.messageRes),
                highlights = application.resources.getStringArray(recommendationStatus.highlights).map {
                    TextHighlight(it)
                }
            )
        }
        // Whether a recommendation is offered comes from the status itself, not from the food
        // list.
        return ChatTypes.Incoming.Recommendation(
            chatTextMessage,
            recommendationStatus.recommendationAvailable,
            getTimeForMessage(historyMealData),
            getNewID(),
        )
    }

    /**
     * The onboarding flag only switches which retry string is shown; the message type stays
     * Cancelled either way.
     */
    suspend fun getDefaultMessageAfterCanceling(isLoggingForOnboarding: Boolean, historyMealData: MealHistoryData?): ChatTypes {
        return ChatTypes.Incoming.TextMessage(
            if (isLoggingForOnboarding) ChatTextMessage.MessageRes(R.string.try_again_onboarding) else ChatTextMessage.MessageRes(
                R.string.try_again
            ),
            getTimeForMessage(historyMealData), getNewID(), IncomingTextMessageType.Cancelled,
        )
    }

    /**
     * Carries a string resource id instead of resolved text, so the text is looked up from the
     * resource later.
     */
    suspend fun getDefaultMessageAfterLogging(historyMealData: MealHistoryData?): ChatTypes {
        return ChatTypes.Incoming.TextMessage(
            ChatTextMessage.MessageRes(R.string.post_meal_record),
            getTimeForMessage(historyMealData), getNewID(), IncomingTextMessageType.Cancelled,
        )
    }

    /**
     * Passes a span array with the resource, so the highlights are resolved together with the
     * text.
     */
    suspend fun getLogMessageForYesterday(historyMealData: MealHistoryData?): ChatTypes {
        return ChatTypes.Incoming.TextMessage(
            ChatTextMessage.MessageRes(R.string.log_meal_from_yesterday, R.array.log_meal_from_yesterday_spans),
            getTimeForMessage(historyMealData),
            getNewID(),
            IncomingTextMessageType.Intro,
        )
    }

    /**
     * The day comes from the entry's epoch milliseconds in the device's default time zone, so the
     * same entry can fall on another day if the zone changes.
     */
    suspend fun getTimeForHistoryMessage(historyData: MealHistoryData): ChatTimeModel {
        val userDetails = userDetailsRepository.getUserDetailsSync("acc_base_user_id")
        val date = LocalDateTime.ofInstant(Instant.ofEpochMilli(historyData.date), ZoneId.systemDefault()).toLocalDate()

        // The user's reminder time for the meal, falling back to the current time
        val userMealTime = when (MealType.valueOf(historyData.mealType)) {
            // Only BREAKFAST and DINNER have their own times; every other meal type, LUNCH
            // included, uses the lunch reminder time. MealType.valueOf throws if the stored string
            // matches no constant name.
            MealType.BREAKFAST -> userDetails?.breakfastTime?.time
            MealType.DINNER -> userDetails?.dinnerTime?.time
            else -> userDetails?.lunchTime?.time
        } ?: LocalTime.now()

        // For a DINNER entry with a 19:30 dinner time, the result is 19:30 on the entry's local
        // day, and the label and day key both come from that one instant.
        val dateTime = LocalDateTime.of(date, userMealTime).toMilliseconds()
        return ChatTimeModel(dateTime, dateTime.amPm(), dateTime.toYMD())
    }

    /**
     * Runs on the IO dispatcher because the history branch reads user details synchronously from
     * the repository.
     */
    private suspend fun getTimeForMessage(historyMealData: MealHistoryData?): ChatTimeModel = withContext(Dispatchers.IO) {
        return@withContext if (historyMealData == null) {
            // Without history data, the millis, the am/pm label and the day key are each read from
            // the clock separately.
            val dateTime = LocalDateTime.now().toMilliseconds()
            ChatTimeModel(dateTime, LocalTime.now().amPm(), LocalDate.now().toYMD())
        } else {
            getTimeForHistoryMessage(historyMealData)
        }
    }

    /**
     * Food rows come from meal, but the meal type key and the confirmation title come from
     * currentMealToRecord; with no meal type set, rows get an empty key and the text names LUNCH.
     */
    suspend fun getLoggedMealMessage(
        totalTodayMessage: String,
        meal: ChatMealModel,
        currentMealToRecord: ChatMealModel,
        historyMealData: MealHistoryData?,
        showMealDetailsButton: Boolean
    ): ChatTypes {
        return ChatTypes.Incoming.RecordedMeal(
            meal.food.map { food ->
                RecordedMealModel(
                    food.id,
                    food.displayName,
                    application.getString(R.string.plus_kcal, food.foodNutrition.calories.safeRoundToInt().toString()),
                    currentMealToRecord.mealType?.key ?: ""
                )
            },
            ChatTextMessage.Empty,
            ChatTextMessage.Message(
                application.getString(
                    R.string.done_saved,
                    application.getString((currentMealToRecord.mealType ?: MealType.LUNCH).titleRes)
                )
            ),
            totalTodayMessage,
            showMealDetailsButton,
            getTimeForMessage(historyMealData),
            getNewID()
        )
    }

    /**
     * The date header shown above the chat, for the day of its first message; the id is per day
     * so the list keeps one header row while the day stays the same.
     */
    fun createDateHeaderMessage(firstMessage: ChatTypes): ChatTypes = ChatTypes.Incoming.ChatDate(
        ChatTextMessage.Message(dateToFormattedForMessage(firstMessage.time.millis)),
        firstMessage.time,
        "date_" + firstMessage.time.dayIdentifier,
    )

    /**
     * Asks how many servings; the meal data travels inside the message, and the final argument is
     * always passed as true.
     */
    suspend fun getServingMessage(meal: MealData, historyMealData: MealHistoryData?): ChatTypes {
        return ChatTypes.Incoming.Serving(
            ChatTextMessage.MessageRes(R.string.how_many_servings), getTimeForMessage(historyMealData),
            meal, getNewID(), true
        )
    }
}
