/*
 * Room type converters that turn enums, java.time values, string lists, chat models and meal-model
 * lists into stored strings and back. Option enums map through their key and a from() lookup, chat
 * enums through their name, date and time types through ISO-8601 text, and the rest through Gson
 * JSON. One shared Gson instance serves the chat-time, chat-message and meal-model converters,
 * while the string-list pair builds a new Gson on each call.
 */
package com.vp.aicaloriecounter.data.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.vp.aicaloriecounter.domain.models.measurementUnits.MeasureUnitSystemEnum
import com.vp.aicaloriecounter.domain.models.user.ActivityOption
import com.vp.aicaloriecounter.domain.models.user.DietOption
import com.vp.aicaloriecounter.domain.models.user.GenderOption
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatInputState
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatMessageType
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTextMessage.Message
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTimeModel
import com.vp.aicaloriecounter.presentation.chat.list.models.IncomingTextMessageType
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.RecordedMealModel
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.YesterdayMealModel
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import org.json.JSONObject

class Converters {
    private val gSon = Gson()

    /**
     * Stores the enum's key rather than its constant name, so renaming a constant does not change
     * what is written to existing rows.
     */
    @TypeConverter
    fun stringFromMeasurementUnit(unit: MeasureUnitSystemEnum): String {
        return unit.key
    }

    @TypeConverter
    fun stringToMeasurementUnit(unitKey: String): MeasureUnitSystemEnum {
        return MeasureUnitSystemEnum.from(unitKey)
    }

    @TypeConverter
    fun stringFromGenderOption(option: GenderOption): String {
        return option.key
    }

    @TypeConverter
    fun stringToGenderOption(option: String): GenderOption {
        return GenderOption.from(option)
    }

    @TypeConverter
    fun stringFromDietOption(option: DietOption): String {
        return option.key
    }

    @TypeConverter
    fun stringToDietOption(option: String): DietOption {
        return DietOption.from(option)
    }

    @TypeConverter
    fun stringFromActivityOption(option: ActivityOption): String {
        return option.key
    }

    @TypeConverter
    fun stringToActivityOption(option: String): ActivityOption {
        return ActivityOption.from(option)
    }

    /**
     * LocalDateTime.parse expects the ISO form that toString writes; null passes through as null,
     * and any other text throws DateTimeParseException.
     */
    @TypeConverter
    fun dateTimeFromString(dateTime: String?): LocalDateTime? {
        return dateTime?.let { LocalDateTime.parse(dateTime) }
    }

    @TypeConverter
    fun dateTimeToString(date: LocalDateTime?): String? {
        return date?.toString()
    }

    @TypeConverter
    fun dateFromString(date: String?): LocalDate? {
        return date?.let { LocalDate.parse(date) }
    }

    @TypeConverter
    fun dateToString(date: LocalDate?): String? {
        return date?.toString()
    }

    @TypeConverter
    fun timeFromString(time: String?): LocalTime? {
        return time?.let { LocalTime.parse(time) }
    }

    @TypeConverter
    fun timeToString(date: LocalTime?): String? {
        return date?.toString()
    }

    /**
     * A null list is written as the JSON text null.
     */
    @TypeConverter
    fun listToJson(value: List<String>?) = Gson().toJson(value)

    /**
     * Reverses listToJson through a String array; for example, the stored text ["a","b"] becomes
     * listOf("a", "b").
     */
    @TypeConverter
    fun jsonToList(value: String) = Gson().fromJson(value, Array<String>::class.java).toList()

    @TypeConverter
    fun chatInputStateFromString(item: String?): ChatInputState? {
        // find on name returns null for a null or unknown name, where valueOf would throw.
        return ChatInputState.values().find { it.name == item }
    }

    @TypeConverter
    fun chatInputStateToString(item: ChatInputState?): String? {
        return item?.name
    }

    @TypeConverter
    fun chatMessageTypeFromString(item: String?): ChatMessageType? {
        return ChatMessageType.values().find { it.name == item }
    }

    @TypeConverter
    fun chatMessageTypeToString(item: ChatMessageType?): String? {
        return item?.name
    }

    @TypeConverter
    fun incomingTextMessageTypeFromString(item: String?): IncomingTextMessageType? {
        return IncomingTextMessageType.values().find { it.name == item }
    }

    @TypeConverter
    fun incomingTextMessageTypeToString(item: IncomingTextMessageType?): String? {
        return item?.name
    }

    @TypeConverter
    fun chatTimeModelFromString(item: String?): ChatTimeModel? {
        return gSon.fromJson(item, ChatTimeModel::class.java)
    }

    /**
     * Gson writes a null model as the text null, which chatTimeModelFromString reads back as null.
     */
    @TypeConverter
    fun chatTimeModelToString(item: ChatTimeModel?): String {
        return gSon.toJson(item)
    }

    @TypeConverter
    fun chatTextMessageFromString(item: String?): Message? {
        // Gson is tried first. When it cannot map the text onto Message, the catch parses the text
        // as a JSON object instead. Text that is not such an object, or has no message key, makes
        // JSONObject throw from inside the catch.
        return try {
            gSon.fromJson(item, Message::class.java)
        } catch (_: Exception) {
            // Fallback for stored values that are not a serialized Message: read the "message" field
            item?.let { Message(JSONObject(item).get("message").toString()) }
        }
    }

    @TypeConverter
    fun chatTextMessageToString(item: Message?): String {
        return gSon.toJson(item)
    }

    @TypeConverter
    fun recordedMealModelFromString(item: String?): List<RecordedMealModel>? {
        // A null column reaches Gson as null and yields a null array, which the safe call keeps as
        // a null list.
        val data = gSon.fromJson(item, Array<RecordedMealModel>::class.java)
        return data?.toList()
    }

    @TypeConverter
    fun recordedMealModelToString(item: List<RecordedMealModel>?): String {
        return gSon.toJson(item)
    }

    @TypeConverter
    fun yesterdayMealModelFromString(item: String?): List<YesterdayMealModel>? {
        // Follows the same array-then-list path as recordedMealModelFromString.
        val data = gSon.fromJson(item, Array<YesterdayMealModel>::class.java)
        return data?.toList()
    }

    @TypeConverter
    fun yesterdayMealModelToString(item: List<YesterdayMealModel>?): String {
        return gSon.toJson(item)
    }
}
