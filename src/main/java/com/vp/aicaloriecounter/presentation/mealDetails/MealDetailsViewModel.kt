/*
 * Backs the meal details screen. It exposes a meal as a flow and the user's details as LiveData,
 * deletes portions on the IO dispatcher, and sends screen events and user weight properties to the
 * remote event logger. It also runs a sequence of on-screen tips held in a state flow: init
 * restores the saved tip after a delay, onShowNextTip moves forward in enum order, and closeTips
 * ends the sequence. Tip progress is saved in preferences, so the tips resume where they stopped
 * and stay hidden once finished.
 */
package com.vp.aicaloriecounter.presentation.mealDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEvents
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import com.vp.aicaloriecounter.domain.models.meals.MealModel
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import com.vp.aicaloriecounter.domain.repository.mealDetails.MealDetailsRepository
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository
import com.vp.aicaloriecounter.presentation.chat.list.models.OnBoardingDelay
import com.vp.aicaloriecounter.presentation.onboarding.tips.MealScreenTips
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.json.JSONObject

class MealDetailsViewModel @Inject constructor(
    private val mealDetailsRepository: MealDetailsRepository,
    userDetailsRepository: UserDetailsRepository,
    private val remoteEventLogger: RemoteEventLogger,
    private val exceptionCatcher: ExceptionCatcher,
    private val preferences: MySharedPreferences,
) : ViewModel() {

    /**
     * Starts at None, so no tip shows before the init delay ends.
     */
    private val _currentChatTip = MutableStateFlow(MealScreenTips.None)
    val currentChatTip: StateFlow<MealScreenTips> = _currentChatTip.asStateFlow()

    val userDetails: LiveData<UserDetails> = userDetailsRepository.getUserDetails("acc_base_user_id")
    /**
     * Null emissions are dropped, so collectors only receive an existing meal, and a missing meal
     * emits nothing.
     */
    fun getMealDetailsFlow(id: String): Flow<MealModel> = mealDetailsRepository.getMealDetails(id).filterNotNull()

    init {
        // After the onboarding delay, resume from the last saved tip or start with AddMore
        viewModelScope.launch {
            delay(OnBoardingDelay.ButtonAppear.amount)
            // Once the tips are marked finished, the tip stays None for this ViewModel.
            if (preferences.mealTipsFinished.not()) {
                // If the saved name matches no entry, AddMore is used.
                val currentTip = MealScreenTips.entries.find {
                    it.name == preferences.lastMealScreenTip
                } ?: MealScreenTips.AddMore
                _currentChatTip.value = currentTip
            }
        }
    }

    fun logPageView() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.PageView.Meal())
    }

    fun deleteMealPortion(portionId: String) {
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            mealDetailsRepository.deletePortion(portionId)
        }
    }

    fun logPortionDelete() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.Meal.FoodDeleted())
    }

    fun logPortionDeleteClicked() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.Meal.FoodDeletedClicked())
    }

    fun logAddMealClicked() {
        remoteEventLogger.logRemoteEvent(RemoteEvents.Meal.AddMealClicked())
    }

    fun logCurrentWeight(userDetails: UserDetails) {
        val map = mapOf("onboarding_weight" to userDetails.weight.baseValue)
        // Each call sends a JSON object with a single key as a user property update.
        remoteEventLogger.updateUserProperties(JSONObject(map))
    }

    fun logGoalWeight(userDetails: UserDetails) {
        val map = mapOf("onboarding_weight_goal" to userDetails.weightGoal.baseValue)
        remoteEventLogger.updateUserProperties(JSONObject(map))
    }

    fun logCurrentTip(tips: MealScreenTips) {
        // None means no tip is showing, so no event is logged for it.
        if (tips == MealScreenTips.None) return
        remoteEventLogger.logRemoteEvent(RemoteEvents.Tips.MealDetailsTips(tips))
    }

    fun onShowNextTip() {
        viewModelScope.launch {
            // Tips advance in enum declaration order. With n entries, advancing from the entry at
            // index n-1 gives index n, which equals size, so the sequence ends with None.
            val index = MealScreenTips.entries.indexOf(_currentChatTip.value) + 1
            val newTip = if (index < MealScreenTips.entries.size) {
                MealScreenTips.entries[index]
            } else {
                MealScreenTips.None
            }
            _currentChatTip.value = newTip
            // Marking the tips finished here stops init from restoring them on a later screen
            // visit.
            if (newTip == MealScreenTips.None) {
                preferences.mealTipsFinished = true
            }
            // The tip is saved after every step, so a new ViewModel resumes at this tip.
            preferences.lastMealScreenTip = newTip.name
        }
    }

    /**
     * Unlike onShowNextTip, this updates the state and preferences directly on the calling thread,
     * without launching a coroutine.
     */
    fun closeTips() {
        _currentChatTip.value = MealScreenTips.None
        preferences.mealTipsFinished = true
        preferences.lastMealScreenTip = MealScreenTips.None.name
    }
}
