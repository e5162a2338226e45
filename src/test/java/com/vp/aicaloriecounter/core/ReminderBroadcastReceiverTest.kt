/*
 * Registers a receiver the way ReminderActivity does and checks that ReminderBroadcastReceiver's
 * broadcast reaches it.
 */
package com.vp.aicaloriecounter.core

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.vp.aicaloriecounter.core.broadcast.ReminderBroadcastReceiver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReminderBroadcastReceiverTest {

    /** The next alarm closes an open ReminderActivity: its receiver, registered not exported, gets the signal. */
    @Test
    fun finishingBroadcastReachesReceiverRegisteredLikeReminderActivity() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val received = mutableListOf<String?>()
        // The receiver just records each action it gets, so the assertion can check both the count
        // and the value.
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context?, intent: Intent?) { received += intent?.action }
        }, IntentFilter("FINISHING_BROADCAST_ACTION"), Context.RECEIVER_NOT_EXPORTED)

        // onReceive is called directly with an empty Intent, which carries no reminder id, as if
        // an alarm had fired.
        ReminderBroadcastReceiver().onReceive(context, Intent())
        // Broadcast delivery is posted to the main looper, so it must be drained before anything
        // arrives.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one delivery, with that action, is expected.
        assertEquals(listOf("FINISHING_BROADCAST_ACTION"), received)
    }
}
