/*
 * Builds the state of the "today" screen. It merges today's meals, the user details, today's
 * exercise logs and the premium flag into one stream, and every emission recomputes the intake
 * cards, the meal list, the exercise list and the calories burned. Delete mode on food and
 * exercise rows is kept inside the emitted UI models and read back on each rebuild, so rebuilding
 * does not reset it. A sequence of on-screen tips is stored by name in preferences. Two sample
 * breakfast foods appear while that sequence is running, and deleting them moves the sequence
 * forward.
 */
package com.vp.aicaloriecounter.presentation.today

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.vp.aicaloriecounter.core.extensions.getFirstTimeOfDay
import com.vp.aicaloriecounter.core.extensions.getLastTimeOfDay
import com.vp.aicaloriecounter.core.extensions.log
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher
import com.vp.aicaloriecounter.core.managers.monetization.BillingManager
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEvents
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import com.vp.aicaloriecounter.domain.ChatMealExtensions
import com.vp.aicaloriecounter.domain.models.ExerciseModel
import com.vp.aicaloriecounter.domain.models.meals.MealModel
import com.vp.aicaloriecounter.domain.models.meals.MealType
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import com.vp.aicaloriecounter.domain.repository.ExerciseRepository
import com.vp.aicaloriecounter.domain.repository.mealDetails.MealDetailsRepository
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.RecordedMealModel
import com.vp.aicaloriecounter.presentation.onboarding.tips.TodayScreenTips
import com.vp.aicaloriecounter.presentation.today.list.MealFoodUIModel
import com.vp.aicaloriecounter.presentation.today.list.intake.IntakeExtensions
import com.vp.aicaloriecounter.presentation.today.list.intake.models.IntakeUIModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn

/**
 * billingManager is public, and its isPremiumMembershipActive stream is one of the inputs combined
 * in init.
 */
