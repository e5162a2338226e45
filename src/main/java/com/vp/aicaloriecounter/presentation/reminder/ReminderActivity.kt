/*
 * Shows a reminder screen, set up to appear over the lock screen, for the reminder type named in
 * the launch intent. The type is resolved once in onCreate and picks the ad unit, the first
 * fragment, and the background shown when the back stack is at its root. On open it clears the
 * meal notification and plays a sound if none is playing. Keyboard height from KeyboardManager
 * feeds the view model and the bottom padding of the fragment host while the activity is started.
 * The screen closes on a local finishing broadcast or a back press at the root, and onDestroy
 * releases resources and logs how long it was shown.
 */
package com.vp.aicaloriecounter.presentation.reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.logError
import com.vp.aicaloriecounter.core.extensions.push
import com.vp.aicaloriecounter.core.extensions.setupShowOverLockedScreen
import com.vp.aicaloriecounter.core.managers.KeyboardManager
import com.vp.aicaloriecounter.core.managers.MealNotificationManager
import com.vp.aicaloriecounter.core.managers.SoundEffect
import com.vp.aicaloriecounter.core.managers.SoundManager
import com.vp.aicaloriecounter.databinding.ActivityReminderBinding
import com.vp.aicaloriecounter.domain.models.reminders.ReminderType
import com.vp.aicaloriecounter.presentation.reminder.weightLog.WeightLogReminderFragment
import com.vp.aicaloriecounter.presentation.reminder.weightLog.WeightProgressFragment
import com.vp.aicaloriecounter.presentation.reminderOnboarding.ReminderSetupFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReminderActivity : Hilt_ReminderActivity() {
    /**
     * Set in onCreate and subtracted in onDestroy, e.g. created at 1000 and destroyed at 6500
     * gives 5500 ms shown.
     */
    private var createTimestamp: Long = 0
    private val viewModel: ReminderViewModel by viewModels()

    @Inject
    lateinit var keyboardManager: KeyboardManager

    /**
     * Lets other parts of the app close this screen by broadcasting the matching action; it is
     * registered in onCreate and unregistered in onDestroy.
     */
    private val finishingBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent?,
        ) {
            if (intent?.action == "FINISHING_BROADCAST_ACTION") {
                this@ReminderActivity.finish()
            }
        }
    }

    private lateinit var binding: ActivityReminderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // A failure here is only logged so the screen still opens; it runs before super.onCreate.
        try {
            setupShowOverLockedScreen()
        } catch (e: Exception) {
            e.logError("reminder activity")
        }
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityReminderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setWindowInsetPaddings()

        createTimestamp = System.currentTimeMillis()

        // An unknown or missing "key_reminder_id" extra gives null, which selects the default ad
        // unit and ReminderFragment and leaves the background image unchanged on back-stack
        // changes.
        val intentReminderType =
            ReminderType.entries.firstOrNull { it.id == intent?.getStringExtra("key_reminder_id") }

        setupAds(intentReminderType)
        setupBackPressDispatcher()
        // Posted so the keyboard manager starts after the content view has been set and the root's
        // queued work runs.
        binding.root.post {
            keyboardManager.start()
        }

        registerReceiver()
        MealNotificationManager.removeNotification(this)
        // Skips starting the sound when the shared SoundManager is already playing, so two sounds
        // do not overlap.
        if (!SoundManager.getInstance(this).isPlaying) {
            SoundManager.getInstance(this).playNotificationSound(SoundEffect.Notification)
        }

        doInitialNavigation(intentReminderType)
        val insetsController = WindowCompat.getInsetsController(window, binding.root)
        // One back-stack entry is the initial screen; deeper entries show the setup background,
        // and returning to one entry restores the type's background.
        supportFragmentManager.addOnBackStackChangedListener {
            val foundFragmentsCount = supportFragmentManager.backStackEntryCount
            if (foundFragmentsCount > 1) {
                binding.ivBackground.setImageResource(R.drawable.img_reminder_setup_background)
            } else {
                intentReminderType?.let {
                    binding.ivBackground.setImageResource(it.reminderBackgroundRes)
                }
            }

            // hide again nav bar
            insetsController.hide(WindowInsetsCompat.Type.navigationBars())
        }
    }

    override fun onStart() {
        super.onStart()
        keyboardManager.setKeyboardHeightObserver(::onKeyboardHeightChange)
    }

    override fun onStop() {
        // Reporting height 0 before detaching the observer resets the padding and keyboard state
        // while the activity is not visible.
        onKeyboardHeightChange(0)
        keyboardManager.setKeyboardHeightObserver {}
        super.onStop()
    }

    private fun onKeyboardHeightChange(
        heightPx: Int,
    ) {
        // The focused view's tag opts in: only a tag whose text is "true" (any case) lifts content
        // by the keyboard height. For example, an 800 px keyboard with tag "true" gives 800 px
        // bottom padding, and a null tag gives 0.
        binding.navHostFragment.post {
            viewModel.onKeyboardStateChanged(heightPx > 0)
            val isChangeDimen = currentFocus?.tag?.toString().toBoolean()
            if (isChangeDimen) {
                binding.navHostFragment.setPadding(
                    binding.navHostFragment.paddingLeft, binding.navHostFragment.paddingTop,
                    binding.navHostFragment.paddingRight, heightPx
                )
            } else {
                binding.navHostFragment.setPadding(
                    binding.navHostFragment.paddingLeft, binding.navHostFragment.paddingTop,
                    binding.navHostFragment.paddingRight, 0
                )
            }
        }
    }

    private fun doInitialNavigation(type: ReminderType?) {
        val initialFragment: Fragment = when (type) {
            ReminderType.WeightLog -> WeightLogReminderFragment()
            else -> ReminderFragment()
        }
        // Adding only when no fragments exist keeps fragments restored after recreation. The entry
        // is put on the back stack so the count starts at 1, which the back callback and
        // background listener treat as the root.
        if (supportFragmentManager.fragments.isEmpty()) {
            supportFragmentManager.beginTransaction().apply {
                replace(binding.navHostFragment.id, initialFragment)
                addToBackStack(null)
                commit()
            }
        }
    }

    private fun setWindowInsetPaddings() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top system-bar inset is applied, as a margin; returning CONSUMED stops
            // child views from applying these insets again.
            binding.navHostFragment.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.top
            }
            WindowInsetsCompat.CONSUMED
        }
    }

    private fun registerReceiver() {
        // From API 33 the receiver is registered as not exported, so broadcasts from other apps
        // cannot reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                finishingBroadcastReceiver,
                IntentFilter("FINISHING_BROADCAST_ACTION"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(
                finishingBroadcastReceiver,
                IntentFilter("FINISHING_BROADCAST_ACTION")
            )
        }
    }

    /**
     * Each call adds a back-stack entry, which switches the background to the setup image.
     * commitAllowingStateLoss lets this run even after state is saved, but the transaction may
     * then be lost on restore.
     */
    fun goToWeightChartScreen() {
        supportFragmentManager.beginTransaction().apply {
            push()
            replace(binding.navHostFragment.id, WeightProgressFragment())
            addToBackStack(null)
            commitAllowingStateLoss()
        }
    }

    fun goToReminderSetupScreen() {
        supportFragmentManager.beginTransaction().apply {
            push()
            replace(binding.navHostFragment.id, ReminderSetupFragment())
            addToBackStack(null)
            commitAllowingStateLoss()
        }
    }

    private fun setupBackPressDispatcher() {
        val callBack = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val foundFragmentsCount = supportFragmentManager.backStackEntryCount
                // Above the root entry back pops one screen; at the root the callback disables
                // itself and finishes the activity.
                if (foundFragmentsCount > 1) {
                    supportFragmentManager.popBackStack()
                } else {
                    isEnabled = false
                    finish()
                }
            }
        }
        onBackPressedDispatcher.addCallback(this, callBack)
    }

    private fun setupAds(intentReminderType: ReminderType?) {
        // LUNCH and DINNER each have their own unit id; every other type, and null, uses the
        // third.
        val unitId =
            when (intentReminderType) {
                ReminderType.LUNCH -> "ca-app-pub-0000000000000000/1111111111"
                ReminderType.DINNER -> "ca-app-pub-0000000000000000/2222222222"
                else -> "ca-app-pub-0000000000000000/3333333333"
            }
        binding.vAdsPlaceholder.load(unitId, application)
    }

    override fun onDestroy() {
        SoundManager.getInstance(this).release()
        // The duration is measured before teardown and handed to the view model, which logs it.
        val shownDurationMillis = (System.currentTimeMillis() - createTimestamp)
        unregisterReceiver(finishingBroadcastReceiver)
        keyboardManager.onDestroy()
        viewModel.logReminderPageShown(shownDurationMillis)
        super.onDestroy()
    }
}
