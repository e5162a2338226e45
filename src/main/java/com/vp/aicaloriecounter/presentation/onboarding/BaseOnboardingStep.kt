/*
 * Describes the onboarding screens and the order in which they run. Each enum entry pairs a
 * factory for the screen's fragment with three flags: whether the step indicator is shown, whether
 * the step adds to the indicator's count, and whether back navigation is allowed.
 * getOnboardingFlowSteps returns the entries in flow order. Of its 28 entries, 16 are input steps
 * that advance the indicator. Four tips show the indicator without advancing it. The remaining 8
 * hide it.
 */
package com.vp.aicaloriecounter.presentation.onboarding

import androidx.fragment.app.Fragment
import com.vp.aicaloriecounter.presentation.onboarding.flow.intro.IntroOnboardingFragment
import com.vp.aicaloriecounter.presentation.onboarding.flow.loading.LoadingOnboardingFragment
import com.vp.aicaloriecounter.presentation.onboarding.flow.loading.LoadingTipOneOnboardingFragment
import com.vp.aicaloriecounter.presentation.onboarding.flow.loading.LoadingTipThreeOnboardingFragment
import com.vp.aicaloriecounter.presentation.onboarding.flow.loading.LoadingTipTwoOnboardingFragment
import com.vp.aicaloriecounter.presentation.onboarding.flow.outro.EstimatedProgressOnboardingV2Fragment
import com.vp.aicaloriecounter.presentation.onboarding.flow.outro.PaymentTipOnboardingFragment
import com.vp.aicaloriecounter.presentation.onboarding.flow.outro.TrialOnboardingFragment
import com.vp.aicaloriecounter.presentation.onboarding.flow.questions.BestStatementOnboardingFragment
import com.vp.aicaloriecounter.presentation.onboarding.flow.questions.DietOnboardingFragment
import com.vp.aicaloriecounter.presentation.onboarding.flow.questions.FocusOnboardingFragment
import com.vp.aicaloriecounter.presentation.onboarding.flow.questions.IntensityOnboardingFragment
import com.vp.aicaloriecounter.presentation.onboarding.flow.questions.MealCountOnboardingFragment
import com.vp.aicaloriecounter.presentation.onboarding.flow.questions.PreferredDietOnboardingFragment
import com.vp.aicaloriecounter.presentation.onboarding.flow.questions.ReasonOnboardingFragment
import com.vp.aicaloriecounter.presentation.onboarding.flow.questions.UserGoalOnboardingFragment
import com.vp.aicaloriecounter.presentation.onboarding.flow.tips.BMROnboardingFragment
import com.vp.aicaloriecounter.presentation.onboarding.flow.tips.ChartOnboardingFragment
import com.vp.aicaloriecounter.presentation.onboarding.flow.tips.PillTipOnboardingFragment
import com.vp.aicaloriecounter.presentation.onboarding.flow.tips.WeightTipOnboardingFragment
import com.vp.aicaloriecounter.presentation.onboarding.flow.user.ActivityOnboardingFragment
import com.vp.aicaloriecounter.presentation.onboarding.flow.user.GenderOnboardingFragment
import com.vp.aicaloriecounter.presentation.onboarding.flow.user.MacroRatioOnboardingFragment
import com.vp.aicaloriecounter.presentation.onboarding.flow.user.PermissionOnboardingFragment
import com.vp.aicaloriecounter.presentation.onboarding.flow.user.ReminderOnboardingFragment
import com.vp.aicaloriecounter.presentation.onboarding.flow.user.UsernameOnboardingFragment
import com.vp.aicaloriecounter.presentation.onboarding.flow.user.WeightGoalOnboardingFragment
import com.vp.aicaloriecounter.presentation.onboarding.flow.user.WeightOnboardingFragment

/**
 * indicatorVisible controls only whether the indicator is shown, and incrementsIndicatorStep
 * controls only whether this step adds to its count, so a step can show the indicator without
 * advancing it. fragmentCreator holds a constructor reference, so each call builds a new fragment
 * instance. For the reference to fit () -> Fragment, every listed fragment class needs a
 * no-argument constructor. backButtonEnabled is false for just two entries: UsernameInput and
 * LoadingProgressBar.
 */