class TodayViewModel @Inject constructor(
    val billingManager: BillingManager,
    private val mealDetailsRepository: MealDetailsRepository,
    private val exceptionCatcher: ExceptionCatcher,
    private val mySharedPreferences: MySharedPreferences,
    private val remoteEventLogger: RemoteEventLogger,
    userDataRepository: UserDetailsRepository,
    private val exerciseRepository: ExerciseRepository
) : ViewModel() {
    /**
     * Holds the latest meals from the combined stream. onDataFetched sets it before calling
     * updateMealList, which reads it.
     */
    private var mealList: List<MealModel> = listOf()

    /**
     * Also holds the delete-button state of each food row, which updateMealList copies into the
     * next list it emits.
     */
    val mealListSubject = MutableStateFlow<List<MealFoodUIModel>>(listOf())
    val intakeListSubject = MutableStateFlow<List<IntakeUIModel>>(listOf())
    /**
     * Seeded once from preferences and then kept in step by onWeightChartMonthlyToggleSelected.
     */
    val isMonthlySelected =
        MutableStateFlow(mySharedPreferences.isWeightChartMonthlyToggleSelected)

    /**
     * Starts at None until initTipsIfNeeded restores the saved tip.
     */
    private val _currentChatTip = MutableStateFlow(TodayScreenTips.None)
    val currentChatTip: StateFlow<TodayScreenTips> = _currentChatTip.asStateFlow()

    init {
        // The day bounds are taken once, at construction, so the meal query keeps this window for
        // as long as the ViewModel lives.
        val calendar = Calendar.getInstance()
        // combine emits only after each source has produced a value. After that, a change in any
        // source, including the premium flag, runs onDataFetched again with the latest value of
        // all four.
        combine(
            combine(
                mealDetailsRepository.getAllMealWithPortions(
                    "acc_base_user_id",
                    calendar.getFirstTimeOfDay(),
                    calendar.getLastTimeOfDay()
                ).asFlow(),
                userDataRepository.getUserDetails("acc_base_user_id").asFlow(),
                exerciseRepository.getLogsForToday().flowOn(Dispatchers.IO)
            ) { meals, userDetails, exercises ->
                Triple(meals, userDetails, exercises)
            },
            billingManager.isPremiumMembershipActive
        ) { data, isPremium ->
            onDataFetched(data.first, data.second,  data.third, isPremium)
        }.launchIn(viewModelScope)
        // Restores the tip sequence from preferences in parallel with the data collection.
        initTipsIfNeeded()
    }

    private val _currentExerciseRecords = MutableStateFlow<List<ExerciseModel>>(listOf())
    val currentExerciseRecords: StateFlow<List<ExerciseModel>> =
        _currentExerciseRecords.asStateFlow()

    private val _totalCaloriesBurned = MutableStateFlow(0)
    val totalCaloriesBurned: StateFlow<Int> =
        _totalCaloriesBurned.asStateFlow()

    // Sample breakfast shown while the delete-meals tips are active
    private val testMeal: MealFoodUIModel by lazy {
        // The ids "test1" and "test2" are the keys that getUpdatedTestMeal and onFoodItemDeleted
        // use to recognise the sample foods.
        val mockFood = listOf<RecordedMealModel>(
            RecordedMealModel(
                "test1",
                "Scrambled Eggs",
                91.toString(),
                showDeleteButton = false
            ),
            RecordedMealModel(
                "test2",
                "Instant Plain Oatmeal",
                "100",
                showDeleteButton = false
            )
        )
        // The calorie total is recomputed by getUpdatedTestMeal from the sample foods that are
        // still visible.
        MealFoodUIModel(
            "test",
            MealType.BREAKFAST,
            mockFood,
            0,
            true,
            true
        )
    }
    fun logAddClicked() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.Exercise.AddClicked())
    }

    fun onWeightChartMonthlyToggleSelected(isSelected: Boolean) {
        // The preference is written before the flow emits, so a reader of the preference never
        // lags behind the UI.
        viewModelScope.launch(Dispatchers.IO) {
            mySharedPreferences.isWeightChartMonthlyToggleSelected = isSelected
            isMonthlySelected.emit(isSelected)
        }
    }

    private fun calculateIntakeStats(
        meals: List<MealModel>,
        isPremium: Boolean,
        exercises: List<ExerciseModel>,
        userDetails: UserDetails
    ) {
        // Runs in its own coroutine, so the intake cards may be emitted before or after the meal
        // list from the same data update.
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            var stats = IntakeExtensions.getIntakeCardsData(
                userDetails = userDetails,
                mealData = meals,
                isPremium = isPremium,
                exercises = exercises
            )
            // An empty id means no card is pinned; the cards then keep the order and selection
            // that getIntakeCardsData produced.
            val pinnedIntakeCardId = mySharedPreferences.pinnedIntakeCardId
            if(pinnedIntakeCardId.isNotEmpty()) {
                // Example: cards "c", "a", "b" with "b" pinned come out as "b", "a", "c", and only
                // "b" has isSelected true.
                stats = stats.sortedWith(
                    getComparator(pinnedIntakeCardId)
                ).map {
                    it.copy(isSelected = it.id == pinnedIntakeCardId)
                }
            }
            intakeListSubject.emit(stats)
        }
    }

    /**
     * Reorders the cards already shown without recomputing them. The id is saved so that the next
     * calculateIntakeStats run applies the same order.
     */
    fun onIntakeCardPinned(pinned: IntakeUIModel) {
        viewModelScope.launch(Dispatchers.IO) {
            mySharedPreferences.pinnedIntakeCardId = pinned.id
            intakeListSubject.value = intakeListSubject.value.sortedWith(
                getComparator(pinned.id)
            ).map {
                it.copy(isSelected = it.id == pinned.id)
            }
        }
    }

    private fun getComparator(id: String): Comparator<IntakeUIModel> {
        // false sorts before true, so the pinned id goes first and the remaining cards follow in
        // id order.
        return compareBy<IntakeUIModel> {
            it.id != id
        }.thenBy { it.id }
    }

    /**
     * A temporary model has no stored meal yet. For one, a meal of the same type with no portions
     * is inserted, and its id is returned. The callback always runs on the main thread.
     */
    fun getOrCreateMealModel(mealFoodUIModel: MealFoodUIModel, callBack: (String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val mealId = if (!mealFoodUIModel.isTemporary) {
                mealFoodUIModel.id
            } else {
                val newMealModel = MealModel(
                    userId = "acc_base_user_id",
                    type = mealFoodUIModel.type,
                    portions = listOf()
                )
                mealDetailsRepository.insertMeal(newMealModel)
                // This is the id carried by newMealModel after insertMeal returns.
                newMealModel.id
            }
            withContext(Dispatchers.Main) {
                callBack.invoke(mealId)
            }
        }
    }

    private fun onDataFetched(
        meals: List<MealModel>,
        userDetails: UserDetails,
        exercises: List<ExerciseModel>,
        isPremium: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            log("today's screen data updated", "TodayViewModel")
            calculateIntakeStats(meals, isPremium, exercises, userDetails)
            // Must be set before updateMealList, which builds its result from this field.
            mealList = meals
            updateMealList()
            updateExerciseList(exercises)
            // An empty exercise list gives 0.
            _totalCaloriesBurned.value = exercises.sumOf { it.totalCalories }
        }
    }

    private fun updateExerciseList(exercises: List<ExerciseModel>) {
        // Delete mode is read from the first current record only. When the current list is empty,
        // the new records arrive without delete buttons.
        if (_currentExerciseRecords.value.firstOrNull()?.showDeleteButton == true) {
            _currentExerciseRecords.value =
                exercises.map { it.copy(showDeleteButton = true) }
        } else {
            _currentExerciseRecords.value = exercises
        }
    }

    private suspend fun updateMealList() {
        // Produces one entry per MealType in declaration order. Only the first stored meal of each
        // type is used. Types with no meal get an empty placeholder. Breakfast is preceded by the
        // sample meal while any sample food remains visible.
        val currentTestMeal = getUpdatedTestMeal()
        val newMealList = MealType.entries.mapNotNull { type ->
            val meal = mealList.firstOrNull { it.type == type }
            if (type == MealType.BREAKFAST && currentTestMeal.food.isNotEmpty()) {
                if (meal != null) {
                    listOf(currentTestMeal, ChatMealExtensions.convertMealModel(meal))
                } else {
                    listOf(currentTestMeal)
                }
            } else if (meal != null) {
                listOf(ChatMealExtensions.convertMealModel(meal))
            } else {
                listOf(ChatMealExtensions.getEmptyMealModel(type))
            }
        }.flatMap {
            it
        }.map { meal ->
            // Keep the delete buttons visible for meals that already showed them
            val isWithDeleteFoodBtn = (mealListSubject.value.firstOrNull { it.id == meal.id })
                ?.food?.any { it.showDeleteButton } ?: false
            meal.copy(
                food = meal.food.map { it.copy(showDeleteButton = isWithDeleteFoodBtn) }
            )
        }
        mealListSubject.emit(newMealList)
    }

    private fun getUpdatedTestMeal(): MealFoodUIModel {
        var totalCalories = 0
        return testMeal.copy(
            food = testMeal.food.filter {
                when (it.id) {
                    "test1" -> {
                        // With both samples present in testMeal, the total comes to 91 + 100 =
                        // 191.
                        totalCalories += 91
                        mySharedPreferences.firstTestFoodShowing
                    }

                    "test2" -> {
                        totalCalories += 100
                        mySharedPreferences.secondTestFoodShowing
                    }

                    else -> true
                }
            }
        ).copy(calories = totalCalories)
    }

    fun onFoodItemDeleted(recordedMealModel: RecordedMealModel) {
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            // Sample foods exist only in preferences. Deleting one clears its flag and rebuilds
            // the list here, while a real portion is deleted through the repository.
            val isTestMeal = testMeal.food.any { it.id == recordedMealModel.id }
            if (isTestMeal) {
                if (recordedMealModel.id == "test1") {
                    mySharedPreferences.firstTestFoodShowing = false
                }
                if (recordedMealModel.id == "test2") {
                    mySharedPreferences.secondTestFoodShowing = false
                }
                updateMealList()
            } else {
                mealDetailsRepository.deletePortion(recordedMealModel.id)
            }
            // Moves past DeleteMealsStepTwo only once both sample foods are hidden.
            if (currentChatTip.value == TodayScreenTips.DeleteMealsStepTwo &&
                !mySharedPreferences.firstTestFoodShowing &&
                !mySharedPreferences.secondTestFoodShowing
            ) {
                onShowNextTip()
            }
        }
    }

    fun onFoodItemDeleteActivated(mealFoodUIModel: MealFoodUIModel) {
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            // Switches on the delete buttons for every food in the matching meal. The next
            // updateMealList carries this state over.
            mealListSubject.value = mealListSubject.value.map {
                if (it.id == mealFoodUIModel.id) return@map it.copy(
                    food = it.food.map { food -> food.copy(showDeleteButton = true) }
                )
                it
            }
        }
        // Checked right away, without waiting for the launched update, so the tip advances on the
        // first activation during DeleteMealsStepOne.
        if (currentChatTip.value == TodayScreenTips.DeleteMealsStepOne) {
            onShowNextTip()
        }
    }

    private fun initTipsIfNeeded() {
        viewModelScope.launch {
            // The saved name is matched against the enum entries. A missing or unknown name gives
            // null and starts the sequence at EditMacroGoal.
            val lastTip =
                TodayScreenTips.entries.firstOrNull { it.name == mySharedPreferences.lastTodayScreenTip }
            log(lastTip, "lastTip")
            when (lastTip) {
                TodayScreenTips.None -> {}
                TodayScreenTips.Finished -> {}
                null -> _currentChatTip.value = TodayScreenTips.EditMacroGoal
                // An interrupted delete step resumes from DeleteMeals, the step before both delete
                // steps.
                TodayScreenTips.DeleteMealsStepOne, TodayScreenTips.DeleteMealsStepTwo -> _currentChatTip.value =
                    TodayScreenTips.DeleteMeals
                else -> _currentChatTip.value = lastTip
            }
        }
    }
    fun onShowNextTip() {
        viewModelScope.launch {
            // Advances to the next entry in declaration order; after the last entry the tip
            // becomes None.
            val currentIndex = TodayScreenTips.entries.indexOf(_currentChatTip.value)
            val newTip = if (currentIndex + 1 < TodayScreenTips.entries.size) {
                TodayScreenTips.entries[currentIndex + 1]
            } else TodayScreenTips.None
            // Skip the delete tips when both sample foods are already gone
            val resolvedTip = if (newTip == TodayScreenTips.DeleteMealsStepOne &&
                !mySharedPreferences.firstTestFoodShowing &&
                !mySharedPreferences.secondTestFoodShowing
            ) {
                TodayScreenTips.Finished
            } else newTip
            _currentChatTip.value = resolvedTip
            // Saved by name, so initTipsIfNeeded can resume from this tip on the next launch.
            mySharedPreferences.lastTodayScreenTip = resolvedTip.name
        }
    }

    /**
     * Ends the sequence, hides both sample foods for good, and rebuilds the meal list without the
     * sample meal.
     */
    fun closeTips() {
        viewModelScope.launch {
            _currentChatTip.value = TodayScreenTips.None
            mySharedPreferences.lastTodayScreenTip = TodayScreenTips.None.name
            mySharedPreferences.firstTestFoodShowing = false
            mySharedPreferences.secondTestFoodShowing = false
            updateMealList()
        }
    }

    fun disableFoodDeletion() {
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            // Turns off the delete buttons on every food of every meal, not only on the meal that
            // switched them on.
            mealListSubject.value = mealListSubject.value.map {
                it.copy(food = it.food.map { food -> food.copy(showDeleteButton = false) })
            }
        }
    }

    fun logCurrentTip(tips: TodayScreenTips) {
        // None means no tip is showing, so nothing is logged.
        if (tips == TodayScreenTips.None) return
        remoteEventLogger.logRemoteEvent(RemoteEvents.Tips.Today(tips))
    }

    fun onExerciseItemDeleted(exercise: ExerciseModel) {
        // Only the stored record is deleted here; this method leaves the local exercise list
        // unchanged.
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            exerciseRepository.deletePortion(exercise.id)
        }
    }

    fun onExerciseDeleteActivated() {
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            // Flips each record's flag on its own, so calling this twice returns every row to its
            // previous state.
            _currentExerciseRecords.value = _currentExerciseRecords.value.map {
                it.copy(showDeleteButton = !it.showDeleteButton)
            }
        }
    }

    fun onExerciseDeleteDisabled() {
        // Unlike onExerciseDeleteActivated, this always ends with every delete button hidden.
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            _currentExerciseRecords.value = _currentExerciseRecords.value.map {
                it.copy(showDeleteButton = false)
            }
        }
    }
}
