/*
 * Backs a progress screen with two separate pipelines. The first shows one selected day:
 * reportedDate drives a repository query through switchMap, and the resulting meals feed the
 * per-meal list, the macronutrient rows and the micronutrient rows, which are combined with the
 * user's goals. The second is a week or month calorie bar chart, built on demand from chartType
 * and the year, month and week-start selections, then pushed through chartDataFlow. The forward
 * and backward methods shift those selections and rebuild the chart, and updateChart rebuilds
 * whichever chart is showing. Tapping a bar changes reportedDate and sets a flag, so the next
 * updateChart call is skipped once.
 */
package com.vp.aicaloriecounter.presentation.history

import android.content.res.Resources
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.combineWith
import com.vp.aicaloriecounter.core.extensions.formatValue
import com.vp.aicaloriecounter.core.extensions.getFirstTimeOfDay
import com.vp.aicaloriecounter.core.extensions.getLastTimeOfDay
import com.vp.aicaloriecounter.core.extensions.isBeforeTomorrow
import com.vp.aicaloriecounter.core.extensions.safeRoundToInt
import com.vp.aicaloriecounter.core.extensions.toLiveData
import com.vp.aicaloriecounter.core.extensions.toLocalDateTime
import com.vp.aicaloriecounter.core.extensions.toMilliseconds
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher
import com.vp.aicaloriecounter.domain.ChatMealExtensions
import com.vp.aicaloriecounter.domain.models.meals.MealModel
import com.vp.aicaloriecounter.domain.models.meals.MealType
import com.vp.aicaloriecounter.domain.models.meals.carbs
import com.vp.aicaloriecounter.domain.models.meals.cholesterol
import com.vp.aicaloriecounter.domain.models.meals.dietaryFiber
import com.vp.aicaloriecounter.domain.models.meals.energy
import com.vp.aicaloriecounter.domain.models.meals.fat
import com.vp.aicaloriecounter.domain.models.meals.potassium
import com.vp.aicaloriecounter.domain.models.meals.protein
import com.vp.aicaloriecounter.domain.models.meals.saturatedFat
import com.vp.aicaloriecounter.domain.models.meals.sodium
import com.vp.aicaloriecounter.domain.models.meals.sugar
import com.vp.aicaloriecounter.domain.models.meals.transFat
import com.vp.aicaloriecounter.domain.repository.mealDetails.MealDetailsRepository
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository
import com.vp.aicaloriecounter.presentation.today.list.MealFoodUIModel
import com.vp.aicaloriecounter.presentation.widgets.bar_chart.ChartDisplayData
import com.vp.aicaloriecounter.presentation.widgets.bar_chart.ChartItemProgressModel
import com.vp.aicaloriecounter.presentation.widgets.bar_chart.ChartType
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * resources is a constructor parameter, not a property; the dailyConsumption and detailsLiveData
 * lambdas capture it to build row labels each time they recompute.
 */
