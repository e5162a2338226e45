/*
 * Declares the Dagger component tree that supplies dependencies to the application class,
 * activities, fragments, view models, views, services and broadcast receivers. SingletonC is the
 * root and holds the app's API, database, repository and WorkManager modules. Each nested builder
 * module names one subcomponent, so the component that installs it becomes that subcomponent's
 * parent. The result is the chain SingletonC, ActivityRetainedC, ActivityC, FragmentC,
 * ViewWithFragmentC, with ServiceC under SingletonC, ViewModelC under ActivityRetainedC and ViewC
 * under ActivityC. A child sees every binding of its ancestors, and each builder is obtained from
 * the component above it, so parents are always built before their children.
 */
package com.vp.aicaloriecounter.core;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.vp.aicaloriecounter.core.broadcast.BroadcastReceiverEntryPoint;
import com.vp.aicaloriecounter.core.di.ApiModule;
import com.vp.aicaloriecounter.core.di.ApplicationModule;
import com.vp.aicaloriecounter.core.di.DatabaseModule;
import com.vp.aicaloriecounter.core.di.RepositoryModule;
import com.vp.aicaloriecounter.core.di.WorkManagerModule;
import com.vp.aicaloriecounter.presentation.chat.ChatViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.chat.MealLogFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.chat.MealLogViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.chat.customFood.CustomFoodFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.chat.foodOptions.FoodOptionsFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.chat.foodOptions.FoodOptionsHostFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.chat.foodOptions.FoodOptionsViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.chat.history.MealLogHistoryFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.chat.reminder.MealLogReminderFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.dialogs.review_app.ReviewAppDialogFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.dialogs.review_app.ReviewAppViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.dialogs.survey.SurveyDialogFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.exercise.ExerciseAdjustmentFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.exercise.ExerciseConfirmationFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.exercise.ExerciseLoggingViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.exercise.search.ExerciseSearchFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.exercise.search.ExerciseSearchViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.history.ProgressFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.history.ProgressViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.history.getPremium.NotPaidStatsFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.main.MainActivity_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.main.MainViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.mealDetails.MealDetailsFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.mealDetails.MealDetailsViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.mealDetails.edit.EditFoodFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.mealDetails.edit.EditFoodViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.mealDetails.list.MealInputSharedViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.offer.OfferDialogFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.offer.OfferFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.offer.OfferViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.onboarding.flow.intro.IntroAnimationOnboardingFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.flow.intro.IntroOnboardingFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.flow.loading.LoadingOnboardingFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.flow.loading.LoadingTipOneOnboardingFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.flow.loading.LoadingTipThreeOnboardingFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.flow.loading.LoadingTipTwoOnboardingFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.flow.outro.EstimatedProgressOnboardingFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.flow.outro.EstimatedProgressOnboardingV2Fragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.flow.outro.PaymentTipOnboardingFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.flow.outro.TrialOnboardingFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.flow.questions.BestStatementOnboardingFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.flow.questions.DietOnboardingFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.flow.questions.FocusOnboardingFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.flow.questions.IntensityOnboardingFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.flow.questions.MealCountOnboardingFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.flow.questions.PreferredDietOnboardingFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.flow.questions.ReasonOnboardingFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.flow.questions.UserGoalOnboardingFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.flow.tips.AITipOnboardingFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.flow.tips.BMROnboardingFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.flow.tips.ChartOnboardingFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.flow.tips.PillTipOnboardingFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.flow.tips.ReminderTipOnboardingFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.flow.tips.WeightTipOnboardingFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.flow.tips.WorldFirstOnboardingFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.flow.user.ActivityOnboardingFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.flow.user.GenderOnboardingFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.flow.user.MacroRatioOnboardingFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.flow.user.PermissionOnboardingFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.flow.user.ReminderOnboardingFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.flow.user.UsernameOnboardingFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.flow.user.WeightGoalOnboardingFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.flow.user.WeightOnboardingFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.tips.ChatTipsFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.onboarding.tips.ChatTipsViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.premium.PaymentShortFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.premium.PaymentViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.profile.ProfileFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.profile.ProfileViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.profile.diet.ProfileCalorieGoalFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.profile.diet.ProfileCalorieRatioFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.profile.diet.ProfileCaloriesViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.profile.diet.ProfileDietPresetFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.profile.reminders.OnboardingBreakfastFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.profile.reminders.OnboardingDinnerFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.profile.reminders.OnboardingLunchFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.profile.reminders.OnboardingWeightLogTimeFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.profile.userDetails.ProfileActivityFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.profile.userDetails.ProfileHeightFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.profile.userDetails.ProfileUserDataViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.profile.userDetails.ProfileWeightGoalFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.profile.weight.WeightLogFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.reminder.ReminderActivity_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.reminder.ReminderFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.reminder.ReminderViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.reminder.weightLog.WeightLogReminderFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.reminder.weightLog.WeightLogViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.reminder.weightLog.WeightProgressFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.reminderOnboarding.ReminderSetupBreakfastFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.reminderOnboarding.ReminderSetupDinnerFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.reminderOnboarding.ReminderSetupFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.reminderOnboarding.ReminderSetupIntroFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.reminderOnboarding.ReminderSetupLunchFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.reminderOnboarding.ReminderSetupViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.today.TodayFragment_GeneratedInjector;
import com.vp.aicaloriecounter.presentation.today.TodayViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder for the nested components and modules; it has no state or methods of its own, and other
 * code refers to its nested types by qualified names such as
 * ApplicationController_HiltComponents.SingletonC.
 */
