package com.vp.aicaloriecounter.presentation.chat

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vp.aicaloriecounter.core.extensions.getFirstTimeOfDay
import com.vp.aicaloriecounter.core.extensions.getLastTimeOfDay
import com.vp.aicaloriecounter.core.extensions.log
import com.vp.aicaloriecounter.core.extensions.safeRoundToInt
import com.vp.aicaloriecounter.core.extensions.toLocalDate
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import com.vp.aicaloriecounter.domain.ChatMealExtensions
import com.vp.aicaloriecounter.domain.models.meals.MealType
import com.vp.aicaloriecounter.domain.repository.ChatMealRepository
import com.vp.aicaloriecounter.domain.repository.RecommendationRepository
import com.vp.aicaloriecounter.domain.repository.mealDetails.MealDetailsRepository
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository
import com.vp.aicaloriecounter.presentation.chat.history.MealHistoryData
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.models.OnBoardingDelay
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.foodSuggestions.SuggestedFoodModel
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.foodSuggestions.SuggestedMealModel
import com.vp.aicaloriecounter.presentation.chat.messages.ChatLoggingManager
import com.vp.aicaloriecounter.presentation.chat.messages.MessageFactory
import java.time.LocalDate
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MealLogViewModel(
    private val application: Application,
    private val mySharedPreferences: MySharedPreferences,
    private val loggingManager: ChatLoggingManager,
    private val chatMessageFactory: MessageFactory,
    private val mealRepository: MealDetailsRepository,
    private val chatRepository: ChatMealRepository,
    private val recommendationRepository: RecommendationRepository,
    private val userDetailsRepository: UserDetailsRepository
) : ViewModel() {
    private var historyMealData: MealHistoryData? = null

    private suspend fun showRecentFoodOptionsIfNeeded() {
        // Runs in its own coroutine on the IO dispatcher, so the caller resumes at once and does
        // not wait for the suggestions message to be added.
        viewModelScope.launch(Dispatchers.IO) {
            // A first-open time of 0 means it was never recorded, so suggestions are skipped.
            if (mySharedPreferences.firstOpenTime == 0L) {
                "skipped suggestions".log("chat")
                return@launch
            }
            val firstOpenDate = Calendar.getInstance().apply {
                timeInMillis = mySharedPreferences.firstOpenTime
            }.toLocalDate()
            // Suggestions start only on a calendar day after the first open; the first day is
            // skipped.
            if (!LocalDate.now().isAfter(firstOpenDate)) {
                "first day skipped for suggestions".log("chat")
                return@launch
            }

            // Waits before the repository reads, so the suggestions arrive after this delay.
            delay(OnBoardingDelay.FirstMessage.amount)

            val calendar = Calendar.getInstance()
            val startTime = calendar.getFirstTimeOfDay()
            val endTime = calendar.getLastTimeOfDay()
            val meals = mealRepository.getAllMealWithPortionsSync(
                userId = "acc_base_user_id",
                startTimeStamp = startTime,
                endTimeStamp = endTime
            )
            val defaultMealSelected = ChatMealExtensions.getCurrentMealByTime()
            // If the meal type that fits the current time already has portions logged today, no
            // suggestions are shown.
            val hasExistingTodayLog = meals.find { it.type == defaultMealSelected }?.portions?.isNotEmpty() == true
            if (hasExistingTodayLog) {
                return@launch
            }

            // One entry per meal type, each with that type's recent foods; only the type matching
            // the current meal is marked selected.
            val mealItems = MealType.entries.map { type ->
                val isSelected = type.name == defaultMealSelected.name
                val foodList = mealRepository.getRecentMeals(
                    userId = "acc_base_user_id",
                    mealType = type.key
                ).map { food ->
                    SuggestedFoodModel(
                        id = food.id,
                        title = food.title,
                        description = "${food.energyValue.baseValue.safeRoundToInt()} Kcal ${food.serving.safeRoundToInt()} serving"
                    )
                }
                SuggestedMealModel(
                    mealType = type,
                    food = foodList,
                    isSelected = isSelected
                )
            }
            // Meal types with no recent foods are dropped, so the selected type can be absent from
            // the list.
            val filteredItems = mealItems.filter { it.food.isNotEmpty() }

            if (filteredItems.isNotEmpty()) {
                val foodSuggestionCallback: suspend () -> ChatTypes = {
                    ChatTypes.RecentFoodOptions(data = filteredItems)
                }
                addChatMessage(callback = foodSuggestionCallback)
                loggingManager.logShowSuggestions()
            }
        }
    }

    /**
     * The overview appears only when at least one portion exists, while the recommendation is
     * always added, even with zero portions.
     */
    private suspend fun showOverviewAndRecommendation(isFirstTime: Boolean) {
        val user = userDetailsRepository.getUserDetailsSync("acc_base_user_id")
        val records = recommendationRepository.getMealRecordStatus()
        val portions = records.flatMap { it.portions }
        val totalLogItems = portions.size

        // Overview of the logged meals, only when anything was logged
        if (totalLogItems > 0) {
            val overview = chatMessageFactory.getPastDayOverviewMessage(
                records,
                user?.name,
                isFirstTime,
                historyMealData
            )
            val overviewCallback: suspend () -> ChatTypes = {
                overview
            }
            // The overview is shown and also stored in the chat repository; the recommendation
            // below is shown but not stored.
            addChatMessage(isLoaderOn = true, callback = overviewCallback)
            chatRepository.insertChatMealMessage(
                message = overview,
                application = application
            )

            loggingManager.logOnRecommendationOverviewShown(totalPortions = totalLogItems)
        }

        // Recommendation options are shown in any case
        val recommendation =
            chatMessageFactory.getRecommendationMessage(portions, user?.name, historyMealData)
        // Delays the recommendation so it follows the overview instead of appearing together with
        // it.
        delay(OnBoardingDelay.ImportantMessage.amount)
        val recommendationCallback: suspend () -> ChatTypes = {
            recommendation
        }
        addChatMessage(callback = recommendationCallback)

        // totalPortions can be 0 here, since this runs even when nothing was logged.
        loggingManager.logOnRecommendationOptionsShown(totalPortions = totalLogItems)
    }

    /**
     * Runs the check on the IO dispatcher and suspends the caller until it returns.
     */
    private suspend fun shouldShowOverviewMessage(
        existingMessages: List<ChatTypes>,
        currentTodayId: String
    ): Boolean = withContext(Dispatchers.IO) {
        overviewShownCheck(existingMessages, currentTodayId)
    }

    /**
     * Runs the check on the IO dispatcher and suspends the caller until it returns.
     */
    private suspend fun shouldShowIntroMessage(
        existingMessages: List<ChatTypes>,
        currentTodayId: String
    ): Boolean = withContext(Dispatchers.IO) {
        introShownCheck(existingMessages, currentTodayId)
    }

}
