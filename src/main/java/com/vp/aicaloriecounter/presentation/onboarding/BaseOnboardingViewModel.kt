/*
 * Holds the answers and navigation state for a step-by-step onboarding questionnaire, then turns
 * the answers into a stored user profile. Each answer lives in a MutableStateFlow. A list of
 * SelectableOptionType entries marks what is selected, and a boolean CTA flow tells the screen
 * when it may move on. Navigation moves _onboardingStep through onboardingFlowSteps, and the
 * collectors in init react to each step: they recompute the estimated progress text and dates,
 * rebuild the step and reason lists once, and log page views. saveUserDetails is the final call.
 * It writes a UserDetails record and a first WeightLog, copies the answer names into preferences,
 * and pushes them as remote user properties.
 */
package com.vp.aicaloriecounter.presentation.onboarding

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.getHtmlTextFormatted
import com.vp.aicaloriecounter.core.extensions.log
import com.vp.aicaloriecounter.core.extensions.safeRoundToInt
import com.vp.aicaloriecounter.core.extensions.toEstimatedTime
import com.vp.aicaloriecounter.core.extensions.toEstimatedTimeLong
import com.vp.aicaloriecounter.core.extensions.toMonth
import com.vp.aicaloriecounter.core.extensions.toMonthAndYear
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher
import com.vp.aicaloriecounter.core.managers.monetization.BillingManager
import com.vp.aicaloriecounter.core.managers.reporting.NotificationPermissionTypeParam
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEvents
import com.vp.aicaloriecounter.core.managers.reporting.SubscriptionTypeParam
import com.vp.aicaloriecounter.core.managers.reporting.UserProperties
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import com.vp.aicaloriecounter.domain.models.measurementUnits.MULength
import com.vp.aicaloriecounter.domain.models.measurementUnits.MUMass
import com.vp.aicaloriecounter.domain.models.measurementUnits.MeasureUnitSystemEnum
import com.vp.aicaloriecounter.domain.models.user.ActivityOption
import com.vp.aicaloriecounter.domain.models.user.DietOption
import com.vp.aicaloriecounter.domain.models.user.GenderOption
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import com.vp.aicaloriecounter.domain.models.user.WeightLog
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository
import com.vp.aicaloriecounter.presentation.onboarding.models.ActivityTypes
import com.vp.aicaloriecounter.presentation.onboarding.models.FocusTypes
import com.vp.aicaloriecounter.presentation.onboarding.models.GenderTypes
import com.vp.aicaloriecounter.presentation.onboarding.models.GoalTypes
import com.vp.aicaloriecounter.presentation.onboarding.models.IntensityTypes
import com.vp.aicaloriecounter.presentation.onboarding.models.PastDietTypes
import com.vp.aicaloriecounter.presentation.onboarding.models.PreferredDietTypes
import com.vp.aicaloriecounter.presentation.onboarding.models.ReasonTypes
import com.vp.aicaloriecounter.presentation.onboarding.models.SelectableOptionType
import com.vp.aicaloriecounter.presentation.onboarding.models.StatementTypes
import com.vp.aicaloriecounter.presentation.onboarding.models.WhichMealsTypes
import com.vp.aicaloriecounter.presentation.profile.diet.presets.DietOptionModel
import com.vp.aicaloriecounter.presentation.profile.diet.presets.DietTypes
import java.math.RoundingMode
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The injected repository, billing manager, preferences and event logger are used only from the
 * methods below; exceptionCatcher is public, and its ctx is the coroutine context saveUserDetails
 * runs in.
 */
