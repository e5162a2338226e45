/*
 * Models the daily-limit situations a chat can hit as a sealed hierarchy. Cases split by input
 * (text or image) and by which limit was reached, and each case carries its own remote reporting
 * event. The companion's getMessage turns a chosen case into the incoming chat item shown to the
 * user. Free-tier cases become CheckOffer items with an offer button and enabled input, while
 * premium and send-limit cases become error-styled text messages. Limit numbers are read from
 * LimitsPreferences when getMessage is called, and each branch calls getTimeForMessage and then
 * getNewID exactly once.
 */
package com.vp.aicaloriecounter.presentation.chat.messages

import android.content.Context
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEvents
import com.vp.aicaloriecounter.data.preferences.LimitsPreferences
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatInputState
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTextMessage
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTimeModel
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.models.IncomingTextMessageType
import com.vp.aicaloriecounter.presentation.chat.list.models.TextHighlight

/**
 * Every case passes a distinct RemoteEvents.ChatLimits instance up to this constructor, so callers
 * can report which limit fired by reading event. getMessage itself never reads it.
 */
sealed class LimitTypes(
    val event: RemoteEvents.ChatLimits,
) {
    /**
     * Limits reached through typed input. These are the send limit, meal logging from text and
     * assistant replies, each split into free and premium tiers where applicable.
     */
    sealed class Text(event: RemoteEvents.ChatLimits) : LimitTypes(event) {
        /**
         * Singleton send limit for text messages. getMessage maps it to a fixed error string that
         * is formatted with no preference value.
         */
        object SendLimit : Text(RemoteEvents.ChatLimits.SendTextMessage())
        /**
         * Meal logging from text. Free and Premium differ in the reply: an offer card for Free, an
         * error message showing the premium count for Premium.
         */
        sealed class MealLog(event: RemoteEvents.ChatLimits) : Text(event) {
            object Free : MealLog(RemoteEvents.ChatLimits.FreeMealLogFromText())

            object Premium : MealLog(RemoteEvents.ChatLimits.PremiumMealLogFromText())
        }

        /**
         * Limits on assistant answers to text. The free and premium variants are distinguished
         * only by which counts are formatted into the reply.
         */
        sealed class Assistant(event: RemoteEvents.ChatLimits) : Text(event) {
            object Free : Assistant(RemoteEvents.ChatLimits.FreeAssistantMessage())

            object Premium : Assistant(RemoteEvents.ChatLimits.PremiumAssistantMessage())
        }
    }

    /**
     * Limits reached by sending photos. There is no assistant branch here, so getMessage handles
     * only SendLimit and the two MealLog tiers for images.
     */
    sealed class Image(event: RemoteEvents.ChatLimits) : LimitTypes(event) {
        object SendLimit : Image(RemoteEvents.ChatLimits.SendImageMessage())

        /**
         * Meal logging from images. Both tiers read image-specific limits from preferences rather
         * than the text meal-record count.
         */
        sealed class MealLog(event: RemoteEvents.ChatLimits) : Image(event) {
            object Free : MealLog(RemoteEvents.ChatLimits.FreeMealLogFromImage())

            object Premium : MealLog(RemoteEvents.ChatLimits.PremiumMealLogFromImage())
        }
    }

    companion object {
        /**
         * The function is suspend only because getTimeForMessage is. The when below is used as an
         * expression over sealed objects, so it must stay exhaustive: adding a new object without
         * a branch here fails to compile. Arguments are evaluated in written order, so time is
         * fetched before the id in every branch.
         */
        suspend fun getMessage(
            type: LimitTypes,
            application: Context,
            preferences: LimitsPreferences,
            getNewID: () -> String,
            getTimeForMessage: suspend () -> ChatTimeModel,
        ): ChatTypes {

            return when (type) {
                // The message receives the free limit then the premium limit. For example, with
                // free 3 and premium 20, both numbers are formatted in. The highlight list reuses
                // the spans_one resource twice, once per number, followed by spans_two, and each
                // entry is wrapped in TextHighlight in that order.
                Image.MealLog.Free -> {
                    val premiumImageMealRecordLimit = preferences.premiumImageMealRecordLimit
                    val freeImageMealRecordLimit = preferences.freeImageMealRecordLimit
                    ChatTypes.Incoming.CheckOffer(
                        message = ChatTextMessage.Message(
                            message = application.getString(
                                R.string.image_message_daily_free_limit_reached,
                                freeImageMealRecordLimit.toString(),
                                premiumImageMealRecordLimit.toString(),
                            ),
                            highlights =
                            listOf(
                                application.getString(
                                    R.string.image_message_daily_free_limit_reached_spans_one,
                                    freeImageMealRecordLimit.toString(),
                                ),
                                application.getString(
                                    R.string.image_message_daily_free_limit_reached_spans_one,
                                    premiumImageMealRecordLimit.toString(),
                                ),
                                application.getString(
                                    R.string.image_message_daily_free_limit_reached_spans_two,
                                ),
                            ).map { TextHighlight(it) },
                        ),
                        buttonMessage = ChatTextMessage.MessageRes(
                            messageRes = R.string.check_offer,
                        ),
                        time = getTimeForMessage(),
                        id = getNewID(),
                        inputState = ChatInputState.Enabled,
                    )
                }

                // Premium users have no higher tier to buy, so this returns an error-typed
                // TextMessage with no offer button. Only the premium image limit is formatted into
                // the text and its first highlight.
                Image.MealLog.Premium -> {
                    val premiumImageMealRecordLimit = preferences.premiumImageMealRecordLimit
                    ChatTypes.Incoming.TextMessage(
                        message = ChatTextMessage.Message(
                            message = application.getString(
                                R.string.image_message_daily_premium_limit_reached,
                                premiumImageMealRecordLimit.toString(),
                            ),
                            highlights =
                            listOf(
                                application.getString(
                                    R.string.image_message_daily_premium_limit_reached_spans_one,
                                    premiumImageMealRecordLimit.toString(),
                                ),
                                application.getString(
                                    R.string.image_message_daily_premium_limit_reached_spans_two,
                                ),
                            ).map { TextHighlight(it) },
                        ),
                        time = getTimeForMessage(),
                        id = getNewID(),
                        textMessageType = IncomingTextMessageType.Error,
                    )
                }

                // Reached when the image send limit is hit, regardless of tier. The text comes
                // from a plain string resource with no highlights, counts or preference reads.
                Image.SendLimit -> ChatTypes.Incoming.TextMessage(
                    message = ChatTextMessage.MessageRes(
                        messageRes = R.string.dialog_error_recording_image_limit,
                    ),
                    time = getTimeForMessage(),
                    id = getNewID(),
                    textMessageType = IncomingTextMessageType.Error,
                )

                // The message text is formatted with both the free and premium assistant counts.
                // The highlights, though, contain only the spans_one string formatted with the
                // premium count, plus spans_two. With free 5 and premium 50, only the 50-based
                // span is listed.
                Text.Assistant.Free -> {
                    val freeAssistantCount = preferences.freeAssistantCount
                    val premiumAssistantCount = preferences.premiumAssistantCount
                    ChatTypes.Incoming.CheckOffer(
                        message = ChatTextMessage.Message(
                            message = application.getString(
                                R.string.assistant_message_daily_free_limit_reached,
                                freeAssistantCount.toString(),
                                premiumAssistantCount.toString(),
                            ),
                            highlights =
                            listOf(
                                application.getString(
                                    R.string.assistant_message_daily_free_limit_reached_spans_one,
                                    premiumAssistantCount.toString(),
                                ),
                                application.getString(
                                    R.string.assistant_message_daily_free_limit_reached_spans_two,
                                ),
                            ).map { TextHighlight(it) },
                        ),
                        buttonMessage = ChatTextMessage.MessageRes(
                            messageRes = R.string.check_offer,
                        ),
                        time = getTimeForMessage(),
                        id = getNewID(),
                        inputState = ChatInputState.Enabled,
                    )
                }

                // This branch mirrors the premium image case but reads premiumAssistantCount. The
                // result is an error-typed message whose text and first highlight both carry that
                // count.
                Text.Assistant.Premium -> {
                    val premiumAssistantCount = preferences.premiumAssistantCount
                    ChatTypes.Incoming.TextMessage(
                        message = ChatTextMessage.Message(
                            message = application.getString(
                                R.string.assistant_message_daily_premium_limit_reached,
                                premiumAssistantCount.toString(),
                            ),
                            highlights =
                            listOf(
                                application.getString(
                                    R.string.assistant_message_daily_premium_limit_reached_spans_one,
                                    premiumAssistantCount.toString(),
                                ),
                                application.getString(
                                    R.string.assistant_message_daily_premium_limit_reached_spans_two,
                                ),
                            ).map { TextHighlight(it) },
                        ),
                        time = getTimeForMessage(),
                        id = getNewID(),
                        textMessageType = IncomingTextMessageType.Error,
                    )
                }

                // This is the only CheckOffer branch that reads no preference values. Its text and
                // highlights come from a string resource and a string-array resource, handed over
                // as resource ids inside MessageRes instead of being resolved through the Context
                // here.
                Text.MealLog.Free ->
                    ChatTypes.Incoming.CheckOffer(
                        message = ChatTextMessage.MessageRes(
                            messageRes = R.string.text_message_daily_limit_reached,
                            highlights = R.array.text_message_daily_limit_reached_spans,
                        ),
                        buttonMessage = ChatTextMessage.MessageRes(
                            messageRes = R.string.check_offer,
                        ),
                        time = getTimeForMessage(),
                        id = getNewID(),
                        inputState = ChatInputState.Enabled,
                    )

                // The premium meal-record count fills both the message and the first highlight, so
                // the two stay consistent when the preference changes. Without an offer button,
                // the error type marks the message as final for this tier.
                Text.MealLog.Premium -> {
                    val premiumMealRecordCount = preferences.premiumMealRecordCount
                    ChatTypes.Incoming.TextMessage(
                        message = ChatTextMessage.Message(
                            message = application.getString(
                                R.string.text_message_daily_premium_limit_reached,
                                premiumMealRecordCount.toString(),
                            ),
                            highlights =
                            listOf(
                                application.getString(
                                    R.string.text_message_daily_premium_limit_reached_spans_one,
                                    premiumMealRecordCount.toString(),
                                ),
                                application.getString(
                                    R.string.text_message_daily_premium_limit_reached_spans_two,
                                ),
                            ).map { TextHighlight(it) },
                        ),
                        time = getTimeForMessage(),
                        id = getNewID(),
                        textMessageType = IncomingTextMessageType.Error,
                    )
                }

                // This is the text counterpart of Image.SendLimit, using a different fixed error
                // string. It is the last case, so together with the branches above it covers every
                // object in the hierarchy.
                Text.SendLimit -> ChatTypes.Incoming.TextMessage(
                    message = ChatTextMessage.MessageRes(
                        messageRes = R.string.dialog_error_recording_text_limit,
                    ),
                    time = getTimeForMessage(),
                    id = getNewID(),
                    textMessageType = IncomingTextMessageType.Error,
                )
            }
        }
    }
}
