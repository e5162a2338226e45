/*
 * Shows the profile screen: a greeting, body stats, calorie and macro goals, reminder times for
 * meals and weight logging, and links for support and legal pages. Two LiveData observers on
 * ProfileViewModel fill the views, and each tap forwards navigation to the host activity through
 * mainActivity and records the tap through a view model log call. Reminder taps first go through a
 * permission chain: the notification permission dialog, then an exact-alarm check, and only then
 * the stored navigation callback. The view binding exists only between onViewCreated and
 * onDestroyView, and every helper returns early outside that window.
 */
package com.vp.aicaloriecounter.presentation.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.askNotificationPermissionDialog
import com.vp.aicaloriecounter.core.extensions.amPm
import com.vp.aicaloriecounter.core.extensions.format
import com.vp.aicaloriecounter.core.extensions.hasAlarmPermission
import com.vp.aicaloriecounter.core.extensions.localTextValue
import com.vp.aicaloriecounter.core.extensions.mainActivity
import com.vp.aicaloriecounter.core.extensions.openGooglePlayStore
import com.vp.aicaloriecounter.core.extensions.openMailing
import com.vp.aicaloriecounter.core.extensions.openOnBrowser
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.core.extensions.setTypefaceSpannableText
import com.vp.aicaloriecounter.core.extensions.showPermissionSettingsDialog
import com.vp.aicaloriecounter.databinding.FragmentProfileBinding
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import com.vp.aicaloriecounter.presentation.chat.list.models.OnBoardingDelay
import com.vp.aicaloriecounter.presentation.chat.list.models.TextHighlight
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(R.layout.fragment_profile) {

    /**
     * Non-null only between onViewCreated and onDestroyView; each helper checks it first, so an
     * observer or callback that runs late skips the view update.
     */
    private var binding: FragmentProfileBinding? = null
    private val viewModel by viewModels<ProfileViewModel>()

    /**
     * Navigation action for the reminder tap that started the current permission chain. A new tap
     * replaces it, and onAlarmGranted clears it after one call so a later grant cannot replay it.
     */
    private var lastPermissionCallback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentProfileBinding.bind(view)
        binding ?: return
        setUpBackNav()
        setSupportButtonListeners()
        setUserDetailsClickListeners()
        setReminderClickListeners()
        // Hides the go-pro group when isPremium emits true. Tying the observer to
        // viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.isPremium.observe(viewLifecycleOwner) {
            binding!!.groupGoPro.isGone = it
        }
        // Each emission redraws the greeting, reminders, macros and stats from the same details
        // object.
        viewModel.userDetails.observe(viewLifecycleOwner) { userDetails ->
            setGreeting(userDetails)
            setReminderTimes(userDetails)
            setMacronutrients(userDetails)
            setUserDetails(userDetails)
        }
        with(binding!!.btnAction) {
            setClickListener(OnBoardingDelay.FirstMessage.amount) {
                onGoProClicked()
            }
        }
    }

    private fun setUserDetailsClickListeners() {
        binding ?: return
        with(binding!!) {
            ltWeight.setClickListener { onWeightClicked() }
            ltHeight.setClickListener { onHeightClicked() }
            ltWeightGoal.setClickListener { onWeightGoalClicked() }
            ltActivity.setClickListener { onActivityLevelClicked() }
            ltCaloriesGoal.setClickListener { onCaloriesGoalClicked() }
            // The carbs, protein and fat rows share one handler, so all three open the diet
            // presets screen.
            listOf(ltCarbsGoal, ltProteinGoal, ltFatGoal).forEach {
                it.setClickListener {
                    mainActivity { onDietPresetsClicked() }
                    viewModel.logMacroRatioClicked()
                }
            }
        }
    }

    private fun setReminderClickListeners() {
        binding ?: return
        with(binding!!) {
            ltWeightLog.setClickListener { onWeightLogClicked() }
            ltBreakfast.setClickListener { onBreakfastTimeClicked() }
            ltLunchTime.setClickListener { onLunchTimeClicked() }
            ltDinnerTime.setClickListener { onDinnerTimeClicked() }
        }
    }

    private fun setSupportButtonListeners() {
        binding ?: return
        with(binding!!) {
            ltRate.setClickListener { onRateAppClicked() }
            ltGiveFeedback.setClickListener { onGiveFeedbackClicked() }
            ltPrivacy.setClickListener { onPrivacyPolicyClicked() }
            ltTerms.setClickListener { onTermsOfUseClicked() }
        }
    }

    private fun setGreeting(details: UserDetails) {
        binding ?: return
        with(binding!!) {
            // A null or empty name shows the generic greeting. Otherwise the name is inserted and
            // highlighted, and the non-null assertion holds because this branch only runs for a
            // non-empty name.
            if (details.name.isNullOrEmpty()) {
                tvGreeting.setText(R.string.profile_greeting_no_name)
            } else {
                val text = getString(R.string.profile_greeting, details.name)
                tvGreeting.setTypefaceSpannableText(
                    text,
                    listOf(TextHighlight(details.name!!))
                )
            }
        }
    }

    private fun setUserDetails(details: UserDetails) {
        binding ?: return
        with(binding!!) {
            tvEndActivity.setText(details.activity.titleRes)
            tvEndWeight.text = details.weight.format(requireContext())
            tvEndHeight.text = details.height.format(requireContext())
            tvEndWeightGoal.text = details.weightGoal.format(requireContext())
            // The unit label is appended only when its resource id is non-zero. For example, a
            // value text of "2000" with a unit becomes "2000 " plus that label, while an id of 0
            // leaves just "2000".
            tvEndCaloriesGoal.text = details.dailyGoal.localTextValue().let {
                if (details.dailyGoal.localUnit.resId != 0)
                    it + " " + getString(details.dailyGoal.localUnit.resId)
                else it
            }
        }
    }

    private fun setReminderTimes(details: UserDetails) {
        binding ?: return
        with(binding!!) {
            // A reminder with no time set shows "-".
            ltBreakfast.setTileEndText(details.breakfastTime?.time?.amPm() ?: "-")
            ltLunchTime.setTileEndText(details.lunchTime?.time?.amPm() ?: "-")
            ltDinnerTime.setTileEndText(details.dinnerTime?.time?.amPm() ?: "-")
            // The weight-log time comes from the view model, not from the details object.
            ltWeightLog.setTileEndText(viewModel.getWeightLogTime())
        }
    }

    private fun setMacronutrients(userDetails: UserDetails) {
        binding ?: return
        with(binding!!) {
            // Percentages are shown raw with a percent sign, so 40 becomes "40%".
            tvEndCarbsGoal.text = "${userDetails.carbsPercent}%"
            tvEndProteinGoal.text = "${userDetails.proteinPercent}%"
            tvEndFatGoal.text = "${userDetails.fatPercent}%"
            // Same unit rule as the calorie goal: the label is added only when its resource id is
            // non-zero.
            tvMiddleCarbsGoal.text = userDetails.dailyGoalCarbs.localTextValue().let {
                if (userDetails.dailyGoalCarbs.localUnit.resId != 0)
                    it + " " + getString(userDetails.dailyGoalCarbs.localUnit.resId)
                else it
            }
            tvMiddleProteinGoal.text = userDetails.dailyGoalProteins.localTextValue().let {
                if (userDetails.dailyGoalProteins.localUnit.resId != 0)
                    it + " " + getString(userDetails.dailyGoalProteins.localUnit.resId)
                else it
            }
            tvMiddleFatGoal.text = userDetails.dailyGoalFat.localTextValue().let {
                if (userDetails.dailyGoalFat.localUnit.resId != 0)
                    it + " " + getString(userDetails.dailyGoalFat.localUnit.resId)
                else it
            }
        }
    }

    private fun setUpBackNav() {
        // The enabled callback replaces default back handling and asks the activity to pop the
        // current screen. Registering it with viewLifecycleOwner removes it when the view is
        // destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mainActivity { popCurrentScreen() }
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
    }

    private fun onWeightClicked() {
        // The weight tile opens the weight log rather than a separate setup screen.
        mainActivity { goToWeightLog() }
        viewModel.logWeightSetupClicked()
    }

    private fun onHeightClicked() {
        mainActivity { onHeightClicked() }
        viewModel.logHeightSetupClicked()
    }

    private fun onWeightGoalClicked() {
        mainActivity { onWeightGoalClicked() }
        viewModel.logWeightGoalClicked()
    }

    private fun onCaloriesGoalClicked() {
        mainActivity { onCalorieGoalClicked() }
        viewModel.logCalorieGoalClicked()
    }

    private fun onNotificationsAsked(onAllPermissionsReady: () -> Unit) {
        // Stored before the dialog opens, because the permission results arrive later and only
        // reach the navigation step through this field.
        lastPermissionCallback = onAllPermissionsReady
        // Passes the dialog the launcher that requests the notification permission and checkAlarm
        // as its other way to continue.
        requireActivity().askNotificationPermissionDialog(
            notificationPermissionLauncher::launch,
            this::checkAlarm
        )
    }

    private fun onAlarmGranted() {
        // Waits 100 ms inside the view's lifecycle scope. If the view is destroyed first, the
        // coroutine is cancelled and the stored callback does not run.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(100L)
            lastPermissionCallback?.invoke()
            lastPermissionCallback = null
        }
    }

    /**
     * Registered as a property initializer, at construction, which registerForActivityResult
     * requires. On denial the chain stops and the stored callback stays until the next reminder
     * tap replaces it.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                checkAlarm()
            }
            viewModel.logNotificationPermission(isGranted)
        }

    /**
     * If exact alarms are already allowed, the chain continues at once. Otherwise a settings
     * dialog opens the exact-alarm settings page for this package, and its empty second action
     * ends the chain with nothing run.
     */
    fun checkAlarm() {
        val hasAlarm = requireContext().hasAlarmPermission()
        if (hasAlarm) {
            onAlarmGranted()
        } else {
            requireActivity().showPermissionSettingsDialog(
                R.string.alarm_permission,
                {
                    alarmCallback.launch(
                        Intent(
                            Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                            Uri.fromParts(
                                "package", requireContext().packageName, null
                            )
                        )
                    )
                },
                {}
            )
        }
    }

    private val alarmCallback = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        // The result code is ignored and the permission is checked again, since only the current
        // system state shows whether the user allowed it in settings.
        val hasAlarm = requireContext().hasAlarmPermission()
        if (hasAlarm) {
            onAlarmGranted()
        }
        viewModel.logAlarmPermission(hasAlarm)
    }

    private fun onActivityLevelClicked() {
        mainActivity { onActivityLevelClicked() }
        viewModel.logActivityLevelClicked()
    }

    private fun onBreakfastTimeClicked() {
        // The tap is logged right away whatever the permission outcome, while navigation waits for
        // the whole chain to succeed.
        onNotificationsAsked { mainActivity { onBreakfastTimeClicked() } }
        viewModel.logBreakfastTimeClicked()
    }

    private fun onWeightLogClicked() {
        onNotificationsAsked { mainActivity { onWeightLogTimeClicked() } }
        viewModel.logWeightLogTimeClicked()
    }

    private fun onLunchTimeClicked() {
        onNotificationsAsked { mainActivity { onLunchTimeClicked() } }
        viewModel.logLunchTimeClicked()
    }

    private fun onDinnerTimeClicked() {
        onNotificationsAsked { mainActivity { onDinnerTimeClicked() } }
        viewModel.logDinnerTimeClicked()
    }

    private fun onGiveFeedbackClicked() {
        // The safe call makes these support actions do nothing when the fragment is detached.
        activity?.openMailing()
    }

    private fun onPrivacyPolicyClicked() {
        activity?.openOnBrowser(getString(R.string.url_privacy_policy))
    }

    private fun onTermsOfUseClicked() {
        activity?.openOnBrowser(getString(R.string.url_term_of_service))
    }

    private fun onRateAppClicked() {
        activity?.openGooglePlayStore()
    }

    private fun onGoProClicked() {
        // "PROFILE" is passed as the source of the go-pro request.
        mainActivity { onGoProClicked("PROFILE") }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        binding = null
    }
}
