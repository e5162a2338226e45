/*
 * Runs the meal-logging chat. The visible message list and the input state live together in one
 * state flow, while sounds, dialogs and navigation go out as one-shot side effects. A recognised
 * meal from text, a recent-food suggestion or a helper class becomes currentMealToRecord. It then
 * passes through a serving card, an optional meal-type question and the daily free-limit check,
 * and finishes with a save to the meal repository and a done message. Four helpers edit the list
 * (addChatMessage, cancelMealMessage, removeChatMessageByType and replaceChatMessage), and all
 * four take one shared mutex; the start-up paths emit whole lists directly instead. Mutable flags
 * for history, yesterday, reminder and onboarding logging are shared across these paths and decide
 * which texts appear and which meal id receives the portions.
 */
package com.vp.aicaloriecounter.presentation.chat

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.amPm
import com.vp.aicaloriecounter.core.extensions.getFirstTimeOfDay
import com.vp.aicaloriecounter.core.extensions.getLastTimeOfDay
import com.vp.aicaloriecounter.core.extensions.log
import com.vp.aicaloriecounter.core.extensions.safeRoundToInt
import com.vp.aicaloriecounter.core.extensions.toLocalDate
import com.vp.aicaloriecounter.core.extensions.toMilliseconds
import com.vp.aicaloriecounter.core.extensions.toYMD
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher
import com.vp.aicaloriecounter.core.managers.SoundEffect
import com.vp.aicaloriecounter.core.managers.monetization.BillingManager
import com.vp.aicaloriecounter.core.managers.reporting.ExceptionLogger
import com.vp.aicaloriecounter.core.managers.reporting.toJson
import com.vp.aicaloriecounter.data.api.FirebaseAPI
import com.vp.aicaloriecounter.data.preferences.LimitsPreferences
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences
import com.vp.aicaloriecounter.domain.ChatMealExtensions
import com.vp.aicaloriecounter.domain.ChatMealExtensions.toPortions
import com.vp.aicaloriecounter.domain.models.meal.ChatMealModel
import com.vp.aicaloriecounter.domain.models.meal.MealData
import com.vp.aicaloriecounter.domain.models.meal.MealSource
import com.vp.aicaloriecounter.domain.models.meal.withServings.ChatMessageResponse
import com.vp.aicaloriecounter.domain.models.meals.MealModel
import com.vp.aicaloriecounter.domain.models.meals.MealType
import com.vp.aicaloriecounter.domain.models.meals.energy
import com.vp.aicaloriecounter.domain.models.reminders.ReminderType
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import com.vp.aicaloriecounter.domain.repository.ChatMealRepository
import com.vp.aicaloriecounter.domain.repository.FoodSearchRepository
import com.vp.aicaloriecounter.domain.repository.RecommendationRepository
import com.vp.aicaloriecounter.domain.repository.mealDetails.MealDetailsRepository
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository
import com.vp.aicaloriecounter.presentation.chat.history.MealHistoryData
import com.vp.aicaloriecounter.presentation.chat.list.ChatMessageEvents
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatErrorCodes
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatInputState
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatMessageType
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTextMessage
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTimeModel
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes
import com.vp.aicaloriecounter.presentation.chat.list.models.IncomingTextMessageType
import com.vp.aicaloriecounter.presentation.chat.list.models.MessagesState
import com.vp.aicaloriecounter.presentation.chat.list.models.OnBoardingDelay
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.foodSuggestions.SuggestedFoodModel
import com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters.foodSuggestions.SuggestedMealModel
import com.vp.aicaloriecounter.presentation.chat.shouldShowIntroMessage as introShownCheck
import com.vp.aicaloriecounter.presentation.chat.shouldShowOverviewMessage as overviewShownCheck
import com.vp.aicaloriecounter.presentation.chat.messages.ChatLoggingManager
import com.vp.aicaloriecounter.presentation.chat.messages.ChatSideEffects
import com.vp.aicaloriecounter.presentation.chat.messages.LimitTypes
import com.vp.aicaloriecounter.presentation.chat.messages.MessageFactory
import com.vp.aicaloriecounter.presentation.dialogs.review_app.LastReviewStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.Calendar
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * ViewModel for the meal-logging chat conversation.
 *
 * Posts new chat messages (with optional "loader" phases), stores messages to the local DB,
 * and gates meal logs by the daily free limits.
 */
