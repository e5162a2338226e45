/*
 * Runs a countdown for a one-day limited offer and exposes it through two LiveData values:
 * `limitedTimeOfferEnabled` and `limitedTimeOfferValue`. The `init` block watches premium status,
 * hiding the offer and stopping the countdown once premium is active. `startTimer` checks that an
 * offer is still running, then publishes an HH:MM:SS string each second until zero. The log
 * methods each send one remote event.
 */
package com.vp.aicaloriecounter.presentation.offer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vp.aicaloriecounter.core.extensions.log
import com.vp.aicaloriecounter.core.managers.monetization.BillingManager
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEvents
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class OfferViewModel @Inject constructor(
    private val billingManager: BillingManager,
    private val sharedPreferences: MySharedPreferences,
    private val remoteEventLogger: RemoteEventLogger
) : ViewModel() {

    private var countdownJob: Job? = null
    val limitedTimeOfferValue = MutableLiveData<String>()
    val limitedTimeOfferEnabled = MutableLiveData<Boolean>()

    init {
        // Every premium update recomputes visibility, but only `startTimer` starts the countdown
        // text.
        billingManager.isPremiumMembershipActive
            .onEach { state ->
                log("premium status updated", "offer timer")
                if (state) {
                    countdownJob?.cancel()
                    limitedTimeOfferEnabled.value = false
                } else {
                    limitedTimeOfferEnabled.value = (timeLeftForOffer() > 0L)
                }
            }
            .launchIn(viewModelScope)
    }

    // The offer lasts one day from its recorded start time.
    private fun timeLeftForOffer(): Long {
        // The time already elapsed since the offer started: for a start three hours ago,
        // 86,400,000 − 10,800,000 leaves 75,600,000 ms.
        val lastFreeTrialOfferShownMillis = System.currentTimeMillis() - sharedPreferences.limitedOfferStartTime
        return TimeUnit.DAYS.toMillis(1) - lastFreeTrialOfferShownMillis
    }

    fun startTimer() {
        val isPremium = billingManager.isPremiumMembershipActive.value
        // A null premium value counts as not premium; only `true` stops the timer here.
        if (isPremium == true) return
        // Zero means no start time was recorded, so there is no offer to count down.
        if (sharedPreferences.limitedOfferStartTime == 0L) return
        var timeInMillis = timeLeftForOffer()
        if (timeInMillis <= 0L) return

        // Cancelling the previous job keeps a second call from running two countdowns that write
        // the same LiveData.
        countdownJob?.cancel()

        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            limitedTimeOfferValue.value = ""
            log("offer timer error", "offer timer")
        }

        log("offer timer started", "offer timer")
        countdownJob = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            while (true) {
                if (timeInMillis <= 0L) break
                // Only minutes and seconds wrap, so 3,725,000 ms shows as 01:02:05.
                val hours = TimeUnit.MILLISECONDS.toHours(timeInMillis)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(timeInMillis) % 60
                val seconds = TimeUnit.MILLISECONDS.toSeconds(timeInMillis) % 60
                val timeString = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                // LiveData.value must be set on the main thread, so the text update and the
                // decrement both happen there.
                withContext(Dispatchers.Main) {
                    limitedTimeOfferValue.value = timeString
                    // The countdown subtracts from the first reading instead of checking the clock
                    // again.
                    timeInMillis -= 1000
                    // At zero the offer is hidden and the text cleared; the loop exits on its next
                    // check, after one more delay.
                    if (timeInMillis <= 0L) {
                        limitedTimeOfferEnabled.value = false
                        limitedTimeOfferValue.value = ""
                        log("offer timer ended", "offer timer")
                    }
                }
                delay(1000L)
            }
        }
    }

    fun logShowCard() = remoteEventLogger.logRemoteEvent(RemoteEvents.Offer.ShowCard())

    fun logCloseCard() = remoteEventLogger.logRemoteEvent(RemoteEvents.Offer.CloseCard())

    fun logTapCard() = remoteEventLogger.logRemoteEvent(RemoteEvents.Offer.TapContinue())

    fun logTapTimer() = remoteEventLogger.logRemoteEvent(RemoteEvents.Offer.ClickTimer())

    fun logClosePayment() = remoteEventLogger.logRemoteEvent(RemoteEvents.Offer.ClosePayment())

    fun logClickPayment() = remoteEventLogger.logRemoteEvent(RemoteEvents.Offer.TapPayment())

}
