/*
 * Maps each sound cue the app plays to its raw audio resource, which SoundManager plays.
 */
package com.vp.aicaloriecounter.core.managers

import com.vp.aicaloriecounter.R

enum class SoundEffect(val soundRes: Int) {
    Notification(R.raw.notification_sound),
    MessageIncoming(R.raw.incoming),
    MessageOutgoing(R.raw.sent),
    MealLog(R.raw.meal_log)
}
