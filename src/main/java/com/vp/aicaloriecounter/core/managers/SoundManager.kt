/*
 * Plays one raw sound at a time, scaled to the device's system stream volume, and skips playback
 * while a call or ringtone is active. Each play releases the previous player first, so at most one
 * MediaPlayer is held; release() frees it. getInstance keeps a single shared instance built from
 * the first context passed in, and later contexts are ignored.
 */
package com.vp.aicaloriecounter.core.managers

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import com.vp.aicaloriecounter.core.extensions.logError
import kotlin.math.ln

class SoundManager(private val context: Context) {

    private var mediaPlayer: MediaPlayer? = null

    fun playNotificationSound(sound: SoundEffect, isLooping: Boolean = false) {
        try {
            release()

            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // During a call or ringtone nothing plays, but the old player has already been
            // released, so a looping sound still stops.
            if (!isInCall()) {
                val attr = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build()
                val sessionId = audioManager.generateAudioSessionId()
                mediaPlayer = MediaPlayer.create(context, sound.soundRes, attr, sessionId)
                val volume = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM)
                val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM)

                // Maps system volume onto a log curve. With a max of 7 and volume 3, attenuation
                // is ln(4)/ln(7) ≈ 0.71 and the level is ≈ 0.29; volume 6 gives ln(1) = 0 and
                // level 1.0; volume 0 gives attenuation 1 and level 0.
                val attenuation: Float = (maxVolume - volume).toDouble()
                    .let { ln(it) / ln(maxVolume.toDouble()) }
                    .toFloat()

                val volumeLevel = 1 - attenuation
                mediaPlayer?.setVolume(volumeLevel, volumeLevel)
                mediaPlayer?.isLooping = isLooping
                mediaPlayer?.start()
            }
        } catch (e: Exception) {
            // Any exception during setup or playback is logged and swallowed rather than passed to
            // the caller.
            e.logError("sound manager")
        }
    }

    fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun isInCall(): Boolean {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audioManager.mode == AudioManager.MODE_IN_CALL || audioManager.mode == AudioManager.MODE_RINGTONE
    }

    /**
     * Reports whether a player is held, even one whose sound has finished; it becomes false after
     * release().
     */
    val isPlaying
        get() = mediaPlayer != null

    companion object {
        private var instance: SoundManager? = null
        fun getInstance(context: Context): SoundManager {
            if (instance == null) instance = SoundManager(context)
            return instance!!
        }
    }
}
