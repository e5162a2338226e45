/*
 * Drives MealLogViewModel through the chat's meal-logging flows against an in-memory Room database
 * and a local backend whose url is published in the calorie.api.url system property. The view
 * model is built lazily from the same collaborators the app's modules provide and registered in a
 * ViewModelStore through a factory. Its messagesSubject is collected on an IO scope into an
 * AtomicReference. Each test sends user text or chat events, then polls that reference with await
 * or awaitMessage while idling the Robolectric main looper, and checks both the chat messages and
 * what Room holds for a given day. tearDown undoes all of this so tests don't see each other's
 * state.
 */
package com.vp.aicaloriecounter.presentation.chat

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.di.ApiModule
import com.vp.aicaloriecounter.core.di.DatabaseModule
import com.vp.aicaloriecounter.core.extensions.getFirstTimeOfDay
import com.vp.aicaloriecounter.core.extensions.getLastTimeOfDay
import com.vp.aicaloriecounter.core.extensions.safeRoundToInt
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher
import com.vp.aicaloriecounter.core.managers.monetization.BillingManager
import com.vp.aicaloriecounter.core.managers.reporting.AnalyticsManager
import com.vp.aicaloriecounter.core.managers.reporting.ExceptionLogger
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger
import com.vp.aicaloriecounter.data.api.FirebaseAPI
import com.vp.aicaloriecounter.data.database.ACCAppDatabase
import com.vp.aicaloriecounter.data.preferences.LimitsPreferences
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import com.vp.aicaloriecounter.data.testUser
import com.vp.aicaloriecounter.domain.models.meals.MealModel
import com.vp.aicaloriecounter.domain.models.meals.MealPortionModel
import com.vp.aicaloriecounter.domain.models.meals.MealType
import com.vp.aicaloriecounter.domain.models.user.ActivityOption
import com.vp.aicaloriecounter.domain.repository.ChatMealRepository
import com.vp.aicaloriecounter.domain.repository.FoodSearchRepository
import com.vp.aicaloriecounter.domain.repository.RecommendationRepository
import com.vp.aicaloriecounter.domain.repository.mealDetails.MealDetailsRepositoryLocal
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepositoryLocal
import com.vp.aicaloriecounter.presentation.chat.history.MealHistoryData
import com.vp.aicaloriecounter.presentation.chat.list.ChatMessageEvents
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatErrorCodes
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTextMessage
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.models.MessagesState
import com.vp.aicaloriecounter.presentation.chat.messages.ChatLoggingManager
import com.vp.aicaloriecounter.presentation.chat.messages.MessageFactory
import java.util.Calendar
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStandIn

