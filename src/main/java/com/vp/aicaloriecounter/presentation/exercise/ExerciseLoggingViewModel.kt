/*
 * Holds the exercise the user is logging and sends it to the exercise repository. onItemSelected
 * replaces the selected exercise. onTimeSet reads the user's weight and rewrites that same item
 * with a duration and a calorie total. insertExerciseLog saves whatever the item holds at that
 * moment. The selected item is the only state these calls share, so calling onItemSelected, then
 * onTimeSet, then insertExerciseLog gives a log that has both time and calories. Each step is also
 * reported through the remote event logger.
 */
package com.vp.aicaloriecounter.presentation.exercise

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vp.aicaloriecounter.core.extensions.safeRoundToInt
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEvents
import com.vp.aicaloriecounter.core.managers.reporting.ValueEventParam
import com.vp.aicaloriecounter.domain.models.ExerciseModel
import com.vp.aicaloriecounter.domain.repository.ExerciseRepository
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ExerciseLoggingViewModel @Inject constructor(
    private val userDetailsRepository: UserDetailsRepository,
    private val exerciseRepository: ExerciseRepository,
    private val exceptionCatcher: ExceptionCatcher,
    private val remoteEventLogger: RemoteEventLogger
) : ViewModel() {

    /**
     * Current exercise, exposed read-only as selectedItem; every method below reads or replaces
     * this one value.
     */
    private val _selectedItem = MutableStateFlow(
        ExerciseModel(
            "", "", 0F, 0, 0
        )
    )
    val selectedItem: StateFlow<ExerciseModel> = _selectedItem.asStateFlow()

    /**
     * No replay is configured, so a scroll signal reaches only collectors that are active when it
     * is emitted; with no collector it is dropped.
     */
    private val _scrollToTop = MutableSharedFlow<Unit>()
    val scrollToTop: SharedFlow<Unit> = _scrollToTop.asSharedFlow()

    fun onItemSelected(item: ExerciseModel) {
        viewModelScope.launch {
            _selectedItem.value = item
            remoteEventLogger.logRemoteEvent(
                RemoteEvents.Exercise.ExerciseSelected(
                    ValueEventParam(item.name)
                )
            )
        }
    }

    /**
     * Waits 400 ms, asks the UI to scroll to the top, and waits another 400 ms before inserting.
     * It runs on the IO dispatcher with the exception catcher's context added.
     */
    fun insertExerciseLog() {
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            delay(400L)
            _scrollToTop.emit(Unit)
            delay(400L)
            // The item is read only after both delays, so a selection or time change made in those
            // 800 ms is what gets saved.
            exerciseRepository.insertLogForToday(_selectedItem.value)
            remoteEventLogger.logRemoteEvent(
                RemoteEvents.Exercise.ExerciseLogged()
            )
        }
    }

    fun onTimeSet(hour: Int, minute: Int) {
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            val itemState = _selectedItem.value
            // When no user details exist, the coroutine ends and the selected item is left
            // unchanged.
            val userInfo = userDetailsRepository.getUserDetailsSync("acc_base_user_id")
                ?: return@launch

            // The weight's baseValue is divided by 1000, so a baseValue of 70000 gives 70.
            val userWeightInKgs = (userInfo.weight.baseValue / 1000).toFloat()
            val totalMinutes = (hour * 60) + minute
            // Calories per minute are MET × kg × 3.5 / 200. With MET 8 and 70 kg this is 9.8; for
            // 1 h 30 (90 minutes) the total is 882.
            val caloriesB4AdjustingMinutes = (itemState.met * userWeightInKgs * 3.5F) / 200F
            val totalCalories = caloriesB4AdjustingMinutes * totalMinutes

            // copy keeps the exercise's other fields and replaces only the duration and the
            // rounded calories.
            _selectedItem.value = itemState.copy(
                timeInMinutes = totalMinutes,
                totalCalories = totalCalories.safeRoundToInt()
            )

            remoteEventLogger.logRemoteEvent(
                RemoteEvents.Exercise.TimeSelected(
                    ValueEventParam(totalMinutes.toString())
                )
            )
        }
    }

}
