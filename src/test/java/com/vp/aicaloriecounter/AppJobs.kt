/*
 * Tests call onboard before launch so MainActivity starts with a stored user, then call idle after
 * each action to let the app's results reach the main thread.
 */
package com.vp.aicaloriecounter

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.vp.aicaloriecounter.core.ApplicationController
import com.vp.aicaloriecounter.data.testUser
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import com.vp.aicaloriecounter.presentation.main.MainActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStandIn

/**
 * What the job tests share: the backend stand-in the app is pointed at, a user who finished
 * onboarding, MainActivity started as the launcher starts it, and time for the app's coroutines.
 */
object AppJobs {
    /**
     * Started on first use and shared by every test in the JVM; nothing here stops it.
     */
    val backend: BackendStandIn by lazy { BackendStandIn.start(0) }

    /**
     * Throws ClassCastException when a test runs under a different application class, for example
     * one configured as a plain Application.
     */
    fun app(): ApplicationController = ApplicationProvider.getApplicationContext()

    /** Stores the user through the app's own repository, as finishing onboarding does. */
    fun onboard(user: UserDetails = testUser()) = runBlocking { app().userDetailsRepository.insertUserDetails(user) }

    fun launch(intent: Intent? = null): ActivityController<MainActivity> {
        System.setProperty("calorie.api.url", backend.url())
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { idle() }
    }

    /** Runs the main looper in steps, letting background coroutines post their results. */
    fun idle(steps: Int = 10) = repeat(steps) {
        // With the default 10 steps, the main looper advances 500 ms of clock time, and about 100
        // ms of real time passes for worker threads.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        Thread.sleep(10)
    }
}
