/*
 * Hosts the app's one fragment container and bottom nav bar, and routes between onboarding, the
 * four tab screens, pushed detail screens and dialogs. The splash stays up until the onboarding
 * flag is known, and that flag then picks the first screen. Each back stack change updates the nav
 * bar from the tag of the fragment in the container, so tab screens must be tagged and named with
 * their NavigationOptions names. Keyboard height from KeyboardManager becomes bottom padding on
 * the container. Premium status from billingManager, read with !! and so required to be non-null,
 * picks the History screen and whether offers appear.
 */
package com.vp.aicaloriecounter.presentation.main

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.ApplicationController
import com.vp.aicaloriecounter.core.extensions.closeKeyboard
import com.vp.aicaloriecounter.core.extensions.log
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.push
import com.vp.aicaloriecounter.core.managers.KeyboardManager
import com.vp.aicaloriecounter.core.managers.MealNotificationManager
import com.vp.aicaloriecounter.core.managers.SoundManager
import com.vp.aicaloriecounter.databinding.ActivityMainBinding
import com.vp.aicaloriecounter.domain.models.meals.MealModel
import com.vp.aicaloriecounter.presentation.chat.MealLogFragment
import com.vp.aicaloriecounter.presentation.chat.MealLogViewModel
import com.vp.aicaloriecounter.presentation.chat.foodOptions.FoodOptionsHostFragment
import com.vp.aicaloriecounter.presentation.chat.foodOptions.FoodOptionsViewModel
import com.vp.aicaloriecounter.presentation.chat.history.MealHistoryData
import com.vp.aicaloriecounter.presentation.chat.history.MealLogHistoryFragment
import com.vp.aicaloriecounter.presentation.chat.list.ChatMessageEvents
import com.vp.aicaloriecounter.presentation.chat.list.models.OnBoardingDelay
import com.vp.aicaloriecounter.presentation.chat.messages.ChatSideEffects
import com.vp.aicaloriecounter.presentation.dialogs.review_app.ReviewAppDialogFragment
import com.vp.aicaloriecounter.presentation.dialogs.survey.SurveyDialogFragment
import com.vp.aicaloriecounter.presentation.exercise.ExerciseAdjustmentFragment
import com.vp.aicaloriecounter.presentation.exercise.ExerciseConfirmationFragment
import com.vp.aicaloriecounter.presentation.exercise.search.ExerciseSearchFragment
import com.vp.aicaloriecounter.presentation.history.ProgressFragment
import com.vp.aicaloriecounter.presentation.history.getPremium.NotPaidStatsFragment
import com.vp.aicaloriecounter.presentation.mealDetails.MealDetailsFragment
import com.vp.aicaloriecounter.presentation.mealDetails.edit.EditFoodFragment
import com.vp.aicaloriecounter.presentation.offer.OfferDialogFragment
import com.vp.aicaloriecounter.presentation.offer.OfferFragment
import com.vp.aicaloriecounter.presentation.offer.OfferViewModel
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingFragment
import com.vp.aicaloriecounter.presentation.premium.PaymentShortFragment
import com.vp.aicaloriecounter.presentation.premium.PaymentViewModel
import com.vp.aicaloriecounter.presentation.profile.ProfileFragment
import com.vp.aicaloriecounter.presentation.profile.diet.ProfileCalorieGoalFragment
import com.vp.aicaloriecounter.presentation.profile.diet.ProfileCalorieRatioFragment
import com.vp.aicaloriecounter.presentation.profile.diet.ProfileDietPresetFragment
import com.vp.aicaloriecounter.presentation.profile.reminders.OnboardingBreakfastFragment
import com.vp.aicaloriecounter.presentation.profile.reminders.OnboardingDinnerFragment
import com.vp.aicaloriecounter.presentation.profile.reminders.OnboardingLunchFragment
import com.vp.aicaloriecounter.presentation.profile.reminders.OnboardingWeightLogTimeFragment
import com.vp.aicaloriecounter.presentation.profile.userDetails.ProfileActivityFragment
import com.vp.aicaloriecounter.presentation.profile.userDetails.ProfileHeightFragment
import com.vp.aicaloriecounter.presentation.profile.userDetails.ProfileWeightGoalFragment
import com.vp.aicaloriecounter.presentation.profile.weight.WeightLogFragment
import com.vp.aicaloriecounter.presentation.today.TodayFragment
import com.vp.aicaloriecounter.presentation.widgets.redesigned.NavigationOptions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Injected by Hilt during super.onCreate, so it must not be used before that call; its first
     * use is posted after the layout is set.
     */
    @Inject
    lateinit var keyboardManager: KeyboardManager

    /**
     * Obtained with viewModels(), so each is scoped to this activity and survives configuration
     * changes. Hosted fragments that ask for activity-scoped view models get these same instances.
     */
    private val viewModel: MainViewModel by viewModels()
    private val offerViewModel: OfferViewModel by viewModels()
    private val paymentMgr: PaymentViewModel by viewModels()
    private val chatViewModel: MealLogViewModel by viewModels()
    private val foodOptionsViewModel: FoodOptionsViewModel by viewModels()

    /**
     * The pending nav-bar update. It is cancelled on every back stack change, so only the last
     * change within the 50 ms delay is applied.
     */
    private var navBarUpdateJob: Job? = null

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash stays on screen while isUserOnboarded is still null. Once the view model
        // publishes true or false, the splash is dismissed and the observer below picks the first
        // screen.
        installSplashScreen().setKeepOnScreenCondition {
            viewModel.isUserOnboarded.value == null
        }
        // Content draws behind the system bars; setEdgeToEdgePaddings makes up for this with the
        // top and bottom inset spacer views.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setEdgeToEdgePaddings()

        // Only on a fresh launch, so recreating the activity does not navigate again for a
        // notification that was already handled.
        if (savedInstanceState == null) checkNotificationClicked(intent)

        // Deferred to the root view's message queue, so it runs after setContentView has put the
        // layout in place.
        binding.root.post {
            keyboardManager.start()
        }
        viewModel.onAppOpened()

        // After recreation the fragment manager has restored the back stack, so
        // doInitialTransition does nothing (count > 0) and the nav bar has to be synced here.
        if (savedInstanceState != null) {
            setInitialNavBarState()
        }

        supportFragmentManager.addOnBackStackChangedListener(::onBackStackChanged)
        // Safe to run on every emission, because doInitialTransition acts only while the back
        // stack is empty.
        viewModel.isUserOnboarded.observe(this) { doInitialTransition(it) }

        binding.vNavBarNormal.setClickListener { doNavBarNavigation(it) }

        setupBackPressDispatcher()
        paymentMgr.getProducts()
        observe(chatViewModel.sideEffects, ::reflectSideEffect)

        // Non-premium users start the offer countdown on each creation, recreation included.
        if (viewModel.billingManager.isPremiumMembershipActive.value!!.not()) {
            offerViewModel.startTimer()
        }
    }

    // Restore nav bar state after the fragment manager restored its screen.
    private fun setInitialNavBarState() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)

        if (navHostFragment != null) {
            // Only tab screens carry a tag equal to an enum name. For example, tag "Profile" shows
            // the bar with Profile highlighted, while "onboarding", "offer" or a pushed screen
            // with no tag hides the bar.
            val navigationOption = NavigationOptions.entries.find { it.name == navHostFragment.tag }
            binding.vNavBarNormal.setVisible(navigationOption != null)
            if (navigationOption != null) {
                binding.vNavBarNormal.activate(navigationOption)
            }
        }
    }

    private fun setEdgeToEdgePaddings() {
        val rootView = binding.root
        // Only the two spacer views' margins follow the system bar insets. The insets are returned
        // unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            binding.vTopInset.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.top
            }

            binding.vBottomInset.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = insets.bottom
            }

            windowInsets
        }
    }

    /**
     * true is used for full-screen flows (onboarding, offer): it hides the system navigation bar
     * and both spacers so content fills the window. false restores them. The spacer change is
     * posted and applies after the insets controller call.
     */
    private fun toggleEdgeToEdge(pushEdgeToEdge: Boolean) {
        pushEdgeToEdge.log("pushEdgeToEdge")
        if (pushEdgeToEdge) {
            WindowCompat.getInsetsController(window, binding.root).apply {
                hide(WindowInsetsCompat.Type.navigationBars())
            }
        } else {
            WindowCompat.getInsetsController(window, binding.root).apply {
                show(WindowInsetsCompat.Type.navigationBars())
            }
        }
        binding.root.post {
            binding.vTopInset.isVisible = pushEdgeToEdge.not()
            binding.vBottomInset.isVisible = pushEdgeToEdge.not()
        }
    }

    /**
     * ShowOffer opens the payment dialog with "CHAT" as its prepayment step and logs the click.
     * Sound effects go straight to SoundManager without the view model.
     */
    private fun reflectSideEffect(e: ChatSideEffects) {
        when (e) {
            ChatSideEffects.ShowAppReview -> showReview()
            ChatSideEffects.ShowOffer -> {
                onGoProClicked("CHAT")
                viewModel.logChatOfferClicked()
            }

            is ChatSideEffects.ShowFoodOptions -> showFoodOptions(e.mealData)
            ChatSideEffects.ShowSurvey -> showSurvey()
            is ChatSideEffects.StartSoundEffect -> SoundManager.getInstance(this).playNotificationSound(e.sound)
            is ChatSideEffects.OpenMealDetails -> goToMealDetails(e.mealId)

            is ChatSideEffects.OpenTodayScreen -> doNavBarNavigation(NavigationOptions.Today)
            // Shown by MealLogFragment itself.
            is ChatSideEffects.ShowProgressMessage -> Unit
        }
    }

    /**
     * The options are loaded into the activity-scoped view model before the dialog is created, so
     * the data is already there when the dialog reads it.
     */
    private fun showFoodOptions(mealData: ChatMessageEvents.ShowFoodOptions) {
        foodOptionsViewModel.initOptionsArray(mealData)
        showDialogFragment(FoodOptionsHostFragment(), null)
    }

    private fun setupBackPressDispatcher() {
        val backPressCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The bottom entry is the first screen (MealLog or onboarding). Popping it
                    // would leave the container empty, so at one entry the activity closes
                    // instead.
                    if (supportFragmentManager.backStackEntryCount > 1) {
                        supportFragmentManager.popBackStack()
                    } else {
                        // last screen: disable this callback and close the activity
                        isEnabled = false
                        finish()
                    }
                }
            }

        onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    /**
     * A new intent delivered to the running instance is checked for a notification click. The
     * activity's intent property is not replaced here, so later intent.hasExtra checks still see
     * the launching intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        checkNotificationClicked(intent)
    }

    /**
     * Index count - 2 is the entry that becomes the top after the pop. For example, with [MealLog,
     * History, details] the index is 1, named "History". If that History screen is the unpaid one
     * and the user is now premium, it is rebuilt instead of popped. Index 0 is skipped and gets a
     * plain pop.
     */
    fun popCurrentScreen() {
        closeKeyboard()
        if (supportFragmentManager.backStackEntryCount > 0) {
            val index = supportFragmentManager.backStackEntryCount - 2
            if (index > 0) {
                val backStackEntry = supportFragmentManager.getBackStackEntryAt(index)
                val tag = backStackEntry.name ?: ""
                val screenReplaced = replaceHistoryScreenIfNeeded(tag)
                if (screenReplaced) return
            }
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Paid users get ProgressFragment and others NotPaidStatsFragment.
     * replaceHistoryScreenIfNeeded later swaps the unpaid screen once premium becomes active.
     */
    private fun getHistoryScreen(): Fragment {
        val isPremium = viewModel.billingManager.isPremiumMembershipActive.value!!
        return if (isPremium) {
            ProgressFragment()
        } else {
            NotPaidStatsFragment()
        }
    }

    /**
     * Waits 50 ms so that several back stack changes in a row (for example a pop followed by a
     * replace) produce a single nav-bar update, made after the container shows its final fragment.
     */
    private fun onBackStackChanged() {
        navBarUpdateJob?.cancel()
        navBarUpdateJob = lifecycleScope.launch {
            delay(50)
            if (supportFragmentManager.backStackEntryCount > 0) {
                val navHostFragment =
                    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                val tag = navHostFragment?.tag
                val navigationOption = NavigationOptions.entries.find { it.name == tag }
                binding.vNavBarNormal.setVisible(navigationOption != null)
                // The offer and onboarding screens keep full-screen mode; any other screen brings
                // the system bars and spacers back.
                if (tag != "offer" && tag != "onboarding") {
                    toggleEdgeToEdge(false)
                }
                if (navigationOption != null) {
                    binding.vNavBarNormal.activate(navigationOption)
                    // The page view records whether the launching intent came from a reminder
                    // notification.
                    viewModel.logPageView(navigationOption, intent.hasExtra("key_reminder_id"))
                }
            }
        }
    }

    /**
     * Runs only when the back stack is empty. The MealLog entry is named with the enum name so
     * doNavBarNavigation can pop back to it. The onboarding entry has no name and a plain tag, so
     * the nav bar stays hidden.
     */
    internal fun doInitialTransition(isUserOnboarded: Boolean) {
        if (supportFragmentManager.backStackEntryCount == 0) {
            if (isUserOnboarded) {
                // chat
                val transaction = supportFragmentManager.beginTransaction()
                with(binding) {
                    vNavBarNormal.setVisible(true)
                    vNavBarNormal.activate(NavigationOptions.MealLog)
                }
                transaction.replace(
                    binding.navHostFragment.id,
                    MealLogFragment(),
                    NavigationOptions.MealLog.name,
                )
                transaction.addToBackStack(NavigationOptions.MealLog.name)
                // Allows state loss because this can run from the LiveData observer while state is
                // being saved.
                transaction.commitAllowingStateLoss()
            } else {
                toggleEdgeToEdge(true)
                // onboarding
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(
                    binding.navHostFragment.id,
                    BaseOnboardingFragment(),
                    "onboarding",
                )
                transaction.addToBackStack(null)
                transaction.commitAllowingStateLoss()
            }
        }
    }

    /**
     * The premium History check runs first. popBackStackImmediate(name, 0) then pops down to the
     * newest entry with that name and keeps it. For example, [MealLog, Today, details] plus a
     * Today tap pops only details. A Profile tap with no Profile entry pushes a new Profile screen
     * on top.
     */
    internal fun doNavBarNavigation(navigationOption: NavigationOptions) {
        val screen: Fragment =
            when (navigationOption) {
                NavigationOptions.MealLog -> MealLogFragment()
                NavigationOptions.Today -> TodayFragment()
                NavigationOptions.History -> getHistoryScreen()
                NavigationOptions.Profile -> ProfileFragment()
            }
        val replaced = replaceHistoryScreenIfNeeded(navigationOption.name)
        if (replaced) return
        val popped =
            supportFragmentManager.popBackStackImmediate(
                navigationOption.name, 0,
            )
        if (popped.not()) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(
                binding.navHostFragment.id,
                screen,
                navigationOption.name,
            )
            transaction.addToBackStack(navigationOption.name)
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * Returns true only when the History tab is the target, the user is premium and the
     * History-tagged fragment is still the unpaid one. In that case goToHistory rebuilds the stack
     * with ProgressFragment.
     */
    private fun replaceHistoryScreenIfNeeded(tag: String): Boolean {
        val isPremium = viewModel.billingManager.isPremiumMembershipActive.value!!
        val currentScreen = supportFragmentManager.findFragmentByTag(NavigationOptions.History.name)
        if (tag == NavigationOptions.History.name && isPremium && currentScreen is NotPaidStatsFragment) {
            goToHistory()
            "force update history screen".log("MainActivity")
            return true
        }
        return false
    }

    /**
     * A focused view opts in by having a tag whose string is "true" (toBoolean, case-insensitive).
     * For example, with that tag and height 800 the container gets 800 px bottom padding. With no
     * focus or any other tag, the padding is 0.
     */
    internal fun onKeyboardHeightChange(keyboardHeight: Int) {
        binding.navHostFragment.post {
            viewModel.onKeyboardStateChanged(keyboardHeight > 0)
            val focus = currentFocus?.tag?.toString()
            val shouldConsume = focus.toBoolean()
            val view = binding.navHostFragment
            if (shouldConsume) {
                // consume the keyboard height as bottom padding
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, keyboardHeight)
            } else {
                // set zero to the view without consuming
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, 0)
            }
        }
    }

    /**
     * Reads the padding set by onKeyboardHeightChange, so it reports true only when the focused
     * view consumed the keyboard height. It returns false if binding is not yet initialised.
     */
    fun isKeyboardOpen(): Boolean {
        return try {
            binding.navHostFragment.paddingBottom > 0
        } catch (e: Exception) {
            false
        }
    }

    override fun onStart() {
        super.onStart()
        // The keyboard observer is attached only between onStart and onStop.
        keyboardManager.setKeyboardHeightObserver { height: Int -> onKeyboardHeightChange(height) }
    }

    override fun onStop() {
        // Clears the padding while the observer is still this activity's, so a hidden activity
        // does not keep keyboard padding.
        onKeyboardHeightChange(0) // reset consuming before detaching the keyboard height observer
        keyboardManager.setKeyboardHeightObserver { }
        super.onStop()
    }

    override fun onDestroy() {
        keyboardManager.onDestroy()
        super.onDestroy()
    }

    private fun checkNotificationClicked(intent: Intent?) {
        // Acts only when the flag extra is true; a null intent or a missing extra is ignored.
        if (intent?.getBooleanExtra("IS_NOTIFICATION_CLICKED", false) == true) {
            val reminderId = intent.getStringExtra("key_reminder_id")
            // log analytics
            viewModel.logReminderNotificationClicked(reminderId)

            MealNotificationManager.removeNotification(this)
            doNavBarNavigation(NavigationOptions.MealLog)
            // Brings the system bars back in case the notification opened over a full-screen flow.
            toggleEdgeToEdge(false)
        }
    }

    /**
     * Pops the back stack entry with id 0 inclusive, clearing everything, then queues MealLog as
     * the new root. After two FirstMessage delays, non-premium users get the offer dialog and
     * timer, and others trigger the chat's onboarding-finished step. The coroutine is tied to
     * lifecycleScope, so it stops if the activity is destroyed.
     */
    fun goHomeAfterOnboarding() {
        toggleEdgeToEdge(false)
        lifecycleScope.launch {
            supportFragmentManager.popBackStack(
                0,
                FragmentManager.POP_BACK_STACK_INCLUSIVE,
            )
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(
                binding.navHostFragment.id,
                MealLogFragment(),
                NavigationOptions.MealLog.name,
            )
            transaction.addToBackStack(NavigationOptions.MealLog.name)
            transaction.commitAllowingStateLoss()
            binding.vNavBarNormal.setVisible(true)
            binding.vNavBarNormal.activate(NavigationOptions.MealLog)
            delay(OnBoardingDelay.FirstMessage.amount)
            // Runs between the two delays, so the reminder is scheduled before the offer or the
            // chat follow-up appears.
            ApplicationController.get().scheduleMealReminderIfNeeded()
            delay(OnBoardingDelay.FirstMessage.amount)
            if (viewModel.billingManager.isPremiumMembershipActive.value!!.not()) {
                showDialogFragment(OfferDialogFragment(), null)
                offerViewModel.startTimer()
            } else {
                chatViewModel.onAppOnboardingFinished(false)
            }
        }
    }

    fun goToMealDetails(mealId: String) {
        val mealDetails = MealDetailsFragment()
        mealDetails.arguments =
            bundleOf(
                "KEY_MEAL_ID" to mealId,
            )
        // The detail screen reads its meal through the "KEY_MEAL_ID" argument.
        performPushNavigation(mealDetails)
    }

    /**
     * Pushed screens get no tag and an unnamed back stack entry. onBackStackChanged therefore
     * hides the nav bar, and only popping returns to the tab.
     */
    private fun performPushNavigation(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.push()
        transaction.replace(
            binding.navHostFragment.id,
            fragment,
        )
        transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }

    fun onCalorieGoalClicked() {
        performPushNavigation(ProfileCalorieGoalFragment())
    }

    fun onHeightClicked() {
        performPushNavigation(ProfileHeightFragment())
    }

    fun onWeightGoalClicked() {
        performPushNavigation(ProfileWeightGoalFragment())
    }

    fun onActivityLevelClicked() {
        performPushNavigation(ProfileActivityFragment())
    }

    fun onWeightLogTimeClicked() {
        performPushNavigation(OnboardingWeightLogTimeFragment())
    }

    fun onBreakfastTimeClicked() {
        performPushNavigation(OnboardingBreakfastFragment())
    }

    fun onLunchTimeClicked() {
        performPushNavigation(OnboardingLunchFragment())
    }

    fun onDinnerTimeClicked() {
        performPushNavigation(OnboardingDinnerFragment())
    }

    fun goToWeightLog() {
        performPushNavigation(WeightLogFragment())
    }

    fun onDietPresetsClicked() {
        performPushNavigation(ProfileDietPresetFragment())
    }

    fun onCalorieRatioSetupClicked() {
        performPushNavigation(ProfileCalorieRatioFragment())
    }

    /**
     * The caller's name is passed as "KEY_PREPAYMENT_STEP". Premium users get a toast and no
     * dialog.
     */
    fun onGoProClicked(name: String) {
        closeKeyboard()
        val isPremium = viewModel.billingManager.isPremiumMembershipActive.value!!
        if (isPremium) {
            Toast.makeText(this, R.string.already_premium, Toast.LENGTH_SHORT).show()
        } else {
            val dialog = PaymentShortFragment()
            dialog.arguments =
                bundleOf(
                    "KEY_PREPAYMENT_STEP" to name,
                )
            showDialogFragment(dialog, null)
        }
    }

    /**
     * popBackStack(0, 0) pops down to the entry with id 0 and keeps it. The queued replace then
     * puts a fresh ProgressFragment on top as the History tab. ProgressFragment is used whatever
     * the premium state, so callers reach this only for premium users.
     */
    fun goToHistory() {
        supportFragmentManager.popBackStack(0, 0)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            binding.navHostFragment.id,
            ProgressFragment(),
            NavigationOptions.History.name,
        )
        transaction.addToBackStack(NavigationOptions.History.name)
        transaction.commitAllowingStateLoss()
    }

    private fun showSurvey() {
        showDialogFragment(SurveyDialogFragment(), null)
    }

    private fun showReview() {
        showDialogFragment(ReviewAppDialogFragment(), null)
    }

    /**
     * Dialogs are added without a container and are not put on the back stack, so they do not
     * trigger onBackStackChanged and leave the nav bar as it is.
     */
    private fun showDialogFragment(
        dialog: DialogFragment,
        tag: String?,
    ) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(dialog, tag)
        transaction.commitAllowingStateLoss()
    }

    fun goToAddMealScreen(meal: MealModel) {
        val fragment = MealLogHistoryFragment()
        fragment.arguments =
            bundleOf(
                "MealHistoryData" to
                    MealHistoryData(
                        meal.id,
                        meal.type.name,
                        meal.createdAt,
                    ),
            )
        // Shown with the tag "history_meal", unlike the other dialogs, which are added without a
        // tag.
        showDialogFragment(fragment, "history_meal")
    }

    fun goToMealLog() {
        doNavBarNavigation(NavigationOptions.MealLog)
    }

    fun goToExerciseLog() {
        performPushNavigation(ExerciseSearchFragment())
    }

    fun goToExerciseConfiguration() {
        performPushNavigation(ExerciseAdjustmentFragment())
    }

    fun goToExerciseConfirmation() {
        showDialogFragment(ExerciseConfirmationFragment(), null)
    }

    fun onExerciseSaved() {
        doNavBarNavigation(NavigationOptions.Today)
    }

    /**
     * The tag "offer" keeps full-screen mode when onBackStackChanged runs. The entry has no name,
     * so back pops it like any pushed screen.
     */
    fun showOffer() {
        toggleEdgeToEdge(true)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.push()
        transaction.replace(
            binding.navHostFragment.id,
            OfferFragment(),
            "offer",
        )
        transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }

    fun goToEditMeal() {
        showDialogFragment(EditFoodFragment(), null)
    }
}
