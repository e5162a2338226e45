/*
 * Backs a profile screen where the user edits height, weight, weight goal, activity level and
 * daily calorie goal. On creation it subscribes to the repository's user-details stream and copies
 * each emission into public state flows that the screen reads and writes; the activity choice is
 * also mirrored in a selectable list. updateUserData and saveCalorieGoal each re-read the stored
 * user, copy the edited values into it, write it back and push analytics user properties. The
 * calorie goal waits in a separate pending field and reaches storage only when saveCalorieGoal
 * runs.
 */
package com.vp.aicaloriecounter.presentation.profile.userDetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.vp.aicaloriecounter.core.extensions.safeRoundToInt
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEvents
import com.vp.aicaloriecounter.core.managers.reporting.ValueEventParam
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUEnergy
import com.vp.aicaloriecounter.domain.models.measurementUnits.MULength
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUMass
import com.vp.aicaloriecounter.domain.models.measurementUnits.MeasureUnitSystemEnum
import com.vp.aicaloriecounter.domain.models.user.ActivityOption
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository
import com.vp.aicaloriecounter.presentation.onboarding.models.ActivityTypes
import com.vp.aicaloriecounter.presentation.onboarding.models.SelectableOptionType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONObject

@HiltViewModel
class ProfileUserDataViewModel @Inject constructor(
    private val userDetailsRepository: UserDetailsRepository,
    private val remoteEventLogger: RemoteEventLogger,
    val exceptionCatcher: ExceptionCatcher
) : ViewModel() {

    // States
    val height = MutableStateFlow(0.0)
    /**
     * Holds the base value from the loaded details; updateUserData pairs it with weightUnit when
     * building the mass, and weightGoal uses that same unit.
     */
    val weight = MutableStateFlow(0.0)
    val weightGoal = MutableStateFlow(0.0)
    /**
     * Set from the loaded daily goal's local value, or 0 when that is null; the save path reads
     * calorieGoalUpdatedValue, not this flow.
     */
    val calorieGoal = MutableStateFlow(0f)

    /**
     * These defaults hold only until the first user-details emission replaces them with the stored
     * local units.
     */
    val heightUnit = MutableStateFlow(MeasureUnitSystemEnum.FT)
    val weightUnit = MutableStateFlow(MeasureUnitSystemEnum.LBS)

    /**
     * Starts as NotActive and is overwritten by loaded details and by onActivitySet;
     * updateUserData maps it back to an ActivityOption.
     */
    private val _activity = MutableStateFlow(ActivityTypes.NotActive)

    /**
     * Every option starts unselected. The stored activity is marked as selected when user details load.
     */
    private val _activityList = MutableStateFlow(getActivityOptions())
    /**
     * Read-only view for the screen; only markSelectedActivity replaces the list.
     */
    val activityList: StateFlow<List<SelectableOptionType<ActivityTypes>>> = _activityList.asStateFlow()

    // Calorie goal value waiting to be saved
    private var calorieGoalUpdatedValue: Float = 0f

    /**
     * The repository's LiveData for a fixed user id, read as a flow; each emission overwrites any
     * unsaved edits in the state flows below.
     */
    val userDetails: Flow<UserDetails> = userDetailsRepository.getUserDetails("acc_base_user_id").asFlow()

    init {
        // Collected in viewModelScope, so updates keep arriving until the view model is cleared.
        userDetails.onEach { user ->
            height.value = user.height.baseValue
            weight.value = user.weight.baseValue
            weightGoal.value = user.weightGoal.baseValue
            heightUnit.value = user.height.localUnit
            weightUnit.value = user.weight.localUnit
            calorieGoal.value = user.dailyGoal.localValue?.toFloat() ?: 0f
            // UNDEFINED falls back to NotActive, the same as OPTION_1, so a later updateUserData
            // stores OPTION_1 for such a user.
            _activity.value = when (user.activity) {
                ActivityOption.OPTION_1 -> ActivityTypes.NotActive
                ActivityOption.OPTION_2 -> ActivityTypes.LightActive
                ActivityOption.OPTION_3 -> ActivityTypes.ModerateActive
                ActivityOption.OPTION_4 -> ActivityTypes.VeryActive
                ActivityOption.OPTION_5 -> ActivityTypes.SuperActive
                ActivityOption.UNDEFINED -> ActivityTypes.NotActive
            }
            // Runs after _activity is set, so that exactly the loaded activity shows as selected.
            markSelectedActivity(_activity.value)
            // Initialize calorieGoalUpdatedValue with the value from user details
            calorieGoalUpdatedValue = user.dailyGoal.localValue?.toFloat() ?: 0f
        }.launchIn(viewModelScope)
    }

    /**
     * Builds one option per ActivityTypes entry, in declaration order.
     */
    private fun getActivityOptions(): List<SelectableOptionType<ActivityTypes>> {
        return ActivityTypes.entries.map { activityType ->
            SelectableOptionType(
                isSelected = false,
                option = activityType
            )
        }
    }

    /**
     * Updates both the chosen activity and the list highlight; nothing is stored until
     * updateUserData runs.
     */
    fun onActivitySet(selectedOption: SelectableOptionType<ActivityTypes>) {
        viewModelScope.launch(Dispatchers.IO) {
            _activity.value = selectedOption.option
            markSelectedActivity(selectedOption.option)
        }
    }

    private fun markSelectedActivity(activity: ActivityTypes) {
        // Keeps the list order and marks only the matching entry. For example, with
        // ModerateActive, that entry gets isSelected true and every other entry gets false.
        _activityList.value = _activityList.value.map {
            SelectableOptionType(
                isSelected = it.option == activity,
                option = it.option
            )
        }
    }

    fun updateUserData() {
        // Failures in this coroutine go to exceptionCatcher's context element. If no stored user
        // is found, nothing is saved and no properties are sent.
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            val user = userDetailsRepository.getUserDetailsSync("acc_base_user_id") ?: return@launch

            // The state values are paired with their current units, so switching a unit without
            // converting the number changes what gets stored.
            val currentWeightGoal = MUMass(weightGoal.value, weightUnit.value)
            val currentWeight = MUMass(weight.value, weightUnit.value)
            val currentHeight = MULength(height.value, heightUnit.value)

            val updatedUser = user.copy(
                weight = currentWeight,
                weightGoal = currentWeightGoal,
                height = currentHeight,
                activity = when (_activity.value) {
                    // Inverse of the mapping in init; the when covers all five ActivityTypes.
                    ActivityTypes.NotActive -> ActivityOption.OPTION_1
                    ActivityTypes.LightActive -> ActivityOption.OPTION_2
                    ActivityTypes.ModerateActive -> ActivityOption.OPTION_3
                    ActivityTypes.VeryActive -> ActivityOption.OPTION_4
                    ActivityTypes.SuperActive -> ActivityOption.OPTION_5
                }
            )

            userDetailsRepository.updateUserDetails(updatedUser)
            // Runs after the write, and reads the current state flows rather than updatedUser.
            updateUserProperties()
        }
    }

    private fun updateUserProperties() {
        // The onboarding_ keys are reused here, so profile edits overwrite the values set during
        // onboarding.
        val userProperties = mapOf(
            "onboarding_weight" to weight.value.toString(),
            "onboarding_height" to height.value.toString(),
            "onboarding_weight_goal" to weightGoal.value.toString(),
            "onboarding_activity" to _activity.value.name
        )

        remoteEventLogger.updateUserProperties(JSONObject(userProperties))
    }

    // Getters for filled values
    fun getSelectedHeight(defaultHeightUnit: MeasureUnitSystemEnum): Double = MULength(height.value, defaultHeightUnit).localValue ?: 0.0

    /**
     * Reads localValue from a mass built with the caller's unit, falling back to 0.0 when it is
     * null; the two sibling getters work the same way.
     */
    fun getSelectedWeight(defaultWeightUnit: MeasureUnitSystemEnum): Double = MUMass(weight.value, defaultWeightUnit).localValue ?: 0.0

    fun getSelectedWeightGoal(defaultWeightUnit: MeasureUnitSystemEnum): Double = MUMass(weightGoal.value, defaultWeightUnit).localValue ?: 0.0

    // Stores the calorie goal value to be saved later
    fun onCalorieGoalSet(value: Float) {
        // Only records the value; nothing is stored until saveCalorieGoal runs.
        calorieGoalUpdatedValue = value
    }

    /**
     * Writes the pending value into inputDailyGoal, leaving dailyGoal unchanged, then updates
     * properties and logs the goal rounded through safeRoundToInt.
     */
    fun saveCalorieGoal() {
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            val user = userDetailsRepository.getUserDetailsSync("acc_base_user_id") ?: return@launch

            val updatedUser = user.copy(
                inputDailyGoal = MUEnergy(calorieGoalUpdatedValue.toDouble())
            )

            userDetailsRepository.updateUserDetails(updatedUser)
            updateUserProperties()

            // Log the calorie goal save event
            logCalorieGoalSaved(calorieGoalUpdatedValue.safeRoundToInt())
        }
    }

    // Log Remote Events

    fun logHeightSetupSaved() {
        // These log calls do not save anything; the screen decides when to send each event.
        val heightSetupEvent = RemoteEvents.Profile.HeightSetupSaved()
        remoteEventLogger.logRemoteEvent(heightSetupEvent)
    }

    fun logActivityLevelSaved() {
        val activityLevelEvent = RemoteEvents.Profile.ActivityLevelSaved()
        remoteEventLogger.logRemoteEvent(activityLevelEvent)
    }

    fun logWeightGoalSaved() {
        val weightGoalEvent = RemoteEvents.Profile.WeightGoalSaved()
        remoteEventLogger.logRemoteEvent(weightGoalEvent)
    }

    private fun logCalorieGoalSaved(calories: Int) {
        // The calorie count is sent as a string value parameter.
        val calorieGoalEvent = RemoteEvents.Profile.CalorieGoalSaved(ValueEventParam(calories.toString()))
        remoteEventLogger.logRemoteEvent(calorieGoalEvent)
    }
}
