/*
 * Drives the profile screen's macronutrient ratio editor. It loads the stored user details to
 * build a list of diet presets and the daily calorie goal, then turns carbs, protein and fat
 * percentages into gram amounts. Picking a preset or moving a picker updates the ratio fields and
 * mass flows, recomputes the total ratio, and decides whether the preset's title stays or becomes
 * the custom title. Saving writes the ratios back to the user details and refreshes which list
 * entry is selected. Every coroutine runs on the IO dispatcher with the exception catcher's
 * context.
 */
package com.vp.aicaloriecounter.presentation.profile.diet

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEvents
import com.vp.aicaloriecounter.core.managers.reporting.ValueEventParam
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUEnergy
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUMass
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository
import com.vp.aicaloriecounter.presentation.profile.diet.presets.DietOptionModel
import com.vp.aicaloriecounter.presentation.profile.diet.presets.DietOptionState
import com.vp.aicaloriecounter.presentation.profile.diet.presets.DietTypes
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ProfileCaloriesViewModel @Inject constructor(
    private val userDetailsRepository: UserDetailsRepository,
    val exceptionCatcher: ExceptionCatcher,
    private val application: Application,
    private val remoteEventLogger: RemoteEventLogger,
) : ViewModel() {

    /**
     * Sum of the three ratio fields, refreshed by resetTotalRatioValue after every ratio change;
     * for example 50 + 30 + 20 gives 100.
     */
    private val _currentFullRatio = MutableStateFlow<Int>(0)
    val currentFullRatio = _currentFullRatio.asStateFlow()

    /**
     * Daily calorie goal that every mass calculation reads. It starts at zero, so any mass
     * computed before a goal is loaded comes out as 0 g.
     */
    private val _currentCaloriesMass = MutableStateFlow<MUEnergy>(MUEnergy(0.0))
    val currentCaloriesMass = _currentCaloriesMass.asStateFlow()
    private val _currentCarbsMass = MutableStateFlow<MUMass>(MUMass(0.0))
    val currentCarbsMass = _currentCarbsMass.asStateFlow()
    private val _currentProteinMass = MutableStateFlow<MUMass>(MUMass(0.0))
    val currentProteinMass = _currentProteinMass.asStateFlow()
    private val _currentFatMass = MutableStateFlow<MUMass>(MUMass(0.0))
    val currentFatMass = _currentFatMass.asStateFlow()
    /**
     * Last percentages passed to the calculate functions. These fields, not the flows, feed the
     * total, the title check and the saved profile.
     */
    private var carbsRatio: Int = 0
    private var proteinRatio: Int = 0
    private var fatRatio: Int = 0


    /**
     * Resolved lazily from the application context, so no color lookup happens until the first
     * read.
     */
    val colorForRatioMessage by lazy { ContextCompat.getColor(application, R.color.text_color_black_new_50) }
    val colorForCorrectRatio by lazy { ContextCompat.getColor(application, R.color.dodger_blue_3) }
    val colorForWrongRatio by lazy { ContextCompat.getColor(application, R.color.carnation) }

    /**
     * Picker choices 5, 10, … 90, eighteen values in all; the index helpers below map percentages
     * into this list.
     */
    val pickerValues by lazy {
        (5..90).step(5).toList()
    }

    private val _dietPresetList = MutableStateFlow<List<DietOptionModel>>(listOf())
    val dietPresetList = _dietPresetList.asStateFlow()

    /**
     * Stays Empty until a preset is chosen; the title check and saveCalorieRatio do nothing while
     * it is Empty.
     */
    private val _selectedDietPreset = MutableStateFlow<DietOptionState>(DietOptionState.Empty)
    val selectedDietPreset = _selectedDietPreset.asStateFlow()
    /**
     * Holds 0 until checkForSelectedDietTitle emits its first string resource id.
     */
    private val _selectedDietPresetTitleRes = MutableStateFlow(0)
    val selectedDietPresetTitleRes = _selectedDietPresetTitleRes.asStateFlow()

    /**
     * With no stored user, the preset list stays empty and the goal stays zero.
     */
    init {
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            val userdetails = userDetailsRepository.getUserDetailsSync("acc_base_user_id")
            if (userdetails == null) return@launch
            _dietPresetList.value = getDietOptions(userDetails = userdetails)
            _currentCaloriesMass.value = userdetails.dailyGoal
        }
    }


    /**
     * Reloads the goal before the calculate calls, because they read _currentCaloriesMass. The
     * chosen preset is stored with isSelected set, but the preset list itself only changes on
     * save.
     */
    fun onDietPresetSelected(dietPreset: DietOptionModel) {
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            val userDetails = userDetailsRepository.getUserDetailsSync("acc_base_user_id")
                ?: return@launch
            _selectedDietPreset.value = DietOptionState.Data(dietPreset.copy(isSelected = true))
            _currentCaloriesMass.value = userDetails.dailyGoal
            calculateCarbsMass(dietPreset.carbsPercent)
            calculateProteinMass(dietPreset.proteinPercent)
            calculateFatMass(dietPreset.fatPercent)
            resetTotalRatioValue()
            logPresetSelected(dietPreset.id)
        }
    }


    /**
     * Returns the picker position of the preset's carb percentage, for example 40 gives index 7.
     * Values not in pickerValues fall back to index 0, the 5% entry.
     */
    suspend fun getCarbsPickerIndexFor(it: DietOptionState.Data): Int = withContext(Dispatchers.IO) {
        return@withContext when {
            it.data.carbsPercent in pickerValues ->
                pickerValues.indexOf(it.data.carbsPercent)
            else -> 0
        }
    }

    /**
     * Same mapping as the carbs helper, applied to the protein percentage.
     */
    suspend fun getProteinPickerIndexFor(it: DietOptionState.Data): Int = withContext(Dispatchers.IO) {
        return@withContext when {
            it.data.proteinPercent in pickerValues ->
                pickerValues.indexOf(it.data.proteinPercent)
            else -> 0
        }
    }

    /**
     * Same mapping as the carbs helper, applied to the fat percentage.
     */
    suspend fun getFatPickerIndexFor(it: DietOptionState.Data): Int = withContext(Dispatchers.IO) {
        return@withContext when {
            it.data.fatPercent in pickerValues ->
                pickerValues.indexOf(it.data.fatPercent)
            else -> 0
        }
    }

    /**
     * Each picker change updates one ratio and its mass, then the total and the title, leaving the
     * other two macros alone.
     */
    fun onCarbsRatioChanged(newValue: Int) {
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            calculateCarbsMass(newValue)
            resetTotalRatioValue()
        }
    }

    fun onProteinValueChanged(newValue: Int) {
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            calculateProteinMass(newValue)
            resetTotalRatioValue()
        }
    }

    fun onFatRatioChanged(newValue: Int) {
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            calculateFatMass(newValue)
            resetTotalRatioValue()
        }
    }

    /**
     * Emits the new total and re-checks the title, so it must run after the ratio fields have been
     * updated.
     */
    private suspend fun resetTotalRatioValue() {
        _currentFullRatio.emit((carbsRatio + proteinRatio + fatRatio))
        checkForSelectedDietTitle()
    }

    /**
     * Any single mismatch with the preset switches to the custom title. Moving all three pickers
     * back to the preset's values restores the preset's own title.
     */
    private suspend fun checkForSelectedDietTitle() {
        val seletedDiet = selectedDietPreset.value
        if (seletedDiet !is DietOptionState.Data) return
        val titleRes = when {
            seletedDiet.data.fatPercent != fatRatio -> R.string.diet_preset_custom_title
            seletedDiet.data.proteinPercent != proteinRatio -> R.string.diet_preset_custom_title
            seletedDiet.data.carbsPercent != carbsRatio -> R.string.diet_preset_custom_title
            else -> seletedDiet.data.titleRes
        }
        _selectedDietPresetTitleRes.emit(titleRes)
    }

    /**
     * Grams equal the percentage's share of calories divided by 4.1; for example 50% of 2000 kcal
     * is 1000 kcal, about 243.9 g.
     */
    private suspend fun calculateCarbsMass(newValue: Int) {
        carbsRatio = newValue
        _currentCarbsMass.emit(MUMass((newValue * _currentCaloriesMass.value.baseValue / 100) / 4.1))
    }

    /**
     * Protein uses the same 4.1 divisor as carbs; for example 30% of 2000 kcal gives about 146.3
     * g.
     */
    private suspend fun calculateProteinMass(newValue: Int) {
        proteinRatio = newValue
        _currentProteinMass.emit(MUMass((newValue * _currentCaloriesMass.value.baseValue / 100) / 4.1))
    }

    /**
     * Fat divides by 9.3 instead; for example 30% of 2000 kcal is 600 kcal, about 64.5 g.
     */
    private suspend fun calculateFatMass(newValue: Int) {
        fatRatio = newValue
        _currentFatMass.emit(MUMass((newValue * _currentCaloriesMass.value.baseValue / 100) / 9.3))
    }

    /**
     * Nothing is saved unless a preset has been selected. Only the three ratios and dietType are
     * changed on the reloaded user record.
     */
    fun saveCalorieRatio() {
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            val selectedDiet = selectedDietPreset.value
            if (selectedDiet !is DietOptionState.Data) return@launch
            val selectedDietData = selectedDiet.data

            val data = userDetailsRepository.getUserDetailsSync("acc_base_user_id")
                ?: return@launch

            // The ratios come from the current picker values. dietType is Custom when the ratios
            // were edited away from the selected preset, otherwise the selected preset's id.
            val updatedProfile = data.copy(
                carbsPercent = carbsRatio,
                proteinPercent = proteinRatio,
                fatPercent = fatRatio,
                dietType = if (isEditedFrom(selectedDietData)) DietTypes.Custom else selectedDietData.id,
            )
            // The stored record is updated before the list refresh, so the list mirrors what was
            // persisted.
            userDetailsRepository.updateUserDetails(updatedProfile)
            updateSelectedPresetValue(selectedPresetData = selectedDietData)
            // Logs the selected preset's id even when the record was stored as Custom.
            logPresetSaved(selectedDietData.id)
        }
    }

    /** True when the picker ratios differ from [preset]'s own. */
    private fun isEditedFrom(preset: DietOptionModel) = preset.fatPercent != fatRatio
        || preset.proteinPercent != proteinRatio
        || preset.carbsPercent != carbsRatio

    /**
     * If the current ratio differs from the selected preset,
     * the custom preset in the list takes the new values and becomes selected
     */
    private fun updateSelectedPresetValue(selectedPresetData: DietOptionModel) {
        // Starts from the selected preset and swaps in the custom entry only when the ratios were
        // edited.
        var presetData = selectedPresetData
        if (isEditedFrom(presetData)) {
            // If the list has no custom entry, for example when init found no user, the list is
            // left untouched.
            val customPreset = _dietPresetList.value.firstOrNull { it.id == DietTypes.Custom }
                ?: return
            presetData = customPreset.copy(
                isSelected = true,
                carbsPercent = carbsRatio,
                proteinPercent = proteinRatio,
                fatPercent = fatRatio,
            )
        }
        // Replaces the matching entry and clears isSelected on every other one, so at most one
        // entry ends up selected.
        _dietPresetList.value = _dietPresetList.value.map {
            if (it.id == presetData.id) presetData
            else it.copy(isSelected = false)
        }
    }

    /**
     * The four fixed presets take their ratios from DietTypes, while the custom entry takes the
     * stored ratios. Each entry is marked selected when its id equals the stored dietType.
     */
    private fun getDietOptions(userDetails: UserDetails): List<DietOptionModel> {
        return mutableListOf(
            DietOptionModel(
                id = DietTypes.General,
                titleRes = DietTypes.General.titleRes,
                messageRes = DietTypes.General.messageRes,
                isSelected = userDetails.dietType == DietTypes.General,
                carbsPercent = DietTypes.General.carbsPercent,
                proteinPercent = DietTypes.General.proteinPercent,
                fatPercent = DietTypes.General.fatPercent,
            ),
            DietOptionModel(
                id = DietTypes.Fitness,
                titleRes = DietTypes.Fitness.titleRes,
                messageRes = DietTypes.Fitness.messageRes,
                isSelected = userDetails.dietType == DietTypes.Fitness,
                carbsPercent = DietTypes.Fitness.carbsPercent,
                proteinPercent = DietTypes.Fitness.proteinPercent,
                fatPercent = DietTypes.Fitness.fatPercent,
            ),
            DietOptionModel(
                id = DietTypes.Keto,
                titleRes = DietTypes.Keto.titleRes,
                messageRes = DietTypes.Keto.messageRes,
                isSelected = userDetails.dietType == DietTypes.Keto,
                carbsPercent = DietTypes.Keto.carbsPercent,
                proteinPercent = DietTypes.Keto.proteinPercent,
                fatPercent = DietTypes.Keto.fatPercent,
            ),
            DietOptionModel(
                id = DietTypes.LowCarbs,
                titleRes = DietTypes.LowCarbs.titleRes,
                messageRes = DietTypes.LowCarbs.messageRes,
                isSelected = userDetails.dietType == DietTypes.LowCarbs,
                carbsPercent = DietTypes.LowCarbs.carbsPercent,
                proteinPercent = DietTypes.LowCarbs.proteinPercent,
                fatPercent = DietTypes.LowCarbs.fatPercent,
            ),
            DietOptionModel(
                id = DietTypes.Custom,
                titleRes = DietTypes.Custom.titleRes,
                messageRes = DietTypes.Custom.messageRes,
                isSelected = userDetails.dietType == DietTypes.Custom,
                carbsPercent = userDetails.carbsPercent,
                proteinPercent = userDetails.proteinPercent,
                fatPercent = userDetails.fatPercent,
            ),
        )
    }

    /**
     * The event parameter is the enum constant's name.
     */
    private fun logPresetSaved(id: DietTypes) {
        val param = ValueEventParam(id.name)
        remoteEventLogger.logRemoteEvent(RemoteEvents.Profile.MacroRatioSaved(param))
    }

    /**
     * Sent on every preset tap, before anything is saved.
     */
    private fun logPresetSelected(id: DietTypes) {
        val param = ValueEventParam(id.name)
        remoteEventLogger.logRemoteEvent(RemoteEvents.Profile.MacroRatioSelected(param))
    }

}
