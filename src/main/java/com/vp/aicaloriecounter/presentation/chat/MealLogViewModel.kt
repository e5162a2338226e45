package com.vp.aicaloriecounter.presentation.chat

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.vp.aicaloriecounter.core.extensions.getFirstTimeOfDay
import com.vp.aicaloriecounter.core.extensions.getLastTimeOfDay
import com.vp.aicaloriecounter.core.extensions.log
import com.vp.aicaloriecounter.core.extensions.toYMD
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher
import com.vp.aicaloriecounter.core.managers.monetization.BillingManager
import com.vp.aicaloriecounter.core.managers.reporting.ExceptionLogger
import com.vp.aicaloriecounter.data.api.FirebaseAPI
import com.vp.aicaloriecounter.data.preferences.LimitsPreferences
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import com.vp.aicaloriecounter.domain.models.meal.ChatMealModel
import com.vp.aicaloriecounter.domain.models.meal.MealData
import com.vp.aicaloriecounter.domain.models.meal.MealSource
import com.vp.aicaloriecounter.domain.models.meals.MealModel
import com.vp.aicaloriecounter.domain.models.meals.MealType
import com.vp.aicaloriecounter.domain.models.reminders.ReminderType
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import com.vp.aicaloriecounter.domain.repository.ChatMealRepository
import com.vp.aicaloriecounter.domain.repository.FoodSearchRepository
import com.vp.aicaloriecounter.domain.repository.RecommendationRepository
import com.vp.aicaloriecounter.domain.repository.mealDetails.MealDetailsRepository
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository
import com.vp.aicaloriecounter.presentation.chat.history.MealHistoryData
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatInputState
import com.vp.aicaloriecounter.presentation.chat.list.models.MessagesState
import com.vp.aicaloriecounter.presentation.chat.messages.ChatLoggingManager
import com.vp.aicaloriecounter.presentation.chat.messages.ChatSideEffects
import com.vp.aicaloriecounter.presentation.chat.messages.MessageFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class MealLogViewModel @Inject constructor(
    private val exceptionCatcher: ExceptionCatcher,
    private val exceptionLogger: ExceptionLogger,
    private val application: Application,
    private val billingManager: BillingManager,
    private val firebaseAPI: FirebaseAPI,
    private val mySharedPreferences: MySharedPreferences,
    private val limitsPreferences: LimitsPreferences,
    private val loggingManager: ChatLoggingManager,
    private val chatMessageFactory: MessageFactory,
    private val foodSearchRepository: FoodSearchRepository,
    private val mealRepository: MealDetailsRepository,
    private val chatRepository: ChatMealRepository,
    private val recommendationRepository: RecommendationRepository,
    private val userDetailsRepository: UserDetailsRepository
) : ViewModel() {

    private var assistantMessageQueue: List<String>? = null
    private var historyMealData: MealHistoryData? = null
    private var historyThreadId: String? = null
    private var isLoggingForHistory = false
    private var isLoggingForYesterday = false
    private var isLoggingFromReminder = false
    private var reminderMealType: MealType? = null
    private var suggestionMealType: MealType? = null

    private val _messagesSubject = MutableStateFlow(
        MessagesState(emptyList(), ChatInputState.Enabled)
    )
    /**
     * The date header is added only on this mapped output, never stored in _messagesSubject, so
     * the emptiness and last-message checks elsewhere always see the raw list without a header.
     */
    val messagesSubject: Flow<MessagesState> = _messagesSubject.asStateFlow().map { addTimeHeader(it) }

    private val _sideEffects = MutableSharedFlow<ChatSideEffects>()
    val sideEffects: SharedFlow<ChatSideEffects> = _sideEffects.asSharedFlow()

    private val _dailyCalorieProgress = MutableStateFlow(0f)
    val dailyCalorieProgress: StateFlow<Float> = _dailyCalorieProgress.asStateFlow()

    private val _imageMessageLimit = MutableStateFlow(0)

    private var servingUpdateJob: Job? = null
    private var servingUpdateLoggingJob: Job? = null

    // Current meal being logged or modified
    private var currentMealToRecord: ChatMealModel = MealData.getEmptyData(MealSource.Text)

    // Keep track of what user last said on the chat.
    private var latestUserMessage = ""

    // Whether to scroll after the next list update
    private var scrollAfterListUpdate = true

    private var userDetails: UserDetails? = null
    private var todayMeals = listOf<MealModel>()

    private var isLoggingForOnboarding = false

    init {
        val calendar: Calendar = Calendar.getInstance()
        // The day bounds are computed once, when the ViewModel is created, and both queries use
        // the same fixed user id.
        mealRepository.getAllMealWithPortions("acc_base_user_id", calendar.getFirstTimeOfDay(), calendar.getLastTimeOfDay())
            .asFlow()
            .combine(userDetailsRepository.getUserDetails("acc_base_user_id").asFlow()) { todayMeals, userDetails ->
                Pair(todayMeals, userDetails) // Combine meals and user details into a Pair
            }
            .onEach { (todayMeals, userDetails) -> // Unpack the Pair here
                viewModelScope.launch {
                    this@MealLogViewModel.userDetails = userDetails
                    updateChatCalorieProgress(todayMeals, userDetails)
                }
            }
            .launchIn(viewModelScope)
        // Read once at construction, so the flag does not change during this ViewModel's life even
        // after meals are recorded.
        isLoggingForOnboarding = mySharedPreferences.getSuccessfulMealRecords() == 0

        billingManager.isPremiumMembershipActive()
            .onEach(::updateImageLimitLabel)
            .launchIn(viewModelScope)
    }

    private fun updateImageLimitLabel(isPremium: Boolean) {
        viewModelScope.launch {
        }
    }

    private var chatScreenLoadCount = 0
    fun onChatScreenReloaded() {
        // The first load is skipped because the premium collector in init already triggers a label
        // update. Only later reloads refresh it here.
        if(chatScreenLoadCount > 0) {
            updateImageLimitLabel(hasPremiumPlan())
        }
        chatScreenLoadCount += 1
    }

    private suspend fun updateChatCalorieProgress(todayMeals: List<MealModel>, userDetails: UserDetails) = withContext(Dispatchers.IO) {
        // Calculate daily calorie goal
        val dailyGoal = userDetails.getDailyCalorieIntakeGoal()
        // The total includes template meals, while the stored list below drops them. toInt
        // truncates any fraction.
        val consumedToday = todayMeals.sumOf { meal -> meal.calories }.toInt()
        this@MealLogViewModel.todayMeals = todayMeals.filter { !it.isTemplate }

        // Progress is the fraction of the goal still left, not the fraction eaten. For example, a
        // goal of 2000 with 500 eaten gives 1500 / 2000 = 0.75, and 2500 eaten gives -0.25. With a
        // zero goal the float division yields NaN or an infinity rather than throwing.
        val diff = dailyGoal - consumedToday.toFloat()
        // This branch is taken only when the summed calories are negative.
        if (diff > dailyGoal) {
            _dailyCalorieProgress.emit(0f)
        } else {
            val newProgress = diff / dailyGoal
            if(newProgress != _dailyCalorieProgress.value) {
                _dailyCalorieProgress.emit(newProgress)
            }
        }
    }

    /**
     * Adds a time header to the list of messages.
     * Returns a new state with a date header message added at the start of the list.
     */
    private suspend fun addTimeHeader(messages: MessagesState): MessagesState = withContext(Dispatchers.IO) {
        // Get the current list of messages
        val currentMessages = messages.messages.toMutableList()
        // An empty list passes through unchanged, so no header shows before the first message
        // exists.
        if(currentMessages.isNotEmpty()){
            // Create a new time identifier message and add it to the start of the list
            currentMessages.add(0, chatMessageFactory.createDateHeaderMessage(messages.messages.first()))
            MessagesState(
                messages = currentMessages.toList(),
                chatInputState = messages.chatInputState
            )
        } else {
            messages
        }
    }

    /**
     * Checks if it's time for the daily message and initializes it accordingly.
     * This function checks the last message in the current list of messages.
     * If the last message's day identifier matches the current day, the function returns immediately.
     * If it's a new day, the function calls the default app start function.
     */
    fun checkForDailyMessageInit() {
        viewModelScope.launch(Dispatchers.IO) {
            val currentMessages = _messagesSubject.value.messages

            // Check if chat onboarding is done
            if (mySharedPreferences.isChatOnboardingDone() && currentMessages.isNotEmpty()) {
                // Check if it's a new day
                val lastMessage = currentMessages.last()
                val now = LocalDate.now()

                // If it's the same day, do nothing
                if (lastMessage.time.dayIdentifier == now.toYMD()) {
                    return@launch
                }

                log("onDailyMessageInit", "chat-screen")
                onDefaultAppStart()
            }
        }
    }

    fun onChatScreenLoaded(reminderID: String?, includeHistory: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Log
            log("onChatScreenLoaded", "chat-screen")

            // If messages exist already, do nothing
            if(_messagesSubject.value.messages.isNotEmpty()) return@launch

            // Get reminder meal type attached to the notification
            reminderMealType = if (reminderID.isNullOrEmpty()) null else{ MealType.from(
                ReminderType.from(reminderID)
            ) }
            isLoggingFromReminder = reminderMealType != null

            // Open the chat screen depending on the conditions
            when {
                reminderMealType != null -> onAppStartedFromReminder(reminderMealType!!, includeHistory)
                mySharedPreferences.isChatOnboardingDone() -> onDefaultAppStart()
                limitsPreferences.getNumberOfTimesAppWasOpened() > 1L  -> onInitialAppStart(false)
                else -> showLoader()
            }
        }
    }

    private fun showLoader() {
        // Add loader message for onboarding
        viewModelScope.launch(Dispatchers.IO) {
            // The loader is appended after any existing messages, and input is disabled while it
            // is shown.
            val currentMessages = _messagesSubject.value.messages.toMutableList()
            currentMessages.add(getLoaderMessage())
            _messagesSubject.emit(
                MessagesState(
                    messages = currentMessages.toList(),
                    chatInputState = ChatInputState.Disabled
                )
            )
        }
    }

}
