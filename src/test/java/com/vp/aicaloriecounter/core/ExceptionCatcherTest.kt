/*
 * Builds the logger chain by hand under a plain Application, so no app startup or injection takes
 * part, then reads the result from Robolectric's captured log.
 */
package com.vp.aicaloriecounter.core

import android.app.Application
import android.util.Log
import androidx.test.core.app.ApplicationProvider
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher
import com.vp.aicaloriecounter.core.managers.reporting.AnalyticsManager
import com.vp.aicaloriecounter.core.managers.reporting.ExceptionLogger
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExceptionCatcherTest {

    /** A coroutine run with exceptionCatcher.ctx fails without crashing; ExceptionLogger logs the error. */
    @Test
    fun failingCoroutineErrorGoesToExceptionLogger() {
        // Each link in the chain is constructed directly, the same way it is passed to its
        // constructor.
        val prefs = MySharedPreferences(ApplicationProvider.getApplicationContext())
        val catcher = ExceptionCatcher(ExceptionLogger(RemoteEventLogger(AnalyticsManager(prefs))))
        val error = IllegalStateException("boom")

        // The coroutine runs in a scope separate from runBlocking, so its failure goes to that
        // scope's context instead of up into the test; join only waits for it to end.
        runBlocking { CoroutineScope(Dispatchers.IO + catcher.ctx).launch { throw error }.join() }

        // Logging may happen on a worker thread, so the test polls every 20 ms for up to 5 s
        // rather than checking once.
        val deadline = System.currentTimeMillis() + 5000
        while (ShadowLog.getLogsForTag("exception").none { it.throwable === error } &&
            System.currentTimeMillis() < deadline
        ) Thread.sleep(20)
        // The identity comparison (===) requires the very throwable that was raised, logged at
        // ERROR under the "exception" tag.
        assertTrue(ShadowLog.getLogsForTag("exception").any { it.type == Log.ERROR && it.throwable === error })
    }
}