class ProgressViewModel @Inject constructor(
    val exceptionCatcher: ExceptionCatcher,
    internal val mealsDetailsRepository: MealDetailsRepository,
    private val userDetailsRepository: UserDetailsRepository,
    resources: Resources
) : ViewModel() {
    /**
     * onSelectionChanged sets this and the next updateChart clears it and returns without
     * rebuilding. The flag is set before the same-day check, so a tap on the already selected day
     * still swallows one refresh.
     */
    private var skipChartUpdateOnSelectingDate: Boolean = false

    /**
     * Locale.US keeps month and weekday names in English whatever the device locale. This pattern
     * labels each week bar with month and day, e.g. "03.05".
     */
    internal val chartWeekFormat = SimpleDateFormat("MM.dd", Locale.US)
    /**
     * Header used when the whole week lies in one month; showWeekData appends "-" and the end day,
     * giving e.g. "March 2-8".
     */
    internal val chartWeekLabelFormat = SimpleDateFormat("MMMM d", Locale.US)
    /**
     * Used at both ends when a week crosses a month boundary, giving e.g. "Mar 30-Apr 5".
     */
    internal val chartWeekShortLabelFormat = SimpleDateFormat("MMM d", Locale.US)
    /**
     * Two-digit day label for month bars; showWeekData never uses it, and showMonthData applies it
     * only to odd days.
     */
    internal val chartMonthFormat = SimpleDateFormat("dd", Locale.US)
    /**
     * Produces month abbreviation, day and weekday abbreviation for formatDailyLabel.
     */
    private val dayLabelFormat = SimpleDateFormat("MMM d, EEE", Locale.US)
    /**
     * Month chart header when the selected year is the current year; otherwise
     * monthLabelWithYearFormat adds the year.
     */
    internal val monthLabelFormat = SimpleDateFormat("MMMM", Locale.US)
    internal val monthLabelWithYearFormat = SimpleDateFormat("MMMM yyyy", Locale.US)

    /**
     * Starts with no bars and an empty header. Each week or month build emits a new
     * ChartDisplayData here.
     */
    val chartDataFlow = MutableStateFlow(ChartDisplayData(emptyList(), ""))
    /**
     * Null means no chart has been built yet. updateChart then shows the initial week, and the
     * forward and backward navigation methods do nothing.
     */
    val chartType = MutableLiveData<ChartType?>(null)
    /**
     * Starts false, which keeps the non-null assertion in toggleViewDetails valid.
     */
    private val _isProgressDetailsVisible = MutableLiveData(false)
    val isProgressDetailsVisible = _isProgressDetailsVisible.toLiveData()

    /**
     * Year and month of the month chart, taken from the device clock at construction. The month
     * uses Calendar's zero-based range 0..11, and navigation wraps it into the year.
     */
    internal val chartYearSelection = MutableStateFlow(Calendar.getInstance().get(Calendar.YEAR))
    internal val chartMonthSelection = MutableStateFlow(Calendar.getInstance().get(Calendar.MONTH))
    /**
     * Epoch millis of the shown week's start. It holds the construction time until
     * showWeekData(true) replaces it with the week's first day, and navigation moves it by seven
     * days.
     */
    internal val chartWeekTimeSelection = MutableStateFlow(System.currentTimeMillis())

    /**
     * Selected day for the daily views; onSelectionChanged replaces it when a different day is
     * chosen.
     */
    val reportedDate = MutableLiveData(getDefaultReportedDate())
    /**
     * Uses the same fixed user id as the meal queries and as meals created in
     * getOrCreateMealModel.
     */
    val userDetails = userDetailsRepository.getUserDetails("acc_base_user_id")
    /**
     * Each new reportedDate switches to a fresh repository query, and the query for the previous
     * date stops feeding meals.
     */
    val meals = reportedDate.switchMap { date ->
        val startTime = date.with(LocalTime.MIN).toMilliseconds()
        val endTime = date.with(LocalTime.MAX).toMilliseconds()
        mealsDetailsRepository.getAllMealWithPortions("acc_base_user_id", startTime, endTime)
    }

    /**
     * Maps each meals emission on Dispatchers.IO into one list entry per MealType via
     * convertMealData.
     */
    val mealListSubject = meals.asFlow()
        .map { convertMealData(it) }
        .flowOn(Dispatchers.IO)

    /**
     * Recomputed when meals or user details change. If either is null, every row keeps its label
     * but has empty text and zero progress. The list order is energy, protein, fat, carbs.
     */
    val dailyConsumption: LiveData<List<DailyProgressData>> = meals.combineWith(userDetails) { meals, userDetails ->
        val consumption = if (meals != null && userDetails != null) {
            // Energy is rounded to whole kcal before the percentage is taken. Unlike the
            // micronutrient rows below, these percentages are not capped, so a day over goal
            // reports more than 100.
            val fact = meals.energy().baseValue.safeRoundToInt()
            val percentage = (fact * 100 / userDetails.dailyGoal.baseValue).safeRoundToInt()
            DailyProgressData(
                icon = R.drawable.ic_energy,
                type = resources.getString(R.string.macronutrients_kcal),
                valueMax = userDetails.dailyGoal.baseValue.safeRoundToInt().toString(),
                value = fact.toString(),
                progress = percentage,
            )
        } else {
            DailyProgressData(
                icon = R.drawable.ic_energy,
                type = resources.getString(R.string.macronutrients_kcal),
                valueMax = "",
                value = "",
                progress = 0,
            )
        }
        val protein = if (meals != null && userDetails != null) {
            val fact = meals.protein().baseValue
            // Unlike the energy row, the unrounded gram total is used here; the goal and the total
            // are shown through the _g string after formatValue.
            val percentage = (100 * fact / userDetails.dailyGoalProteins.baseValue).safeRoundToInt()
            DailyProgressData(
                icon = R.drawable.ic_protein,
                type = resources.getString(R.string.macronutrients_protein),
                valueMax = resources.getString(R.string._g, userDetails.dailyGoalProteins.baseValue.formatValue()),
                value = resources.getString(R.string._g, fact.formatValue()),
                progress = percentage,
            )
        } else {
            DailyProgressData(
                icon = R.drawable.ic_protein,
                type = resources.getString(R.string.macronutrients_protein),
                valueMax = "",
                value = "",
                progress = 0,
            )
        }
        val fat = if (meals != null && userDetails != null) {
            val fact = meals.fat().baseValue
            val percentage = (100 * fact / userDetails.dailyGoalFat.baseValue).safeRoundToInt()
            DailyProgressData(
                icon = R.drawable.ic_fat,
                type = resources.getString(R.string.macronutrients_fat),
                valueMax = resources.getString(R.string._g, userDetails.dailyGoalFat.baseValue.formatValue()),
                value = resources.getString(R.string._g, fact.formatValue()),
                progress = percentage,
            )
        } else {
            DailyProgressData(
                icon = R.drawable.ic_fat,
                type = resources.getString(R.string.macronutrients_fat),
                valueMax = "",
                value = "",
                progress = 0,
            )
        }
        val carbs = if (meals != null && userDetails != null) {
            val fact = meals.carbs().baseValue
            val percentage = (100 * fact / userDetails.dailyGoalCarbs.baseValue).safeRoundToInt()
            DailyProgressData(
                icon = R.drawable.ic_carbs,
                type = resources.getString(R.string.macronutrients_carbs),
                valueMax = resources.getString(R.string._g, userDetails.dailyGoalCarbs.baseValue.formatValue()),
                value = resources.getString(R.string._g, fact.formatValue()),
                progress = percentage,
            )
        } else {
            DailyProgressData(
                icon = R.drawable.ic_carbs,
                type = resources.getString(R.string.macronutrients_carbs),
                valueMax = "",
                value = "",
                progress = 0,
            )
        }
        listOf(consumption, protein, fat, carbs)
    }

    /**
     * Uses the same null handling as dailyConsumption, but these rows have no icon (0). The order
     * is potassium, sodium, cholesterol, dietary fiber, sugars, saturated fat, trans fat.
     */
    val detailsLiveData = meals.combineWith(userDetails) { meals, userDetails ->
        val potassium = if (meals != null && userDetails != null) {
            val fact = meals.potassium()
            val goal = userDetails.dailyPotassium
            // Progress is capped: any total above the goal reports 100, otherwise 100 * fact /
            // goal is rounded. For example, 1500 mg against a goal of 2300 mg gives 150000 / 2300
            // ≈ 65.2, which rounds to 65.
            val percentage = (if (fact > goal) 100 else (100 * fact / goal).safeRoundToInt())

            DailyProgressData(
                icon = 0,
                type = resources.getString(R.string.potassium),
                valueMax = resources.getString(R.string._mg, goal.formatValue()),
                value = resources.getString(R.string._mg, fact.formatValue()),
                progress = percentage,
            )
        } else {
            DailyProgressData(
                icon = 0,
                type = resources.getString(R.string.potassium),
                valueMax = "",
                value = "",
                progress = 0,
            )
        }
        // Sodium uses the same capped rule and, like potassium and cholesterol, the _mg unit
        // string.
        val sodium = if (meals != null && userDetails != null) {
            val fact = meals.sodium()
            val goal = userDetails.dailySodium
            val percentage = (if (fact > goal) 100 else (100 * fact / goal).safeRoundToInt())

            DailyProgressData(
                icon = 0,
                type = resources.getString(R.string.sodium),
                valueMax = resources.getString(R.string._mg, goal.formatValue()),
                value = resources.getString(R.string._mg, fact.formatValue()),
                progress = percentage,
            )
        } else {
            DailyProgressData(
                icon = 0,
                type = resources.getString(R.string.sodium),
                valueMax = "",
                value = "",
                progress = 0,
            )
        }
        val cholesterol = if (meals != null && userDetails != null) {
            val fact = meals.cholesterol()
            val goal = userDetails.dailyCholesterol
            val percentage = (if (fact > goal) 100 else (100 * fact / goal).safeRoundToInt())

            DailyProgressData(
                icon = 0,
                type = resources.getString(R.string.cholesterol),
                valueMax = resources.getString(R.string._mg, goal.formatValue()),
                value = resources.getString(R.string._mg, fact.formatValue()),
                progress = percentage,
            )
        } else {
            DailyProgressData(
                icon = 0,
                type = resources.getString(R.string.cholesterol),
                valueMax = "",
                value = "",
                progress = 0,
            )
        }
        // From dietary fiber onward, the rows use the _g unit string with the same capped
        // percentage.
        val dietaryFibers = if (meals != null && userDetails != null) {
            val fact = meals.dietaryFiber()
            val goal = userDetails.dailyDietaryFiber
            val percentage = (if (fact > goal) 100 else (100 * fact / goal).safeRoundToInt())

            DailyProgressData(
                icon = 0,
                type = resources.getString(R.string.dietary_fiber),
                valueMax = resources.getString(R.string._g, goal.formatValue()),
                value = resources.getString(R.string._g, fact.formatValue()),
                progress = percentage,
            )
        } else {
            DailyProgressData(
                icon = 0,
                type = resources.getString(R.string.dietary_fiber),
                valueMax = "",
                value = "",
                progress = 0,
            )
        }
        val sugar = if (meals != null && userDetails != null) {
            val fact = meals.sugar()
            val goal = userDetails.dailySugar
            val percentage = (if (fact > goal) 100 else (100 * fact / goal).safeRoundToInt())

            DailyProgressData(
                icon = 0,
                type = resources.getString(R.string.sugars),
                valueMax = resources.getString(R.string._g, goal.formatValue()),
                value = resources.getString(R.string._g, fact.formatValue()),
                progress = percentage,
            )
        } else {
            DailyProgressData(
                icon = 0,
                type = resources.getString(R.string.sugars),
                valueMax = "",
                value = "",
                progress = 0,
            )
        }
        val saturatedFat = if (meals != null && userDetails != null) {
            val fact = meals.saturatedFat()
            val goal = userDetails.dailySaturatedFat
            val percentage = (if (fact > goal) 100 else (100 * fact / goal).safeRoundToInt())

            DailyProgressData(
                icon = 0,
                type = resources.getString(R.string.saturated_fat),
                valueMax = resources.getString(R.string._g, goal.formatValue()),
                value = resources.getString(R.string._g, fact.formatValue()),
                progress = percentage,
            )
        } else {
            DailyProgressData(
                icon = 0,
                type = resources.getString(R.string.saturated_fat),
                valueMax = "",
                value = "",
                progress = 0,
            )
        }
        val transFat = if (meals != null && userDetails != null) {
            val fact = meals.transFat()
            val goal = userDetails.dailyTransFat
            val percentage = (if (fact > goal) 100 else (100 * fact / goal).safeRoundToInt())

            DailyProgressData(
                icon = 0,
                type = resources.getString(R.string.trans_fat),
                valueMax = resources.getString(R.string._g, goal.formatValue()),
                value = resources.getString(R.string._g, fact.formatValue()),
                progress = percentage,
            )
        } else {
            DailyProgressData(
                icon = 0,
                type = resources.getString(R.string.trans_fat),
                valueMax = "",
                value = "",
                progress = 0,
            )
        }

        listOf(potassium, sodium, cholesterol, dietaryFibers, sugar, saturatedFat, transFat)
    }

    /**
     * Also serves as the fallback date in getOrCreateMealModel when reportedDate is null.
     */
    private fun getDefaultReportedDate(): LocalDateTime = LocalDateTime.now()

    /**
     * Returns exactly one entry per MealType, in enum order. If several meals share a type, only
     * the first is converted; a type with no meal gets an empty placeholder.
     */
    internal fun convertMealData(mealList: List<MealModel>): List<MealFoodUIModel> {
        return MealType.entries.map { category ->
            mealList.firstOrNull { it.type == category }?.let { ChatMealExtensions.convertMealModel(it) }
                ?: ChatMealExtensions.getEmptyMealModel(category)
        }
    }

    /**
     * Resolves the meal id for a tapped row. A temporary placeholder is first stored as a new
     * empty meal for the reported date. The repository work runs on Dispatchers.IO, and the
     * callback runs on the main thread.
     */
    fun getOrCreateMealModel(mealFoodUIModel: MealFoodUIModel, callBack: (String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val currentDate = reportedDate.value ?: getDefaultReportedDate()
            val timeInMillis = currentDate.toMilliseconds()
            // When the reported date fails isBeforeTomorrow, the coroutine ends without invoking
            // callBack, so callers get no id at all.
            if (!timeInMillis.isBeforeTomorrow()) return@launch

            // Non-temporary rows already refer to a stored meal, so their id is used directly.
            val mealId = if (!mealFoodUIModel.isTemporary) {
                mealFoodUIModel.id
            } else {
                // createdAt takes the reported date-time itself, which lies inside that day's
                // range, so the meals query for the day can return the new meal.
                val mealModel = MealModel(
                    userId = "acc_base_user_id",
                    type = mealFoodUIModel.type,
                    createdAt = timeInMillis,
                    portions = emptyList()
                )
                mealsDetailsRepository.insertMeal(mealModel)
                // The id passed on is the one on the constructed model; no value returned by
                // insertMeal is used.
                mealModel.id
            }
            withContext(Dispatchers.Main) {
                callBack.invoke(mealId)
            }
        }
    }

    fun toggleViewDetails() {
        // The non-null assertion holds because the backing value starts as false and is only ever
        // set to a Boolean.
        _isProgressDetailsVisible.value = !isProgressDetailsVisible.value!!
    }

    /**
     * Called with a chart bar's millis. Only year and dayOfYear are compared, so picking the
     * already selected day, at any time of day, does not reassign reportedDate or reload meals.
     */
    fun onSelectionChanged(millis: Long) {
        skipChartUpdateOnSelectingDate = true
        val newDate = millis.toLocalDateTime()
        val currentDate = reportedDate.value

        if (currentDate != null && currentDate.year == newDate.year && currentDate.dayOfYear == newDate.dayOfYear) return

        reportedDate.value = newDate
    }

    /**
     * Builds seven bars for the week at chartWeekTimeSelection. An initial request while the week
     * chart is already shown returns early, so re-entering the week view keeps the navigated week.
     */
    fun showWeekData(isInitial: Boolean) {
        if (isInitial && chartType.value == ChartType.Week) return
        // viewModelScope runs on the main thread, so chartType is set before the IO block starts;
        // exceptionCatcher.ctx receives failures from this coroutine.
        viewModelScope.launch(exceptionCatcher.ctx) {
            chartType.value = ChartType.Week
            val result = arrayListOf<ChartItemProgressModel>()
            val today = Calendar.getInstance()
            // On an initial request the calendar moves back to the locale's first day of the
            // current week. Otherwise it uses the stored week start that the navigation buttons
            // move. Only an initial request stores the week start, before the IO switch (as
            // showMonthData does), so a showWeekData(false) started meanwhile reads this week.
            if (isInitial) {
                today.set(Calendar.DAY_OF_WEEK, today.firstDayOfWeek)
                chartWeekTimeSelection.value = today.time.time
            }
            val chartData = withContext(Dispatchers.IO) {
                // A non-initial request loads the stored week start. The stored time of day
                // carries over, but getFirstTimeOfDay and getLastTimeOfDay derive the day bounds.
                if (!isInitial) today.time = Date(chartWeekTimeSelection.value)

                val startWeekTime = today.getFirstTimeOfDay()
                // The start month is captured before the calendar advances, so the header form can
                // compare the first and last days of the week.
                val startMonth = today.get(Calendar.MONTH)

                // Adding six days lands on the week's last day. For example, Mar 30 plus six days
                // is Apr 5, the months differ, and the short format yields "Mar 30-Apr 5".
                today.add(Calendar.DAY_OF_WEEK, 6)
                val endWeekTime = today.getLastTimeOfDay()

                val displayTime = if (startMonth == today[Calendar.MONTH]) {
                    chartWeekLabelFormat.format(startWeekTime) + "-" + today[Calendar.DAY_OF_MONTH]
                } else {
                    "${chartWeekShortLabelFormat.format(startWeekTime)}-${chartWeekShortLabelFormat.format(endWeekTime)}"
                }

                // A single query covers the whole week; the loop below splits the results per day
                // in memory.
                val mealsForWeek = mealsDetailsRepository.getAllMealWithPortionsSync("acc_base_user_id", startWeekTime, endWeekTime)
                // Setting DAY_OF_WEEK to firstDayOfWeek moves the calendar back from the last day
                // to the first day of the same week, where the seven-bar loop starts.
                today.set(Calendar.DAY_OF_WEEK, today.firstDayOfWeek)
                // If user details have not loaded, the goal falls back to 1, so any consumed
                // energy clamps that bar to 100 percent.
                val goal = userDetails.value?.dailyGoal?.baseValue?.toFloat() ?: 1f
                repeat(7) {
                    val chartStartDayOfMonth = today.getFirstTimeOfDay()
                    val chartEndDayOfMonth = today.getLastTimeOfDay()
                    // The range includes both ends of the day, and each day's energy is rounded to
                    // whole kcal before charting.
                    val dayData = mealsForWeek.filter { it.createdAt in chartStartDayOfMonth..chartEndDayOfMonth }.energy().baseValue.safeRoundToInt()
                    val displayDate = chartWeekFormat.format(today.time)
                    // For example, 1500 kcal against a goal of 2000 gives 75. Anything over goal
                    // clamps to 100, and anything below 0 clamps to 0.
                    val percent = (100 * (dayData / goal)).coerceIn(0f, 100f)
                    // Marks the bar whose calendar day matches reportedDate.
                    val isHighlighted = today.isSelectedDate()
                    result.add(ChartItemProgressModel(displayDate, dayData, chartStartDayOfMonth, percent, isHighlighted))
                    today.add(Calendar.DAY_OF_WEEK, 1)
                }
                ChartDisplayData(result, displayTime)
            }
            // Emitted back on the main thread after the IO block returns its data.
            chartDataFlow.emit(chartData)
        }
    }

    /**
     * Builds one bar per day of the selected month and year, with the same early return on a
     * repeated initial request as showWeekData.
     */
    fun showMonthData(isInitial: Boolean) {
        if (isInitial && chartType.value == ChartType.Month) return
        viewModelScope.launch(exceptionCatcher.ctx) {
            chartType.value = ChartType.Month
            val today = Calendar.getInstance()
            val result = arrayListOf<ChartItemProgressModel>()
            // An initial request resets the selection to the current month and year before the IO
            // block reads it.
            if (isInitial) {
                chartMonthSelection.value = today.get(Calendar.MONTH)
                chartYearSelection.value = today.get(Calendar.YEAR)
            }
            val chartData = withContext(Dispatchers.IO) {
                val month = chartMonthSelection.value
                val year = chartYearSelection.value
                // Compared before the calendar is moved, so the year is shown only when the
                // selected year differs from the current one.
                val isSameYear = today.get(Calendar.YEAR) == year
                today.set(Calendar.YEAR, year)
                today.set(Calendar.MONTH, month)
                // The day is set to 1 before any field is read. Otherwise a current day such as 31
                // could roll a 30-day month into the next month.
                today.set(Calendar.DAY_OF_MONTH, 1)
                val displayTime = if (isSameYear) monthLabelFormat.format(today.time) else monthLabelWithYearFormat.format(today.time)

                val startOfMonth = today.getFirstTimeOfDay()
                // getActualMaximum returns 28 to 31 for the chosen month and year, so endOfMonth
                // covers the last day, including Feb 29 in leap years.
                today.set(Calendar.DAY_OF_MONTH, today.getActualMaximum(Calendar.DAY_OF_MONTH))
                val endOfMonth = today.getLastTimeOfDay()
                val mealsForMonth = mealsDetailsRepository.getAllMealWithPortionsSync("acc_base_user_id", startOfMonth, endOfMonth)
                // Resets to day 1 after the end-of-month lookup so the bar loop starts at the
                // month's first day.
                today.set(Calendar.DAY_OF_MONTH, 1)
                val goal = userDetails.value?.dailyGoal?.baseValue?.toFloat() ?: 1f
                // The loop ends when adding a day rolls into the next month, which produces 28 to
                // 31 bars.
                while (today[Calendar.MONTH] == month) {
                    // Only odd days get a number; even days show ".", so the axis reads 01, ., 03,
                    // ., 05 and so on.
                    val displayDate = if (today[Calendar.DAY_OF_MONTH] % 2 == 1) {
                        chartMonthFormat.format(today.time)
                    } else "."
                    val chartStartDayOfMonth = today.getFirstTimeOfDay()
                    val chartEndDayOfMonth = today.getLastTimeOfDay()
                    val dayData = mealsForMonth.filter { it.createdAt in chartStartDayOfMonth..chartEndDayOfMonth }.energy().baseValue.safeRoundToInt()
                    val percent = (100 * (dayData / goal)).coerceIn(0f, 100f)
                    val isHighlighted = today.isSelectedDate()
                    result.add(ChartItemProgressModel(displayDate, dayData, chartStartDayOfMonth, percent, isHighlighted))
                    today.add(Calendar.DAY_OF_MONTH, 1)
                }
                ChartDisplayData(result, displayTime)
            }
            chartDataFlow.emit(chartData)
        }
    }

    /**
     * Defined inside the view model so it can read reportedDate. It returns false while no date is
     * selected, and it compares year and day of year only.
     */
    internal fun Calendar.isSelectedDate(): Boolean {
        val selectedDate = reportedDate.value ?: return false
        return this[Calendar.YEAR] == selectedDate.year && this[Calendar.DAY_OF_YEAR] == selectedDate.dayOfYear
    }

    /**
     * Moves the chart one period back and rebuilds it with isInitial false, which keeps the
     * shifted selection.
     */
    fun onChartBackward() {
        when(chartType.value) {
            ChartType.Week -> {
                // A week step is exactly seven times DAY_IN_MILLIS of epoch time applied to the
                // stored week start.
                chartWeekTimeSelection.value -= 7 * DateUtils.DAY_IN_MILLIS
                showWeekData(false)
            }
            ChartType.Month -> {
                // January (0) wraps to December (11) of the previous year.
                if (chartMonthSelection.value == 0) {
                    chartMonthSelection.value = 11
                    chartYearSelection.value = chartYearSelection.value - 1
                } else chartMonthSelection.value = chartMonthSelection.value - 1
                showMonthData(false)
            }
            else -> {}
        }
    }

    fun onChartForward() {
        when(chartType.value) {
            ChartType.Week -> {
                chartWeekTimeSelection.value += 7 * DateUtils.DAY_IN_MILLIS
                showWeekData(false)
            }
            ChartType.Month -> {
                // December (11) wraps to January (0) of the next year.
                if (chartMonthSelection.value == 11) {
                    chartMonthSelection.value = 0
                    chartYearSelection.value = chartYearSelection.value + 1
                } else chartMonthSelection.value = chartMonthSelection.value + 1
                showMonthData(false)
            }
            else -> {}
        }
    }

    /**
     * SimpleDateFormat accepts a Number argument as epoch millis, so the Long is formatted
     * directly.
     */
    fun formatDailyLabel(startTimeOfDay: Long): String =
        dayLabelFormat.format(startTimeOfDay)

    /**
     * Rebuilds the chart for the current type without resetting its selection. The first call
     * after onSelectionChanged is consumed by the skip flag instead.
     */
    fun updateChart() {
        if (skipChartUpdateOnSelectingDate) {
            skipChartUpdateOnSelectingDate = false
            return
        }
        when(chartType.value) {
            // No chart has been built yet, so the current week is shown as the initial view.
            null -> showWeekData(true)
            ChartType.Week -> showWeekData(false)
            ChartType.Month -> showMonthData(false)
            else -> {}
        }
    }
}
