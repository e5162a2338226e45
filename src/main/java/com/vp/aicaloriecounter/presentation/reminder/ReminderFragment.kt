/*
 * Shows a meal reminder screen and fills its title, meal image, time, progress and nutrient label
 * from a fragment-scoped view model and an activity-scoped shared view model. The reminder id in
 * the activity's intent picks breakfast, lunch or dinner. That choice sets the view model's meal
 * type and selects which of the user's meal reminders supplies the title and image. Closing logs a
 * skip and removes the task, while continuing logs a record and hands the same id to the main
 * activity before finishing.
 */
package com.vp.aicaloriecounter.presentation.reminder

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.vp.aicaloriecounter.core.extensions.amPm
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.core.extensions.setTypefaceSpannableText
import com.vp.aicaloriecounter.databinding.FragmentReminderBinding
import com.vp.aicaloriecounter.domain.models.meals.MealType
import com.vp.aicaloriecounter.domain.models.reminders.MealReminder
import com.vp.aicaloriecounter.domain.models.reminders.ReminderType
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import com.vp.aicaloriecounter.presentation.chat.list.models.TextHighlight
import com.vp.aicaloriecounter.presentation.main.MainActivity
import com.vp.aicaloriecounter.presentation.mealDetails.list.MealInputSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalTime

@AndroidEntryPoint
class ReminderFragment : Hilt_ReminderFragment() {

    /**
     * Scoped to this fragment; mapMealType writes its mealType before either logging call can use
     * it.
     */
    private val viewModel: ReminderViewModel by viewModels()

    // shared viewModel between activity and fragment
    private val mealInputSharedViewModel: MealInputSharedViewModel by activityViewModels()

    /**
     * Set only between onCreateView and onDestroyView, so every helper re-reads it and returns
     * early when it is null.
     */
    private var binding: FragmentReminderBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentReminderBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // Null when the activity was started without this extra; then reflectUserDetails draws
        // nothing and continuing forwards null.
        val reminderType = activity?.intent?.getStringExtra("key_reminder_id")

        // Runs again on every emission, re-selecting the meal type each time; a null emission
        // throws at the non-null assertion.
        mealInputSharedViewModel.userDetails.observe(viewLifecycleOwner) { data ->
            reflectUserDetails(reminderType, data!!)
        }

        binding.ivClose.setClickListener {
            onCloseClicked()
        }

        binding.btnAction.setClickListener {
            onContinueClicked(reminderType)
        }

        mealInputSharedViewModel.mainTextUnitLiveData.observe(viewLifecycleOwner) { text ->
            binding.tvCarbsLabel.text = text
        }

        mealInputSharedViewModel.mainTextNumberLiveData.observe(viewLifecycleOwner) { text ->
            binding.tvCarbs.text = text
        }

        viewModel.currentTime.observe(viewLifecycleOwner) {
            setTime(it!!)
        }

        mealInputSharedViewModel.mainProgressLiveData.observe(viewLifecycleOwner) {
            binding.circularProgressBar.progress = it.toFloat()
        }
    }

    private fun onCloseClicked() {
        viewModel.logReminderSkip()
        activity?.finishAndRemoveTask()
    }

    private fun setTime(currentTime: LocalTime) {
        val binding = binding ?: return
        // Only the text before the last space is emphasised, so "7:45 PM" highlights "7:45"; a
        // text with no space highlights the whole string.
        val timeText = currentTime.amPm()
        val highlightTextsForTime = listOf(
            TextHighlight(
                text = timeText.substringBeforeLast(" "),
            ),
        )
        binding.tvTime.setTypefaceSpannableText(
            timeText,
            highlightTextsForTime,
        )
    }

    private fun onContinueClicked(reminderType: String?) {
        val intent = Intent(context, MainActivity::class.java)
        // An existing MainActivity in the task is brought forward with the activities above it
        // cleared, instead of stacking a second copy.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("key_reminder_id", reminderType)
        intent.putExtra("IS_NOTIFICATION_CLICKED", true)
        startActivity(intent)
        // Logged after the main activity is launched but before this one finishes.
        viewModel.logReminderRecord()
        activity?.finish()
    }

    private fun reflectUserDetails(reminderType: String?, data: UserDetails) {
        val binding = binding ?: return
        reminderType ?: return
        // Stops when the id matches no meal, or when the user's reminder for that meal is null.
        val mealReminder = mapMealType(reminderType, data) ?: return

        binding.tvTimeToRecord.setTypefaceSpannableText(
            getString(mealReminder.type.reminderTitleResId),
            listOf(
                TextHighlight(
                    text = getString(mealReminder.type.reminderTitleSpanResId),
                )
            ),
        )

        binding.ivMealMainImg.setImageResource(mealReminder.type.mealImageResId)
    }

    private fun mapMealType(reminderType: String, data: UserDetails): MealReminder? {
        var mealReminder: MealReminder? = null

        // An unmatched id leaves viewModel.mealType as it was and returns null.
        when (reminderType) {
            ReminderType.BREAKFAST.id -> {
                viewModel.mealType = MealType.BREAKFAST
                mealReminder = data.breakfastTime
            }
            ReminderType.LUNCH.id -> {
                viewModel.mealType = MealType.LUNCH
                mealReminder = data.lunchTime
            }
            ReminderType.DINNER.id -> {
                viewModel.mealType = MealType.DINNER
                mealReminder = data.dinnerTime
            }
        }
        return mealReminder
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }
}
