/*
 * Exercises the Room-backed repositories and one DAO against an in-memory ACCAppDatabase under
 * Robolectric. The DAOs come from DatabaseModule's provider methods applied to that database and
 * are wrapped in the repository classes under test. Each test writes through a repository or DAO
 * and reads back with the matching query, checking filtering by day, ordering, updates, deletion
 * and what a repeated id does. The database is built when the test instance is constructed and
 * closed after each test, so no data crosses tests.
 */
package com.vp.aicaloriecounter.data

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.vp.aicaloriecounter.core.di.DatabaseModule
import com.vp.aicaloriecounter.core.extensions.getFirstTimeOfDay
import com.vp.aicaloriecounter.core.extensions.getLastTimeOfDay
import com.vp.aicaloriecounter.data.api.CalorieCounterAPI
import com.vp.aicaloriecounter.data.database.ACCAppDatabase
import com.vp.aicaloriecounter.data.entities.ChatMealMessageEntity
import com.vp.aicaloriecounter.domain.models.ExerciseModel
import com.vp.aicaloriecounter.domain.models.meals.MealModel
import com.vp.aicaloriecounter.domain.models.meals.MealPortionModel
import com.vp.aicaloriecounter.domain.models.meals.MealType
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUEnergy
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUMass
import com.vp.aicaloriecounter.domain.models.measurementUnits.MeasureUnitSystemEnum
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import com.vp.aicaloriecounter.domain.models.user.WeightLog
import com.vp.aicaloriecounter.domain.repository.ExerciseRepository
import com.vp.aicaloriecounter.domain.repository.mealDetails.MealDetailsRepositoryLocal
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepositoryLocal
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatInputState
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatMessageType
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTextMessage
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTimeModel
import java.lang.reflect.Proxy
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The plain framework Application replaces the manifest's application class, so no app-level
 * startup runs before the tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomRepositoriesTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit 4 builds a new instance of the test class for every test method, so each test gets its
     * own empty in-memory database.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, ACCAppDatabase::class.java).build()
    private val module = DatabaseModule()
    /**
     * Both DAOs come from the same database, so user rows and weight logs written here share one
     * store.
     */
    private val users = UserDetailsRepositoryLocal(module.provideUserDetailsDao(db), module.provideWeightLogDao(db))
    private val meals = MealDetailsRepositoryLocal(module.provideMealDetailsDao(db))

    @After
    fun close() = db.close()

    /**
     * Only the meal id and title vary; the fixed serving of 1.5 and the unit "cup" are what the
     * first test reads back.
     */
    private fun portion(mealId: String, title: String) = MealPortionModel(
        title = title, brand = null, mealId = mealId, carbs = MUMass(30.0), proteins = MUMass(5.0),
        fat = MUMass(2.0), energyValue = MUEnergy(160.0), serving = 1.5, unit = "cup",
        potassiumInMg = 0.0, sodiumInMg = 0.0, cholesterolInMg = 0.0, dietaryFiberInG = 4.0,
        sugarInG = 1.0, saturatedFatInG = 0.0, transFatInG = 0.0
    )

    /** A meal saved with its portions is read back for its own day only, portions attached. */
    @Test
    fun mealWithPortionsIsReadBackByDay() = runBlocking {
        // Stores the user whose id the meals below carry.
        users.insertUserDetails(testUser())
        // The older meal is dated one day back through createdAt, while the lunch keeps
        // MealModel's default createdAt.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
        val today = MealModel(userId = UserDetails.BASE_USER_ID, type = MealType.LUNCH, portions = listOf())
        val old = MealModel(userId = UserDetails.BASE_USER_ID, type = MealType.DINNER,
            createdAt = yesterday.timeInMillis, portions = listOf())
        // Each portion is built with its meal's own id, and copy keeps that id, so the portions
        // link to the meal being inserted.
        meals.insertMeal(today.copy(portions = listOf(portion(today.id, "Oatmeal"), portion(today.id, "Milk"))))
        meals.insertMeal(old.copy(portions = listOf(portion(old.id, "Soup"))))

        // The window runs from the first to the last moment of the current day, so yesterday's
        // dinner, whose createdAt falls before the start, is left out.
        val read = meals.getAllMealWithPortionsSync(UserDetails.BASE_USER_ID,
            Calendar.getInstance().getFirstTimeOfDay(), Calendar.getInstance().getLastTimeOfDay())

        assertEquals(listOf(today.id), read.map { it.id })
        assertEquals(MealType.LUNCH, read[0].type)
        // Compared as a set because the test does not fix the order of a meal's portions.
        assertEquals(setOf("Oatmeal", "Milk"), read[0].portions.map { it.title }.toSet())
        // Both portions use "cup", so either one serves for this check.
        assertEquals("cup", read[0].portions[0].unit)
        // getFoodDetails looks a portion up by its own id; the delta of 0.0 demands the exact 1.5
        // back.
        assertEquals(1.5, meals.getFoodDetails(read[0].portions[0].id)!!.serving, 0.0)
        assertNull(meals.getFoodDetails("missing"))
    }

    /** Onboarding inserts the user; settings screens update it; an unknown id reads as null. */
    @Test
    fun userDetailsInsertThenUpdate() = runBlocking {
        users.insertUserDetails(testUser())
        // lunchTime is null in testUser, so setting it checks that an update fills a column that
        // was empty before.
        val updated = testUser().copy(weight = MUMass(78000.0, MeasureUnitSystemEnum.KG), lunchTime = UserDetails.defaultLunchAlarm)
        users.updateUserDetails(updated)

        // Whole-object equality means every field of the updated user must come back unchanged.
        assertEquals(updated, users.getUserDetailsSync(UserDetails.BASE_USER_ID))
        assertNull(users.getUserDetailsSync("someone_else"))
    }

    /** Weight logs come back oldest first, whatever order they were logged in. */
    @Test
    fun weightLogsReadOldestFirst() = runBlocking {
        val lastWeek = Calendar.getInstance().apply { add(Calendar.DATE, -7) }
        // The newer log is inserted first, so a read in insertion order would give 79 then 81.
        users.insertWeightLog(WeightLog(Calendar.getInstance(), 79))
        users.insertWeightLog(WeightLog(lastWeek, 81))

        val logs = users.getWeightLogs().first()
        assertEquals(listOf(81, 79), logs.map { it.weight })
        // The date is compared by milliseconds, so only the stored instant has to survive the
        // round trip.
        assertEquals(lastWeek.timeInMillis, logs[0].date.timeInMillis)
    }

    /** An exercise logged now shows among today's logs until it is deleted. */
    @Test
    fun exerciseLogForTodayAndDelete() = runBlocking {
        // Every call on this CalorieCounterAPI throws, so the test passes only if the repository
        // methods used here never touch the network.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CalorieCounterAPI::class.java)) { _, _, _ ->
            error("no network in this test")
        } as CalorieCounterAPI
        val exercises = ExerciseRepository(api, module.provideExerciseLogDao(db))

        exercises.insertLogForToday(ExerciseModel("run", "Running", 9.8F, 420, 40))
        val today = exercises.getLogsForToday().first()
        assertEquals(listOf("Running" to 420), today.map { it.name to it.totalCalories })

        // The log is removed by the id it was read back with; the empty recent list then shows
        // nothing else was stored.
        exercises.deletePortion(today[0].id)
        assertEquals(emptyList<ExerciseModel>(), exercises.getRecentLogs().first())
    }

    /** Chat rows keep their text, time and flags through the converters; a repeated id keeps the first row. */
    @Test
    fun chatMessagesAreStored() = runBlocking {
        // The DAO is used directly, with no repository in between.
        val dao = module.provideChatMealRecordDao(db)
        fun message(id: String, text: String, millis: Long) = ChatMealMessageEntity(
            id, ChatInputState.Enabled, ChatMessageType.OutgoingChatMessage,
            ChatTimeModel(millis, "10:00", "2024-01-01"), ChatTextMessage.Message(text), isFromAssistant = true
        )
        dao.insertChatMealMessage(message("a", "two eggs", 2L))
        dao.insertChatMealMessage(message("b", "a toast", 1L))
        // Reuses the id "a"; the later assertions expect "two eggs", the text of the first row, to
        // remain.
        dao.insertChatMealMessage(message("a", "changed", 3L))

        // Sorted by the stored millis because the DAO's own order is not asserted, giving "b" at 1
        // before "a" at 2.
        val read = dao.getChatMealMessages().sortedBy { it.time.millis }
        assertEquals(listOf("a toast", "two eggs"), read.map { it.message.message })
        assertEquals(listOf(true, true), read.map { it.isFromAssistant })
        // read[1] is the row with id "a", so its day identifier must have survived the converters.
        assertEquals("2024-01-01", read[1].time.dayIdentifier)
    }
}