@HiltViewModel
class MealLogViewModel @Inject constructor(
    private val exceptionCatcher: ExceptionCatcher,
    internal val exceptionLogger: ExceptionLogger,
    internal val application: Application,
    private val billingManager: BillingManager,
    internal val firebaseAPI: FirebaseAPI,
    private val mySharedPreferences: MySharedPreferences,
    internal val limitsPreferences: LimitsPreferences,
    internal val loggingManager: ChatLoggingManager,
    internal val chatMessageFactory: MessageFactory,
    internal val foodSearchRepository: FoodSearchRepository,
    private val mealRepository: MealDetailsRepository,
    internal val chatRepository: ChatMealRepository,
    private val recommendationRepository: RecommendationRepository,
    private val userDetailsRepository: UserDetailsRepository
) : ViewModel() {

    /**
     * Assistant answers held back while the assistant limit applied.
     * showLimitedMessageAfterUserSubscribed replays them after a purchase, and the value is set to
     * null after that replay or whenever a meal-limit message is shown.
     */
    private var assistantMessageQueue: List<String>? = null
    /**
     * When non-null, message times use this meal's date (getTimeForMessage), its mealID takes
     * first place when saving portions, its mealType overrides the meal type in
     * updateWithInitialMealType, and it is passed to every factory message that accepts it.
     */
    internal var historyMealData: MealHistoryData? = null
    /**
     * Used instead of the stored assistant thread id while isLoggingForHistory is true, so history
     * logging keeps its own conversation; cancelLogForHistory clears it.
     */
    private var historyThreadId: String? = null
    /**
     * Switches the thread id source (getThreadId, saveThreadId) and removes the meal-details
     * button from the done message.
     */
    internal var isLoggingForHistory = false
    /**
     * Set by showLogMessageForYesterday. While true, portions go to a yesterday meal, the
     * meal-type question uses the yesterday text, and the done path shows the overview instead of
     * the done message. Cancelling or finishing that overview clears it.
     */
    private var isLoggingForYesterday = false
    /**
     * True when the screen was opened with a resolvable reminder id; onSuccessfulMealRecord
     * consumes it once to decide on an overview, and it also hides the meal-details button.
     */
    private var isLoggingFromReminder = false
    /**
     * Applied to the next meal by updateWithInitialMealType and then set to null, so only the
     * first meal after opening from a reminder inherits its type.
     */
    private var reminderMealType: MealType? = null
    /**
     * Preselected choice in the meal-type message; onRecentFoodSelected sets it and
     * showMealTypeMessage clears it after use.
     */
    private var suggestionMealType: MealType? = null

    /**
     * Starts empty and enabled; onChatScreenLoaded treats a non-empty list as already loaded and
     * does nothing.
     */
    private val _messagesSubject = MutableStateFlow(
        MessagesState(emptyList(), ChatInputState.Enabled)
    )
    /**
     * Each emission gets the date header prepended on the way out, so the header is never part of
     * _messagesSubject.value; every edit in this class reads and writes the list without it.
     */
    val messagesSubject: Flow<MessagesState> = _messagesSubject.asStateFlow().map { addTimeHeader(it) }

    /**
     * Side effects use a SharedFlow rather than state, so a sound is delivered once to active
     * collectors and not re-sent to later ones. With no replay or buffer, emit suspends until
     * current collectors take the value. Effects sent while nothing collects are lost.
     */
    internal val _sideEffects = MutableSharedFlow<ChatSideEffects>()
    /**
     * Read-only view for the screen; only this class and the helper classes passed this instance
     * emit into _sideEffects.
     */
    val sideEffects: SharedFlow<ChatSideEffects> = _sideEffects.asSharedFlow()

    /**
     * Fraction of the daily goal still left to eat, written only by updateChatCalorieProgress; 0
     * until the first meals-and-user pair arrives.
     */
    internal val _dailyCalorieProgress = MutableStateFlow(0f)
    val dailyCalorieProgress: StateFlow<Float> = _dailyCalorieProgress.asStateFlow()

    /**
     * Starts at -1. Only the value 0 is read here, by askForPremiumForImageMessage, so the
     * starting value never triggers the premium prompt.
     */
    internal val _imageMessageLimit = MutableStateFlow(-1)

    /**
     * Kept so a newer serving update can cancel the previous handler if it has not finished yet.
     */
    private var servingUpdateJob: Job? = null
    /**
     * Restarted on every serving update, so the analytics event fires only once updates stop for
     * the NextButton delay.
     */
    private var servingUpdateLoggingJob: Job? = null

    // Current meal being logged or modified
    internal var currentMealToRecord: ChatMealModel = MealData.getEmptyData(MealSource.Text)

    // Keep track of what user last said on the chat.
    internal var latestUserMessage = ""

    // Whether to scroll after the next list update
    var scrollAfterListUpdate = true

    internal var userDetails: UserDetails? = null
    internal var todayMeals = listOf<MealModel>()

    /**
     * True before the first successful record, and again once the intro has been posted. It picks
     * the onboarding wording for the meal-type question and the cancel message, and
     * finishMealLogging clears it.
     */
    private var isLoggingForOnboarding = false

    /**
     * The day range for the combined flow is computed once here, so meals logged after midnight in
     * a long-lived instance keep updating yesterday's range; saveMealToDatabase re-reads the day
     * for that reason.
     */
    init {
        val calendar: Calendar = Calendar.getInstance()
        mealRepository.getAllMealWithPortions("acc_base_user_id", calendar.getFirstTimeOfDay(), calendar.getLastTimeOfDay())
            .asFlow()
            .combine(userDetailsRepository.getUserDetails("acc_base_user_id").asFlow()) { todayMeals, userDetails ->
                Pair(todayMeals, userDetails) // Combine meals and user details into a Pair
            }
            .onEach { (todayMeals, userDetails) -> // Unpack the Pair here
                viewModelScope.launch {
                    // Each emission launches its own coroutine on the main dispatcher;
                    // updateChatCalorieProgress then moves to IO, so two quick emissions may
                    // finish in either order.
                    this@MealLogViewModel.userDetails = userDetails
                    updateChatCalorieProgress(todayMeals, userDetails)
                }
            }
            .launchIn(viewModelScope)
        // A count of zero successful records means the user has never logged a meal, so onboarding
        // texts are used until finishMealLogging clears the flag.
        isLoggingForOnboarding = mySharedPreferences.successfulMealRecords == 0

        // Every change of the premium state, including the flow's current value on collection,
        // refreshes the image-limit label.
        billingManager.isPremiumMembershipActive
            .onEach(::updateImageLimitLabel)
            .launchIn(viewModelScope)
    }

    /**
     * Hands the work to ImageLimitLabelUpdater with this instance, launched in viewModelScope so
     * callers on any thread return at once.
     */
    internal fun updateImageLimitLabel(isPremium: Boolean) {
        viewModelScope.launch {
            ImageLimitLabelUpdater(isPremium, this@MealLogViewModel)()
        }
    }

    /**
     * Counts screen loads for onChatScreenReloaded.
     */
    private var chatScreenLoadCount = 0
    fun onChatScreenReloaded() {
        // The first load is skipped because collecting the premium flow in init already refreshes
        // the label once; later reloads refresh it with the current premium value.
        if(chatScreenLoadCount > 0) {
            updateImageLimitLabel(hasPremiumPlan())
        }
        chatScreenLoadCount += 1
    }

    /**
     * Stores the meal list and turns the remaining calories into a fraction of the goal.
     */
    internal suspend fun updateChatCalorieProgress(todayMeals: List<MealModel>, userDetails: UserDetails) = withContext(Dispatchers.IO) {
        // Calculate daily calorie goal
        val dailyGoal = userDetails.dailyGoal.baseValue.toFloat()
        // Stored meals have no template kind (the example breakfast lives only in Today's list), so
        // every meal counts and is kept. toInt truncates any fraction.
        val consumedToday = todayMeals.sumOf { meal -> meal.energy().baseValue }.toInt()
        this@MealLogViewModel.todayMeals = todayMeals

        // Worked example: a goal of 2000 with 500 consumed gives a diff of 1500, so the emitted
        // progress is 1500 / 2000 = 0.75.
        val diff = dailyGoal - consumedToday.toFloat()
        // diff can exceed the goal only if the summed energy is negative; progress is then pinned
        // at 0.
        if (diff > dailyGoal) {
            _dailyCalorieProgress.emit(0f)
        } else {
            val newProgress = diff / dailyGoal
            // Skips the emit when the value is unchanged; a StateFlow would ignore an equal value
            // anyway.
            if(newProgress != _dailyCalorieProgress.value) {
                _dailyCalorieProgress.emit(newProgress)
            }
        }
    }

    /**
     * Adds a time header to the list of messages.
     * Returns a new state with a date header message added at the start of the list.
     */
    internal suspend fun addTimeHeader(messages: MessagesState): MessagesState = withContext(Dispatchers.IO) {
        // Get the current list of messages
        val currentMessages = messages.messages.toMutableList()
        // An empty list is returned as is, so an empty chat shows no date header.
        if(currentMessages.isNotEmpty()){
            // Create a new time identifier message and add it to the start of the list
            currentMessages.add(0, chatMessageFactory.createDateHeaderMessage(messages.messages.first()))
            MessagesState(
                messages = currentMessages.toList(),
                inputState = messages.inputState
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
        // Runs on IO because onDefaultAppStart reads the chat repository.
        viewModelScope.launch(Dispatchers.IO) {
            val currentMessages = _messagesSubject.value.messages

            // Check if chat onboarding is done
            if (mySharedPreferences.isChatOnboardingDone && currentMessages.isNotEmpty()) {
                // Check if it's a new day
                val lastMessage = currentMessages.last()
                val now = LocalDate.now()

                // If it's the same day, do nothing
                if (lastMessage.time.dayIdentifier == now.toYMD()) {
                    return@launch
                }

                log("onDailyMessageInit", "chat-screen")
                // Rebuilds the list from stored messages, so the overview or intro for the new day
                // can be appended.
                onDefaultAppStart()
            }
        }
    }

    /**
     * Picks the opening flow for the chat once per instance.
     */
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
            // A null or empty id leaves both the reminder type and the reminder flag unset.
            isLoggingFromReminder = reminderMealType != null

            // Open the chat screen depending on the conditions
            when {
                // Order matters: a reminder wins over a finished onboarding, which wins over a
                // repeat app open. A first-ever open only shows the loader and waits for
                // onAppOnboardingFinished.
                reminderMealType != null -> onAppStartedFromReminder(reminderMealType!!, includeHistory)
                mySharedPreferences.isChatOnboardingDone -> onDefaultAppStart()
                // The app was opened before but the chat intro never ran, so the intro starts now
                // with the long delay.
                limitsPreferences.numberOfTimesAppWasOpened > 1L  -> onInitialAppStart(false)
                else -> showLoader()
            }
        }
    }

    /**
     * Appends a loader and disables input; onAppOnboardingFinished later recognises this state
     * because the first message is that loader.
     */
    private fun showLoader() {
        // Add loader message for onboarding
        viewModelScope.launch(Dispatchers.IO) {
            val currentMessages = _messagesSubject.value.messages.toMutableList()
            currentMessages.add(getLoaderMessage())
            _messagesSubject.emit(
                MessagesState(
                    messages = currentMessages.toList(),
                    inputState = ChatInputState.Disabled
                )
            )
        }
    }


    /**
     * Called when app onboarding ends; starts the intro only if the chat intro has not run yet.
     */
    fun onAppOnboardingFinished(shortDelay: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            log("onAppOnboardingFinished", "chat-screen")
            // Runs the intro only for an empty list or one that starts with the showLoader
            // placeholder, so a chat that already has content is never replaced.
            if (!mySharedPreferences.isChatOnboardingDone && (_messagesSubject.value.messages
                    .isEmpty()
                        || (_messagesSubject.value.messages.first().type.type == ChatMessageType.IncomingLoaderMessage.type))
            )
                onInitialAppStart(shortDelay)
        }
    }

    /**
     * Replaces the whole list with a single loader, waits, then posts and stores the intro.
     */
    private fun onInitialAppStart(shortDelay: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            log("onInitialAppStart", "chat-screen")
            _messagesSubject.emit(
                MessagesState(
                    messages = listOf(getLoaderMessage()),
                    inputState = ChatInputState.Disabled
                )
            )
            // A short delay is used when the caller asks for it; the onboarding-finished path
            // passes its own flag through.
            if (shortDelay) delay(OnBoardingDelay.FirstMessage.amount)
            else delay(OnBoardingDelay.Intro.amount)
            val introMessage = chatMessageFactory.getIntroMessage()
            // addChatMessage drops the leftover loader as it appends the intro, which leaves only
            // the intro in the list.
            addChatMessage { introMessage }
            chatRepository.insertChatMealMessage(introMessage, application)
            isLoggingForOnboarding = true
            // Setting this makes every later screen load take the onDefaultAppStart path.
            mySharedPreferences.isChatOnboardingDone = true
        }
    }

    /**
     * Rebuilds the chat from stored messages and picks one of three cases. If today's overview is
     * due, it shows the overview and recommendation behind a loader. Otherwise, if the intro is
     * due, it appends and stores the default first message. Otherwise it shows the stored messages
     * alone. The last two cases may then add recent-food suggestions.
     */
    private suspend fun onDefaultAppStart() {
        log("onDefaultAppStart", "chat-screen")
        val existingMessages = chatRepository.getChatMealMessages()
        val todayID = LocalDate.now().toYMD()
        if (shouldShowOverviewMessage(existingMessages, todayID)) {
            // The stored messages plus a loader replace whatever the list held; input stays
            // disabled until the overview arrives.
            _messagesSubject.emit(
                MessagesState(
                    messages = existingMessages + listOf(getLoaderMessage()),
                    inputState = ChatInputState.Disabled
                )
            )
            delay(OnBoardingDelay.NextButton.amount)
            // true marks this overview as the first one of the day for the factory's wording.
            showOverviewAndRecommendation(true)
        } else if (shouldShowIntroMessage(existingMessages, todayID)) {
            val introMessage = chatMessageFactory.getDefaultFirstMessage(historyMealData)
            _messagesSubject.emit(
                MessagesState(
                    messages = existingMessages + listOf(introMessage),
                    inputState = ChatInputState.Enabled
                )
            )
            // The intro bypasses addChatMessage, so its sound is triggered here by hand.
            checkNewMessageForSoundEffect(introMessage)
            chatRepository.insertChatMealMessage(introMessage, application)

            showRecentFoodOptionsIfNeeded()
        } else {
            _messagesSubject.emit(
                MessagesState(
                    messages = existingMessages,
                    inputState = ChatInputState.Enabled
                )
            )
            showRecentFoodOptionsIfNeeded()
        }
    }


    /**
     * Runs in its own coroutine, so callers continue at once. It needs a recorded first-open time,
     * a day later than the first-open day, and no portions yet in the meal slot that matches the
     * current time.
     */
    private suspend fun showRecentFoodOptionsIfNeeded() {
        viewModelScope.launch(Dispatchers.IO) {
            if (mySharedPreferences.firstOpenTime == 0L) {
                "skipped suggestions".log("chat")
                return@launch
            }
            val firstOpenDate = Calendar.getInstance().apply {
                timeInMillis = mySharedPreferences.firstOpenTime
            }.toLocalDate()
            // On the first-open day itself isAfter is false, so new users see no suggestions.
            if (!LocalDate.now().isAfter(firstOpenDate)) {
                "first day skipped for suggestions".log("chat")
                return@launch
            }

            delay(OnBoardingDelay.FirstMessage.amount)

            val calendar = Calendar.getInstance()
            val startTime = calendar.getFirstTimeOfDay()
            val endTime = calendar.getLastTimeOfDay()
            val meals = mealRepository.getAllMealWithPortionsSync(
                userId = "acc_base_user_id",
                fromTime = startTime,
                toTime = endTime
            )
            val defaultMealSelected = ChatMealExtensions.getCurrentMealByTime()
            // A slot with no meal yet yields null, which compares false, so suggestions are still
            // offered.
            val hasExistingTodayLog = meals.find { it.type == defaultMealSelected }?.portions?.isNotEmpty() == true
            if (hasExistingTodayLog) {
                return@launch
            }

            // Builds one entry per MealType with its recent foods, and marks the entry for the
            // current time of day as selected.
            val mealItems = MealType.entries.map { type ->
                val isSelected = type.name == defaultMealSelected.name
                val foodList = mealRepository.getRecentMeals(
                    userId = "acc_base_user_id",
                    mealType = type.key
                ).map { food ->
                    SuggestedFoodModel(
                        id = food.id,
                        name = food.title,
                        serving = "${food.energyValue.baseValue.safeRoundToInt()} Kcal ${food.serving.safeRoundToInt()} serving"
                    )
                }
                SuggestedMealModel(
                    meal = type,
                    food = foodList,
                    isSelected = isSelected
                )
            }
            // Meal types without recent foods are dropped; if none are left, no message is posted
            // and no analytics is sent.
            val filteredItems = mealItems.filter { it.food.isNotEmpty() }

            if (filteredItems.isNotEmpty()) {
                // The builder runs inside addChatMessage's locked block, so it sees the list as
                // the previous edit left it.
                val foodSuggestionCallback: suspend () -> ChatTypes = {
                    RecentFoodOptionsMessageBuilder(this@MealLogViewModel, filteredItems)()
                }
                addChatMessage(callback = foodSuggestionCallback)
                loggingManager.logShowSuggestions()
            }
        }
    }

    /**
     * Shows the overview when at least one portion exists in the record status, then always shows
     * the recommendation. Only the overview is written to the chat repository here.
     */
    private suspend fun showOverviewAndRecommendation(isFirstTime: Boolean) {
        val user = userDetailsRepository.getUserDetailsSync("acc_base_user_id")
        val records = recommendationRepository.getMealRecordStatus()
        val portions = records.flatMap { it.portions }
        // The portion count decides whether an overview is shown and is sent with both analytics
        // events.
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
            // The overview goes in with a loader after it and input disabled; the next
            // addChatMessage removes that loader.
            addChatMessage(isLoaderOn = true, callback = overviewCallback)
            chatRepository.insertChatMealMessage(
                userNewMessage = overview,
                context = application
            )

            loggingManager.logOnRecommendationOverviewShown(size = totalLogItems)
        }

        // Recommendation options are shown in any case
        val recommendation =
            chatMessageFactory.getRecommendationMessage(portions, user?.name, historyMealData)
        // Gives the overview time on screen before the recommendation replaces the loader.
        delay(OnBoardingDelay.ImportantMessage.amount)
        val recommendationCallback: suspend () -> ChatTypes = {
            recommendation
        }
        addChatMessage(callback = recommendationCallback)

        loggingManager.logOnRecommendationOptionsShown(size = totalLogItems)
    }

    private suspend fun shouldShowOverviewMessage(
        existingMessages: List<ChatTypes>,
        currentTodayId: String
    ): Boolean = withContext(Dispatchers.IO) {
        // Runs the top-level check on IO so the message scan stays off the caller's thread.
        overviewShownCheck(existingMessages, currentTodayId)
    }

    private suspend fun shouldShowIntroMessage(
        existingMessages: List<ChatTypes>,
        currentTodayId: String
    ): Boolean = withContext(Dispatchers.IO) {
        introShownCheck(existingMessages, currentTodayId)
    }



    /**
     * With history, stored messages plus a loader are shown first. After the delay the list is
     * rebuilt from the same stored messages plus the reminder message, so the loader drops out
     * without a removal step. Without history, the list becomes the reminder message alone.
     */
    private suspend fun onAppStartedFromReminder(type: MealType, includeHistory: Boolean) {
        if (includeHistory) {
            val allMessages = chatRepository.getChatMealMessages()
            _messagesSubject.emit(MessagesState(allMessages + getLoaderMessage(), inputState = ChatInputState.Disabled))
            delay(OnBoardingDelay.ButtonAppear.amount)
            val reminderMsg = chatMessageFactory.getReminderMessage(
                mealType = type,
                historyMealData = historyMealData
            )
            val finalList = allMessages + reminderMsg
            // Both branches emit the list directly, bypassing addChatMessage, so the sound is
            // triggered here by hand.
            checkNewMessageForSoundEffect(reminderMsg)
            _messagesSubject.emit(
                MessagesState(
                    messages = finalList,
                    inputState = ChatInputState.Enabled,
                )
            )
        } else {
            val reminderMsg = chatMessageFactory.getReminderMessage(
                mealType = type,
                historyMealData = historyMealData
            )
            checkNewMessageForSoundEffect(reminderMsg)
            _messagesSubject.emit(MessagesState(messages = listOf(reminderMsg), inputState = ChatInputState.Enabled))
        }

        loggingManager.logReminderFirstMessageSent(type)
    }

    /**
     * A random UUID string; it is used as the id of messages built in this class.
     */
    fun getNewID(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Live messages use the current clock. While a history meal is set, messages carry that meal's
     * date and the user's usual time for its type, so they sort and group on the history day.
     */
    suspend fun getTimeForMessage(): ChatTimeModel = withContext(Dispatchers.IO) {
        val mealData = historyMealData

        if (mealData == null) {
            val now = LocalDateTime.now()
            val nowMillis = now.toMilliseconds()
            val currentTimeFormatted = LocalTime.now().amPm()
            val currentDate = LocalDate.now().toYMD()
            ChatTimeModel(nowMillis, currentTimeFormatted, currentDate)
        } else {
            // getTimeForHistoryMessage reads user details from the repository on each call.
            getTimeForHistoryMessage(mealData)
        }
    }

    private suspend fun getTimeForHistoryMessage(historyData: MealHistoryData): ChatTimeModel {
        val userDetails = userDetailsRepository.getUserDetailsSync("acc_base_user_id")
        // Precondition: historyData.mealType must be the exact name of a MealType entry, or
        // valueOf throws IllegalArgumentException.
        val mealTimeObject = MealType.valueOf(historyData.mealType)
        // Breakfast and dinner use their own configured times; every other type uses the lunch
        // time. A missing user or time falls back to the current clock time.
        val time = when(mealTimeObject) {
            MealType.BREAKFAST -> userDetails?.breakfastTime?.time
            MealType.DINNER -> userDetails?.dinnerTime?.time
            else -> userDetails?.lunchTime?.time
        } ?: LocalTime.now()

        // Converts the stored epoch millis to a date in the device's zone and drops its time of
        // day, so only the day is kept.
        val date = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(historyData.date),
            ZoneId.systemDefault()
        ).toLocalDate()

        // Example: a history day plus a configured lunch time of 13:00 yields that day at 13:00,
        // from which millis, label and day id are all derived.
        val newLocalTime = LocalDateTime.of(date, time)

        return ChatTimeModel(
            millis = newLocalTime.toMilliseconds(),
            formatted = newLocalTime.toMilliseconds().amPm(),
            dayIdentifier = newLocalTime.toMilliseconds().toYMD()
        )
    }



    /**
     * Adds a new chat message to the conversation.
     *
     * @param isLoaderOn If true, adds a loader message after the new message
     * @param callback Suspend function that generates the message
     */
    internal fun addChatMessage(isLoaderOn: Boolean = false, callback: suspend () -> ChatTypes) {
        // One add at a time: each reads the list the previous one published, so a fast reply
        // (the serving card) cannot drop the user's own bubble added just before it.
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) { addMessageMutex.withLock {

            // The copy is taken inside the lock, so it already contains the result of any earlier
            // queued edit.
            val currentMessages = _messagesSubject.value.messages.toMutableList()

            // хабар кошобуз
            val newMessage = callback()

            currentMessages.add(newMessage)
            // Drop loaders left over from earlier messages
            currentMessages.removeAll {
                (it is ChatTypes.Incoming.Loader || it is ChatTypes.Outgoing.Loader) && it != newMessage
            }

            // лоадер керек болсо лоадер кошобуз
            if (isLoaderOn) {
                // Worked example: [A, Loader] with new message B and isLoaderOn true becomes [A,
                // B, Loader], and input is disabled.
                val loaderMessage = getLoaderMessage()
                currentMessages.add(loaderMessage)
            }

            // Input stays disabled while the loader is shown
            val newInputState = if (isLoaderOn) ChatInputState.Disabled else newMessage.inputState

            // Sound effect logic
            checkNewMessageForSoundEffect(newMessage)

            // The mutable list is handed to the state; it is not modified after this point.
            _messagesSubject.emit(MessagesState(currentMessages, newInputState))
        } }
    }

    /**
     * Shared by the four list-edit methods. A Kotlin Mutex is not reentrant, so code holding it
     * must not call withLock on it again; the edit methods launch their own coroutines instead.
     */
    private val addMessageMutex = Mutex()

    /**
     * Creates a loader message to show while waiting for a response.
     *
     * @return Loader message with current timestamp
     */
    private suspend fun getLoaderMessage(): ChatTypes {
        return withContext(Dispatchers.IO) {
            val text = ChatTextMessage.Message("")
            val time = getTimeForMessage()

            ChatTypes.Incoming.Loader(text, time, "")
        }
    }

    private suspend fun checkNewMessageForSoundEffect(newMessage: ChatTypes) {
        // The when is an expression over a sealed type with no else branch, so a new ChatTypes
        // subtype will not compile until it is given a sound or null here.
        val soundEffect = when (newMessage) {
            is ChatTypes.Outgoing.TextMessage, is ChatTypes.Outgoing.Image -> SoundEffect.MessageOutgoing

            is ChatTypes.Incoming.CheckOffer,
            is ChatTypes.Incoming.YesterdayMeals, is ChatTypes.Incoming.Recommendation,
            is ChatTypes.Incoming.ReminderMessage, is ChatTypes.Incoming.TextMessage,
            is ChatTypes.Incoming.Serving, is ChatTypes.Incoming.MealType,
            is ChatTypes.Incoming.AssistantMessage -> SoundEffect.MessageIncoming

            is ChatTypes.Outgoing.Loader, ChatTypes.ChatEmptySpace -> null
            is ChatTypes.Incoming.Loader,
            is ChatTypes.Incoming.FoodSuggestionMessage, is ChatTypes.Incoming.ChatDate,
            is ChatTypes.Incoming.RecordedMeal, is ChatTypes.Incoming.HistoryMealMessage -> null
        }

        // No sound means nothing is emitted, so silent message kinds send no side effect at all.
        soundEffect?.let { _sideEffects.emit(ChatSideEffects.StartSoundEffect(it)) }
    }

    /**
     * Cancels a meal that was in the process of being created.
     * This removes the related messages, adds the default message after canceling and stores it.
     *
     * @param chat The message that should trigger cancellation
     */
    fun cancelMealMessage(chat: ChatTypes) {
        // Takes the same lock as addChatMessage, so a cancel cannot interleave with an add that is
        // in flight.
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) { addMessageMutex.withLock {

            val updatedMessages = _messagesSubject.value.messages.toMutableList()

            // Removes by equality, so every copy equal to the cancelled message goes, not just one
            // position.
            updatedMessages.removeAll { it == chat }
            updatedMessages.removeAll { it is ChatTypes.Incoming.Loader || it is ChatTypes.Outgoing.Loader }

            // The wording depends on whether onboarding is still running and on the history meal.
            val newMessage = chatMessageFactory.getDefaultMessageAfterCanceling(
                isLoggingForOnboarding,
                historyMealData
            )

            updatedMessages.add(newMessage)

            chatRepository.insertChatMealMessage(newMessage, application)

            // The input state follows the message just appended, which is the last one in the
            // list.
            val newInputState = updatedMessages.lastOrNull()?.inputState ?: ChatInputState.Enabled

            _messagesSubject.emit(
                MessagesState(
                    messages = updatedMessages,
                    inputState = newInputState
                )
            )
        } }
    }

    /**
     * Removes a chat message from the conversation by message type.
     *
     * @param chat The type of message to remove
     */
    private fun removeChatMessageByType(chat: ChatMessageType) {
        // Removes every message of the given type, for example all outgoing loaders.
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) { addMessageMutex.withLock {

            val updatedMessages = _messagesSubject.value.messages.toMutableList()
            val isMessageRemoved = updatedMessages.removeAll { it.type == chat }

            // An unchanged list emits nothing, so observers see no extra update.
            if (isMessageRemoved) {
                val newInputState =
                    updatedMessages.lastOrNull()?.inputState ?: ChatInputState.Enabled

                _messagesSubject.emit(
                    MessagesState(
                        messages = updatedMessages,
                        inputState = newInputState
                    )
                )
            }
        } }
    }

    /**
     * Replaces an existing chat message with a new one.
     *
     * @param old Type of message to find and replace
     * @param new The new message to insert
     * @param soundEffect Whether to play the incoming message sound afterwards
     */
    internal fun replaceChatMessage(
        old: ChatMessageType,
        new: ChatTypes,
        soundEffect: Boolean,
    ) {
        // Swaps the last message of type old for the new message at the same index, after
        // stripping loaders. The list is expected to contain a message of that type.
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) { addMessageMutex.withLock {

            val currentMessages = _messagesSubject.value.messages.toMutableList()

            // Find and replace the message
            val indexOfMessage = currentMessages.indexOfLast { it.type == old }
            // The index is taken from the list before loaders are removed.
            currentMessages.removeAt(indexOfMessage)
            currentMessages.removeAll { it is ChatTypes.Incoming.Loader || it is ChatTypes.Outgoing.Loader }
            currentMessages.add(indexOfMessage, new)

            // The input state comes from whatever message ends up last, not necessarily the new
            // one.
            val newInputState = currentMessages.lastOrNull()?.inputState ?: ChatInputState.Enabled


            _messagesSubject.emit(
                MessagesState(
                    messages = currentMessages,
                    inputState = newInputState
                )
            )

            // The sound is sent only after the new list is emitted, so it plays with the message
            // already in place.
            if (soundEffect)
                _sideEffects.emit(
                    ChatSideEffects.StartSoundEffect(
                        SoundEffect.MessageIncoming
                    )
                )

        } }
    }


    /**
     * Builds an error text from the code's string resource, then posts it, stores it and reports
     * it. addChatMessage only launches, so the store can finish before the message appears.
     */
    internal suspend fun showErrorMessage(chatErrorCode: ChatErrorCodes) {

        val message = ChatTextMessage.MessageRes(chatErrorCode.messageRes)
        ChatTypes.Incoming.TextMessage(
            message = message,
            time = getTimeForMessage(),
            id = getNewID(),
            textMessageType = IncomingTextMessageType.Error
        ).apply {
            addChatMessage { this }
            chatRepository.insertChatMealMessage(this, application)
            loggingManager.logChatWarning(chatErrorCode)
        }
    }

    fun onMessageSentByUser(message: String) {
        // The handler's context catches failures from messageSentByUser, so nothing reaches the
        // caller.
        viewModelScope.launch(Dispatchers.IO + getChatExceptionHandler(message)) {
            messageSentByUser(message)
        }
    }

    internal fun getWrongMealErrorCode(): ChatErrorCodes {

        // Text and suggestion meals share the text error; image and barcode meals get their own.
        return when (currentMealToRecord.mealSource) {
            MealSource.Image -> ChatErrorCodes.WrongImageMeal
            MealSource.Barcode -> ChatErrorCodes.WrongBarcodeMeal
            MealSource.Text, MealSource.Suggestions -> ChatErrorCodes.WrongTextMeal
        }
    }

    /**
     * Runs on IO with exceptionCatcher.ctx, so a failed insert is handled there rather than
     * crashing the caller.
     */
    private fun saveMealToDatabase(currentMealToRecord: ChatMealModel) {
        // The parameter shadows the property of the same name, so the meal captured at call time
        // is saved even if currentMealToRecord changes before this coroutine runs.
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            // Today's meals are read at save time, as the ones kept since init stay on the day the
            // ViewModel was created.
            val calendar = Calendar.getInstance()
            // Matches today's meal by type key; a meal with no type never matches and ends up as a
            // new SNACKS meal.
            val todayMealId = mealRepository.getAllMealWithPortionsSync("acc_base_user_id", calendar.getFirstTimeOfDay(), calendar.getLastTimeOfDay())
                .firstOrNull { it.type.key == currentMealToRecord.mealType?.key }
                ?.id

            val historyMealId = historyMealData?.mealID

            val yesterdayMealId = getYesterdayMealID(currentMealToRecord)

            // A history meal wins over yesterday's meal, which wins over today's meal of the same type
            val mealId = historyMealId ?: yesterdayMealId ?: todayMealId

            // Example: no history meal, not logging for yesterday and no breakfast yet today gives
            // a null id, so a new meal is created.
            if (mealId == null) {
                val meal = MealModel(
                    userId = "acc_base_user_id",
                    type = currentMealToRecord.mealType ?: MealType.SNACKS,
                    portions = emptyList()
                )

                // Portions are built after the model so they carry the new meal's id.
                meal.portions = currentMealToRecord.toPortions(mealId = meal.id)

                mealRepository.insertMeal(meal)

                "saving new meal from chat".log("chat")
            } else {
                // An existing meal only gets its new portions inserted; its other fields are left
                // unchanged.
                mealRepository.insertPortions(currentMealToRecord.toPortions(mealId = mealId))

                "saving updated meal from chat".log("chat")
            }
        }
    }

    /**
     * Gives an id only when logging for yesterday. It reuses a record-status meal of the same
     * type, or else creates and inserts a new meal dated one day back at the current clock time.
     */
    private suspend fun getYesterdayMealID(currentMealToRecord: ChatMealModel): String? {
        if (isLoggingForYesterday.not()) return null

        val existingMealId = recommendationRepository.getMealRecordStatus().firstOrNull {
            it.type.key == currentMealToRecord.mealType?.key
        }?.id

        if (existingMealId != null) return existingMealId

        val yesterday = Calendar.getInstance()

        // Calendar.add handles month and year boundaries, so the first of a month yields the last
        // day of the previous month.
        yesterday.add(Calendar.DATE, -1)

        val yesterdayTime = yesterday.timeInMillis

        return MealModel(
            userId = "acc_base_user_id",
            type = currentMealToRecord.mealType ?: MealType.SNACKS,
            createdAt = yesterdayTime,
            portions = emptyList()
        ).apply { mealRepository.insertMeal(this) }.id
    }

    /**
     * Reads historyThreadId during history logging, otherwise the thread id kept in preferences.
     */
    private fun getThreadId() =
        if (isLoggingForHistory) historyThreadId else mySharedPreferences.openAIAssistantThreadId

    /**
     * Writes to the same place getThreadId reads, so a history conversation never overwrites the
     * main thread id.
     */
    private fun saveThreadId(threadId: String) {
        if (isLoggingForHistory) historyThreadId = threadId
        else
            mySharedPreferences.openAIAssistantThreadId = threadId
    }

    /**
     * Sends the text with the current thread and then handles the response by kind. A meal goes to
     * onMealReceived with the start time for timing; a list of answers goes to the assistant path;
     * any other kind is ignored. Every response is logged.
     */
    internal suspend fun validateUserMessage(message: String) {

        val startTime = System.currentTimeMillis()

        foodSearchRepository.initializeMealTextFromFatSecret(
            message = message,
            threadId = getThreadId()
        ).run {

            // A returned thread id is saved before the response is handled, so follow-up calls use
            // the same conversation.
            threadId?.let { saveThreadId(it) }

            when (this) {
                is ChatMessageResponse.Meal -> onMealReceived(
                    MealData(
                        MealSource.Text,
                        meal
                    ),
                    message,
                    startTime
                )

                is ChatMessageResponse.Message -> onAssistantMessagesReceived(messages)

                else -> Unit
            }
            loggingManager.logMessageResponse(this)
        }
    }


    /**
     * Checks the assistant limit for the current plan. A null result posts and stores each answer
     * with a pause between them, and the counter goes up once per batch. Otherwise the limit
     * message is shown, and the answers are queued.
     */
    private fun onAssistantMessagesReceived(assistantMessages: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            val limitType = limitsPreferences.checkAssistantLimit(hasPremiumPlan())
            if (limitType == null) {
                assistantMessages.map {
                    ChatTypes.Incoming.AssistantMessage(
                        message = ChatTextMessage.Message(it),
                        time = getTimeForMessage(),
                        id = getNewID(),
                        showNavigation = false
                    )
                }
                    .forEach {
                        addChatMessage { it }
                        chatRepository.insertChatMealMessage(it, application)
                        // The delay makes the answers appear one at a time rather than together.
                        delay(OnBoardingDelay.ButtonAppear.amount)
                    }
                limitsPreferences.onAssistantAnswerReceived()
            } else {
                val limitMessage = getLimitMessage(limitType = limitType)
                addChatMessage { limitMessage }
                // Only limit messages of the plain incoming-text type are stored; other limit
                // message kinds stay on screen only.
                if (limitMessage.type == ChatMessageType.IncomingTextMessage) {
                    chatRepository.insertChatMealMessage(limitMessage, application)
                }
                // Keep the answers so they can be shown once the limit no longer applies
                assistantMessageQueue = assistantMessages
            }
        }
    }

    /**
     * Runs after a text meal has been logged. It waits, fetches the assistant's follow-up messages
     * for the current thread, then stores each one and posts it with the navigation button
     * enabled.
     */
    private fun getPostMealAssistantMessages() {
        viewModelScope
            .launch(Dispatchers.IO + exceptionCatcher.ctx) {
                delay(OnBoardingDelay.FirstMessage.amount)
                foodSearchRepository.getMessageFromAssistant(threadId = getThreadId()).messages
                    .map {
                        ChatTypes.Incoming.AssistantMessage(
                            message = ChatTextMessage.Message(message = it),
                            time = getTimeForMessage(),
                            id = getNewID(),
                            showNavigation = true
                        )
                    }.forEach {
                        // Here each message is stored before it is posted, the reverse of the
                        // order used in onAssistantMessagesReceived.
                        chatRepository.insertChatMealMessage(it, application)
                        addChatMessage { it }
                        delay(OnBoardingDelay.ButtonAppear.amount)
                    }
            }
    }


    /**
     * Replaces the current meal, then applies any reminder or history meal type. Food found leads
     * to the serving card; no food found shows the text-meal error and reports the message.
     */
    private suspend fun onMealReceived(mealData: MealData, message: String, startTime: Long) {
        currentMealToRecord = mealData.getMealModel()
        updateWithInitialMealType()
        if (mealData.containsFood()) {
            // Kept for the analytics JSON built in onChatMealMessageEvent and finishMealLogging.
            latestUserMessage = message
            loggingManager.logTimeElapsed(startTime, message)
            showServingMessage(mealData)
            return
        }
        // No food recognized in the message: show an error and report the input
        showErrorMessage(ChatErrorCodes.WrongTextMeal)
        firebaseAPI.logUserReport(message, false)
    }

    /**
     * Reads the flow's current value, so it reflects the last known premium state without
     * suspending.
     */
    private fun hasPremiumPlan(): Boolean = billingManager.isPremiumMembershipActive.value

    fun onAddHistoryMealFoodClicked(mealModel: MealHistoryData) {
        // MealHistoryData names a meal slot (id, type, date), not a food: the sheet opens with the
        // "add food to this meal" message and the food typed next is logged into that meal.
        viewModelScope.launch(Dispatchers.IO) {
            MealLogViewModelOnAddHistoryMealFoodClicked(mealModel, this@MealLogViewModel).run()
        }
    }

    /**
     * Runs both overrides in order, so a history meal type wins over a reminder type when both are
     * set. Example: a reminder for breakfast during history logging for dinner leaves DINNER.
     */
    internal fun updateWithInitialMealType() {
        reminderMealType?.let {
            currentMealToRecord = currentMealToRecord.copy(mealType = it)
            // The reminder type is consumed on first use, while the history type applies to every
            // meal for as long as historyMealData is set.
            reminderMealType = null
        }

        historyMealData?.mealType?.let {
            val mealType = MealType.valueOf(it)
            currentMealToRecord = currentMealToRecord.copy(mealType = mealType)
        }
    }

    fun onChatMessageEvent(event: ChatMessageEvents) {
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            // Cancelled, Serving and MealTypeSet reach onChatMealMessageEvent through its else branch.
            MealLogViewModelOnChatMessageEvent(event, this@MealLogViewModel).run()
        }
    }

    /**
     * An unknown food id returns silently and shows nothing. Otherwise the food becomes the
     * current meal, and its suggestion meal type is kept to preselect the meal-type question.
     */
    internal suspend fun onRecentFoodSelected(event: ChatMessageEvents.OnFoodSuggestionSelected) {
        val mealCal = mealRepository.getFoodDetails(event.food.id) ?: return
        suggestionMealType = event.mealType
        val mealData = ChatMealExtensions.mealPortionToMealData(mealCal)
        currentMealToRecord = mealData.getMealModel()
        showServingMessage(mealData)
        loggingManager.logSuggestionSelected(event.food.name)
    }

    /**
     * Finds the stored meal for the day of the tapped message and asks the screen to open it; no
     * match emits nothing.
     */
    internal fun openMealDetailsFromMessage(event: ChatMessageEvents.OpenMealDetails) {
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            val cal = Calendar.getInstance().apply {
                timeInMillis = event.item.time.millis
            }
            val meals = mealRepository.getAllMealWithPortionsSync(
                "acc_base_user_id",
                cal.getFirstTimeOfDay(),
                cal.getLastTimeOfDay(),
            )
            meals.find {
                // Uses the type key of the first meal in the message; the remaining meals are
                // ignored.
                val key = event.item.meals.firstOrNull()?.typeKey
                when {
                    // Without a type key, derive the meal type from the message title
                    key.isNullOrEmpty() -> {
                        val message = (event.item.title as ChatTextMessage.Message).message
                        // Falls back to the title text: the first MealType whose lowercased name
                        // occurs in it wins, so entry order decides ties.
                        val mealTypeBasedOnMessage = MealType.entries.find {
                            message.lowercase().contains(it.name.lowercase())
                        }
                        it.type.key == mealTypeBasedOnMessage?.key
                    }

                    else -> it.type.key == key
                }
            }?.let {
                _sideEffects.emit(ChatSideEffects.OpenMealDetails(it.id))
                loggingManager.logMealDetailsOpened(it)
            }
        }
    }

    internal suspend fun onChatMealMessageEvent(event: ChatMessageEvents) {
        // The JSON is built before the event changes anything, so a MealTypeSet event logs the
        // meal as it was before its type was set.
        val mealJson = currentMealToRecord.toJson(
            message = latestUserMessage,
        )
        mealJson.put("for_yesterday", isLoggingForYesterday)
        mealJson.put("input_type", currentMealToRecord.mealSource.name)

        when (event) {
            is ChatMessageEvents.Cancelled -> {
                loggingManager.logCancellationEventsOnChat(event, mealJson)
                onMessageCancelClicked(event)
            }

            is ChatMessageEvents.MealTypeSet -> {
                currentMealToRecord = currentMealToRecord.copy(mealType = event.mealType)
                loggingManager.logMealTypeSelected(mealJson)
                onUserLogMealEvent(event.item)
            }

            is ChatMessageEvents.Serving -> {
                // A serving confirmation without a meal type asks for the type first. That
                // question replaces the serving card, and answering it arrives later as
                // MealTypeSet.
                if (currentMealToRecord.mealType == null) {
                    loggingManager.logServingSelected(mealJson)
                    showMealTypeMessage(event.item)
                } else {
                    loggingManager.logMealLogged(mealJson)
                    // With a type already known, the confirmation goes straight to the limit check
                    // and logging.
                    onUserLogMealEvent(event.item)
                }
            }

            else -> Unit
        }
    }



    private suspend fun onMessageCancelClicked(event: ChatMessageEvents) {
        val isRecommendationMessage = event.item.type == ChatMessageType.ChatMealRecommendationMessage

        // A cancelled recommendation skips to the default flow. A cancel during yesterday logging
        // ends that mode and shows the recommendation. Any other cancel removes the message and
        // posts the default text.
        when {
            isRecommendationMessage -> {
                onRecommendationSkipped(event)
            }

            isLoggingForYesterday -> {
                isLoggingForYesterday = false
                onLoggingForYesterdayCancelled(event.item)
            }

            else -> {
                cancelMealMessage(event.item)
            }
        }
    }

    /**
     * Replaces the tapped message with the yesterday prompt and turns on yesterday logging, so the
     * next meal is saved into yesterday's record.
     */
    internal suspend fun showLogMessageForYesterday(event: ChatMessageEvents.LogForYesterday) {
        val logMessage = chatMessageFactory.getLogMessageForYesterday(historyMealData)
        replaceChatMessage(
            event.item.type,
            logMessage,
            false
        )
        isLoggingForYesterday = true
        loggingManager.logOnTapLogForYesterday()
    }

    internal suspend fun showFoodOptions(event: ChatMessageEvents.ShowFoodOptions) {
        // The screen receives the whole event, and it shows the options.
        _sideEffects.emit(ChatSideEffects.ShowFoodOptions(event))
    }

    /**
     * Rebuilds the recommendation from the record-status portions and puts it where the cancelled
     * message was, with the incoming sound.
     */
    private suspend fun onLoggingForYesterdayCancelled(item: ChatTypes) {
        val userDetails = userDetailsRepository.getUserDetailsSync("acc_base_user_id")
        val yesterdayMeals = recommendationRepository.getMealRecordStatus()
        val items = yesterdayMeals.flatMap { it.portions }

        // Add recommendation message to the UI
        val recommendationMessage = chatMessageFactory.getRecommendationMessage(
            items,
            userDetails?.name,
            historyMealData
        )
        replaceChatMessage(item.type, recommendationMessage, true)
        loggingManager.logOnRecommendationOptionsShown(items.size)
    }

    /**
     * Swaps the recommendation for the default first message, stores it, logs the skip and may
     * offer recent foods.
     */
    private suspend fun onRecommendationSkipped(event: ChatMessageEvents) {
        val skippedMessage = chatMessageFactory.getDefaultFirstMessage(historyMealData)

        // Add skipped message to the UI
        replaceChatMessage(event.item.type, skippedMessage, true)

        // Add skipped message to the DB
        chatRepository.insertChatMealMessage(skippedMessage, application)

        // Emit analytics
        loggingManager.logOnTapCancelRecommendation()

        showRecentFoodOptionsIfNeeded()
    }

    fun onPaymentScreenClosed(hasPurchasedPremium: Boolean) {
        log("onPaymentScreenClosed", "Chat")
        showLimitedMessageAfterUserSubscribed(hasPurchasedPremium)
    }

    /**
     * Acts only when the last message is the check-offer and a purchase was made. The offer
     * becomes a loader, and after a pause either the blocked meal is finished or the queued
     * assistant answers are replayed.
     */
    private fun showLimitedMessageAfterUserSubscribed(hasPurchasedPremium: Boolean) {
        viewModelScope.launch {
            val lastMessageType = _messagesSubject.value.messages.lastOrNull()?.type
            if (lastMessageType == ChatMessageType.ChatCheckOfferMessage && hasPurchasedPremium) {
                replaceChatMessage(
                    ChatMessageType.ChatCheckOfferMessage,
                    getLoaderMessage(),
                    true
                )

                delay(OnBoardingDelay.NextButton.amount)

                if (assistantMessageQueue.isNullOrEmpty()) {
                    // An empty queue means a meal-limit message was shown, since
                    // onUserLogMealEvent clears the queue. The held meal is then logged, and its
                    // done message replaces the loader.
                    finishMealLogging(ChatMessageType.IncomingLoaderMessage)
                } else {
                    // The replay passes through the limit check again, now with the premium state
                    // from the flow.
                    onAssistantMessagesReceived(assistantMessageQueue.orEmpty())
                    limitsPreferences.onAssistantAnswerReceived()

                    delay(OnBoardingDelay.ButtonAppear.amount)
                    assistantMessageQueue = null
                }
            }
        }
    }


    /** User tapped the recommendation: fetch it behind a loader, post it and the default first message, then log. */
    suspend fun showRecommendationMessage(
        event: ChatMessageEvents.Recommendation
    ) {
        // Replaces the tapped message with a loader while the recommendation is fetched, so the
        // user sees progress.
        loggingManager.logOnTapAnalyzeRecommendation()
        val originalMessage = event.item.type

        // Get recommendation with loader
        replaceChatMessage(originalMessage, getLoaderMessage(), false)
        val recommendation = recommendationRepository.getRecommendation()
        // An empty string is treated as a failed fetch and shown as an API error.
        if (recommendation.isNotEmpty()) {
            // Show message
            val message =
                ChatTextMessage.Message(recommendation)
            val newMessage = ChatTypes.Incoming.TextMessage(
                message,
                getTimeForMessage(),
                getNewID(),
                IncomingTextMessageType.Recommendation
            )
            // A loader follows the recommendation text until the default first message replaces
            // it.
            addChatMessage(isLoaderOn = true, callback = { newMessage })
            chatRepository.insertChatMealMessage(newMessage, application)

            // Show main recommendation message
            delay(OnBoardingDelay.NextButton.amount)
            val firstMessage =
                chatMessageFactory.getDefaultFirstMessage(historyMealData)
            addChatMessage(callback = { firstMessage })
            chatRepository.insertChatMealMessage(firstMessage, application)
            loggingManager.logOnRecommendationShown()
        } else {
            // Failed
            showErrorMessage(chatErrorCode = ChatErrorCodes.API)
        }
        // Runs after both success and failure, so suggestions can still follow an error.
        showRecentFoodOptionsIfNeeded()
    }

    /** Checks the daily free limits, then either finishes logging the meal or shows the limit message. */
    private fun onUserLogMealEvent(previousMessage: ChatTypes) {
        viewModelScope.launch(Dispatchers.IO) {
            // Image meals are counted against the image quota and every other source against the
            // general one; a null result means the meal may be logged.
            val isPremium = billingManager.isPremiumMembershipActive.value
            // Check the daily free limits for this kind of meal
            val result = limitsPreferences.hasExceededDailyFreeMealRecords(
                imageBased = currentMealToRecord.mealSource == MealSource.Image,
                isPremium = isPremium
            )
            if (result == null) {
                // You are allowed to log the meal
                finishMealLogging(
                    previousMessageType = previousMessage.type
                )
            } else {
                val message = getLimitMessage(result)
                replaceChatMessage(
                    old = previousMessage.type,
                    new = message,
                    soundEffect = true
                )
                // Clearing the queue makes a later purchase, handled in
                // showLimitedMessageAfterUserSubscribed, finish this meal rather than replay
                // assistant answers.
                assistantMessageQueue = null
                if (message.type == ChatMessageType.IncomingTextMessage) {
                    chatRepository.insertChatMealMessage(
                        message,
                        context = application
                    )
                }
            }
        }
    }

    /** Terminal success path: persists the meal, posts the done message, refreshes counters, queues assistant follow-ups, logs the analytics event. */
    private fun finishMealLogging(previousMessageType: ChatMessageType) {
        // Order: the save and the done message are launched, the limit counter is updated, and the
        // image label is refreshed for image meals. Then the success counters run, follow-up
        // messages are queued and analytics is sent.
        isLoggingForOnboarding = false
        // The save and the done message run in separate coroutines, so neither waits for the
        // other.
        saveMealToDatabase(currentMealToRecord)
        showMealDoneMessage(
            previousMessage = previousMessageType,
            meal = currentMealToRecord
        )
        limitsPreferences.onNewMealRecord(
            imageBased = currentMealToRecord.mealSource == MealSource.Image
        )
        if (currentMealToRecord.mealSource == MealSource.Image) {
            updateImageLimitLabel(hasPremiumPlan())
        }
        onSuccessfulMealRecord()
        // Text meals get assistant follow-ups from the thread; image, barcode and suggestion meals
        // get the factory's default message.
        if (currentMealToRecord.mealSource == MealSource.Text) {
            getPostMealAssistantMessages()
        } else {
            showDefaultPostMealLogMessage()
        }
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            val jsonObject =
                currentMealToRecord.toJson(message = latestUserMessage).apply {
                    put("for_yesterday", isLoggingForYesterday)
                    put("input_type", currentMealToRecord.mealSource.name)
                }
            loggingManager.logMealLogged(jsonObject)
        }
    }

    private fun showDefaultPostMealLogMessage() {
        // Waits the NextButton delay, then posts and stores the factory's default after-logging
        // message.
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            delay(OnBoardingDelay.NextButton.amount)
            val postMealMessage =
                chatMessageFactory.getDefaultMessageAfterLogging(historyMealData)
            addChatMessage(callback = { postMealMessage })
            chatRepository.insertChatMealMessage(postMealMessage, application)
        }
    }

    /** Fires the appropriate gating analytics event and returns the matching limit-hit message. */
    suspend fun getLimitMessage(limitType: LimitTypes): ChatTypes {
        // Analytics fires before the message is built, so every limit hit is counted even if the
        // message itself fails.
        loggingManager.logEvent(limitType)
        return LimitTypes.getMessage(
            type = limitType,
            application = application,
            preferences = limitsPreferences,
            getNewID = ::getNewID,
            getTimeForMessage = ::getTimeForMessage
        )
    }


    /**
     * Shows the survey at most once, from the fifth successful record on. The flag is saved only
     * after the emit, which suspends until the screen collects it.
     */
    private suspend fun checkForSurvey(successfulMealRecords: Int) {
        val surveyShown = mySharedPreferences.surveyAsked
        if (!surveyShown && successfulMealRecords >= 5) {
            viewModelScope.launch {
                delay(OnBoardingDelay.ButtonAppear.amount)
                _sideEffects.emit(ChatSideEffects.ShowSurvey)
                mySharedPreferences.surveyAsked = true
            }
        }
    }

    /**
     * Runs after each logged meal: counts it, may show today's overview for reminder sessions,
     * then decides between the app review and the survey.
     */
    private fun onSuccessfulMealRecord() {
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            val successfulMealRecords = incrementLoggedMeals()
            delay(OnBoardingDelay.ButtonAppear.amount)
            // The very first record only waits longer; no overview is checked for it.
            if (successfulMealRecords == 1) {
                // User has been onboarded
                delay(OnBoardingDelay.NextButton.amount)
            } else {
                // The reminder flag is consumed here, so the overview check happens at most once
                // per reminder session.
                if (isLoggingFromReminder) {
                    isLoggingFromReminder = false
                    //Check if today's overview has already been shown
                    _messagesSubject.value.messages.let { chats ->
                        val todayLocalDate = LocalDate.now()
                        val todayID = todayLocalDate.toYMD()
                        if (shouldShowOverviewMessage(chats, todayID)) {
                            delay(OnBoardingDelay.NextButton.amount)
                            showOverviewAndRecommendation(isFirstTime = true)
                        }
                    }
                }
            }

            val reviewStatus = mySharedPreferences.appReviewStatus
            // An unknown or missing stored status is treated as NotAsked.
            when (LastReviewStatus.entries.associateBy { it.name }[reviewStatus] ?: LastReviewStatus.NotAsked) {
                LastReviewStatus.NotAsked -> {
                    // NotAsked users are asked for a review from their third record on; this
                    // branch never checks the survey.
                    if (successfulMealRecords >= 3) {
                        viewModelScope.launch {
                            emitShowAppReview()
                        }
                    }
                }

                LastReviewStatus.Dismissed -> {
                    // Example: two dismissals give a threshold of 30, so the review returns at 30
                    // records, and until then the survey check runs instead.
                    val dismissedUsersReminderLimit = 15 * mySharedPreferences.numberOfTimesReviewDismissed
                    if (successfulMealRecords >= dismissedUsersReminderLimit) {
                        viewModelScope.launch {
                            emitShowAppReview()
                        }
                    } else {
                        checkForSurvey(successfulMealRecords)
                    }
                }

                LastReviewStatus.Reviewed ->
                    checkForSurvey(successfulMealRecords)

                else -> { }
            }
        }
    }

    /**
     * Reads, increments and writes the count in preferences, then returns the new value.
     */
    private fun incrementLoggedMeals(): Int {
        val records = mySharedPreferences.successfulMealRecords + 1
        mySharedPreferences.successfulMealRecords = records
        return records
    }

    /**
     * Makes the chosen option the current meal and redraws the last serving card in place, without
     * a sound.
     */
    fun updateFoodOptionSelection(mealData: MealData) {
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            "updateFoodOptionSelection".log("chat")
            currentMealToRecord = mealData.getMealModel()
            val nutrientMessage = chatMessageFactory.getServingMessage(mealData, historyMealData)
            replaceChatMessage(ChatMessageType.IncomingServing, nutrientMessage, false)
        }
    }

    internal fun onUserFoodServingRemoved(event: ChatMessageEvents.FoodRemoved) {
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            handleFoodServingRemoved(event)
        }
    }

    /**
     * Each update cancels the previous handler if it is still running, so only the latest change
     * is applied when updates arrive quickly.
     */
    internal fun onUserUpdatedMealServing(event: ChatMessageEvents.ServingUpdate) {
        // Debounce rapid serving updates
        servingUpdateJob?.cancel()
        servingUpdateJob = viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            handleUserUpdatedMealServing(event)
        }

        servingUpdateLoggingJob?.cancel()
        // The log fires only after the NextButton delay passes with no newer update.
        servingUpdateLoggingJob = viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            delay(OnBoardingDelay.NextButton.amount)
            loggingManager.logMealServingChange()
        }
    }

    /**
     * true appends an outgoing loader; false removes every outgoing loader. The loader is built in
     * both cases and used only when showing.
     */
    fun showOutgoingLoading(show: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val loaderText = ChatTextMessage.Message("")
            val loaderMessageTime = getTimeForMessage()
            val message = ChatTypes.Outgoing.Loader(loaderText, loaderMessageTime, "")
            if (show) {
                addChatMessage { message }
            } else {
                // Remove the loading message
                removeChatMessageByType(ChatMessageType.OutgoingLoaderMessage)
            }
        }
    }


    fun showServingMessage(meal: MealData) {
        // The factory call runs inside the locked callback, so the card is built against the
        // latest list.
        addChatMessage {
            chatMessageFactory.getServingMessage(
                meal = meal, historyMealData = historyMealData
            )
        }
    }

    private fun showMealTypeMessage(previousMessage: ChatTypes) {
        viewModelScope.launch(Dispatchers.IO) {
            // The yesterday wording wins over the onboarding wording, which wins over the plain
            // question.
            val textRes = when {
                isLoggingForYesterday -> {
                    ChatTextMessage.MessageRes(
                        R.string.for_which_yesterday_meal, R.array.log_meal_from_yesterday_spans
                    )
                }

                isLoggingForOnboarding -> {
                    ChatTextMessage.MessageRes(
                        R.string.for_which_meal, R.array.for_which_meal_spans
                    )
                }

                else -> {
                    ChatTextMessage.MessageRes(R.string.for_which_meal)
                }
            }

            val message = ChatTypes.Incoming.MealType(
                preselected = suggestionMealType,
                message = textRes,
                time = getTimeForMessage(),
                id = getNewID()
            )

            // The question replaces the serving card; the preselection is cleared afterwards so it
            // is used only once.
            replaceChatMessage(previousMessage.type, message, true)
            suggestionMealType = null
        }
    }

    private fun showMealDoneMessage(
        previousMessage: ChatMessageType, meal: ChatMealModel
    ) {
        viewModelScope.launch(Dispatchers.IO) {

            // Yesterday logging shows a loader, then the overview with isFirstTime false, and
            // turns yesterday mode off. Today's done message is not shown in that case.
            if (isLoggingForYesterday) {
                val loaderMessage = getLoaderMessage()
                replaceChatMessage(previousMessage, loaderMessage, true)

                delay(OnBoardingDelay.NextButton.amount)
                showOverviewAndRecommendation(false)
                isLoggingForYesterday = false
            } else {
                // The meal total is truncated by toInt, so 412.7 kcal is shown as 412 in the
                // plus_kcal text.
                val totalTodayKcal: String =
                    application.getString(
                        R.string.plus_kcal, ChatMealExtensions.getTotalCalories(meal).toInt().toString()
                    )

                // The meal-details button appears only for a plain log for today, never for
                // history, yesterday or reminder sessions.
                val addToMeal = !isLoggingForHistory && !isLoggingForYesterday && !isLoggingFromReminder
                val message = chatMessageFactory.getLoggedMealMessage(
                    totalTodayMessage = totalTodayKcal,
                    meal = meal,
                    currentMealToRecord = currentMealToRecord,
                    historyMealData = historyMealData,
                    showMealDetailsButton = addToMeal
                )
                // The message is stored before it replaces the previous one on screen.
                chatRepository.insertChatMealMessage(message, application)
                updateCaloriesProgress(totalTodayMessage = totalTodayKcal)
                replaceChatMessage(previousMessage, message, false)
            }
        }
    }

    private fun updateCaloriesProgress(
        totalTodayMessage: String,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Plays the meal-log sound, then after a pause asks the screen to show the kcal
            // progress text.
            _sideEffects.emit(ChatSideEffects.StartSoundEffect(SoundEffect.MealLog))
            delay(OnBoardingDelay.ButtonAppear.amount)
            _sideEffects.emit(ChatSideEffects.ShowProgressMessage(totalTodayMessage))
        }
    }

    fun askForPremiumForImageMessage(): Boolean {
        // Prompts only when the limit is exactly 0 for a non-premium user; the starting value of
        // -1 never prompts.
        return _imageMessageLimit.value == 0 && !hasPremiumPlan()
    }

    fun onBarcodeClicked() {
        loggingManager.logBarcodeClick()
    }

    fun onBarcodeMessageSent(rawBarcode: String) {
        // Barcode handling is delegated to a helper with this instance; failures become chat
        // errors through the handler.
        viewModelScope.launch(Dispatchers.IO + getChatExceptionHandler(rawBarcode)) {
            MealLogViewModelOnBarcodeMessageSent(rawBarcode, this@MealLogViewModel).run()
        }
    }

    fun onImageMessageSent(imageFile: File) {
        viewModelScope.launch(Dispatchers.IO) {
            // The outer coroutine only starts the inner one, which carries the exception handler.
            viewModelScope.launch(Dispatchers.IO + getChatExceptionHandler("image")) {
                onImageMessageSent(imageFile, "image")
            }
        }
    }

    /**
     * Returns the stored preference each time it is called.
     */
    fun showAssistantSuggestions() = mySharedPreferences.showAssistantSuggestions

    /**
     * Failures are shown as an error chat message by their kind (ChatExceptionHandler): no or slow
     * connection, API error, HTTP 415 as the wrong-meal error, anything else as unknown.
     */
    private fun getChatExceptionHandler(message: String) = ChatExceptionHandler(this, message)

    /**
     * Leaves history logging and drops its thread, so the next message goes to the main assistant
     * thread.
     */
    fun cancelLogForHistory() {
        isLoggingForHistory = false
        historyThreadId = null
    }

}