enum class BaseOnboardingStep(
    val indicatorVisible: Boolean,
    val incrementsIndicatorStep: Boolean,
    val fragmentCreator: () -> Fragment,
    val backButtonEnabled: Boolean,
) {

    /**
     * The opening screen hides the indicator and does not count toward it, so counting starts with
     * the first input step.
     */
    LandingPage(
        indicatorVisible = false,
        incrementsIndicatorStep = false,
        fragmentCreator = ::IntroOnboardingFragment,
        backButtonEnabled = true,
    ),
    /**
     * This is the only input step with back navigation disabled, even though it shows and advances
     * the indicator.
     */
    UsernameInput(
        indicatorVisible = true,
        incrementsIndicatorStep = true,
        fragmentCreator = ::UsernameOnboardingFragment,
        backButtonEnabled = false,
    ),
    UserGoalInput(
        indicatorVisible = true,
        incrementsIndicatorStep = true,
        fragmentCreator = ::UserGoalOnboardingFragment,
        backButtonEnabled = true,
    ),
    /**
     * Visible but not incrementing: a tip between questions. If a consumer counts incrementing
     * steps, the count is 2 after UsernameInput and UserGoalInput, stays 2 here, and becomes 3 at
     * GoalReasonInput.
     */
    GoalChartTip(
        indicatorVisible = true,
        incrementsIndicatorStep = false,
        fragmentCreator = ::ChartOnboardingFragment,
        backButtonEnabled = true,
    ),
    GoalReasonInput(
        indicatorVisible = true,
        incrementsIndicatorStep = true,
        fragmentCreator = ::ReasonOnboardingFragment,
        backButtonEnabled = true,
    ),
    PastDietInput(
        indicatorVisible = true,
        incrementsIndicatorStep = true,
        fragmentCreator = ::DietOnboardingFragment,
        backButtonEnabled = true,
    ),
    ResultIntensityInput(
        indicatorVisible = true,
        incrementsIndicatorStep = true,
        fragmentCreator = ::IntensityOnboardingFragment,
        backButtonEnabled = true,
    ),
    /**
     * Second tip with the same pattern as GoalChartTip: the indicator stays on screen while the
     * count holds at 5, the value reached after ResultIntensityInput.
     */
    MagicPillTip(
        indicatorVisible = true,
        incrementsIndicatorStep = false,
        fragmentCreator = ::PillTipOnboardingFragment,
        backButtonEnabled = true,
    ),
    RelatedStatementInput(
        indicatorVisible = true,
        incrementsIndicatorStep = true,
        fragmentCreator = ::BestStatementOnboardingFragment,
        backButtonEnabled = true,
    ),
    PreferredDietInput(
        indicatorVisible = true,
        incrementsIndicatorStep = true,
        fragmentCreator = ::PreferredDietOnboardingFragment,
        backButtonEnabled = true,
    ),
    MealTypesInput(
        indicatorVisible = true,
        incrementsIndicatorStep = true,
        fragmentCreator = ::MealCountOnboardingFragment,
        backButtonEnabled = true,
    ),
    DietPlanInput(
        indicatorVisible = true,
        incrementsIndicatorStep = true,
        fragmentCreator = ::FocusOnboardingFragment,
        backButtonEnabled = true,
    ),
    /**
     * Third indicator-visible tip. The count holds at 9, the value after DietPlanInput, until
     * GenderInput raises it to 10.
     */
    BMIChartTip(
        indicatorVisible = true,
        incrementsIndicatorStep = false,
        fragmentCreator = ::BMROnboardingFragment,
        backButtonEnabled = true,
    ),
    GenderInput(
        indicatorVisible = true,
        incrementsIndicatorStep = true,
        fragmentCreator = ::GenderOnboardingFragment,
        backButtonEnabled = true,
    ),
    WeightInput(
        indicatorVisible = true,
        incrementsIndicatorStep = true,
        fragmentCreator = ::WeightOnboardingFragment,
        backButtonEnabled = true,
    ),
    ActivityLevelInput(
        indicatorVisible = true,
        incrementsIndicatorStep = true,
        fragmentCreator = ::ActivityOnboardingFragment,
        backButtonEnabled = true,
    ),
    WeightGoalInput(
        indicatorVisible = true,
        incrementsIndicatorStep = true,
        fragmentCreator = ::WeightGoalOnboardingFragment,
        backButtonEnabled = true,
    ),
    /**
     * Last tip that keeps the indicator visible. The count holds at 13 after WeightGoalInput.
     */
    MorningScaleTip(
        indicatorVisible = true,
        incrementsIndicatorStep = false,
        fragmentCreator = ::WeightTipOnboardingFragment,
        backButtonEnabled = true,
    ),
    ReminderInput(
        indicatorVisible = true,
        incrementsIndicatorStep = true,
        fragmentCreator = ::ReminderOnboardingFragment,
        backButtonEnabled = true,
    ),
    PermissionInput(
        indicatorVisible = true,
        incrementsIndicatorStep = true,
        fragmentCreator = ::PermissionOnboardingFragment,
        backButtonEnabled = true,
    ),
    /**
     * Final step that advances the indicator, bringing the count to 16. Every entry after this one
     * hides the indicator.
     */
    MacroRatioSetup(
        indicatorVisible = true,
        incrementsIndicatorStep = true,
        fragmentCreator = ::MacroRatioOnboardingFragment,
        backButtonEnabled = true,
    ),
    /**
     * Shares backButtonEnabled = false with UsernameInput, but unlike it, this step also hides the
     * indicator and adds nothing to the count.
     */
    LoadingProgressBar(
        indicatorVisible = false,
        incrementsIndicatorStep = false,
        fragmentCreator = ::LoadingOnboardingFragment,
        backButtonEnabled = false,
    ),
    /**
     * The three loading tips hide the indicator, skip the count and leave back navigation enabled.
     * In this they differ from LoadingProgressBar, which blocks back navigation.
     */
    LoadingTipOne(
        indicatorVisible = false,
        incrementsIndicatorStep = false,
        fragmentCreator = ::LoadingTipOneOnboardingFragment,
        backButtonEnabled = true,
    ),
    LoadingTipTwo(
        indicatorVisible = false,
        incrementsIndicatorStep = false,
        fragmentCreator = ::LoadingTipTwoOnboardingFragment,
        backButtonEnabled = true,
    ),
    LoadingTipThree(
        indicatorVisible = false,
        incrementsIndicatorStep = false,
        fragmentCreator = ::LoadingTipThreeOnboardingFragment,
        backButtonEnabled = true,
    ),
    /**
     * EstimatedProgressV2, TrialInfoTip and Payment close the flow with the same flags as the
     * loading tips: no indicator, no count, back navigation enabled.
     */
    EstimatedProgressV2(
        indicatorVisible = false,
        incrementsIndicatorStep = false,
        fragmentCreator = ::EstimatedProgressOnboardingV2Fragment,
        backButtonEnabled = true,
    ),
    TrialInfoTip(
        indicatorVisible = false,
        incrementsIndicatorStep = false,
        fragmentCreator = ::TrialOnboardingFragment,
        backButtonEnabled = true,
    ),
    Payment(
        indicatorVisible = false,
        incrementsIndicatorStep = false,
        fragmentCreator = ::PaymentTipOnboardingFragment,
        backButtonEnabled = true,
    );

    companion object {

        /**
         * Builds a fresh list on every call instead of using the enum's declared entries. The flow
         * order is therefore whatever this list states, not the declaration order. Right now the
         * two orders match one for one across all 28 entries. A new entry runs in the flow only if
         * it is added here. The list is built with listOf, so a duplicate would be kept and shown
         * twice. The total of 16 incrementing entries comes from filtering this list on
         * incrementsIndicatorStep. That total changes whenever an input step is added, removed or
         * has its flag flipped.
         */
        fun getOnboardingFlowSteps(): List<BaseOnboardingStep> {
            // Position in this list is each step's place in the flow: index 0 is LandingPage and
            // index 27 is Payment.
            return listOf(
                LandingPage,
                UsernameInput,
                UserGoalInput,
                GoalChartTip,
                GoalReasonInput,
                PastDietInput,
                ResultIntensityInput,
                MagicPillTip,
                RelatedStatementInput,
                PreferredDietInput,
                MealTypesInput,
                DietPlanInput,
                BMIChartTip,
                GenderInput,
                WeightInput,
                ActivityLevelInput,
                WeightGoalInput,
                MorningScaleTip,
                ReminderInput,
                PermissionInput,
                MacroRatioSetup,
                LoadingProgressBar,
                LoadingTipOne,
                LoadingTipTwo,
                LoadingTipThree,
                EstimatedProgressV2,
                TrialInfoTip,
                Payment,
            )
        }
    }
}
