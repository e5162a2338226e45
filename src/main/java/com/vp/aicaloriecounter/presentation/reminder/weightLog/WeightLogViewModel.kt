/*
 * Turns the stored weight logs into chart points and axis labels for a daily chart and a monthly
 * chart, and saves a weight the user enters. The init block listens to the repository's log flow,
 * keeps one log per calendar day, and passes each list to onUserWeightRecordReceived, which fills
 * the daily and monthly state flows on the IO dispatcher. The weight and weightUnit flows hold the
 * user's input, and saveUserWeight reads them to update the profile, insert a new log and send
 * analytics events. scrollToWeightCard is a one-shot flag that scrollWeightCard sets and
 * onWeightCardScrolled clears.
 */
package com.vp.aicaloriecounter.presentation.reminder.weightLog

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vp.aicaloriecounter.core.extensions.safeRoundToInt
import com.vp.aicaloriecounter.core.extensions.toEstimatedTime
import com.vp.aicaloriecounter.core.extensions.toLocalDate
import com.vp.aicaloriecounter.core.extensions.toMonth
import com.vp.aicaloriecounter.core.extensions.toMonthAndDayShort
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEvents
import com.vp.aicaloriecounter.core.managers.reporting.ValueEventParam
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUMass
import com.vp.aicaloriecounter.domain.models.measurementUnits.MeasureUnitSystemEnum
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import com.vp.aicaloriecounter.domain.models.user.WeightLog
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository
import com.vp.aicaloriecounter.presentation.reminder.weightLog.chart.ChartData
import java.time.Duration
import java.util.Calendar
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject

