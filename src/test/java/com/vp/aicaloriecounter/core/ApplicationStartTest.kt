/*
 * Checks a few results of that startup that tests can observe, and covers the main-looper work
 * onCreate posts by idling before asserting.
 */
package com.vp.aicaloriecounter.core

import android.os.Looper
import androidx.emoji2.text.EmojiCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric starts the manifest's ApplicationController, so onCreate has run every SDK init
 * (Adjust, billing, ads, Remote Config, Facebook, EmojiCompat, Mixpanel, Crashlytics) before the
 * test body; a throwing init fails the test.
 */
@RunWith(RobolectricTestRunner::class)
class ApplicationStartTest {
    @Test
    fun onCreateRunsEveryInit() {
        val app = ApplicationProvider.getApplicationContext<ApplicationController>()
        // Runs whatever the startup posted to the main looper before the assertions read state.
        shadowOf(Looper.getMainLooper()).idle()

        // The application object under test is the one the static instance points to.
        assertSame(app, ApplicationController.instance)
        // A non-empty generated user id shows the preferences were written during startup.
        assertFalse(app.preferences.generatedUserId.isEmpty())
        // The billing stand-in answers "not premium" unless a test sets it paid.
        assertFalse(app.billingManager.isUserPremium)
        // No emoji font is bundled, so EmojiCompat ends failed, which the app tolerates.
        assertEquals(EmojiCompat.LOAD_STATE_FAILED, EmojiCompat.get().loadState)
    }
}