/**
 * The chat's meal logging through MealLogViewModel built as the Dagger component builds it, on
 * in-memory Room and the backend stand-in: typing food, confirming the serving card, the meal-type
 * card, the daily limits, the wrong-meal error and logging into a past meal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MealLogViewModelTest {

    /**
     * The url is published while the test instance is constructed, which is before the lazy
     * viewModel first builds the API stack through ApiModule.
     */
    private val backend = BackendStandIn.start(0).also { System.setProperty("calorie.api.url", it.url()) }
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Each test instance gets its own empty in-memory database, closed in tearDown.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, ACCAppDatabase::class.java).build()
    private val dbModule = DatabaseModule()
    private val meals = MealDetailsRepositoryLocal(dbModule.provideMealDetailsDao(db))
    private val users = UserDetailsRepositoryLocal(dbModule.provideUserDetailsDao(db), dbModule.provideWeightLogDao(db))
    /**
     * The same LimitsPreferences instance is handed to the view model, so a test can lower a limit
     * here before sending anything.
     */
    private val limits = LimitsPreferences(app)
    /**
     * Owns the view model through ViewModelProvider; clearing it in tearDown clears the view model
     * the way the framework would.
     */
    private val store = ViewModelStore()
    private val collector = CoroutineScope(Dispatchers.IO)
    /**
     * Holds the latest MessagesState. It is written from an IO thread and read from the test
     * thread, and it stays null until the first emission.
     */
    private val state = AtomicReference<MessagesState>()

    /**
     * Stores testUser at construction, so every test starts with the base user already in Room.
     */
    init {
        runBlocking { users.insertUserDetails(testUser()) }
    }

    /**
     * Built on first use, after the init block and after a test has changed preferences; for
     * example, yesterdayLoggingSavesMealDatedYesterday sets isChatOnboardingDone before touching
     * viewModel.
     */
    private val viewModel: MealLogViewModel by lazy {
        val prefs = MySharedPreferences(app)
        val remote = RemoteEventLogger(AnalyticsManager(prefs))
        val exceptionLogger = ExceptionLogger(remote)
        val catcher = ExceptionCatcher(exceptionLogger)
        // Chain as ApiModule provides it: logging interceptor, OkHttp, Retrofit, then the service.
        // The same api serves food search and recommendations.
        val api = ApiModule().run { provideFatSecretService(provideAPIRetrofit(provideOkHttp(provideLoggingInterceptor()))) }
        val vm = MealLogViewModel(
            catcher, exceptionLogger, app, BillingManager(prefs, catcher, remote), FirebaseAPI(prefs), prefs,
            limits, ChatLoggingManager(remote), MessageFactory(app, users), FoodSearchRepository(prefs, api), meals,
            ChatMealRepository(dbModule.provideChatMealRecordDao(db)),
            RecommendationRepository(meals, users, api, app, exceptionLogger), users
        )
        // Goes through a provider whose factory returns the prebuilt instance, so the store owns
        // it and store.clear() in tearDown reaches it.
        val provided = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = vm as T
        })[MealLogViewModel::class.java]
        // Collection starts as soon as the view model is first used, so no emission after that
        // point is missed.
        collector.launch { provided.messagesSubject.collect { state.set(it) } }
        provided
    }

    @After
    fun tearDown() {
        store.clear()
        collector.cancel()
        db.close()
        backend.stop()
        // Clears the documents the Firestore instance gathered, so the report checked in
        // unknownTextShowsWrongMealErrorAndIsReported can't come from an earlier test.
        FirebaseFirestore.getInstance().documents.clear()
    }

    /** Lets the main looper and the background work run until [get] gives a value. */
    private fun <T> await(what: String, get: () -> T?): T {
        // Each round advances the main looper's clock by 50 ms and runs what is due, then sleeps
        // 20 ms of real time for IO work. Giving up after 400 rounds means about 8 s of real sleep
        // and 20 s of looper time.
        repeat(400) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            get()?.let { return it }
            Thread.sleep(20)
        }
        // The failure lists the class names of the chat messages, which shows where the flow
        // stopped.
        throw AssertionError("timed out waiting for $what; chat: ${state.get()?.messages?.map { it.javaClass.simpleName }}")
    }

    /**
     * Returns the newest message of type T. An older message of the same type already in the chat
     * satisfies it at once, so a test waiting for a second one needs its own condition.
     */
    private inline fun <reified T : ChatTypes> awaitMessage(): T =
        await(T::class.java.simpleName) { state.get()?.messages?.filterIsInstance<T>()?.lastOrNull() }

    /**
     * Reads the base user's meals from the first to the last moment of the given day, with their
     * portions.
     */
    private fun mealsOn(day: Calendar): List<MealModel> = runBlocking {
        meals.getAllMealWithPortionsSync("acc_base_user_id", day.getFirstTimeOfDay(), day.getLastTimeOfDay())
    }

    private fun servingCardFor(text: String): ChatTypes.Incoming.Serving {
        viewModel.onMessageSentByUser(text)
        return awaitMessage()
    }

    /**
     * Sums the kcal of the card's foods. This is the expected total of energyValue.baseValue over
     * the portions saved from the card.
     */
    private fun cardCalories(card: ChatTypes.Incoming.Serving) =
        runBlocking { card.meal.getMealModel().food.sumOf { it.foodNutrition.calories.toDouble() } }

    /** Job 8: text naming two foods comes back from the backend as one serving card with both. */
    @Test
    fun textWithTwoFoodsBecomesServingCard() {
        val card = servingCardFor("2 eggs and a slice of toast")

        // The backend's answer keeps both foods, in this order, on one card.
        assertEquals(listOf("Egg", "White bread"), card.meal.meal.food.map { it.displayName })
        assertTrue(cardCalories(card) > 0)
    }

    /** Job 8a: confirming a card with no meal type asks for one; picking it saves the meal in Room, under today. */
    @Test
    fun confirmingServingAndMealTypeSavesMealWithItsCalories() {
        val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
        // A lunch from yesterday with no portions, used to show that a same-type meal from another
        // day is not reused.
        val yesterdaysLunch = MealModel(userId = "acc_base_user_id", type = MealType.LUNCH, createdAt = yesterday.timeInMillis, portions = listOf())
        runBlocking { meals.insertMeal(yesterdaysLunch) }
        val card = servingCardFor("a banana with greek yogurt")
        viewModel.todayMeals = listOf(yesterdaysLunch) // what the day's query still holds once midnight has passed
        // Confirms the card at index 0; because the card has no meal type, the view model answers
        // with a meal-type card instead of saving.
        viewModel.onChatMessageEvent(ChatMessageEvents.Serving(card, 0))
        val typeCard = awaitMessage<ChatTypes.Incoming.MealType>()
        viewModel.onChatMessageEvent(ChatMessageEvents.MealTypeSet(typeCard, MealType.LUNCH))

        val recorded = awaitMessage<ChatTypes.Incoming.RecordedMeal>()
        // Saving runs in the background, so the test polls Room until today's meal appears.
        val saved = await("saved meal") { mealsOn(Calendar.getInstance()).firstOrNull() }
        // Yesterday's lunch still has no portions, even though it was the LUNCH in todayMeals.
        assertEquals(emptyList<MealPortionModel>(), mealsOn(yesterday).single().portions)
        assertEquals(MealType.LUNCH, saved.type)
        assertEquals(2, saved.portions.size)
        // Calories are compared as doubles with a 0.01 tolerance.
        assertEquals(cardCalories(card), saved.portions.sumOf { it.energyValue.baseValue }, 0.01)
        assertEquals(2, recorded.meals.size)
    }

    /** Once the free daily meal records are used up, confirming shows the offer card and saves nothing. */
    @Test
    fun freeMealRecordLimitBlocksSaving() {
        // No free meal records are left for today.
        limits.freeMealRecordCount = 0
        val card = servingCardFor("an apple for breakfast")
        viewModel.onChatMessageEvent(ChatMessageEvents.Serving(card, 0))

        val offer = awaitMessage<ChatTypes.Incoming.CheckOffer>()
        assertEquals(R.string.text_message_daily_limit_reached, (offer.message as ChatTextMessage.MessageRes).messageRes)
        // Neither the serving card nor a recorded-meal card is left in the chat.
        assertTrue(state.get().messages.none { it is ChatTypes.Incoming.Serving || it is ChatTypes.Incoming.RecordedMeal })
        assertEquals(emptyList<MealModel>(), mealsOn(Calendar.getInstance()))
    }

    /** A used-up daily text allowance answers with the limit message instead of asking the backend. */
    @Test
    fun textSendLimitStopsTheRequest() {
        // No text messages are left for today.
        limits.textMessageLimit = 0
        viewModel.onMessageSentByUser("an apple")

        // The reply is a text message holding the limit string, not a serving card.
        val reply = awaitMessage<ChatTypes.Incoming.TextMessage>()
        assertEquals(R.string.dialog_error_recording_text_limit, (reply.message as ChatTextMessage.MessageRes).messageRes)
        assertTrue(state.get().messages.none { it is ChatTypes.Incoming.Serving })
    }

    /** Text with no food: the backend answers 415, the chat shows the wrong-meal error and reports the text. */
    @Test
    fun unknownTextShowsWrongMealErrorAndIsReported() {
        viewModel.onMessageSentByUser("qwerty zxcv")

        val error = awaitMessage<ChatTypes.Incoming.TextMessage>()
        assertEquals(ChatErrorCodes.WrongTextMeal.messageRes, (error.message as ChatTextMessage.MessageRes).messageRes)
        // The text is reported to Firestore with is_valid set to false.
        assertTrue(FirebaseFirestore.getInstance().documents.values.any { it["message"] == "qwerty zxcv" && it["is_valid"] == false })
    }

    /** Adding food to a past meal from history puts the portions into that meal, not into today. */
    @Test
    fun historyLoggingAddsPortionsToThePastMeal() {
        val past = Calendar.getInstance().apply { add(Calendar.DATE, -3) }
        val dinner = MealModel(userId = "acc_base_user_id", type = MealType.DINNER, createdAt = past.timeInMillis, portions = listOf())
        runBlocking { meals.insertMeal(dinner) }
        // Targets the past dinner by id, type name and time; the awaited text message is the
        // chat's prompt for that meal.
        viewModel.onAddHistoryMealFoodClicked(MealHistoryData(dinner.id, MealType.DINNER.name, past.timeInMillis))
        awaitMessage<ChatTypes.Incoming.TextMessage>()

        val card = servingCardFor("salmon with rice")
        // No meal-type step follows, because the target meal already has a type.
        viewModel.onChatMessageEvent(ChatMessageEvents.Serving(card, 0))

        // Waits for the past day's meal that holds both portions from the card.
        val saved = await("portions in the past dinner") { mealsOn(past).firstOrNull { it.portions.size == 2 } }
        // The portions went into the existing dinner, not into a new meal.
        assertEquals(dinner.id, saved.id)
        assertEquals(cardCalories(card), saved.portions.sumOf { it.energyValue.baseValue }, 0.01)
        assertEquals(emptyList<MealModel>(), mealsOn(Calendar.getInstance()))
    }

    /** Job: "log for yesterday" from the day's recommendation saves the picked meal dated yesterday. */
    @Test
    fun yesterdayLoggingSavesMealDatedYesterday() {
        // Set before the view model is first touched on the next line.
        MySharedPreferences(app).isChatOnboardingDone = true
        viewModel.onChatScreenLoaded(null, false)
        val recommendation = awaitMessage<ChatTypes.Incoming.Recommendation>()
        viewModel.onChatMessageEvent(ChatMessageEvents.LogForYesterday(recommendation))
        // The recommendation card leaving the chat is the sign that yesterday logging has begun.
        await("yesterday prompt") { state.get()?.messages?.takeIf { m -> m.none { it is ChatTypes.Incoming.Recommendation } } }

        val card = servingCardFor("two bananas")
        viewModel.onChatMessageEvent(ChatMessageEvents.Serving(card, 0))
        val typeCard = awaitMessage<ChatTypes.Incoming.MealType>()
        viewModel.onChatMessageEvent(ChatMessageEvents.MealTypeSet(typeCard, MealType.SNACKS))

        val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
        // The meal is looked up on yesterday's date, not today's.
        val saved = await("yesterday's meal") { mealsOn(yesterday).firstOrNull { it.portions.isNotEmpty() } }
        assertEquals(MealType.SNACKS, saved.type)
        assertEquals(emptyList<MealModel>(), mealsOn(Calendar.getInstance()))
    }

    /** Job 20: each activity level, sent as its shown title, is counted by its own factor. */
    @Test
    fun recommendationCountsEachActivityLevelByItsFactor() {
        val api = ApiModule().run { provideFatSecretService(provideAPIRetrofit(provideOkHttp(provideLoggingInterceptor()))) }
        val repository = RecommendationRepository(meals, users, api, app, ExceptionLogger(RemoteEventLogger(AnalyticsManager(MySharedPreferences(app)))))
        // testUser: male, 80 kg, 180 cm, aiming for 75 kg (500 kcal under the need).
        val bmr = 10 * 80 + 6.25 * 180 - 5 * testUser().age.safeRoundToInt() + 5
        // UNDEFINED is skipped; every other level is checked in turn.
        for (level in ActivityOption.entries - ActivityOption.UNDEFINED) {
            val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1) }.timeInMillis
            runBlocking {
                users.insertUserDetails(testUser().copy(activity = level)) // replacing the user drops its meals
                // A dinner dated yesterday is put back on each pass, since replacing the user
                // removes it.
                meals.insertMeal(MealModel(userId = "acc_base_user_id", type = MealType.DINNER, createdAt = yesterday, portions = listOf()))
            }
            val advice = runBlocking { repository.getRecommendation() }
            // The message names the level and the full advice, so a failure shows which factor was
            // off.
            assertTrue("$level: $advice", advice.contains("target of ${Math.round(bmr * level.bmrMultiplier - 500)} kcal"))
        }
    }
}