class BaseOnboardingViewModel @Inject constructor(
    private val userDetailsRepository: UserDetailsRepository,
    val exceptionCatcher: ExceptionCatcher,
    private val application: Application,
    private val remoteEventLogger: RemoteEventLogger,
    private val preferences: MySharedPreferences,
    private val billingManager: BillingManager,
) : ViewModel() {

    /**
     * These flags and resource ids are constants, the same for every instance, which the hosting
     * screens read to pick their layout variant.
     */
    fun showNewProgressBar() = true

    val backgroundColorRes get() = R.color.onboarding_background

    val optionBackgroundRes get() = R.drawable.selector_onboarding_input_white

    val inputBackgroundRes get() = R.drawable.shape_onboarding_input_disabled_white

    fun showIcons() = true

    fun hasNewBackground() = true

    /**
     * Makes the GoalChartTip refresh in init run once per ViewModel instance; a new instance
     * starts at false again.
     */
    private var stepsAdjusted = false

    /**
     * The UI writes these window inset sizes; no method in this class reads them.
     */
    var topInsetSize = MutableStateFlow(0)
    var bottomInsetSize = MutableStateFlow(0)

    /**
     * The CTA flows all start false. Single-choice setters turn theirs true and never back to
     * false. The meal and focus flags follow whether the multi-select is non-empty, and the
     * username flag follows whether the trimmed name is non-empty.
     */
    private val _usernameCTA = MutableStateFlow(false)
    val usernameCTA = _usernameCTA.asStateFlow()

    private val _goalCTA = MutableStateFlow(false)
    val goalCTA = _goalCTA.asStateFlow()

    private val _reasonCTA = MutableStateFlow(false)
    val reasonCTA = _reasonCTA.asStateFlow()

    private val _dietCTA = MutableStateFlow(false)
    val dietCTA = _dietCTA.asStateFlow()

    private val _intensityCTA = MutableStateFlow(false)
    val intensityCTA = _intensityCTA.asStateFlow()

    private val _statementCTA = MutableStateFlow(false)
    val statementCTA = _statementCTA.asStateFlow()

    private val _preferredDietCTA = MutableStateFlow(false)
    val preferredDietCTA = _preferredDietCTA.asStateFlow()

    private val _whichMealCTA = MutableStateFlow(false)
    val whichMealCTA = _whichMealCTA.asStateFlow()

    private val _whatToFocusCTA = MutableStateFlow(false)
    val whatToFocusCTA = _whatToFocusCTA.asStateFlow()

    private val _dietPresetCTA = MutableStateFlow(false)
    val dietPresetCTA = _dietPresetCTA.asStateFlow()

    private val _genderCTA = MutableStateFlow(false)
    val genderCTA = _genderCTA.asStateFlow()

    private val _activityCTA = MutableStateFlow(false)
    val activityCTA = _activityCTA.asStateFlow()

    /**
     * These hold the value saved for each answer. The defaults are what saveUserDetails stores and
     * reports when the user never touches the matching step.
     */
    private val _username = MutableStateFlow("")
    private val _reason = MutableStateFlow(ReasonTypes.Other)
    private val _diet = MutableStateFlow(PastDietTypes.Other)
    private val _intensity = MutableStateFlow(IntensityTypes.PointFiveLBSPerWeek)

    /**
     * onGoalSet writes this, and so do both debounced weight collectors in init, so whichever runs
     * last wins.
     */
    private val _goal = MutableStateFlow(GoalTypes.Lose)
    val goal = _goal.asStateFlow()

    private val _progressMessage = MutableStateFlow<CharSequence>("")
    val progressMessage = _progressMessage.asStateFlow()

    /**
     * Starts as a single empty label; getProgress replaces it with exactly four labels.
     */
    private val _progressDates = MutableStateFlow(listOf(""))
    val progressDates = _progressDates.asStateFlow()

    private val _statement = MutableStateFlow(StatementTypes.NotSure)
    private val _preferredDiet = MutableStateFlow(PreferredDietTypes.NotSure)
    /**
     * The default saved meal list holds Snack even though _mealTypesList starts with nothing
     * selected; the first toggle replaces it with the real selection.
     */
    private val _mealTypes = MutableStateFlow(listOf(WhichMealsTypes.Snack))
    private val _focus = MutableStateFlow(listOf(FocusTypes.Other))

    private val _gender = MutableStateFlow(GenderTypes.Male)
    private val _activity = MutableStateFlow(ActivityTypes.NotActive)
    private val _dietPreset = MutableStateFlow(DietTypes.General)

    /**
     * Age in years, default 20; createUserDetails turns it into a birth date and getProgress uses
     * it in the calorie estimate.
     */
    val age = MutableStateFlow(20)

    /**
     * Height and weights stay 0.0 until a gender is picked, which loads the gender defaults
     * through updateDefaultWeightAndHeight.
     */
    val height = MutableStateFlow(0.0)
    val weight = MutableStateFlow(0.0)
    val weightGoal = MutableStateFlow(0.0)
    /**
     * The units the user chose. createUserDetails pairs the stored values with them, and
     * getProgress uses weightUnit for the goal text.
     */
    val heightUnit = MutableStateFlow(MeasureUnitSystemEnum.FT)
    val weightUnit = MutableStateFlow(MeasureUnitSystemEnum.LBS)

    val weightAlarmTime = MutableStateFlow(UserDetails.defaultWeightAlarm)

    /**
     * Diet and intensity lists start empty and are filled only by onGoalSet, filtered by the
     * chosen goal. The reason list is filled when the GoalChartTip step is reached.
     */
    private val _intensityList =
        MutableStateFlow<List<SelectableOptionType<IntensityTypes>>>(emptyList())
    val intensityList = _intensityList.asStateFlow()

    private val _dietList = MutableStateFlow<List<SelectableOptionType<PastDietTypes>>>(emptyList())
    val dietList = _dietList.asStateFlow()

    private val _reasonList =
        MutableStateFlow<List<SelectableOptionType<ReasonTypes>>>(emptyList())
    val reasonList = _reasonList.asStateFlow()

    /**
     * These option lists are built eagerly at construction, with every entry unselected.
     */
    private val _goalList = MutableStateFlow(getGoalOptions())
    val goalList = _goalList.asStateFlow()

    private val _genderList = MutableStateFlow(getGenderOptions())
    val genderList = _genderList.asStateFlow()

    private val _statementList = MutableStateFlow(getStatementOptions())
    val statementList = _statementList.asStateFlow()

    private val _preferredDietList = MutableStateFlow(getDietOptions())
    val preferredDietList = _preferredDietList.asStateFlow()

    private val _mealTypesList = MutableStateFlow(getTypeOptions())
    val mealTypesList = _mealTypesList.asStateFlow()

    private val _focusList = MutableStateFlow(getFocusOptions())
    val focusList = _focusList.asStateFlow()

    private val _activityList = MutableStateFlow(getActivityOptions())
    val activityList = _activityList.asStateFlow()

    private val _dietPresetList = MutableStateFlow(createDietPresetList())
    val dietPresetList = _dietPresetList.asStateFlow()

    /**
     * Public and mutable, so the current step order can be replaced; navigation always looks steps
     * up in whatever list is current.
     */
    val onboardingFlowSteps =
        MutableStateFlow<List<BaseOnboardingStep>>(getOnboardingSteps())
    /**
     * Each new list of steps creates fresh fragments for every step, so replacing
     * onboardingFlowSteps rebuilds the whole pager content.
     */
    val onboardingFragments: Flow<List<Fragment>> = onboardingFlowSteps.asStateFlow().map { steps ->
        steps.map { it.fragmentCreator() }
    }

    /**
     * Starts at LandingPage, position 0. Back and forward recompute the position with indexOf on
     * the current step list rather than trusting the stored position.
     */
    private val _onboardingStep =
        MutableStateFlow(StepWithPosition(BaseOnboardingStep.LandingPage, 0))
    val onboardingStep = _onboardingStep.asStateFlow()

    /**
     * With no replay or buffer, an emission made while nothing collects is dropped, so the screen
     * must already be collecting before the final forward click.
     */
    private val _onboardingFinished = MutableSharedFlow<Unit>()
    val onboardingFinished = _onboardingFinished.asSharedFlow()

    init {
        // The goal is re-derived one second after weight stops changing. For example, weight 80000
        // against a goal weight of 75000 gives Lose. Because a StateFlow hands its current value
        // to a new collector, this also runs about a second after creation; with both values still
        // 0.0, that sets the goal to Maintain.
        weight.debounce(1000).onEach {
            "reset goal on weight change".log("onboarding")
            _goal.value = if (it > weightGoal.value) {
                GoalTypes.Lose
            } else if (it < weightGoal.value) {
                GoalTypes.Gain
            } else {
                GoalTypes.Maintain
            }
        }.launchIn(viewModelScope)

        // Mirror of the weight collector, so a change to either value re-derives the goal with the
        // same comparison.
        weightGoal.debounce(1000).onEach {
            "reset goal on weight goal change".log("onboarding")
            _goal.value = if (weight.value > it) {
                GoalTypes.Lose
            } else if (weight.value < it) {
                GoalTypes.Gain
            } else {
                GoalTypes.Maintain
            }
        }.launchIn(viewModelScope)

        // Runs for each new step value on viewModelScope. Entering EstimatedProgressV2 rebuilds
        // the progress message and dates from the answers as they are at that moment.
        onboardingStep.onEach {
            if (it.step == BaseOnboardingStep.EstimatedProgressV2) {
                getProgress()
            }
            // On the first visit to GoalChartTip, the step list is reloaded and the reason options
            // are filled in; stepsAdjusted stops this from repeating on later visits.
            if (it.step == BaseOnboardingStep.GoalChartTip && !stepsAdjusted) {
                onboardingFlowSteps.value = getOnboardingSteps()
                _reasonList.value = getReasonTypes()
                stepsAdjusted = true
            }
            logOnboardingPageView(it)
        }.launchIn(viewModelScope)
    }

    private fun getOnboardingSteps(): List<BaseOnboardingStep> {
        return BaseOnboardingStep.getOnboardingFlowSteps()
    }

    /**
     * Every gender pick overwrites height, weight and goal weight with that gender's defaults. The
     * goal weight is set 5000 stored units below or above the weight for Lose or Gain, and equal
     * to it otherwise, based on whichever goal is current when this runs.
     */
    private fun updateDefaultWeightAndHeight(gender: GenderTypes) {
        viewModelScope.launch(Dispatchers.IO) {
            height.value = if (gender == GenderTypes.Male) UserDetails.DEFAULT_HEIGHT_MALE_CM else UserDetails.DEFAULT_HEIGHT_FEMALE_CM
            weight.value = if (gender == GenderTypes.Male) UserDetails.DEFAULT_WEIGHT_MALE_G else UserDetails.DEFAULT_WEIGHT_FEMALE_G
            weightGoal.value = when (_goal.value) {
                GoalTypes.Lose -> weight.value - 5000
                GoalTypes.Gain -> weight.value + 5000
                else -> weight.value
            }
        }
    }

    /**
     * Only stores the age; logYearSet is a separate call the screen makes to report it.
     */
    fun onYearSet(years: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            age.value = years
        }
    }

    /**
     * Rebuilds the list so that only the entry whose name matches the picked option is selected.
     * Enum names are unique, so exactly one entry ends up selected.
     */
    fun onGenderSet(genderType: SelectableOptionType<GenderTypes>) {
        viewModelScope.launch(Dispatchers.IO) {
            _gender.value = genderType.option
            _genderCTA.value = true
            val newList = _genderList.value.map {
                SelectableOptionType(it.option.name == genderType.option.name, it.option)
            }
            _genderList.value = newList
            updateDefaultWeightAndHeight(genderType.option)
            logGenderSet(genderType.option)
        }
    }

    /**
     * The diet and intensity lists are rebuilt first, filtered for the new goal and with nothing
     * selected, so each goal change clears their on-screen selection.
     */
    fun onGoalSet(goalType: SelectableOptionType<GoalTypes>) {
        viewModelScope.launch(Dispatchers.IO) {
            populateDietTypes(goalType.option)
            populateIntensityTypes(goalType.option)
            _goal.value = goalType.option
            _goalCTA.value = true
            val newList = _goalList.value.map {
                SelectableOptionType(it.option.name == goalType.option.name, it.option)
            }
            _goalList.value = newList
            logGoalSet(goalType.option)
        }
    }

    /**
     * DietOptionModel is updated through copy, so its other fields stay as they are; only
     * isSelected follows the id-name match.
     */
    fun onDietPresetSet(selectedOption: DietOptionModel) {
        viewModelScope.launch(Dispatchers.IO) {
            _dietPreset.value = selectedOption.id
            _dietPresetCTA.value = true
            val newList = _dietPresetList.value.map {
                it.copy(isSelected = it.id.name == selectedOption.id.name)
            }
            _dietPresetList.value = newList
            logDietPresetSet(selectedOption.id)
        }
    }

    fun onActivitySet(selectedOption: SelectableOptionType<ActivityTypes>) {
        viewModelScope.launch(Dispatchers.IO) {
            _activity.value = selectedOption.option
            _activityCTA.value = true
            val newList = _activityList.value.map {
                SelectableOptionType(it.option.name == selectedOption.option.name, it.option)
            }
            _activityList.value = newList
            logActivitySet(selectedOption.option)
        }
    }

    fun onReasonSet(reasonTypes: SelectableOptionType<ReasonTypes>) {
        viewModelScope.launch(Dispatchers.IO) {
            _reason.value = reasonTypes.option
            _reasonCTA.value = true
            val newList = _reasonList.value.map {
                SelectableOptionType(it.option.name == reasonTypes.option.name, it.option)
            }
            _reasonList.value = newList
            logReasonSet(reasonTypes.option)
        }
    }

    fun onDietSet(dietTypes: SelectableOptionType<PastDietTypes>) {
        viewModelScope.launch(Dispatchers.IO) {
            _diet.value = dietTypes.option
            _dietCTA.value = true
            val newList = _dietList.value.map {
                SelectableOptionType(it.option.name == dietTypes.option.name, it.option)
            }
            _dietList.value = newList
            logPastDietSet(dietTypes.option)
        }
    }

    fun onIntensitySet(intensityTypes: SelectableOptionType<IntensityTypes>) {
        viewModelScope.launch(Dispatchers.IO) {
            _intensity.value = intensityTypes.option
            _intensityCTA.value = true
            val newList = _intensityList.value.map {
                SelectableOptionType(it.option.name == intensityTypes.option.name, it.option)
            }
            _intensityList.value = newList
            logIntensitySet(intensityTypes.option)
        }
    }

    fun onStatementSet(selectedType: SelectableOptionType<StatementTypes>) {
        viewModelScope.launch(Dispatchers.IO) {
            _statement.value = selectedType.option
            _statementCTA.value = true
            val newList = _statementList.value.map {
                SelectableOptionType(it.option.name == selectedType.option.name, it.option)
            }
            _statementList.value = newList
            logStatementSet(selectedType.option)
        }
    }

    fun onPreferredDietSet(selectedType: SelectableOptionType<PreferredDietTypes>) {
        viewModelScope.launch(Dispatchers.IO) {
            _preferredDiet.value = selectedType.option
            _preferredDietCTA.value = true
            val newList = _preferredDietList.value.map {
                SelectableOptionType(it.option.name == selectedType.option.name, it.option)
            }
            _preferredDietList.value = newList
            logPreferredDiet(selectedType.option)
        }
    }

    /**
     * Tapping an option flips only that entry. Tapping the only selected entry clears it, leaving
     * the selection empty and turning whichMealCTA false. The saved list is read back from the new
     * list in list order, not in tap order.
     */
    fun onMealTypesSet(selectedType: SelectableOptionType<WhichMealsTypes>) {
        viewModelScope.launch(Dispatchers.IO) {

            val newList = _mealTypesList.value.map {
                SelectableOptionType(
                    if (selectedType.option.name == it.option.name) !it.isSelected else it.isSelected,
                    it.option,
                )
            }
            _mealTypesList.value = newList
            val selected = _mealTypesList.value.mapNotNull {
                if (it.isSelected) it.option else null
            }
            _mealTypes.value = selected
            _whichMealCTA.value = selected.isNotEmpty()
            logSelectedMeals(selected)
        }
    }

    /**
     * Same toggle logic as the meal types. An empty focus selection turns whatToFocusCTA false and
     * saves an empty list.
     */
    fun onFocusSet(selectedType: SelectableOptionType<FocusTypes>) {
        viewModelScope.launch(Dispatchers.IO) {

            val newList = _focusList.value.map {
                SelectableOptionType(
                    if (selectedType.option.name == it.option.name) !it.isSelected else it.isSelected,
                    it.option,
                )
            }
            _focusList.value = newList
            val selected = _focusList.value.mapNotNull {
                if (it.isSelected) it.option else null
            }
            _focus.value = selected
            _whatToFocusCTA.value = selected.isNotEmpty()
            logFocusSelected(selected)
        }
    }

    /**
     * Each PastDietTypes entry carries lose, maintain and gain flags. The when covers all three
     * GoalTypes, so a new goal value will not compile until it is handled here.
     */
    private fun populateDietTypes(goalValue: GoalTypes) {
        val list = when (goalValue) {
            GoalTypes.Lose -> PastDietTypes.entries.filter { it.lose }
            GoalTypes.Maintain -> PastDietTypes.entries.filter { it.maintain }
            GoalTypes.Gain -> PastDietTypes.entries.filter { it.gain }
        }
        _dietList.value = list.map {
            SelectableOptionType(false, it)
        }
    }

    /**
     * Same filtering as the diet types, using the flags on IntensityTypes.
     */
    private fun populateIntensityTypes(goalValue: GoalTypes) {
        val list = when (goalValue) {
            GoalTypes.Lose -> IntensityTypes.entries.filter { it.lose }
            GoalTypes.Maintain -> IntensityTypes.entries.filter { it.maintain }
            GoalTypes.Gain -> IntensityTypes.entries.filter { it.gain }
        }
        _intensityList.value = list.map {
            SelectableOptionType(false, it)
        }
    }

    /**
     * A null or whitespace-only name becomes the empty string and turns the CTA off. The flows are
     * updated after returning from the IO context, so the CTA and the name change together.
     */
    fun onUsernameSet(text: String?) {
        viewModelScope.launch {

            val value = withContext(Dispatchers.IO) { text?.trim().orEmpty() }
            _usernameCTA.value = value.isNotEmpty()
            _username.value = value
        }
    }

    /**
     * index is the previous position in the current list. When the step is missing from the list,
     * indexOf gives -1, index becomes -2, and nothing moves. Steps with backButtonEnabled false
     * also block the move.
     */
    fun onBackClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            val position = _onboardingStep.value
            val index = onboardingFlowSteps.value.indexOf(position.step) - 1
            if (index >= 0 && _onboardingStep.value.step.backButtonEnabled) {
                // From LoadingTipOne the back move skips one extra step. For example, with
                // LoadingTipOne at position 3, index is 2 and the user lands on position 1.
                if (onboardingStep.value.step == BaseOnboardingStep.LoadingTipOne) {
                    _onboardingStep.emit(
                        StepWithPosition(
                            onboardingFlowSteps.value[index - 1],
                            index - 1,
                        ),
                    )
                } else {
                    _onboardingStep.emit(
                        StepWithPosition(
                            onboardingFlowSteps.value[index],
                            index,
                        ),
                    )
                }
            }
            // The back click is logged even when the step did not change.
            logBackClicked(position.step)
        }
    }

    /**
     * index is the next position. When the current step is missing from the list, indexOf gives
     * -1, so index becomes 0 and the flow jumps to the first step.
     */
    fun onForwardClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            val position = _onboardingStep.value
            val index = onboardingFlowSteps.value.indexOf(position.step) + 1
            // Moving past the last step ends onboarding instead of indexing out of range.
            if (index >= onboardingFlowSteps.value.size) {
                _onboardingFinished.emit(Unit)
            } else if (position.step == BaseOnboardingStep.EstimatedProgressV2 && billingManager.isUserPremium) {
                _onboardingFinished.emit(Unit)
            } else {
                _onboardingStep.emit(
                    StepWithPosition(
                        onboardingFlowSteps.value[index],
                        index,
                    ),
                )
            }
        }
    }

    private fun getActivityOptions(): List<SelectableOptionType<ActivityTypes>> {
        return ActivityTypes.entries.map {
            SelectableOptionType(false, it)
        }
    }

    /**
     * A fixed set of four presets in this order. Each copies its title, message and macro
     * percentages from DietTypes and starts unselected.
     */
    private fun createDietPresetList(): List<DietOptionModel> {
        val dietTypes = listOf(
            DietTypes.General,
            DietTypes.Fitness,
            DietTypes.Keto,
            DietTypes.LowCarbs,
        )
        return dietTypes.map {
            DietOptionModel(
                it,
                it.titleRes,
                it.messageRes,
                isSelected = false,
                it.carbsPercent,
                it.proteinPercent,
                it.fatPercent,
            )
        }
    }

    private fun getFocusOptions(): List<SelectableOptionType<FocusTypes>> {
        return FocusTypes.entries.map {
            SelectableOptionType(false, it)
        }
    }

    private fun getGenderOptions(): List<SelectableOptionType<GenderTypes>> {
        return GenderTypes.entries.map {
            SelectableOptionType(false, it)
        }
    }

    private fun getStatementOptions(): List<SelectableOptionType<StatementTypes>> {
        return StatementTypes.entries.map {
            SelectableOptionType(false, it)
        }
    }

    private fun getDietOptions(): List<SelectableOptionType<PreferredDietTypes>> {
        return PreferredDietTypes.entries.map {
            SelectableOptionType(false, it)
        }
    }

    private fun getTypeOptions(): List<SelectableOptionType<WhichMealsTypes>> {
        return WhichMealsTypes.entries.map {
            SelectableOptionType(false, it)
        }
    }

    private fun getGoalOptions(): List<SelectableOptionType<GoalTypes>> {
        return GoalTypes.entries.map {
            SelectableOptionType(false, it)
        }
    }

    /**
     * A fixed subset of five reasons in this order, not all ReasonTypes entries; init assigns it
     * when GoalChartTip is reached.
     */
    private fun getReasonTypes(): List<SelectableOptionType<ReasonTypes>> {
        val points = listOf(
            ReasonTypes.PhysicalAttractiveness,
            ReasonTypes.BecomeHealthier,
            ReasonTypes.MoreEnergy,
            ReasonTypes.OvercomeSickness,
            ReasonTypes.Other,
        )
        return points.map {
            SelectableOptionType(false, it)
        }
    }

    /**
     * Returns localValue of the stored height paired with the given unit, or 0.0 when that is
     * null; the two weight getters below work the same way.
     */
    fun getSelectedHeight(defaultHeightUnit: MeasureUnitSystemEnum): Double {
        return MULength(height.value, defaultHeightUnit).localValue ?: 0.0
    }

    fun getSelectedWeight(defaultWeightUnit: MeasureUnitSystemEnum): Double {
        return MUMass(weight.value, defaultWeightUnit).localValue ?: 0.0
    }

    fun getSelectedWeightGoal(defaultWeightUnit: MeasureUnitSystemEnum): Double {
        return MUMass(weightGoal.value, defaultWeightUnit).localValue ?: 0.0
    }

    /**
     * hourOfDay must be 0–23 and minute 0–59, or LocalTime.of throws a DateTimeException inside
     * this coroutine.
     */
    fun onAlarmTimeChanged(hourOfDay: Int, minute: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            weightAlarmTime.value = LocalTime.of(hourOfDay, minute)
        }
    }

    /**
     * The factors fold the Mifflin-St Jeor coefficients into per-pound and per-inch terms: 10 per
     * kg ÷ 2.2046 ≈ 4.536 per lb, and 6.25 per cm × 2.54 ≈ 15.88 per inch, so weightTerm and
     * heightTerm already hold the weighted terms.
     */
    private fun getProgress() {
        // Mifflin-St Jeor estimate computed from the pound and inch values
        val weightTerm = (MUMass(weight.value, MeasureUnitSystemEnum.LBS).localValue
            ?: 0.0) * 4.536
        // A null localValue makes the term 0.0 instead of failing, which lowers the estimate.
        val heightTerm = (MULength(height.value, MeasureUnitSystemEnum.INCHES).localValue
            ?: 0.0) * 15.88
        // Example: 180 lb gives 816.48, 70 in gives 1111.6, and age 30 subtracts 150, so a male
        // gets 816.48 + 1111.6 − 150 + 5 = 1783.08.
        val bmr = when (_gender.value) {
            GenderTypes.Male -> weightTerm + heightTerm - 5 * age.value + 5
            GenderTypes.Female -> weightTerm + heightTerm - 5 * age.value - 161
        }
        // The ±500 comes from comparing the weight with the goal weight directly, not from _goal.
        // The chosen intensity does not affect it.
        val calorieAdjustment = when {
            weight.value > weightGoal.value -> -500
            weight.value < weightGoal.value -> 500
            else -> 0
        }

        // With a multiplier of 1.2 and a goal below the weight, 1783.08 × 1.2 − 500 = 1639.70,
        // shown as 1640.
        val maintenance = bmr * _activity.value.multiplier + calorieAdjustment

        val unitName = application.getString(weightUnit.value.resId)

        // This local value shadows the weightGoal property, which is why the difference below
        // refers to this.weightGoal.
        val weightGoal = getSelectedWeightGoal(weightUnit.value).roundToInt()

        val weightText = "$weightGoal $unitName"

        // This is the absolute pound difference, truncated to whole pounds and later used as a
        // number of weeks. For example, 180 to 170.6 gives 9. A difference under one pound gives
        // 0, which puts the target date at today. Scale 2 first trims the noise of the pounds to
        // grams round trip, so 150 to 165 gives 15, not 14.99998.
        val diff = abs(
            (
                MUMass(weight.value, MeasureUnitSystemEnum.LBS).localValue
                    ?: 0.0
                ) - (MUMass(this.weightGoal.value, MeasureUnitSystemEnum.LBS).localValue ?: 0.0)
            ).toBigDecimal().setScale(2, RoundingMode.HALF_UP).toInt()

        // The target date assumes one pound per week, so 9 pounds puts it 9 weeks from today.
        val date = LocalDate.now().plusWeeks(diff.toLong())

        _progressMessage.value = if (_goal.value == GoalTypes.Maintain) {
            application.resources.getHtmlTextFormatted(
                R.string.onboarding_estimated_progress_plan_keep_weight,
                maintenance.roundToInt().toString(),
                weightText,
            )
        } else {
            // MONTHS.between counts whole months only. A target 20 weeks out is usually 4 full
            // months, so it falls through to the long date format.
            val estimatedDate = if (ChronoUnit.MONTHS.between(LocalDate.now(), date) > 4) {
                date.toMonthAndYear()
            } else {
                date.toEstimatedTimeLong()
            }
            application.resources.getHtmlTextFormatted(
                R.string.onboarding_estimated_progress_plan,
                maintenance.roundToInt().toString(),
                weightText,
                estimatedDate,
            )
        }

        val now = LocalDate.now()
        val diffInMonths = ChronoUnit.MONTHS.between(now, date)
        // The span from today to the target is split into thirds to place the two middle labels.
        val duration: Duration = Duration.between(now.atStartOfDay(), date.atStartOfDay())
        val intervalDuration = duration.dividedBy(3)

        // Builds exactly four labels. Exactly four months, or a Maintain goal, gives this month
        // and the next three. More than four months gives three consecutive months and then the
        // target month and year.
        _progressDates.value = (0..3).map {
            if (diffInMonths == 4L || _goal.value == GoalTypes.Maintain) {
                now.plusMonths(it.toLong()).toMonth()
            } else if (diffInMonths > 4) {
                if (it == 3) {
                    now.plusMonths(diffInMonths).toMonthAndYear()
                } else {
                    now.plusMonths(it.toLong()).toMonth()
                }
            } else {
                // Under four months, the labels are today, today plus one and two thirds of the
                // span, and the target date. For example, 63 days gives labels at 0, 21, 42 and 63
                // days; a zero-week difference makes all four labels today.
                when (it) {
                    0 -> now.toEstimatedTime()
                    3 -> date.toEstimatedTime()
                    else -> now.plusDays(intervalDuration.toDays() * it).toEstimatedTime()
                }
            }
        }
    }

    /**
     * Runs in exceptionCatcher.ctx. The profile is inserted before the weight log, and the log
     * holds the stored weight rounded with safeRoundToInt, not converted to the chosen unit.
     */
    fun saveUserDetails() {
        viewModelScope.launch(exceptionCatcher.ctx) {
            val userDetails = createUserDetails()

            userDetailsRepository.insertUserDetails(userDetails)

            val weightLog = WeightLog(
                Calendar.getInstance(),
                weight.value.safeRoundToInt(),
            )
            userDetailsRepository.insertWeightLog(weightLog)

            // Preferences must be written before the map below is built, because the map reads
            // most values back from them. Multi-selects are stored as enum names joined by
            // joinToString's default ", ".
            preferences.statementOnboardingValue = _statement.value.name
            preferences.preferredDietOnboardingValue = _preferredDiet.value.name
            preferences.mealTypesOnboardingValue = _mealTypes.value.joinToString { it.name }
            preferences.focusOnboardingValue = _focus.value.joinToString { it.name }
            preferences.reasonOnboardingValue = _reason.value.name
            preferences.dietOnboardingValue = _diet.value.name
            preferences.intensityOnboardingValue = _intensity.value.name
            preferences.goalOnboardingValue = _goal.value.name
            preferences.weightAlarmHour = weightAlarmTime.value.hour.toLong()
            preferences.weightAlarmMinute = weightAlarmTime.value.minute.toLong()

            // Every value is a String: enum names, the stored raw numbers as toString, and the
            // alarm time as hour:minute from the OrDefault getters, with no zero padding.
            val inputs = mapOf(
                "onboarding_related_statement" to preferences.statementOnboardingValue,
                "onboarding_preferred_diet" to preferences.preferredDietOnboardingValue,
                "onboarding_meal_types" to preferences.mealTypesOnboardingValue,
                "onboarding_goal_focus" to preferences.focusOnboardingValue,
                "onboarding_goal_reason" to preferences.reasonOnboardingValue,
                "onboarding_macro_goal" to _dietPreset.value.name,
                "onboarding_past_diet" to preferences.dietOnboardingValue,
                "onboarding_goal_intensity" to preferences.intensityOnboardingValue,
                "onboarding_initial_goal" to preferences.goalOnboardingValue,
                "onboarding_weight_in_time" to "${preferences.weightAlarmHourOrDefault}:${preferences.weightAlarmMinuteOrDefault}",
                "onboarding_username" to _username.value,
                "onboarding_weight" to weight.value.toString(),
                "onboarding_height" to height.value.toString(),
                "onboarding_age" to age.value.toString(),
                "onboarding_weight_goal" to weightGoal.value.toString(),
                "onboarding_activity" to _activity.value.name,
                "onboarding_gender" to _gender.value.name,
            )
            val json = JSONObject(inputs)
            remoteEventLogger.updateUserProperties(json)
        }
    }

    /**
     * The stored values are paired with the units currently chosen, so changing the unit after
     * entering a value changes what is saved.
     */
    private fun createUserDetails(): UserDetails {
        val weight = MUMass(weight.value, weightUnit.value)
        val weightGoal = MUMass(weightGoal.value, weightUnit.value)

        val height = MULength(height.value, heightUnit.value)

        // Any gender other than Male maps to OPTION_2.
        val genderOption =
            if (_gender.value == GenderTypes.Male) GenderOption.OPTION_1 else GenderOption.OPTION_2

        // Other maps to OPTION_9, and the remaining eight map to OPTION_1–8 as listed. Both whens
        // are exhaustive, so a new enum entry forces a mapping here.
        val pastDietOption: DietOption = when (_diet.value) {
            PastDietTypes.Fasting -> DietOption.OPTION_1
            PastDietTypes.Keto -> DietOption.OPTION_2
            PastDietTypes.Vegetarian -> DietOption.OPTION_3
            PastDietTypes.ControllingCaloricIntake -> DietOption.OPTION_4
            PastDietTypes.Other -> DietOption.OPTION_9
            PastDietTypes.HighCalories -> DietOption.OPTION_5
            PastDietTypes.HighProtein -> DietOption.OPTION_6
            PastDietTypes.StrengthTraining -> DietOption.OPTION_7
            PastDietTypes.MassGainer -> DietOption.OPTION_8
        }

        val activityOption: ActivityOption = when (_activity.value) {
            ActivityTypes.NotActive -> ActivityOption.OPTION_1
            ActivityTypes.LightActive -> ActivityOption.OPTION_2
            ActivityTypes.ModerateActive -> ActivityOption.OPTION_3
            ActivityTypes.VeryActive -> ActivityOption.OPTION_4
            ActivityTypes.SuperActive -> ActivityOption.OPTION_5
        }

        // age is in years, so the birth date is today minus that many years and keeps
        // today's month and day.
        val date = LocalDate.now().minusYears(age.value.toLong())

        // Meal reminder times always take the UserDetails defaults; onboarding collects only the
        // weight alarm time.
        val breakfastAlarm = UserDetails.defaultBreakfastAlarm
        val lunchAlarm = UserDetails.defaultLunchAlarm
        val dinnerAlarm = UserDetails.defaultDinnerAlarm

        // The user id is a fixed literal, the same on every save. The macro percentages and diet
        // type come from the chosen preset, General unless another was picked.
        return UserDetails(
            "acc_base_user_id",
            weight = weight,
            weightGoal = weightGoal,
            height = height,
            gender = genderOption,
            diet = pastDietOption,
            activity = activityOption,
            birthDate = date,
            breakfastTime = breakfastAlarm,
            lunchTime = lunchAlarm,
            dinnerTime = dinnerAlarm,
            name = _username.value,
            carbsPercent = _dietPreset.value.carbsPercent,
            proteinPercent = _dietPreset.value.proteinPercent,
            fatPercent = _dietPreset.value.fatPercent,
            dietType = _dietPreset.value,
        )
    }

    /**
     * Public log methods are called by the screens at their own moments; the private ones below
     * are called by the matching setters after the state changes.
     */
    fun logIntroNextClick(index: Int) {
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.NewOnboarding.IntroMessageNextClick(
                index,
            ),
        )
    }

    /**
     * Reports the name as _username holds it, so onUsernameSet must have run first.
     */
    fun logUsernameSet() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.NewOnboarding.UsernameSet(_username.value))
    }

    private fun logGoalSet(option: GoalTypes) {
        remoteEventLogger.logRemoteEvent(RemoteEvents.NewOnboarding.GoalSet(option))
    }

    private fun logReasonSet(option: ReasonTypes) {
        remoteEventLogger.logRemoteEvent(RemoteEvents.NewOnboarding.ReasonSet(option))
    }

    private fun logPastDietSet(option: PastDietTypes) {
        remoteEventLogger.logRemoteEvent(RemoteEvents.NewOnboarding.DietSet(option))
    }

    private fun logIntensitySet(option: IntensityTypes) {
        remoteEventLogger.logRemoteEvent(RemoteEvents.NewOnboarding.IntensitySet(option))
    }

    private fun logStatementSet(option: StatementTypes) {
        remoteEventLogger.logRemoteEvent(RemoteEvents.NewOnboarding.BestStatementSet(option))
    }

    private fun logPreferredDiet(selectedType: PreferredDietTypes) {
        remoteEventLogger.logRemoteEvent(RemoteEvents.NewOnboarding.PreferredDietSet(selectedType))
    }

    private fun logSelectedMeals(selected: List<WhichMealsTypes>) {
        remoteEventLogger.logRemoteEvent(RemoteEvents.NewOnboarding.MealTypesSet(selected))
    }

    private fun logFocusSelected(selected: List<FocusTypes>) {
        remoteEventLogger.logRemoteEvent(RemoteEvents.NewOnboarding.UserGoalFocusSet(selected))
    }

    private fun logGenderSet(option: GenderTypes) {
        remoteEventLogger.logRemoteEvent(RemoteEvents.NewOnboarding.GenderSet(option))
    }

    private fun logActivitySet(option: ActivityTypes) {
        remoteEventLogger.logRemoteEvent(RemoteEvents.NewOnboarding.ActivityLevelSet(option))
    }

    private fun logDietPresetSet(id: DietTypes) {
        remoteEventLogger.logRemoteEvent(RemoteEvents.NewOnboarding.DietPresetSet(id))
    }

    /**
     * Reports the age held at the time of the call, so onYearSet's coroutine must have finished
     * for a new value to appear.
     */
    fun logYearSet() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.NewOnboarding.AgeSet(age.value.toString()))
    }

    /**
     * One call reports both weight in kilograms and height in centimetres, each rounded to a whole
     * number.
     */
    fun logWeightSet() {
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.NewOnboarding.WeightSet(
                getSelectedWeight(MeasureUnitSystemEnum.KG)
                    .roundToInt().toString(),
            ),
        )
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.NewOnboarding.HeightSet(
                getSelectedHeight(MeasureUnitSystemEnum.CM)
                    .roundToInt().toString(),
            ),
        )
    }

    /**
     * Reports the goal weight in kilograms, rounded to a whole number.
     */
    fun logWeightGoalSet() {
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.NewOnboarding.WeightGoalSet(
                getSelectedWeightGoal(MeasureUnitSystemEnum.KG)
                    .roundToInt().toString(),
            ),
        )
    }

    fun logAlarmTime() {
        remoteEventLogger.logRemoteEvent(
            RemoteEvents.NewOnboarding.AlarmTimeSet(
                weightAlarmTime.value.hour.toString(),
                weightAlarmTime.value.minute.toString(),
            ),
        )
    }

    fun logCancelClicked() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.NewOnboarding.PaymentCancelled())
    }

    fun logTrialEnabled(checked: Boolean) {
        remoteEventLogger.logRemoteEvent(RemoteEvents.NewOnboarding.TrialEnabled(checked))
    }

    /**
     * Index 0 is treated as monthly; any other index, negatives included, as yearly.
     */
    fun logPackageSelected(index: Int) {
        val type = if (index == 0) SubscriptionTypeParam.Monthly else SubscriptionTypeParam.Yearly
        remoteEventLogger.logRemoteEvent(RemoteEvents.NewOnboarding.PackageSelected(type.paramValue))
    }

    private fun logBackClicked(item: BaseOnboardingStep) {
        remoteEventLogger.logRemoteEvent(RemoteEvents.NewOnboarding.StepBack(item.name))
    }

    private fun logOnboardingPageView(stepWithPosition: StepWithPosition) {
        remoteEventLogger.logRemoteEvent(RemoteEvents.NewOnboarding.Step(stepWithPosition.step.name))
    }

    /**
     * The user property is updated before the result event is logged.
     */
    fun logPermissionResult(granted: Boolean) {
        remoteEventLogger.updateUserProperties(UserProperties.NotificationPermission(granted.toString()))
        val type = if (granted) {
            NotificationPermissionTypeParam.Accepted
        } else {
            NotificationPermissionTypeParam.Declined
        }
        remoteEventLogger.logRemoteEvent(RemoteEvents.Reminder.NotificationPermissionResult(type))
    }

    /**
     * Here the order is reversed: the event is logged first, then the can-schedule-alarm property
     * is updated.
     */
    fun logAlarmPermission(isGranted: Boolean) {
        val type = if (isGranted) {
            NotificationPermissionTypeParam.Accepted
        } else {
            NotificationPermissionTypeParam.Declined
        }

        remoteEventLogger.logRemoteEvent(RemoteEvents.Reminder.AlarmPermissionResult(type))
        remoteEventLogger.updateUserProperties(
            UserProperties.CanScheduleAlarm(
                isGranted.toString(),
            ),
        )
    }
}