public final class ApplicationController_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated; only its nested types are
   * ever used.
   */
  private ApplicationController_HiltComponents() {}

  @Component(
      modules = {
          ApiModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          RepositoryModule.class,
          WorkManagerModule.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements ApplicationController_GeneratedInjector,
      BroadcastReceiverEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Sits between the root and each activity; ActivityCBuilderModule and ViewModelCBuilderModule
   * make ActivityC and ViewModelC its children, so an activity and the view models created for it
   * hang off the same retained component. Only the KeyModule half of each view model's module pair
   * is installed here, while the BindsModule half goes in ViewModelC. All 22 view models appear in
   * both lists, and a view model added later needs an entry in each list or it is known to one
   * graph but not the other. The ActivityComponentBuilderEntryPoint it implements is how
   * ActivityComponentManager obtains an ActivityC builder.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          ProfileUserDataViewModel_HiltModules.KeyModule.class,
          MealDetailsViewModel_HiltModules.KeyModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          ProfileCaloriesViewModel_HiltModules.KeyModule.class,
          ReviewAppViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          ReminderViewModel_HiltModules.KeyModule.class,
          MealInputSharedViewModel_HiltModules.KeyModule.class,
          FoodOptionsViewModel_HiltModules.KeyModule.class,
          ChatTipsViewModel_HiltModules.KeyModule.class,
          EditFoodViewModel_HiltModules.KeyModule.class,
          ExerciseLoggingViewModel_HiltModules.KeyModule.class,
          MealLogViewModel_HiltModules.KeyModule.class,
          ExerciseSearchViewModel_HiltModules.KeyModule.class,
          ProgressViewModel_HiltModules.KeyModule.class,
          OfferViewModel_HiltModules.KeyModule.class,
          BaseOnboardingViewModel_HiltModules.KeyModule.class,
          WeightLogViewModel_HiltModules.KeyModule.class,
          ReminderSetupViewModel_HiltModules.KeyModule.class,
          TodayViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class
      }
  )
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Dagger implements this builder; callers reach it as ActivityRetainedComponentBuilder, which
    // ActivityRetainedCBuilderModule binds in the root, through the builder entry point SingletonC
    // implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component used to construct view models, a child of ActivityRetainedC, so a view model can
   * depend on root bindings and on retained-level bindings but on nothing installed in ActivityC
   * or FragmentC. Its BindsModule entries supply each view model's binding, and through
   * ViewModelFactoriesEntryPoint HiltViewModelFactory reads those bindings from a ViewModelC
   * instance to build the requested view model. HiltViewModelFactory builds a fresh ViewModelC for
   * each view model it creates, so an object held by this component is not shared between two view
   * models.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ProfileUserDataViewModel_HiltModules.BindsModule.class,
          MealDetailsViewModel_HiltModules.BindsModule.class,
          ChatViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          ProfileCaloriesViewModel_HiltModules.BindsModule.class,
          ReviewAppViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          ReminderViewModel_HiltModules.BindsModule.class,
          MealInputSharedViewModel_HiltModules.BindsModule.class,
          FoodOptionsViewModel_HiltModules.BindsModule.class,
          ChatTipsViewModel_HiltModules.BindsModule.class,
          EditFoodViewModel_HiltModules.BindsModule.class,
          ExerciseLoggingViewModel_HiltModules.BindsModule.class,
          MealLogViewModel_HiltModules.BindsModule.class,
          ExerciseSearchViewModel_HiltModules.BindsModule.class,
          ProgressViewModel_HiltModules.BindsModule.class,
          OfferViewModel_HiltModules.BindsModule.class,
          BaseOnboardingViewModel_HiltModules.BindsModule.class,
          WeightLogViewModel_HiltModules.BindsModule.class,
          ReminderSetupViewModel_HiltModules.BindsModule.class,
          TodayViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound as ViewModelComponentBuilder in ActivityRetainedC; ActivityC can hand it out through
    // HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint because that binding is inherited
    // from its parent.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity component under ActivityRetainedC; its builder modules make FragmentC and ViewC
   * its children, so fragments and views inside an activity see that activity's bindings.
   * MainActivity and ReminderActivity are the two activities whose injectors it implements.
   * DefaultViewModelFactories.ActivityEntryPoint supplies the activity's default view model
   * factory, and the creator entry point gives that factory the ViewModelC builder it needs to
   * create each view model.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public static abstract class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      MainActivity_GeneratedInjector,
      ReminderActivity_GeneratedInjector {
    // Returned to ActivityComponentManager via the entry point on ActivityRetainedC;
    // ActivityCBuilderModule binds it as ActivityComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-fragment component, a child of ActivityC, so each fragment sees bindings from the root,
   * the retained component and its host activity's component. Its builder comes from the host
   * activity's ActivityC through FragmentComponentBuilderEntryPoint, which means a fragment listed
   * here can only be injected while hosted by an activity that has an ActivityC. A fragment gets
   * its fields filled only if its injector interface is in this list;
   * DefaultViewModelFactories.FragmentEntryPoint supplies each fragment's view model factory. The
   * single installed module makes ViewWithFragmentC a child, and no other modules add
   * fragment-level bindings.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public static abstract class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      MealLogFragment_GeneratedInjector,
      CustomFoodFragment_GeneratedInjector,
      FoodOptionsFragment_GeneratedInjector,
      FoodOptionsHostFragment_GeneratedInjector,
      MealLogHistoryFragment_GeneratedInjector,
      MealLogReminderFragment_GeneratedInjector,
      ReviewAppDialogFragment_GeneratedInjector,
      SurveyDialogFragment_GeneratedInjector,
      ExerciseAdjustmentFragment_GeneratedInjector,
      ExerciseConfirmationFragment_GeneratedInjector,
      ExerciseSearchFragment_GeneratedInjector,
      ProgressFragment_GeneratedInjector,
      NotPaidStatsFragment_GeneratedInjector,
      MealDetailsFragment_GeneratedInjector,
      EditFoodFragment_GeneratedInjector,
      OfferDialogFragment_GeneratedInjector,
      OfferFragment_GeneratedInjector,
      BaseOnboardingFragment_GeneratedInjector,
      IntroAnimationOnboardingFragment_GeneratedInjector,
      IntroOnboardingFragment_GeneratedInjector,
      LoadingOnboardingFragment_GeneratedInjector,
      LoadingTipOneOnboardingFragment_GeneratedInjector,
      LoadingTipThreeOnboardingFragment_GeneratedInjector,
      LoadingTipTwoOnboardingFragment_GeneratedInjector,
      EstimatedProgressOnboardingFragment_GeneratedInjector,
      EstimatedProgressOnboardingV2Fragment_GeneratedInjector,
      PaymentTipOnboardingFragment_GeneratedInjector,
      TrialOnboardingFragment_GeneratedInjector,
      BestStatementOnboardingFragment_GeneratedInjector,
      DietOnboardingFragment_GeneratedInjector,
      FocusOnboardingFragment_GeneratedInjector,
      IntensityOnboardingFragment_GeneratedInjector,
      MealCountOnboardingFragment_GeneratedInjector,
      PreferredDietOnboardingFragment_GeneratedInjector,
      ReasonOnboardingFragment_GeneratedInjector,
      UserGoalOnboardingFragment_GeneratedInjector,
      AITipOnboardingFragment_GeneratedInjector,
      BMROnboardingFragment_GeneratedInjector,
      ChartOnboardingFragment_GeneratedInjector,
      PillTipOnboardingFragment_GeneratedInjector,
      ReminderTipOnboardingFragment_GeneratedInjector,
      WeightTipOnboardingFragment_GeneratedInjector,
      WorldFirstOnboardingFragment_GeneratedInjector,
      ActivityOnboardingFragment_GeneratedInjector,
      GenderOnboardingFragment_GeneratedInjector,
      MacroRatioOnboardingFragment_GeneratedInjector,
      PermissionOnboardingFragment_GeneratedInjector,
      ReminderOnboardingFragment_GeneratedInjector,
      UsernameOnboardingFragment_GeneratedInjector,
      WeightGoalOnboardingFragment_GeneratedInjector,
      WeightOnboardingFragment_GeneratedInjector,
      ChatTipsFragment_GeneratedInjector,
      PaymentShortFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ProfileCalorieGoalFragment_GeneratedInjector,
      ProfileCalorieRatioFragment_GeneratedInjector,
      ProfileDietPresetFragment_GeneratedInjector,
      OnboardingBreakfastFragment_GeneratedInjector,
      OnboardingDinnerFragment_GeneratedInjector,
      OnboardingLunchFragment_GeneratedInjector,
      OnboardingWeightLogTimeFragment_GeneratedInjector,
      ProfileActivityFragment_GeneratedInjector,
      ProfileHeightFragment_GeneratedInjector,
      ProfileWeightGoalFragment_GeneratedInjector,
      WeightLogFragment_GeneratedInjector,
      ReminderFragment_GeneratedInjector,
      WeightLogReminderFragment_GeneratedInjector,
      WeightProgressFragment_GeneratedInjector,
      ReminderSetupBreakfastFragment_GeneratedInjector,
      ReminderSetupDinnerFragment_GeneratedInjector,
      ReminderSetupFragment_GeneratedInjector,
      ReminderSetupIntroFragment_GeneratedInjector,
      ReminderSetupLunchFragment_GeneratedInjector,
      TodayFragment_GeneratedInjector {
    // Exposed to fragments by ActivityC through FragmentComponentBuilderEntryPoint;
    // FragmentCBuilderModule binds it as FragmentComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Per-view component under ActivityC with no modules and no injectors, so a view built from it
   * sees only what its ancestors bind, and no view class is injected through this component.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Handed out by ActivityC through ViewComponentBuilderEntryPoint and bound as
     * ViewComponentBuilder by ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-view component under FragmentC rather than ActivityC, so unlike ViewC its views can also
   * reach the host fragment's bindings; it installs no modules and lists no injectors.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Handed out by FragmentC through ViewWithFragmentComponentBuilderEntryPoint and bound as
     * ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-service component that hangs directly off SingletonC, so a service sees only root bindings
   * and none from the activity, fragment or view model levels; it installs no modules and
   * implements no injectors.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Obtained from the root through ServiceComponentBuilderEntryPoint, which SingletonC
     * implements, and bound as ServiceComponentBuilder by ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Declares ViewWithFragmentC as a subcomponent of whichever component installs this module,
   * which here is FragmentC; that also makes ViewWithFragmentC.Builder injectable inside
   * FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, so every FragmentC is built beneath one particular activity's
   * component and inherits its bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets the fragment component manager ask for the generic FragmentComponentBuilder and get
     * FragmentC's builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, so ViewC instances are children of an activity's component and
   * never of a fragment's.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Aliases ViewC.Builder to ViewComponentBuilder so the view component manager gets this
     * builder through the library type.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, which is why a binding placed in an
   * ActivityC or FragmentC module is unavailable to view models.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelC.Builder to ViewModelComponentBuilder, the type HiltViewModelFactory uses
     * to start each new view model component.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is built under a retained component; since
   * that component outlives configuration changes, the ActivityC instances created across such
   * changes share one parent.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Aliases ActivityC.Builder to ActivityComponentBuilder, the type ActivityComponentManager
     * requests through the retained component's entry point.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, so every ActivityRetainedC is a child of the root and sees all of the
   * API, database, repository and WorkManager bindings.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Aliases ActivityRetainedC.Builder to ActivityRetainedComponentBuilder, which the root
     * exposes through its retained-builder entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ServiceC shares the root as its only parent and never sees
   * activity-level bindings.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Aliases ServiceC.Builder to ServiceComponentBuilder, the type the service component manager
     * requests through the root's entry point.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
