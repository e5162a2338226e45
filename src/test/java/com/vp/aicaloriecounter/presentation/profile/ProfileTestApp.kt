/*
 * Builds the objects the Profile view models need by hand: an in-memory Room database, a user
 * repository over its user and weight-log DAOs, shared preferences and the logger chain. Tests
 * read the stored user through storedUser and wait with until, which pumps the main looper because
 * view-model results are posted back to it.
 */
package com.vp.aicaloriecounter.presentation.profile

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.vp.aicaloriecounter.core.di.DatabaseModule
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher
import com.vp.aicaloriecounter.core.managers.reporting.AnalyticsManager
import com.vp.aicaloriecounter.core.managers.reporting.ExceptionLogger
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger
import com.vp.aicaloriecounter.data.database.ACCAppDatabase
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepositoryLocal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** The real repositories, preferences and loggers the view models get from Hilt, on in-memory Room. */
class ProfileTestApp {
    val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * In-memory, so every ProfileTestApp starts empty and the data is gone once db is closed.
     */
    val db = Room.inMemoryDatabaseBuilder(context, ACCAppDatabase::class.java).build()
    /**
     * The repository gets both the user DAO and the weight-log DAO, so weight logs go to the same
     * database.
     */
    val users = DatabaseModule().let { UserDetailsRepositoryLocal(it.provideUserDetailsDao(db), it.provideWeightLogDao(db)) }
    val preferences = MySharedPreferences(context)
    val eventLogger = RemoteEventLogger(AnalyticsManager(preferences))
    val exceptionCatcher = ExceptionCatcher(ExceptionLogger(eventLogger))

    /**
     * Blocking read; the !! fails if no user has been inserted.
     */
    fun storedUser(): UserDetails = runBlocking { users.getUserDetailsSync(UserDetails.BASE_USER_ID)!! }

    /** Runs the main looper until [done] holds; the view models hop between IO and main. */
    fun until(done: () -> Boolean) {
        // 500 rounds of idle, check and 10 ms sleep give roughly five seconds before the test
        // fails.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // The sleep gives work on other threads time to finish before the next check.
            Thread.sleep(10)
        }
        fail("condition not reached")
    }
}