@HiltViewModel
class WeightLogViewModel @Inject constructor(
    private val userDetailsRepository: UserDetailsRepository,
    private val exceptionCatcher: ExceptionCatcher,
    private val application: Application,
    private val remoteEventLogger: RemoteEventLogger
) : ViewModel() {

    /**
     * Loaded for the fixed id "acc_base_user_id". saveUserWeight reads its current value, so it
     * saves only once this LiveData holds data.
     */
    val userDetails: LiveData<UserDetails> = userDetailsRepository.getUserDetails("acc_base_user_id")
    val dailyWeightChartData: MutableStateFlow<List<ChartData>> = MutableStateFlow(emptyList())
    val monthlyWeightChartData: MutableStateFlow<List<ChartData>> = MutableStateFlow(emptyList())
    val dailyWeightChartLabels: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
    val monthlyWeightChartLabels: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())


    /**
     * True when no log falls on today's day of year in the current year.
     */
    val showLogWeightButton: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val weightUnit: MutableStateFlow<MeasureUnitSystemEnum> = MutableStateFlow(MeasureUnitSystemEnum.LBS)
    /**
     * The entered weight, read together with weightUnit by getSelectedWeight and saveUserWeight.
     */
    val weight: MutableStateFlow<Double> = MutableStateFlow(0.0)
    /**
     * Stays true from scrollWeightCard until the screen calls onWeightCardScrolled.
     */
    var scrollToWeightCard: Boolean = false
        private set

    init {
        // Keep only the latest log of each day
        userDetailsRepository.getWeightLogs()
            .map {
                // Reversing first makes distinctBy keep the last log of each (year, day of year)
                // pair, and the second reverse restores the order. For example, [Mon 8:00, Mon
                // 20:00, Tue] becomes [Mon 20:00, Tue].
                withContext(Dispatchers.IO) {
                    it.reversed()
                        .distinctBy { log -> log.date[Calendar.YEAR] to log.date[Calendar.DAY_OF_YEAR] }.reversed()
                }
            }
            .onEach(::onUserWeightRecordReceived)
            .launchIn(viewModelScope)
    }

    private suspend fun onUserWeightRecordReceived(logs: List<WeightLog>) {
        // The work runs in a new coroutine, so this function returns before the flows are updated.
        // A newer log list can start a second run while an earlier one is still going.
        viewModelScope.launch(Dispatchers.IO) {
            val now = Calendar.getInstance()
            val today = now.get(Calendar.DAY_OF_YEAR)
            // Both the day of year and the year are compared.
            val isWeightLoggedToday = logs.any { it.date[Calendar.DAY_OF_YEAR] == today && it.date[Calendar.YEAR] == now[Calendar.YEAR] }
            showLogWeightButton.value = !isWeightLoggedToday

            val user = userDetailsRepository.getUserDetailsSync("acc_base_user_id")
            // Falls back to LBS when there is no saved user or weight.
            val unitValue = user?.weight?.localUnit ?: MeasureUnitSystemEnum.LBS
            val unit = application.getString(unitValue.resId)
            // Passed into every ChartData. It is 5 whenever the saved unit is not LBS, which
            // includes the case where no user is loaded.
            val padding = if (user?.weight?.localUnit == MeasureUnitSystemEnum.LBS) 11 else 5

            // Only the last ten logs in list order are plotted daily. The labels are built from
            // the same ten logs, so they line up with the points.
            var dailyChart = logs.takeLast(10)
                .run { getDailyChartRecords(this, unit, padding, unitValue) }

            val dailyChartLabels = logs.takeLast(10).run { getDailyChartLabels(this, dailyChart, today) }
            dailyWeightChartLabels.emit(dailyChartLabels)
            dailyWeightChartData.emit(dailyChart)

            // Monthly records are grouped from all logs, not only the last ten.
            var monthlyChart = getMonthlyChartRecords(logs, unit, padding, unitValue).takeLast(5)
            val monthlyChartLabels = getMonthlyChartLabels(monthlyChart, logs)
            monthlyWeightChartData.emit(monthlyChart)
            monthlyWeightChartLabels.emit(monthlyChartLabels)
        }
    }

    /**
     * With a single month, adds the label of the month after the first log's month so the axis
     * gets two labels. For example, March-only logs give March's label followed by April's. Empty
     * data gives an empty list.
     */
    private fun getMonthlyChartLabels(monthChartData: List<ChartData>, logs: List<WeightLog>): List<String> =
        if (monthChartData.size == 1) {
            val date = logs.first().date.toLocalDate().plusMonths(1)
            val pseudoFutureMonth = date.toMonth()

            listOf(monthChartData.first().label, pseudoFutureMonth)
        } else {
            monthChartData.map { it.label }
        }


    /**
     * Returns one label per daily point, or exactly five labels when there are more than five
     * points. Empty input gives an empty list.
     */
    private fun getDailyChartLabels(logs: List<WeightLog>, dailyChartData: List<ChartData>, today: Int): List<String> {
        val chartData = dailyChartData.toMutableList()
        // A lone log gets an extra next-day point in this label list only, so dailyWeightChartData
        // keeps one point. getLastLabel then sees that extra point: a lone log from yesterday gets
        // a follow-up with today's day of year and is labelled "Today".
        if (chartData.size == 1) {
            val point = chartData.first()
            val pseudoFutureDate = logs.first().date.toLocalDate().plusDays(1)
            val futurePoint = point.copy(
                label = pseudoFutureDate.toEstimatedTime(),
                timeStamp = point.timeStamp + 1
            )
            chartData.add(futurePoint)
        }
        // The day of year repeats every year, so a last log from an earlier year keeps its date.
        val isLastLogThisYear = logs.lastOrNull()?.date?.get(Calendar.YEAR) == Calendar.getInstance()[Calendar.YEAR]
        val lastLabel = if (isLastLogThisYear) getLastLabel(chartData, today) else chartData.lastOrNull()?.label.orEmpty()

        // With up to five points, each keeps its own label and only the last one is replaced by
        // lastLabel.
        return if (chartData.size <= 5) {
            chartData.mapIndexed { index, data ->
                if (index == chartData.lastIndex) {
                    lastLabel
                } else data.label
            }

        } else {
            val numberOfDates = 3
            val firstDate = logs.first().date.toLocalDate()
            val lastDate = logs.last().date.toLocalDate()
            val duration = Duration.between(firstDate.atStartOfDay(), lastDate.atStartOfDay())
            // Splits the span from the first log to the last log into four steps. For example, Jan
            // 1 to Jan 11 is 10 days, or 2.5 days per step, which toDays truncates to 2. That
            // gives Jan 1, Jan 3, Jan 5, Jan 7 and then lastLabel.
            val noOfDays = duration.dividedBy(numberOfDates + 1L).toDays()
            listOf(
                firstDate.toEstimatedTime(),
                firstDate.plusDays(noOfDays).toEstimatedTime(),
                firstDate.plusDays(noOfDays * 2).toEstimatedTime(),
                firstDate.plusDays(noOfDays * 3).toEstimatedTime(),
                lastLabel
            )
        }
    }

    /**
     * Each point's timeStamp is the log's day of year, which getLastLabel compares with today.
     */
    private fun getDailyChartRecords(
        logs: List<WeightLog>,
        unit: String,
        padding: Int,
        localUnit: MeasureUnitSystemEnum
    ) = logs.map {
        // The stored number is read in the user's unit, the one the label names. A null
        // localValue is plotted as 0.
        val weight = MUMass(it.weight.toDouble(), localUnit).localValue
        ChartData(
            value = (weight ?: 0.0).safeRoundToInt(),
            unit = unit,
            label = it.date.toMonthAndDayShort(),
            timeStamp = it.date[Calendar.DAY_OF_YEAR],
            padding = padding
        )
    }

    /**
     * Matches the last point's day-of-year timeStamp against today. Otherwise it falls back to
     * that point's own label, or to an empty string when there are no points.
     */
    private fun getLastLabel(chartLineData: List<ChartData>, today: Int): String = when (chartLineData.lastOrNull()?.timeStamp) {
        today -> "Today"
        today - 1 -> "Yesterday"
        null -> ""
        else -> chartLineData.last().label
    }

    // Averages the logged weights per month and keeps the last five months
    private fun getMonthlyChartRecords(logs: List<WeightLog>, unitString: String, padding: Int, localUnit: MeasureUnitSystemEnum): List<ChartData> =
        logs.groupBy {
            ("" + it.date[Calendar.YEAR] + it.date[Calendar.MONTH]).toInt()
        }.map { (key, logs) ->
            val weight = MUMass(logs.map { it.weight }.average(), localUnit).localValue
            // The key joins the year and Calendar's zero-based month as text: March 2024 gives
            // "2024" + "2", which becomes 20242. That key is stored as the timeStamp. The value is
            // the rounded average of the month's logged weights.
            ChartData(
                value = (weight ?: 0.0).safeRoundToInt(),
                unit = unitString,
                label = logs.first().date.toLocalDate().toMonth(),
                timeStamp = key,
                padding = padding
            )
        }.takeLast(5)

    /**
     * Returns 0.0 when MUMass yields no localValue.
     */
    fun getSelectedWeight(): Double = MUMass(weight.value, weightUnit.value).localValue ?: 0.0

    fun saveUserWeight(fromReminder: Boolean) {
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            // Nothing is saved while userDetails has no value. The profile is updated before the
            // log is inserted. The log holds the current time and the weight rounded to an int,
            // with no unit.
            userDetails.value?.let {
                val user = it.copy(
                    weight = MUMass(weight.value, weightUnit.value)
                )
                userDetailsRepository.updateUserDetails(user)
                val log = WeightLog(Calendar.getInstance(), weight.value.safeRoundToInt())
                userDetailsRepository.insertWeightLog(log)
            }
        }
        // The events are sent at once from the calling thread, without waiting for the save. They
        // are sent even when the save does nothing.
        if (fromReminder) logWeightLogged() else logWeightSetupSaved()
    }

    // Logged when the weight is saved outside a reminder
    private fun logWeightSetupSaved() {
        // The user property carries the unrounded weight as text.
        remoteEventLogger.updateUserProperties(JSONObject(mapOf("onboarding_weight" to weight.value.toString())))
        remoteEventLogger.logRemoteEvent(RemoteEvents.Profile.WeightSetupSaved())
    }

    fun logOpened() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.WeightLog.Opened())
    }

    fun logClosed() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.WeightLog.Closed())
    }

    // Logged when the weight is saved from a reminder
    private fun logWeightLogged() {
        remoteEventLogger.updateUserProperties(JSONObject(mapOf("onboarding_weight" to weight.value.toString())))
        // This event parameter is the rounded weight, unlike the unrounded user property set just
        // above.
        val param: String = weight.value.safeRoundToInt().toString()
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.WeightLog.WeightLogged(
                weight = ValueEventParam(param)
            )
        )
    }

    fun logFinished() {
        // Sends ChartClosed, a separate event from the Closed event sent by logClosed.
        remoteEventLogger.logRemoteEvent(RemoteEvents.WeightLog.ChartClosed())
    }

    fun onWeightCardScrolled() {
        // Clearing the flag after the scroll keeps a later check from scrolling again.
        scrollToWeightCard = false
    }

    fun scrollWeightCard() {
        scrollToWeightCard = true
    }
}
