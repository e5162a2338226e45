package com.vp.aicaloriecounter.data.preferences

import android.content.Context
import android.content.SharedPreferences
import com.vp.aicaloriecounter.presentation.chat.messages.LimitTypes
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class LimitsPreferences @Inject constructor(context: Context) {

    /**
     * lazy keeps the file from being opened until a property is first read or written.
     */
    private val preferences by lazy {
        context.getSharedPreferences(LIMITS_PREFERENCES_FILENAME, Context.MODE_PRIVATE)
    }

    // Количество раз, когда пользователь открывал приложение
    var numberOfTimesAppWasOpened by preferences.long(NUMBER_OF_TIMES_APP_WAS_OPENED, 0)

    private var lastOpenTime by preferences.long(LAST_OPEN_TIME, 0)


    /* ------------- ЧАТ ------------- */

    // Лимит сообщений с фото для чата
    var imageMessageLimit by preferences.long(
        key = LIMIT_OF_CHAT_IMAGE_MESSAGE,
        defaultValue = 20L
    )

    // Количество сообщений с фото за день
    private var imageChatMessagesSentCount by preferences.int(IMAGE_CHAT_MESSAGES_SENT_COUNT, 0)

    // Лимит сообщений для чата
    var textMessageLimit by preferences.long(
        NEW_LIMIT_OF_CHAT_MESSAGE,
        200L
    )

    // Количество сообщений за день
    private var textChatMessagesSentCount by preferences.int(TEXT_CHAT_MESSAGES_SENT_COUNT, 0)



    /* ------------- ВВОД ЕДЫ ------------- */

    // Лимит записей из меню / скриншота для бесплатных пользователей
    var freeImageMealRecordLimit by preferences.long(
        key = LIMIT_OF_FREE_MEAL_RECORD_FROM_IMAGE,
        defaultValue = 2L
    )

    // Лимит записей из меню / скриншота для пользователей с подпиской
    var premiumImageMealRecordLimit by preferences.long(
        key = LIMIT_OF_PREMIUM_MEAL_RECORD_FROM_IMAGE,
        defaultValue = 10L
    )

    // Количество фото, которые добавил / а для текущих суток
    var imageMealsRecordedCount by preferences.int(IMAGE_MEALS_RECORDED_COUNT, 0)

    // Лимит записей блюд для бесплатных пользователей
    var freeMealRecordCount by preferences.long(
        NEW_LIMIT_OF_FREE_MEAL_RECORD,
        2L
    )

    // Лимит записей блюд для пользователей с подпиской
    var premiumMealRecordCount by preferences.long(
        NEW_LIMIT_OF_PREMIUM_MEAL_RECORD,
        50L
    )

    // Количество записей блюд, которые добавил / а для текущих суток
    private var mealsRecordedCount by preferences.int(
        ADDED_MEAL_RECORD_COUNT,
        0
    )

    // Лимит ответов от сервера для бесплатных пользователей
    var freeAssistantCount by preferences.long(
        LIMIT_OF_FREE_ASSISTANT,
        10L
    )

    // Лимит ответов от сервера для пользователей с подпиской
    var premiumAssistantCount by preferences.long(
        LIMIT_OF_PREMIUM_ASSISTANT,
        100L
    )

    // Количество ответов от сервера
    private var assistantMessagesCount by preferences.int(ASSISTANT_MESSAGES_COUNT, 0)


    fun onAppOpened() {
        numberOfTimesAppWasOpened += 1
    }

    suspend fun resetLimitsIfNeeded(isPremium: Boolean) {
        // SharedPreferences reads and writes run on the IO dispatcher so the caller's thread is
        // not blocked by disk access.
        withContext(Dispatchers.IO) {
            // Это первый запуск приложения после установки
            if (lastOpenTime == 0L) {
                resetDailyLimits(isPremium)
                // Запоминаем время последнего открытия приложения
                lastOpenTime = System.currentTimeMillis()
                return@withContext
            }

            // Получаем объект Calendar для текущей даты
            val currentCalendar: Calendar = Calendar.getInstance()

            // Получаем объект Calendar для последней даты из SharedPreferences
            val lastCalendar: Calendar = Calendar.getInstance().apply {
                timeInMillis = lastOpenTime
            }

            // Получаем номер дня в году для каждой даты
            val currentDayOfYear: Int = currentCalendar.get(Calendar.DAY_OF_YEAR)
            val lastDayOfYear: Int = lastCalendar[Calendar.DAY_OF_YEAR]

            // Сравниваем номера дней и годы
            val daysDifference: Int = currentDayOfYear - lastDayOfYear
            // Day of year alone repeats every year, so the year must also be compared. A clock
            // moved backwards gives a nonzero difference and also counts as a new day. Calendar
            // uses the default time zone, so days start at local midnight.
            val isNewDay = daysDifference != 0 ||
                currentCalendar.get(Calendar.YEAR) != lastCalendar.get(Calendar.YEAR)
            if (isNewDay) {
                resetDailyLimits(isPremium)
            }

            // Запоминаем время последнего открытия приложения
            lastOpenTime = System.currentTimeMillis()
        }
    }

    /**
     * Проверка не достиг ли пользователь лимита на создание блюд из /
     * изображения в рамках текущих суток
     * */
    fun hasExceededDailyFreeMealRecords(
        imageBased: Boolean,
        isPremium: Boolean
    ): LimitTypes? {
        // The checks use >=. With the default free limit of 2, records at counts 0 and 1 pass and
        // the third attempt is refused. A caller must call onNewMealRecord after each accepted
        // record or the count never grows.
        if (imageBased) {
            if (isPremium && imageMealsRecordedCount >= premiumImageMealRecordLimit) {
                return LimitTypes.Image.MealLog.Premium
            }

            if (!isPremium && imageMealsRecordedCount >= freeImageMealRecordLimit) {
                return LimitTypes.Image.MealLog.Free
            }
        } else {
            if (isPremium && mealsRecordedCount >= premiumMealRecordCount) {
                return LimitTypes.Text.MealLog.Premium
            } else if (!isPremium && mealsRecordedCount >= freeMealRecordCount) {
                return LimitTypes.Text.MealLog.Free
            }
        }
        return null
    }

    /**
     * Увеличить счетчик ответов от Ассистента
     * */
    fun onAssistantAnswerReceived() {
        assistantMessagesCount++
    }

    /**
     * Обработка добавления записи
     * */
    fun onNewMealRecord(imageBased: Boolean) {
        if (imageBased) {
            imageMealsRecordedCount++
        } else {
            mealsRecordedCount++
        }
    }

    /**
     * Проверка лимита записей ассиcтента
     * */
    fun checkAssistantLimit(isPremium: Boolean): LimitTypes? {
        // The counter is shared between plans, so changing isPremium only switches which limit it
        // is compared to.
        return if (isPremium) {
            if (assistantMessagesCount >= premiumAssistantCount) {
                LimitTypes.Text.Assistant.Premium
            } else {
                null
            }
        } else {
            if (assistantMessagesCount >= freeAssistantCount) {
                LimitTypes.Text.Assistant.Free
            } else {
                null
            }
        }
    }

    /**
     * Проверка лимита на ввод с фото / текста
     * */
    fun checkLimitsOnSend(imageBased: Boolean): LimitTypes? {
        // This only checks the limit. The counter grows through onMessageSent, so a send that is
        // checked but never reported is not counted.
        if (imageBased && imageChatMessagesSentCount >= imageMessageLimit) {
            return LimitTypes.Image.SendLimit
        } else if (!imageBased && textChatMessagesSentCount >= textMessageLimit) {
            return LimitTypes.Text.SendLimit
        }
        return null
    }

    /**
     * Увеличить счетчик отправленных сообщений
     * */
    fun onMessageSent(imageBased: Boolean) {
        if (imageBased) {
            imageChatMessagesSentCount++
        } else {
            textChatMessagesSentCount++
        }
    }


    /**
     * Сброс дневных счетчиков
     */
    private fun resetDailyLimits(isPremium: Boolean) {
        // Only premium users get their image meal count cleared. A free user's count carries over
        // from day to day, so freeImageMealRecordLimit (default 2) caps image meal records in
        // total until a reset runs while the user is premium. assistantMessagesCount is never
        // cleared here, so the assistant limit is also counted across days.
        if (isPremium) imageMealsRecordedCount = 0
        mealsRecordedCount = 0
        textChatMessagesSentCount = 0
        imageChatMessagesSentCount = 0
    }

    /**
     * These key strings name values already stored on the device. The key strings for the text
     * message and meal record counters do not match their constant names. Changing any string
     * drops the stored value back to its default.
     */
    companion object {

        private const val LIMITS_PREFERENCES_FILENAME = "limits_preferences"

        // Время последнего открытия приложения
        private const val LAST_OPEN_TIME = "lastOpenTime"

        // Количество раз, когда пользователь открывал приложение
        private const val NUMBER_OF_TIMES_APP_WAS_OPENED = "numberOfTimesAppWasOpened"

        /*------------------ ЧАТ ----------------*/

        // Лимит сообщений с фото
        private const val LIMIT_OF_CHAT_IMAGE_MESSAGE = "limit_of_chat_image_message"

        // Текущее кол-во отправкленных сообщений с фото
        private const val IMAGE_CHAT_MESSAGES_SENT_COUNT = "imageChatMessagesSentCount"

        // Лимит на текстовые сообщения
        private const val NEW_LIMIT_OF_CHAT_MESSAGE = "new_limit_of_chat_message"

        // Текущее кол-во отправленных текстовых сообщений
        private const val TEXT_CHAT_MESSAGES_SENT_COUNT = "freeMessageCount"

        /*--------------- ВВОД ЕДЫ --------------*/

        // Лимит записей фото / скриншота
        private const val LIMIT_OF_FREE_MEAL_RECORD_FROM_IMAGE =
            "limit_of_free_meal_record_from_image"

        // Лимит записей фото / скриншота для юзеров с подпиской
        private const val LIMIT_OF_PREMIUM_MEAL_RECORD_FROM_IMAGE =
            "limit_of_premium_meal_record_from_image"

        // Количество записей фото / скриншота
        private const val IMAGE_MEALS_RECORDED_COUNT = "imageMealsRecordedCount"

        // Лимит записей
        private const val NEW_LIMIT_OF_FREE_MEAL_RECORD = "new_limit_of_free_meal_record"

        // Лимит записей
        private const val NEW_LIMIT_OF_PREMIUM_MEAL_RECORD = "new_limit_of_premium_meal_record"

        // Счетчик записей
        private const val ADDED_MEAL_RECORD_COUNT = "freeRecordCount"

        // Лимит ответов от Ассистента
        private const val LIMIT_OF_FREE_ASSISTANT = "limit_of_assistant_free"

        // Лимит ответов от Ассистента
        private const val LIMIT_OF_PREMIUM_ASSISTANT = "limit_of_assistant_premium"

        // Счетчик ответов
        private const val ASSISTANT_MESSAGES_COUNT = "assistantMessagesCount"
    }
}
