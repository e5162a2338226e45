/*
 * Builds and wires the app's object graph as a tree of Hilt components. At the root is one
 * singleton component created through Builder, and below it are child components for the
 * activity-retained scope, activities, fragments, views, services and each individual ViewModel.
 * Every child stores references to its ancestors, so any node can reach bindings held higher up.
 * Long-lived objects sit in the singleton component behind memoizing providers: preferences, the
 * database and its DAOs, the HTTP stack, billing and the logging chain. Each of these is built on
 * the first get() and reused afterwards. ViewModels are looked up by class name and built on
 * demand, combining those shared singletons with repositories and helpers made fresh for each
 * ViewModel, while activity and fragment inject methods construct their small helper objects anew
 * on every call.
 */
package com.vp.aicaloriecounter.core;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.Constraints;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.vp.aicaloriecounter.core.di.ApiModule;
import com.vp.aicaloriecounter.core.di.ApiModule_ProvideAPIRetrofitFactory;
import com.vp.aicaloriecounter.core.di.ApiModule_ProvideFatSecretServiceFactory;
import com.vp.aicaloriecounter.core.di.ApiModule_ProvideLoggingInterceptorFactory;
import com.vp.aicaloriecounter.core.di.ApiModule_ProvideOkHttpFactory;
import com.vp.aicaloriecounter.core.di.ApplicationModule;
import com.vp.aicaloriecounter.core.di.ApplicationModule_ProvideContextScopeFactory;
import com.vp.aicaloriecounter.core.di.ApplicationModule_ProvideResourceFactory;
import com.vp.aicaloriecounter.core.di.DatabaseModule;
import com.vp.aicaloriecounter.core.di.DatabaseModule_ProvideChatMealRecordDaoFactory;
import com.vp.aicaloriecounter.core.di.DatabaseModule_ProvideDatabaseFactory;
import com.vp.aicaloriecounter.core.di.DatabaseModule_ProvideExerciseLogDaoFactory;
import com.vp.aicaloriecounter.core.di.DatabaseModule_ProvideMealDetailsDaoFactory;
import com.vp.aicaloriecounter.core.di.DatabaseModule_ProvideUserDetailsDaoFactory;
import com.vp.aicaloriecounter.core.di.DatabaseModule_ProvideWeightLogDaoFactory;
import com.vp.aicaloriecounter.core.di.WorkManagerModule;
import com.vp.aicaloriecounter.core.di.WorkManagerModule_ProvideConstraintsFactory;
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher;
import com.vp.aicaloriecounter.core.managers.HapticsManager;
import com.vp.aicaloriecounter.core.managers.KeyboardManager;
import com.vp.aicaloriecounter.core.managers.RemoteConfigManager;
import com.vp.aicaloriecounter.core.managers.ScannerManager;
import com.vp.aicaloriecounter.core.managers.SpeechToTextManager;
import com.vp.aicaloriecounter.core.managers.monetization.AdjustManager;
import com.vp.aicaloriecounter.core.managers.monetization.AdsManager;
import com.vp.aicaloriecounter.core.managers.monetization.BillingManager;
import com.vp.aicaloriecounter.core.managers.reporting.AnalyticsManager;
import com.vp.aicaloriecounter.core.managers.reporting.ExceptionLogger;
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger;
import com.vp.aicaloriecounter.data.api.CalorieCounterAPI;
import com.vp.aicaloriecounter.data.api.FirebaseAPI;
import com.vp.aicaloriecounter.data.dao.ChatMealDao;
import com.vp.aicaloriecounter.data.dao.ExerciseLogDao;
import com.vp.aicaloriecounter.data.dao.MealDetailsDao;
import com.vp.aicaloriecounter.data.dao.UserDetailsDao;
import com.vp.aicaloriecounter.data.dao.WeightLogDao;
import com.vp.aicaloriecounter.data.database.ACCAppDatabase;
import com.vp.aicaloriecounter.data.preferences.LimitsPreferences;
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences;
import com.vp.aicaloriecounter.domain.repository.ChatMealRepository;
import com.vp.aicaloriecounter.domain.repository.ExerciseRepository;
import com.vp.aicaloriecounter.domain.repository.FoodSearchRepository;
import com.vp.aicaloriecounter.domain.repository.RecommendationRepository;
import com.vp.aicaloriecounter.domain.repository.mealDetails.MealDetailsRepositoryLocal;
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepositoryLocal;
import com.vp.aicaloriecounter.presentation.chat.ChatViewModel;
import com.vp.aicaloriecounter.presentation.chat.ChatViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.chat.MealLogFragment;
import com.vp.aicaloriecounter.presentation.chat.MealLogFragment_MembersInjector;
import com.vp.aicaloriecounter.presentation.chat.MealLogViewModel;
import com.vp.aicaloriecounter.presentation.chat.MealLogViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.chat.customFood.CustomFoodFragment;
import com.vp.aicaloriecounter.presentation.chat.foodOptions.FoodOptionsFragment;
import com.vp.aicaloriecounter.presentation.chat.foodOptions.FoodOptionsHostFragment;
import com.vp.aicaloriecounter.presentation.chat.foodOptions.FoodOptionsViewModel;
import com.vp.aicaloriecounter.presentation.chat.foodOptions.FoodOptionsViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.chat.history.MealLogHistoryFragment;
import com.vp.aicaloriecounter.presentation.chat.history.MealLogHistoryFragment_MembersInjector;
import com.vp.aicaloriecounter.presentation.chat.messages.ChatLoggingManager;
import com.vp.aicaloriecounter.presentation.chat.messages.MessageFactory;
import com.vp.aicaloriecounter.presentation.chat.reminder.MealLogReminderFragment;
import com.vp.aicaloriecounter.presentation.chat.reminder.MealLogReminderFragment_MembersInjector;
import com.vp.aicaloriecounter.presentation.dialogs.review_app.ReviewAppDialogFragment;
import com.vp.aicaloriecounter.presentation.dialogs.review_app.ReviewAppViewModel;
import com.vp.aicaloriecounter.presentation.dialogs.review_app.ReviewAppViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.dialogs.survey.SurveyDialogFragment;
import com.vp.aicaloriecounter.presentation.exercise.ExerciseAdjustmentFragment;
import com.vp.aicaloriecounter.presentation.exercise.ExerciseConfirmationFragment;
import com.vp.aicaloriecounter.presentation.exercise.ExerciseLoggingViewModel;
import com.vp.aicaloriecounter.presentation.exercise.ExerciseLoggingViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.exercise.search.ExerciseSearchFragment;
import com.vp.aicaloriecounter.presentation.exercise.search.ExerciseSearchViewModel;
import com.vp.aicaloriecounter.presentation.exercise.search.ExerciseSearchViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.history.DailyConsumptionAdapter;
import com.vp.aicaloriecounter.presentation.history.ProgressFragment;
import com.vp.aicaloriecounter.presentation.history.ProgressFragment_MembersInjector;
import com.vp.aicaloriecounter.presentation.history.ProgressViewModel;
import com.vp.aicaloriecounter.presentation.history.ProgressViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.history.getPremium.NotPaidStatsFragment;
import com.vp.aicaloriecounter.presentation.main.MainActivity;
import com.vp.aicaloriecounter.presentation.main.MainActivity_MembersInjector;
import com.vp.aicaloriecounter.presentation.main.MainViewModel;
import com.vp.aicaloriecounter.presentation.main.MainViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.mealDetails.MealDetailsFragment;
import com.vp.aicaloriecounter.presentation.mealDetails.MealDetailsViewModel;
import com.vp.aicaloriecounter.presentation.mealDetails.MealDetailsViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.mealDetails.edit.EditFoodFragment;
import com.vp.aicaloriecounter.presentation.mealDetails.edit.EditFoodViewModel;
import com.vp.aicaloriecounter.presentation.mealDetails.edit.EditFoodViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.mealDetails.list.MealInputSharedViewModel;
import com.vp.aicaloriecounter.presentation.mealDetails.list.MealInputSharedViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.offer.OfferDialogFragment;
import com.vp.aicaloriecounter.presentation.offer.OfferFragment;
import com.vp.aicaloriecounter.presentation.offer.OfferViewModel;
import com.vp.aicaloriecounter.presentation.offer.OfferViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingFragment;
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel;
import com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.onboarding.flow.intro.IntroAnimationOnboardingFragment;
import com.vp.aicaloriecounter.presentation.onboarding.flow.intro.IntroOnboardingFragment;
import com.vp.aicaloriecounter.presentation.onboarding.flow.loading.LoadingOnboardingFragment;
import com.vp.aicaloriecounter.presentation.onboarding.flow.loading.LoadingTipOneOnboardingFragment;
import com.vp.aicaloriecounter.presentation.onboarding.flow.loading.LoadingTipThreeOnboardingFragment;
import com.vp.aicaloriecounter.presentation.onboarding.flow.loading.LoadingTipTwoOnboardingFragment;
import com.vp.aicaloriecounter.presentation.onboarding.flow.outro.EstimatedProgressOnboardingFragment;
import com.vp.aicaloriecounter.presentation.onboarding.flow.outro.EstimatedProgressOnboardingV2Fragment;
import com.vp.aicaloriecounter.presentation.onboarding.flow.outro.PaymentTipOnboardingFragment;
import com.vp.aicaloriecounter.presentation.onboarding.flow.outro.TrialOnboardingFragment;
import com.vp.aicaloriecounter.presentation.onboarding.flow.questions.BestStatementOnboardingFragment;
import com.vp.aicaloriecounter.presentation.onboarding.flow.questions.DietOnboardingFragment;
import com.vp.aicaloriecounter.presentation.onboarding.flow.questions.FocusOnboardingFragment;
import com.vp.aicaloriecounter.presentation.onboarding.flow.questions.IntensityOnboardingFragment;
import com.vp.aicaloriecounter.presentation.onboarding.flow.questions.MealCountOnboardingFragment;
import com.vp.aicaloriecounter.presentation.onboarding.flow.questions.PreferredDietOnboardingFragment;
import com.vp.aicaloriecounter.presentation.onboarding.flow.questions.ReasonOnboardingFragment;
import com.vp.aicaloriecounter.presentation.onboarding.flow.questions.UserGoalOnboardingFragment;
import com.vp.aicaloriecounter.presentation.onboarding.flow.tips.AITipOnboardingFragment;
import com.vp.aicaloriecounter.presentation.onboarding.flow.tips.BMROnboardingFragment;
import com.vp.aicaloriecounter.presentation.onboarding.flow.tips.ChartOnboardingFragment;
import com.vp.aicaloriecounter.presentation.onboarding.flow.tips.PillTipOnboardingFragment;
import com.vp.aicaloriecounter.presentation.onboarding.flow.tips.ReminderTipOnboardingFragment;
import com.vp.aicaloriecounter.presentation.onboarding.flow.tips.ReminderTipOnboardingFragment_MembersInjector;
import com.vp.aicaloriecounter.presentation.onboarding.flow.tips.WeightTipOnboardingFragment;
import com.vp.aicaloriecounter.presentation.onboarding.flow.tips.WorldFirstOnboardingFragment;
import com.vp.aicaloriecounter.presentation.onboarding.flow.user.ActivityOnboardingFragment;
import com.vp.aicaloriecounter.presentation.onboarding.flow.user.GenderOnboardingFragment;
import com.vp.aicaloriecounter.presentation.onboarding.flow.user.MacroRatioOnboardingFragment;
import com.vp.aicaloriecounter.presentation.onboarding.flow.user.PermissionOnboardingFragment;
import com.vp.aicaloriecounter.presentation.onboarding.flow.user.ReminderOnboardingFragment;
import com.vp.aicaloriecounter.presentation.onboarding.flow.user.UsernameOnboardingFragment;
import com.vp.aicaloriecounter.presentation.onboarding.flow.user.WeightGoalOnboardingFragment;
import com.vp.aicaloriecounter.presentation.onboarding.flow.user.WeightOnboardingFragment;
import com.vp.aicaloriecounter.presentation.onboarding.tips.ChatTipsFragment;
import com.vp.aicaloriecounter.presentation.onboarding.tips.ChatTipsViewModel;
import com.vp.aicaloriecounter.presentation.onboarding.tips.ChatTipsViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.premium.PaymentShortFragment;
import com.vp.aicaloriecounter.presentation.premium.PaymentViewModel;
import com.vp.aicaloriecounter.presentation.premium.PaymentViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.profile.ProfileFragment;
import com.vp.aicaloriecounter.presentation.profile.ProfileViewModel;
import com.vp.aicaloriecounter.presentation.profile.ProfileViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.profile.diet.ProfileCalorieGoalFragment;
import com.vp.aicaloriecounter.presentation.profile.diet.ProfileCalorieRatioFragment;
import com.vp.aicaloriecounter.presentation.profile.diet.ProfileCaloriesViewModel;
import com.vp.aicaloriecounter.presentation.profile.diet.ProfileCaloriesViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.profile.diet.ProfileDietPresetFragment;
import com.vp.aicaloriecounter.presentation.profile.reminders.OnboardingBreakfastFragment;
import com.vp.aicaloriecounter.presentation.profile.reminders.OnboardingDinnerFragment;
import com.vp.aicaloriecounter.presentation.profile.reminders.OnboardingLunchFragment;
import com.vp.aicaloriecounter.presentation.profile.reminders.OnboardingWeightLogTimeFragment;
import com.vp.aicaloriecounter.presentation.profile.userDetails.ProfileActivityFragment;
import com.vp.aicaloriecounter.presentation.profile.userDetails.ProfileHeightFragment;
import com.vp.aicaloriecounter.presentation.profile.userDetails.ProfileUserDataViewModel;
import com.vp.aicaloriecounter.presentation.profile.userDetails.ProfileUserDataViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.profile.userDetails.ProfileWeightGoalFragment;
import com.vp.aicaloriecounter.presentation.profile.weight.WeightLogFragment;
import com.vp.aicaloriecounter.presentation.reminder.ReminderActivity;
import com.vp.aicaloriecounter.presentation.reminder.ReminderActivity_MembersInjector;
import com.vp.aicaloriecounter.presentation.reminder.ReminderFragment;
import com.vp.aicaloriecounter.presentation.reminder.ReminderViewModel;
import com.vp.aicaloriecounter.presentation.reminder.ReminderViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.reminder.weightLog.WeightLogReminderFragment;
import com.vp.aicaloriecounter.presentation.reminder.weightLog.WeightLogViewModel;
import com.vp.aicaloriecounter.presentation.reminder.weightLog.WeightLogViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.reminder.weightLog.WeightProgressFragment;
import com.vp.aicaloriecounter.presentation.reminderOnboarding.ReminderSetupBreakfastFragment;
import com.vp.aicaloriecounter.presentation.reminderOnboarding.ReminderSetupDinnerFragment;
import com.vp.aicaloriecounter.presentation.reminderOnboarding.ReminderSetupFragment;
import com.vp.aicaloriecounter.presentation.reminderOnboarding.ReminderSetupIntroFragment;
import com.vp.aicaloriecounter.presentation.reminderOnboarding.ReminderSetupLunchFragment;
import com.vp.aicaloriecounter.presentation.reminderOnboarding.ReminderSetupViewModel;
import com.vp.aicaloriecounter.presentation.reminderOnboarding.ReminderSetupViewModel_HiltModules;
import com.vp.aicaloriecounter.presentation.today.TodayFragment;
import com.vp.aicaloriecounter.presentation.today.TodayViewModel;
import com.vp.aicaloriecounter.presentation.today.TodayViewModel_HiltModules;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Holds no state of its own and cannot be instantiated, since its constructor is private; the
 * nested Builder is the only way in, and each graph it produces is an independent SingletonCImpl
 * with its own cached singletons.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerApplicationController_HiltComponents_SingletonC {
  private DaggerApplicationController_HiltComponents_SingletonC() {
  }

  // Each call returns a new, empty Builder. Two build() calls, even on the same Builder, produce
  // two separate root components, so objects cached in one are never seen by the other.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the five module instances whose factory methods the root component calls. Four of
  // them have no-argument defaults that build() fills in when unset; ApplicationContextModule has
  // none and must always be supplied by the caller.
  public static final class Builder {
    private ApiModule apiModule;

    private ApplicationContextModule applicationContextModule;

    private ApplicationModule applicationModule;

    private DatabaseModule databaseModule;

    private WorkManagerModule workManagerModule;

    private Builder() {
    }

    public Builder apiModule(ApiModule apiModule) {
      // Preconditions.checkNotNull rejects a null module right here with a NullPointerException,
      // rather than letting build() silently replace the null with a default instance.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Required setter: this module is the source of both the application Context and the
     * Application object used by the database, preferences, managers and several ViewModels, so
     * build() refuses to proceed without it.
     */
    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder workManagerModule(WorkManagerModule workManagerModule) {
      this.workManagerModule = Preconditions.checkNotNull(workManagerModule);
      return this;
    }

    /**
     * Fills each optional module that was never set, checks the mandatory context module, and then
     * constructs the root component. Construction only creates providers; no application object is
     * built until something first calls get() on one of them.
     */
    public ApplicationController_HiltComponents.SingletonC build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      // checkBuilderRequirement throws IllegalStateException when the context module is still
      // null. For example, builder().build() with no setters fails at this point, after a default
      // ApiModule has already been stored in this builder but before the other defaults are
      // stored.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (workManagerModule == null) {
        this.workManagerModule = new WorkManagerModule();
      }
      // The result is typed as the SingletonC base, so callers see only the declared component
      // methods: application injection, the event logger accessor and the builders for retained
      // and service components.
      return new SingletonCImpl(apiModule, applicationContextModule, applicationModule, databaseModule, workManagerModule);
    }
  }

  // Creates the component for a View that lives under a fragment. It carries the whole ancestor
  // chain (singleton, retained, activity and fragment) so that the child can be constructed with
  // references to every enclosing scope.
  private static final class ViewWithFragmentCBuilder implements ApplicationController_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view fails immediately here with a NullPointerException instead of later inside
      // build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ApplicationController_HiltComponents.ViewWithFragmentC build() {
      // view() must be called before build(); otherwise checkBuilderRequirement throws
      // IllegalStateException naming View, so a view component never exists without its view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Same role as the fragment-view builder but without a fragment link, for views whose nearest
  // Hilt owner is an activity; the resulting component can reach the singleton, retained and
  // activity scopes only.
  private static final class ViewCBuilder implements ApplicationController_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ApplicationController_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds a single ViewModel component. Both the SavedStateHandle and the ViewModelLifecycle are
  // mandatory inputs, and this builder is parented to the retained component rather than to an
  // activity, so ViewModels never see activity-scoped objects.
  private static final class ViewModelCBuilder implements ApplicationController_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle fails immediately with a NullPointerException instead of surviving until
      // build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ApplicationController_HiltComponents.ViewModelC build() {
      // Both requirements are checked before construction, in this order, so a missing handle is
      // reported even when the lifecycle is also missing, and no ViewModelCImpl is ever created
      // half-configured.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Binds one Activity into a new activity component below the given retained component. The
  // stored activity later becomes the argument of each KeyboardManager this component creates.
  private static final class ActivityCBuilder implements ApplicationController_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects a null activity at once; build() separately rejects an activity that was never
      // set.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ApplicationController_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Creates a fragment component below an existing activity component, passing along all three
  // ancestors so that fragment injection can reach singletons and the activity's ViewModel factory
  // setup.
  private static final class FragmentCBuilder implements ApplicationController_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ApplicationController_HiltComponents.FragmentC build() {
      // Fails with IllegalStateException if fragment() was not called before build().
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Component for views attached under a fragment. It declares no bindings of its own; anything a
  // view in this scope needs has to come through the ancestor components it stores.
  private static final class ViewWithFragmentCImpl extends ApplicationController_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Component for views hosted directly by an activity; like the fragment-view component it adds
  // no bindings and only links to its ancestors.
  private static final class ViewCImpl extends ApplicationController_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // One instance exists per ViewModel request made through ViewModelCBuilder. It owns 22
  // providers, one per Hilt ViewModel, plus unscoped factory methods for repositories and helpers
  // that are handed to ViewModels as new objects. Singletons are borrowed from singletonCImpl. For
  // example, every ViewModel receives the same MySharedPreferences, while TodayViewModel and
  // ExerciseSearchViewModel each get their own ExerciseRepository.
  private static final class ViewModelCImpl extends ApplicationController_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * ViewModel providers are plain SwitchingProviders without DoubleCheck, so each get()
     * constructs a new ViewModel. Keeping one instance per screen is up to whoever asks for it,
     * not this component.
     */
    private Provider<BaseOnboardingViewModel> baseOnboardingViewModelProvider;

    private Provider<ChatTipsViewModel> chatTipsViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<EditFoodViewModel> editFoodViewModelProvider;

    private Provider<ExerciseLoggingViewModel> exerciseLoggingViewModelProvider;

    private Provider<ExerciseSearchViewModel> exerciseSearchViewModelProvider;

    private Provider<FoodOptionsViewModel> foodOptionsViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MealDetailsViewModel> mealDetailsViewModelProvider;

    private Provider<MealInputSharedViewModel> mealInputSharedViewModelProvider;

    private Provider<MealLogViewModel> mealLogViewModelProvider;

    private Provider<OfferViewModel> offerViewModelProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<ProfileCaloriesViewModel> profileCaloriesViewModelProvider;

    private Provider<ProfileUserDataViewModel> profileUserDataViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<ProgressViewModel> progressViewModelProvider;

    private Provider<ReminderSetupViewModel> reminderSetupViewModelProvider;

    private Provider<ReminderViewModel> reminderViewModelProvider;

    private Provider<ReviewAppViewModel> reviewAppViewModelProvider;

    private Provider<TodayViewModel> todayViewModelProvider;

    private Provider<WeightLogViewModel> weightLogViewModelProvider;

    /**
     * Ancestors are stored before initialize runs because the SwitchingProvider constructors copy
     * singletonCImpl and activityRetainedCImpl at construction time. Reversing these steps would
     * leave every provider holding null ancestors and make each get() throw NullPointerException.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Returns a new ChatLoggingManager on every call, wrapped around the shared RemoteEventLogger.
     * Only case 10 (MealLogViewModel) calls this method.
     */
    private ChatLoggingManager chatLoggingManager() {
      return new ChatLoggingManager(singletonCImpl.remoteEventLoggerProvider.get());
    }

    /**
     * Returns a new MessageFactory per call. It receives the Application object from
     * ApplicationContextModule (not the scoped Context binding of case 5) together with the
     * singleton user-details repository; only case 10 uses it.
     */
    private MessageFactory messageFactory() {
      return new MessageFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.userDetailsRepositoryLocalProvider.get());
    }

    /**
     * Builds a new FoodSearchRepository per call, but both of its inputs are singletons: the
     * shared MySharedPreferences and the one CalorieCounterAPI produced by the Retrofit and OkHttp
     * chain in the root component.
     */
    private FoodSearchRepository foodSearchRepository() {
      return new FoodSearchRepository(singletonCImpl.mySharedPreferencesProvider.get(), singletonCImpl.provideFatSecretServiceProvider.get());
    }

    /**
     * Called by cases 4, 5 and 20, and each call returns a separate ExerciseRepository. Whatever
     * state a repository holds is therefore not shared between ExerciseLoggingViewModel,
     * ExerciseSearchViewModel and TodayViewModel, while the CalorieCounterAPI and ExerciseLogDao
     * behind them are shared.
     */
    private ExerciseRepository exerciseRepository() {
      return new ExerciseRepository(singletonCImpl.provideFatSecretServiceProvider.get(), singletonCImpl.provideExerciseLogDaoProvider.get());
    }

    /**
     * New ChatMealRepository per call over the singleton ChatMealDao, so all instances read and
     * write the same database tables even though the repository objects differ.
     */
    private ChatMealRepository chatMealRepository() {
      return new ChatMealRepository(singletonCImpl.provideChatMealRecordDaoProvider.get());
    }

    /**
     * Gathers five inputs: the meal-details and user-details repositories, the CalorieCounterAPI,
     * the Application and the ExceptionLogger. All except the Application are memoized singletons;
     * only the RecommendationRepository itself is new per call, and only case 10 asks for it.
     */
    private RecommendationRepository recommendationRepository() {
      return new RecommendationRepository(singletonCImpl.mealDetailsRepositoryLocalProvider.get(), singletonCImpl.userDetailsRepositoryLocalProvider.get(), singletonCImpl.provideFatSecretServiceProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.exceptionLoggerProvider.get());
    }

    /**
     * Assigns ids 0 to 21 in the same order as the switch in SwitchingProvider.get(). The id
     * passed here is the only link between a field's declared ViewModel type and the case that
     * builds it. Because that switch casts without checking, a wrong id would quietly return a
     * different ViewModel class, and the failure would surface only where the caller casts the
     * result.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.baseOnboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.chatTipsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.chatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.editFoodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.exerciseLoggingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.exerciseSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.foodOptionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.mealDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.mealInputSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.mealLogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.offerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.profileCaloriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.profileUserDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.progressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.reminderSetupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.reminderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.reviewAppViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.todayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.weightLogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
    }

    /**
     * Maps each ViewModel class name to its provider, with 22 entries sized up front.
     * LazyClassKeyMap lets callers look up by Class while the keys stay plain strings from
     * LazyClassKeyProvider. The raw (Provider) casts widen each specific provider to
     * Provider<ViewModel>, which holds because every case returns a ViewModel subclass. The set of
     * names must match ActivityCImpl.getViewModelKeys entry for entry.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(22).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_onboarding_BaseOnboardingViewModel, ((Provider) baseOnboardingViewModelProvider)).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_onboarding_tips_ChatTipsViewModel, ((Provider) chatTipsViewModelProvider)).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_chat_ChatViewModel, ((Provider) chatViewModelProvider)).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_mealDetails_edit_EditFoodViewModel, ((Provider) editFoodViewModelProvider)).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_exercise_ExerciseLoggingViewModel, ((Provider) exerciseLoggingViewModelProvider)).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_exercise_search_ExerciseSearchViewModel, ((Provider) exerciseSearchViewModelProvider)).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_chat_foodOptions_FoodOptionsViewModel, ((Provider) foodOptionsViewModelProvider)).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_main_MainViewModel, ((Provider) mainViewModelProvider)).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_mealDetails_MealDetailsViewModel, ((Provider) mealDetailsViewModelProvider)).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_mealDetails_list_MealInputSharedViewModel, ((Provider) mealInputSharedViewModelProvider)).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_chat_MealLogViewModel, ((Provider) mealLogViewModelProvider)).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_offer_OfferViewModel, ((Provider) offerViewModelProvider)).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_premium_PaymentViewModel, ((Provider) paymentViewModelProvider)).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_profile_diet_ProfileCaloriesViewModel, ((Provider) profileCaloriesViewModelProvider)).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_profile_userDetails_ProfileUserDataViewModel, ((Provider) profileUserDataViewModelProvider)).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_profile_ProfileViewModel, ((Provider) profileViewModelProvider)).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_history_ProgressViewModel, ((Provider) progressViewModelProvider)).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_reminderOnboarding_ReminderSetupViewModel, ((Provider) reminderSetupViewModelProvider)).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_reminder_ReminderViewModel, ((Provider) reminderViewModelProvider)).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_dialogs_review_app_ReviewAppViewModel, ((Provider) reviewAppViewModelProvider)).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_today_TodayViewModel, ((Provider) todayViewModelProvider)).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_reminder_weightLog_WeightLogViewModel, ((Provider) weightLogViewModelProvider)).build());
    }

    /**
     * Returns an empty map, so no ViewModel here is built through an assisted factory; every one
     * of the 22 is constructed entirely from the providers above.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Holds the fully qualified class names used as map keys. Each string must equal
     * Class.getName() of its ViewModel exactly; a misspelt or stale name after a package move
     * would make the lookup by Class miss that ViewModel.
     */
    private static final class LazyClassKeyProvider {
      static String com_vp_aicaloriecounter_presentation_premium_PaymentViewModel = "com.vp.aicaloriecounter.presentation.premium.PaymentViewModel";

      static String com_vp_aicaloriecounter_presentation_chat_foodOptions_FoodOptionsViewModel = "com.vp.aicaloriecounter.presentation.chat.foodOptions.FoodOptionsViewModel";

      static String com_vp_aicaloriecounter_presentation_onboarding_BaseOnboardingViewModel = "com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel";

      static String com_vp_aicaloriecounter_presentation_mealDetails_edit_EditFoodViewModel = "com.vp.aicaloriecounter.presentation.mealDetails.edit.EditFoodViewModel";

      static String com_vp_aicaloriecounter_presentation_today_TodayViewModel = "com.vp.aicaloriecounter.presentation.today.TodayViewModel";

      static String com_vp_aicaloriecounter_presentation_reminder_ReminderViewModel = "com.vp.aicaloriecounter.presentation.reminder.ReminderViewModel";

      static String com_vp_aicaloriecounter_presentation_chat_MealLogViewModel = "com.vp.aicaloriecounter.presentation.chat.MealLogViewModel";

      static String com_vp_aicaloriecounter_presentation_main_MainViewModel = "com.vp.aicaloriecounter.presentation.main.MainViewModel";

      static String com_vp_aicaloriecounter_presentation_history_ProgressViewModel = "com.vp.aicaloriecounter.presentation.history.ProgressViewModel";

      static String com_vp_aicaloriecounter_presentation_dialogs_review_app_ReviewAppViewModel = "com.vp.aicaloriecounter.presentation.dialogs.review_app.ReviewAppViewModel";

      static String com_vp_aicaloriecounter_presentation_chat_ChatViewModel = "com.vp.aicaloriecounter.presentation.chat.ChatViewModel";

      static String com_vp_aicaloriecounter_presentation_profile_userDetails_ProfileUserDataViewModel = "com.vp.aicaloriecounter.presentation.profile.userDetails.ProfileUserDataViewModel";

      static String com_vp_aicaloriecounter_presentation_exercise_ExerciseLoggingViewModel = "com.vp.aicaloriecounter.presentation.exercise.ExerciseLoggingViewModel";

      static String com_vp_aicaloriecounter_presentation_profile_ProfileViewModel = "com.vp.aicaloriecounter.presentation.profile.ProfileViewModel";

      static String com_vp_aicaloriecounter_presentation_profile_diet_ProfileCaloriesViewModel = "com.vp.aicaloriecounter.presentation.profile.diet.ProfileCaloriesViewModel";

      static String com_vp_aicaloriecounter_presentation_onboarding_tips_ChatTipsViewModel = "com.vp.aicaloriecounter.presentation.onboarding.tips.ChatTipsViewModel";

      static String com_vp_aicaloriecounter_presentation_offer_OfferViewModel = "com.vp.aicaloriecounter.presentation.offer.OfferViewModel";

      static String com_vp_aicaloriecounter_presentation_exercise_search_ExerciseSearchViewModel = "com.vp.aicaloriecounter.presentation.exercise.search.ExerciseSearchViewModel";

      static String com_vp_aicaloriecounter_presentation_reminder_weightLog_WeightLogViewModel = "com.vp.aicaloriecounter.presentation.reminder.weightLog.WeightLogViewModel";

      static String com_vp_aicaloriecounter_presentation_mealDetails_list_MealInputSharedViewModel = "com.vp.aicaloriecounter.presentation.mealDetails.list.MealInputSharedViewModel";

      static String com_vp_aicaloriecounter_presentation_mealDetails_MealDetailsViewModel = "com.vp.aicaloriecounter.presentation.mealDetails.MealDetailsViewModel";

      static String com_vp_aicaloriecounter_presentation_reminderOnboarding_ReminderSetupViewModel = "com.vp.aicaloriecounter.presentation.reminderOnboarding.ReminderSetupViewModel";

      PaymentViewModel com_vp_aicaloriecounter_presentation_premium_PaymentViewModel2;

      FoodOptionsViewModel com_vp_aicaloriecounter_presentation_chat_foodOptions_FoodOptionsViewModel2;

      BaseOnboardingViewModel com_vp_aicaloriecounter_presentation_onboarding_BaseOnboardingViewModel2;

      EditFoodViewModel com_vp_aicaloriecounter_presentation_mealDetails_edit_EditFoodViewModel2;

      TodayViewModel com_vp_aicaloriecounter_presentation_today_TodayViewModel2;

      ReminderViewModel com_vp_aicaloriecounter_presentation_reminder_ReminderViewModel2;

      MealLogViewModel com_vp_aicaloriecounter_presentation_chat_MealLogViewModel2;

      MainViewModel com_vp_aicaloriecounter_presentation_main_MainViewModel2;

      ProgressViewModel com_vp_aicaloriecounter_presentation_history_ProgressViewModel2;

      ReviewAppViewModel com_vp_aicaloriecounter_presentation_dialogs_review_app_ReviewAppViewModel2;

      ChatViewModel com_vp_aicaloriecounter_presentation_chat_ChatViewModel2;

      ProfileUserDataViewModel com_vp_aicaloriecounter_presentation_profile_userDetails_ProfileUserDataViewModel2;

      ExerciseLoggingViewModel com_vp_aicaloriecounter_presentation_exercise_ExerciseLoggingViewModel2;

      ProfileViewModel com_vp_aicaloriecounter_presentation_profile_ProfileViewModel2;

      ProfileCaloriesViewModel com_vp_aicaloriecounter_presentation_profile_diet_ProfileCaloriesViewModel2;

      ChatTipsViewModel com_vp_aicaloriecounter_presentation_onboarding_tips_ChatTipsViewModel2;

      OfferViewModel com_vp_aicaloriecounter_presentation_offer_OfferViewModel2;

      ExerciseSearchViewModel com_vp_aicaloriecounter_presentation_exercise_search_ExerciseSearchViewModel2;

      WeightLogViewModel com_vp_aicaloriecounter_presentation_reminder_weightLog_WeightLogViewModel2;

      MealInputSharedViewModel com_vp_aicaloriecounter_presentation_mealDetails_list_MealInputSharedViewModel2;

      MealDetailsViewModel com_vp_aicaloriecounter_presentation_mealDetails_MealDetailsViewModel2;

      ReminderSetupViewModel com_vp_aicaloriecounter_presentation_reminderOnboarding_ReminderSetupViewModel2;
    }

    /**
     * A single class serves all 22 ViewModel providers by switching on id, instead of having one
     * provider class per ViewModel. It keeps the ancestor components so each case can pull
     * singletons from the root and call the owning ViewModelCImpl's factory methods.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Arguments in each case are evaluated left to right. In a fresh graph, the first
        // singleton get() a case makes also builds that singleton's whole dependency chain at that
        // moment, so the cost of a first ViewModel can include database or network setup.
        switch (id) {
          case 0: // com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel 
          // Example: if nothing has touched user data yet,
          // userDetailsRepositoryLocalProvider.get() here builds ACCAppDatabase first, then
          // UserDetailsDao, then WeightLogDao (reusing the cached database), then the repository.
          // Each of these is cached for every later request.
          return (T) new BaseOnboardingViewModel(singletonCImpl.userDetailsRepositoryLocalProvider.get(), singletonCImpl.exceptionCatcherProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.remoteEventLoggerProvider.get(), singletonCImpl.mySharedPreferencesProvider.get(), singletonCImpl.billingManagerProvider.get());

          case 1: // com.vp.aicaloriecounter.presentation.onboarding.tips.ChatTipsViewModel 
          return (T) new ChatTipsViewModel(singletonCImpl.mySharedPreferencesProvider.get(), singletonCImpl.remoteEventLoggerProvider.get());

          case 2: // com.vp.aicaloriecounter.presentation.chat.ChatViewModel 
          // Needs only the shared RemoteEventLogger, so building it can at most trigger the
          // logging chain down to the scoped Context.
          return (T) new ChatViewModel(singletonCImpl.remoteEventLoggerProvider.get());

          case 3: // com.vp.aicaloriecounter.presentation.mealDetails.edit.EditFoodViewModel 
          return (T) new EditFoodViewModel(singletonCImpl.mealDetailsRepositoryLocalProvider.get(), singletonCImpl.remoteEventLoggerProvider.get());

          case 4: // com.vp.aicaloriecounter.presentation.exercise.ExerciseLoggingViewModel 
          // The ExerciseRepository comes from viewModelCImpl and is new for this ViewModel; the
          // user repository, catcher and logger around it are the same objects every other
          // ViewModel receives.
          return (T) new ExerciseLoggingViewModel(singletonCImpl.userDetailsRepositoryLocalProvider.get(), viewModelCImpl.exerciseRepository(), singletonCImpl.exceptionCatcherProvider.get(), singletonCImpl.remoteEventLoggerProvider.get());

          case 5: // com.vp.aicaloriecounter.presentation.exercise.search.ExerciseSearchViewModel 
          return (T) new ExerciseSearchViewModel(viewModelCImpl.exerciseRepository(), singletonCImpl.exceptionCatcherProvider.get(), singletonCImpl.userDetailsRepositoryLocalProvider.get());

          case 6: // com.vp.aicaloriecounter.presentation.chat.foodOptions.FoodOptionsViewModel 
          return (T) new FoodOptionsViewModel(singletonCImpl.exceptionCatcherProvider.get(), singletonCImpl.remoteEventLoggerProvider.get());

          case 7: // com.vp.aicaloriecounter.presentation.main.MainViewModel 
          // Receives LimitsPreferences, the same cached instance that RemoteConfigManager and
          // PaymentViewModel hold, so limits written through one are visible to the others through
          // the shared object.
          return (T) new MainViewModel(singletonCImpl.remoteEventLoggerProvider.get(), singletonCImpl.userDetailsRepositoryLocalProvider.get(), singletonCImpl.exceptionCatcherProvider.get(), singletonCImpl.billingManagerProvider.get(), singletonCImpl.limitsPreferencesProvider.get(), singletonCImpl.mySharedPreferencesProvider.get());

          case 8: // com.vp.aicaloriecounter.presentation.mealDetails.MealDetailsViewModel 
          return (T) new MealDetailsViewModel(singletonCImpl.mealDetailsRepositoryLocalProvider.get(), singletonCImpl.userDetailsRepositoryLocalProvider.get(), singletonCImpl.remoteEventLoggerProvider.get(), singletonCImpl.exceptionCatcherProvider.get(), singletonCImpl.mySharedPreferencesProvider.get());

          case 9: // com.vp.aicaloriecounter.presentation.mealDetails.list.MealInputSharedViewModel 
          // Resources here come from case 23 in the root component, which derives them from the
          // scoped Context of case 5 rather than from the raw application Context.
          return (T) new MealInputSharedViewModel(singletonCImpl.mealDetailsRepositoryLocalProvider.get(), singletonCImpl.userDetailsRepositoryLocalProvider.get(), singletonCImpl.provideResourceProvider.get(), singletonCImpl.exceptionCatcherProvider.get(), singletonCImpl.exceptionLoggerProvider.get());

          case 10: // com.vp.aicaloriecounter.presentation.chat.MealLogViewModel 
          // Widest constructor, with fourteen arguments, five of them built fresh through
          // viewModelCImpl. Because arguments are evaluated in order, foodSearchRepository() is
          // the first to ask for CalorieCounterAPI, and if the API is not yet cached that call
          // builds the logging interceptor, OkHttpClient, Retrofit and the API.
          // recommendationRepository() then receives the same cached API.
          return (T) new MealLogViewModel(singletonCImpl.exceptionCatcherProvider.get(), singletonCImpl.exceptionLoggerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.billingManagerProvider.get(), singletonCImpl.firebaseAPIProvider.get(), singletonCImpl.mySharedPreferencesProvider.get(), singletonCImpl.limitsPreferencesProvider.get(), viewModelCImpl.chatLoggingManager(), viewModelCImpl.messageFactory(), viewModelCImpl.foodSearchRepository(), singletonCImpl.mealDetailsRepositoryLocalProvider.get(), viewModelCImpl.chatMealRepository(), viewModelCImpl.recommendationRepository(), singletonCImpl.userDetailsRepositoryLocalProvider.get());

          case 11: // com.vp.aicaloriecounter.presentation.offer.OfferViewModel 
          return (T) new OfferViewModel(singletonCImpl.billingManagerProvider.get(), singletonCImpl.mySharedPreferencesProvider.get(), singletonCImpl.remoteEventLoggerProvider.get());

          case 12: // com.vp.aicaloriecounter.presentation.premium.PaymentViewModel 
          // Shares BillingManager and LimitsPreferences with MainViewModel and OfferViewModel;
          // only the ViewModel object itself is new.
          return (T) new PaymentViewModel(singletonCImpl.billingManagerProvider.get(), singletonCImpl.remoteEventLoggerProvider.get(), singletonCImpl.limitsPreferencesProvider.get());

          case 13: // com.vp.aicaloriecounter.presentation.profile.diet.ProfileCaloriesViewModel 
          return (T) new ProfileCaloriesViewModel(singletonCImpl.userDetailsRepositoryLocalProvider.get(), singletonCImpl.exceptionCatcherProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.remoteEventLoggerProvider.get());

          case 14: // com.vp.aicaloriecounter.presentation.profile.userDetails.ProfileUserDataViewModel 
          return (T) new ProfileUserDataViewModel(singletonCImpl.userDetailsRepositoryLocalProvider.get(), singletonCImpl.remoteEventLoggerProvider.get(), singletonCImpl.exceptionCatcherProvider.get());

          case 15: // com.vp.aicaloriecounter.presentation.profile.ProfileViewModel 
          return (T) new ProfileViewModel(singletonCImpl.userDetailsRepositoryLocalProvider.get(), singletonCImpl.billingManagerProvider.get(), singletonCImpl.exceptionCatcherProvider.get(), singletonCImpl.remoteEventLoggerProvider.get(), singletonCImpl.mySharedPreferencesProvider.get());

          case 16: // com.vp.aicaloriecounter.presentation.history.ProgressViewModel 
          // Takes the same Resources instance as MealInputSharedViewModel (case 9), plus the
          // shared meal and user repositories.
          return (T) new ProgressViewModel(singletonCImpl.exceptionCatcherProvider.get(), singletonCImpl.mealDetailsRepositoryLocalProvider.get(), singletonCImpl.userDetailsRepositoryLocalProvider.get(), singletonCImpl.provideResourceProvider.get());

          case 17: // com.vp.aicaloriecounter.presentation.reminderOnboarding.ReminderSetupViewModel 
          return (T) new ReminderSetupViewModel(singletonCImpl.exceptionCatcherProvider.get(), singletonCImpl.userDetailsRepositoryLocalProvider.get(), singletonCImpl.remoteEventLoggerProvider.get(), singletonCImpl.mySharedPreferencesProvider.get());

          case 18: // com.vp.aicaloriecounter.presentation.reminder.ReminderViewModel 
          return (T) new ReminderViewModel(singletonCImpl.exceptionCatcherProvider.get(), singletonCImpl.remoteEventLoggerProvider.get(), singletonCImpl.exceptionLoggerProvider.get());

          case 19: // com.vp.aicaloriecounter.presentation.dialogs.review_app.ReviewAppViewModel 
          return (T) new ReviewAppViewModel(singletonCImpl.mySharedPreferencesProvider.get());

          case 20: // com.vp.aicaloriecounter.presentation.today.TodayViewModel 
          // Gets its own ExerciseRepository from viewModelCImpl, separate from the ones built for
          // cases 4 and 5, alongside six shared singletons.
          return (T) new TodayViewModel(singletonCImpl.billingManagerProvider.get(), singletonCImpl.mealDetailsRepositoryLocalProvider.get(), singletonCImpl.exceptionCatcherProvider.get(), singletonCImpl.mySharedPreferencesProvider.get(), singletonCImpl.remoteEventLoggerProvider.get(), singletonCImpl.userDetailsRepositoryLocalProvider.get(), viewModelCImpl.exerciseRepository());

          case 21: // com.vp.aicaloriecounter.presentation.reminder.weightLog.WeightLogViewModel 
          return (T) new WeightLogViewModel(singletonCImpl.userDetailsRepositoryLocalProvider.get(), singletonCImpl.exceptionCatcherProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.remoteEventLoggerProvider.get());

          // Unreachable while ids stay within 0 to 21. An id outside that range throws
          // AssertionError carrying the id, which is the only runtime sign that initialize and
          // this switch have drifted apart.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Per-activity component. It stores the Activity, the only activity-scoped input here, and it is
  // where the ViewModel factory setup is assembled for the activity and, through FragmentCImpl,
  // for that activity's fragments.
  private static final class ActivityCImpl extends ApplicationController_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private final Activity activity;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;


    }

    /**
     * Each call creates a new factory pairing the set of Hilt ViewModel names with a new
     * ViewModelCBuilder. That builder is parented to the retained component rather than to this
     * one, which is why none of the 22 ViewModel cases can receive the Activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Maps each class name to the Boolean returned by that ViewModel's KeyModule.provide(). This
     * key set tells the factory which ViewModel classes this graph builds, so it must list the
     * same 22 names as ViewModelCImpl.getHiltViewModelMap or a requested class could lack a
     * provider.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(22).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_onboarding_BaseOnboardingViewModel, BaseOnboardingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_onboarding_tips_ChatTipsViewModel, ChatTipsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_chat_ChatViewModel, ChatViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_mealDetails_edit_EditFoodViewModel, EditFoodViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_exercise_ExerciseLoggingViewModel, ExerciseLoggingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_exercise_search_ExerciseSearchViewModel, ExerciseSearchViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_chat_foodOptions_FoodOptionsViewModel, FoodOptionsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_main_MainViewModel, MainViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_mealDetails_MealDetailsViewModel, MealDetailsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_mealDetails_list_MealInputSharedViewModel, MealInputSharedViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_chat_MealLogViewModel, MealLogViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_offer_OfferViewModel, OfferViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_premium_PaymentViewModel, PaymentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_profile_diet_ProfileCaloriesViewModel, ProfileCaloriesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_profile_userDetails_ProfileUserDataViewModel, ProfileUserDataViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_profile_ProfileViewModel, ProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_history_ProgressViewModel, ProgressViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_reminderOnboarding_ReminderSetupViewModel, ReminderSetupViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_reminder_ReminderViewModel, ReminderViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_dialogs_review_app_ReviewAppViewModel, ReviewAppViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_today_TodayViewModel, TodayViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_vp_aicaloriecounter_presentation_reminder_weightLog_WeightLogViewModel, WeightLogViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on every call, so each ViewModel component it builds is independent
      // of the others.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // A new fragment builder per call, wired to this activity component so fragments share its
      // activity and retained ancestors.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // Public entry point declared by the ActivityC base; it forwards to a private variant that
      // also returns the instance, although the return value is dropped here.
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectReminderActivity(ReminderActivity reminderActivity) {
      injectReminderActivity2(reminderActivity);
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      // Each activity injection builds a new KeyboardManager tied to this component's Activity.
      // MainActivity and ReminderActivity never share one, and a recreated activity, which gets a
      // new ActivityCImpl, receives a fresh instance.
      MainActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      return instance;
    }

    private ReminderActivity injectReminderActivity2(ReminderActivity instance) {
      // Same single member as MainActivity, built by a separate keyboardManager() call, so the two
      // activities' managers are distinct objects.
      ReminderActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      return instance;
    }

    /**
     * Unscoped: returns a new instance on every call, constructed with the concrete Activity
     * stored in this component rather than the application Context.
     */
    private KeyboardManager keyboardManager() {
      return new KeyboardManager(activity);
    }

    /**
     * Second copy of the class-name table, private to this component. An entry added or renamed in
     * one copy must be mirrored in the copy inside ViewModelCImpl, since each map reads only its
     * own strings and the two maps have to agree.
     */
    private static final class LazyClassKeyProvider {
      static String com_vp_aicaloriecounter_presentation_premium_PaymentViewModel = "com.vp.aicaloriecounter.presentation.premium.PaymentViewModel";

      static String com_vp_aicaloriecounter_presentation_chat_foodOptions_FoodOptionsViewModel = "com.vp.aicaloriecounter.presentation.chat.foodOptions.FoodOptionsViewModel";

      static String com_vp_aicaloriecounter_presentation_onboarding_BaseOnboardingViewModel = "com.vp.aicaloriecounter.presentation.onboarding.BaseOnboardingViewModel";

      static String com_vp_aicaloriecounter_presentation_mealDetails_edit_EditFoodViewModel = "com.vp.aicaloriecounter.presentation.mealDetails.edit.EditFoodViewModel";

      static String com_vp_aicaloriecounter_presentation_today_TodayViewModel = "com.vp.aicaloriecounter.presentation.today.TodayViewModel";

      static String com_vp_aicaloriecounter_presentation_reminder_ReminderViewModel = "com.vp.aicaloriecounter.presentation.reminder.ReminderViewModel";

      static String com_vp_aicaloriecounter_presentation_chat_MealLogViewModel = "com.vp.aicaloriecounter.presentation.chat.MealLogViewModel";

      static String com_vp_aicaloriecounter_presentation_main_MainViewModel = "com.vp.aicaloriecounter.presentation.main.MainViewModel";

      static String com_vp_aicaloriecounter_presentation_history_ProgressViewModel = "com.vp.aicaloriecounter.presentation.history.ProgressViewModel";

      static String com_vp_aicaloriecounter_presentation_dialogs_review_app_ReviewAppViewModel = "com.vp.aicaloriecounter.presentation.dialogs.review_app.ReviewAppViewModel";

      static String com_vp_aicaloriecounter_presentation_chat_ChatViewModel = "com.vp.aicaloriecounter.presentation.chat.ChatViewModel";

      static String com_vp_aicaloriecounter_presentation_profile_userDetails_ProfileUserDataViewModel = "com.vp.aicaloriecounter.presentation.profile.userDetails.ProfileUserDataViewModel";

      static String com_vp_aicaloriecounter_presentation_exercise_ExerciseLoggingViewModel = "com.vp.aicaloriecounter.presentation.exercise.ExerciseLoggingViewModel";

      static String com_vp_aicaloriecounter_presentation_profile_ProfileViewModel = "com.vp.aicaloriecounter.presentation.profile.ProfileViewModel";

      static String com_vp_aicaloriecounter_presentation_profile_diet_ProfileCaloriesViewModel = "com.vp.aicaloriecounter.presentation.profile.diet.ProfileCaloriesViewModel";

      static String com_vp_aicaloriecounter_presentation_onboarding_tips_ChatTipsViewModel = "com.vp.aicaloriecounter.presentation.onboarding.tips.ChatTipsViewModel";

      static String com_vp_aicaloriecounter_presentation_offer_OfferViewModel = "com.vp.aicaloriecounter.presentation.offer.OfferViewModel";

      static String com_vp_aicaloriecounter_presentation_exercise_search_ExerciseSearchViewModel = "com.vp.aicaloriecounter.presentation.exercise.search.ExerciseSearchViewModel";

      static String com_vp_aicaloriecounter_presentation_reminder_weightLog_WeightLogViewModel = "com.vp.aicaloriecounter.presentation.reminder.weightLog.WeightLogViewModel";

      static String com_vp_aicaloriecounter_presentation_mealDetails_list_MealInputSharedViewModel = "com.vp.aicaloriecounter.presentation.mealDetails.list.MealInputSharedViewModel";

      static String com_vp_aicaloriecounter_presentation_mealDetails_MealDetailsViewModel = "com.vp.aicaloriecounter.presentation.mealDetails.MealDetailsViewModel";

      static String com_vp_aicaloriecounter_presentation_reminderOnboarding_ReminderSetupViewModel = "com.vp.aicaloriecounter.presentation.reminderOnboarding.ReminderSetupViewModel";

      PaymentViewModel com_vp_aicaloriecounter_presentation_premium_PaymentViewModel2;

      FoodOptionsViewModel com_vp_aicaloriecounter_presentation_chat_foodOptions_FoodOptionsViewModel2;

      BaseOnboardingViewModel com_vp_aicaloriecounter_presentation_onboarding_BaseOnboardingViewModel2;

      EditFoodViewModel com_vp_aicaloriecounter_presentation_mealDetails_edit_EditFoodViewModel2;

      TodayViewModel com_vp_aicaloriecounter_presentation_today_TodayViewModel2;

      ReminderViewModel com_vp_aicaloriecounter_presentation_reminder_ReminderViewModel2;

      MealLogViewModel com_vp_aicaloriecounter_presentation_chat_MealLogViewModel2;

      MainViewModel com_vp_aicaloriecounter_presentation_main_MainViewModel2;

      ProgressViewModel com_vp_aicaloriecounter_presentation_history_ProgressViewModel2;

      ReviewAppViewModel com_vp_aicaloriecounter_presentation_dialogs_review_app_ReviewAppViewModel2;

      ChatViewModel com_vp_aicaloriecounter_presentation_chat_ChatViewModel2;

      ProfileUserDataViewModel com_vp_aicaloriecounter_presentation_profile_userDetails_ProfileUserDataViewModel2;

      ExerciseLoggingViewModel com_vp_aicaloriecounter_presentation_exercise_ExerciseLoggingViewModel2;

      ProfileViewModel com_vp_aicaloriecounter_presentation_profile_ProfileViewModel2;

      ProfileCaloriesViewModel com_vp_aicaloriecounter_presentation_profile_diet_ProfileCaloriesViewModel2;

      ChatTipsViewModel com_vp_aicaloriecounter_presentation_onboarding_tips_ChatTipsViewModel2;

      OfferViewModel com_vp_aicaloriecounter_presentation_offer_OfferViewModel2;

      ExerciseSearchViewModel com_vp_aicaloriecounter_presentation_exercise_search_ExerciseSearchViewModel2;

      WeightLogViewModel com_vp_aicaloriecounter_presentation_reminder_weightLog_WeightLogViewModel2;

      MealInputSharedViewModel com_vp_aicaloriecounter_presentation_mealDetails_list_MealInputSharedViewModel2;

      MealDetailsViewModel com_vp_aicaloriecounter_presentation_mealDetails_MealDetailsViewModel2;

      ReminderSetupViewModel com_vp_aicaloriecounter_presentation_reminderOnboarding_ReminderSetupViewModel2;
    }
  }

  // Per-fragment component. Most inject methods are empty, meaning nothing is set on those
  // fragment types here. Five fragment types do receive members, each through a private method
  // that builds its helpers anew on every injection.
  private static final class FragmentCImpl extends ApplicationController_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so fragments see exactly the same ViewModel keys and the same
      // retained-component parent as their host activity; a ViewModel requested from a fragment is
      // built just as one requested from the activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder per call that carries this fragment component as the parent of the view
      // component it creates.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectAITipOnboardingFragment(AITipOnboardingFragment aITipOnboardingFragment) {
    }

    @Override
    public void injectActivityOnboardingFragment(
        ActivityOnboardingFragment activityOnboardingFragment) {
    }

    @Override
    public void injectBMROnboardingFragment(BMROnboardingFragment bMROnboardingFragment) {
    }

    @Override
    public void injectBaseOnboardingFragment(BaseOnboardingFragment baseOnboardingFragment) {
    }

    @Override
    public void injectBestStatementOnboardingFragment(
        BestStatementOnboardingFragment bestStatementOnboardingFragment) {
    }

    @Override
    public void injectChartOnboardingFragment(ChartOnboardingFragment chartOnboardingFragment) {
    }

    @Override
    public void injectChatTipsFragment(ChatTipsFragment chatTipsFragment) {
    }

    @Override
    public void injectCustomFoodFragment(CustomFoodFragment customFoodFragment) {
    }

    @Override
    public void injectDietOnboardingFragment(DietOnboardingFragment dietOnboardingFragment) {
    }

    @Override
    public void injectEditFoodFragment(EditFoodFragment editFoodFragment) {
    }

    @Override
    public void injectEstimatedProgressOnboardingFragment(
        EstimatedProgressOnboardingFragment estimatedProgressOnboardingFragment) {
    }

    @Override
    public void injectEstimatedProgressOnboardingV2Fragment(
        EstimatedProgressOnboardingV2Fragment estimatedProgressOnboardingV2Fragment) {
    }

    @Override
    public void injectExerciseAdjustmentFragment(
        ExerciseAdjustmentFragment exerciseAdjustmentFragment) {
    }

    @Override
    public void injectExerciseConfirmationFragment(
        ExerciseConfirmationFragment exerciseConfirmationFragment) {
    }

    @Override
    public void injectExerciseSearchFragment(ExerciseSearchFragment exerciseSearchFragment) {
    }

    @Override
    public void injectFocusOnboardingFragment(FocusOnboardingFragment focusOnboardingFragment) {
    }

    @Override
    public void injectFoodOptionsFragment(FoodOptionsFragment foodOptionsFragment) {
    }

    @Override
    public void injectFoodOptionsHostFragment(FoodOptionsHostFragment foodOptionsHostFragment) {
    }

    @Override
    public void injectGenderOnboardingFragment(GenderOnboardingFragment genderOnboardingFragment) {
    }

    @Override
    public void injectIntensityOnboardingFragment(
        IntensityOnboardingFragment intensityOnboardingFragment) {
    }

    @Override
    public void injectIntroAnimationOnboardingFragment(
        IntroAnimationOnboardingFragment introAnimationOnboardingFragment) {
    }

    @Override
    public void injectIntroOnboardingFragment(IntroOnboardingFragment introOnboardingFragment) {
    }

    @Override
    public void injectLoadingOnboardingFragment(LoadingOnboardingFragment loadingOnboardingFragment) {
    }

    @Override
    public void injectLoadingTipOneOnboardingFragment(
        LoadingTipOneOnboardingFragment loadingTipOneOnboardingFragment) {
    }

    @Override
    public void injectLoadingTipThreeOnboardingFragment(
        LoadingTipThreeOnboardingFragment loadingTipThreeOnboardingFragment) {
    }

    @Override
    public void injectLoadingTipTwoOnboardingFragment(
        LoadingTipTwoOnboardingFragment loadingTipTwoOnboardingFragment) {
    }

    @Override
    public void injectMacroRatioOnboardingFragment(
        MacroRatioOnboardingFragment macroRatioOnboardingFragment) {
    }

    @Override
    public void injectMealCountOnboardingFragment(
        MealCountOnboardingFragment mealCountOnboardingFragment) {
    }

    @Override
    public void injectMealDetailsFragment(MealDetailsFragment mealDetailsFragment) {
    }

    @Override
    public void injectNotPaidStatsFragment(NotPaidStatsFragment notPaidStatsFragment) {
    }

    @Override
    public void injectOfferDialogFragment(OfferDialogFragment offerDialogFragment) {
    }

    @Override
    public void injectOfferFragment(OfferFragment offerFragment) {
    }

    @Override
    public void injectOnboardingBreakfastFragment(
        OnboardingBreakfastFragment onboardingBreakfastFragment) {
    }

    @Override
    public void injectOnboardingDinnerFragment(OnboardingDinnerFragment onboardingDinnerFragment) {
    }

    @Override
    public void injectOnboardingLunchFragment(OnboardingLunchFragment onboardingLunchFragment) {
    }

    @Override
    public void injectOnboardingWeightLogTimeFragment(
        OnboardingWeightLogTimeFragment onboardingWeightLogTimeFragment) {
    }

    @Override
    public void injectPaymentShortFragment(PaymentShortFragment paymentShortFragment) {
    }

    @Override
    public void injectPaymentTipOnboardingFragment(
        PaymentTipOnboardingFragment paymentTipOnboardingFragment) {
    }

    @Override
    public void injectPermissionOnboardingFragment(
        PermissionOnboardingFragment permissionOnboardingFragment) {
    }

    @Override
    public void injectPillTipOnboardingFragment(PillTipOnboardingFragment pillTipOnboardingFragment) {
    }

    @Override
    public void injectPreferredDietOnboardingFragment(
        PreferredDietOnboardingFragment preferredDietOnboardingFragment) {
    }

    @Override
    public void injectProfileActivityFragment(ProfileActivityFragment profileActivityFragment) {
    }

    @Override
    public void injectProfileCalorieGoalFragment(
        ProfileCalorieGoalFragment profileCalorieGoalFragment) {
    }

    @Override
    public void injectProfileCalorieRatioFragment(
        ProfileCalorieRatioFragment profileCalorieRatioFragment) {
    }

    @Override
    public void injectProfileDietPresetFragment(ProfileDietPresetFragment profileDietPresetFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectProfileHeightFragment(ProfileHeightFragment profileHeightFragment) {
    }

    @Override
    public void injectProfileWeightGoalFragment(ProfileWeightGoalFragment profileWeightGoalFragment) {
    }

    @Override
    public void injectReasonOnboardingFragment(ReasonOnboardingFragment reasonOnboardingFragment) {
    }

    @Override
    public void injectReminderFragment(ReminderFragment reminderFragment) {
    }

    @Override
    public void injectReminderOnboardingFragment(
        ReminderOnboardingFragment reminderOnboardingFragment) {
    }

    @Override
    public void injectReminderSetupBreakfastFragment(
        ReminderSetupBreakfastFragment reminderSetupBreakfastFragment) {
    }

    @Override
    public void injectReminderSetupDinnerFragment(
        ReminderSetupDinnerFragment reminderSetupDinnerFragment) {
    }

    @Override
    public void injectReminderSetupFragment(ReminderSetupFragment reminderSetupFragment) {
    }

    @Override
    public void injectReminderSetupIntroFragment(
        ReminderSetupIntroFragment reminderSetupIntroFragment) {
    }

    @Override
    public void injectReminderSetupLunchFragment(
        ReminderSetupLunchFragment reminderSetupLunchFragment) {
    }

    @Override
    public void injectReviewAppDialogFragment(ReviewAppDialogFragment reviewAppDialogFragment) {
    }

    @Override
    public void injectSurveyDialogFragment(SurveyDialogFragment surveyDialogFragment) {
    }

    @Override
    public void injectTodayFragment(TodayFragment todayFragment) {
    }

    @Override
    public void injectTrialOnboardingFragment(TrialOnboardingFragment trialOnboardingFragment) {
    }

    @Override
    public void injectUserGoalOnboardingFragment(
        UserGoalOnboardingFragment userGoalOnboardingFragment) {
    }

    @Override
    public void injectUsernameOnboardingFragment(
        UsernameOnboardingFragment usernameOnboardingFragment) {
    }

    @Override
    public void injectWeightGoalOnboardingFragment(
        WeightGoalOnboardingFragment weightGoalOnboardingFragment) {
    }

    @Override
    public void injectWeightLogFragment(WeightLogFragment weightLogFragment) {
    }

    @Override
    public void injectWeightLogReminderFragment(WeightLogReminderFragment weightLogReminderFragment) {
    }

    @Override
    public void injectWeightOnboardingFragment(WeightOnboardingFragment weightOnboardingFragment) {
    }

    @Override
    public void injectWeightProgressFragment(WeightProgressFragment weightProgressFragment) {
    }

    @Override
    public void injectWeightTipOnboardingFragment(
        WeightTipOnboardingFragment weightTipOnboardingFragment) {
    }

    @Override
    public void injectWorldFirstOnboardingFragment(
        WorldFirstOnboardingFragment worldFirstOnboardingFragment) {
    }

    @Override
    public void injectMealLogFragment(MealLogFragment mealLogFragment) {
      // Forwards to the private variant, which sets the speech and scanner members on the
      // fragment.
      injectMealLogFragment2(mealLogFragment);
    }

    @Override
    public void injectMealLogHistoryFragment(MealLogHistoryFragment mealLogHistoryFragment) {
      injectMealLogHistoryFragment2(mealLogHistoryFragment);
    }

    @Override
    public void injectMealLogReminderFragment(MealLogReminderFragment mealLogReminderFragment) {
      injectMealLogReminderFragment2(mealLogReminderFragment);
    }

    @Override
    public void injectProgressFragment(ProgressFragment progressFragment) {
      injectProgressFragment2(progressFragment);
    }

    @Override
    public void injectReminderTipOnboardingFragment(
        ReminderTipOnboardingFragment reminderTipOnboardingFragment) {
      injectReminderTipOnboardingFragment2(reminderTipOnboardingFragment);
    }

    /**
     * Fills two members: a SpeechToTextManager built from the application Context and a
     * ScannerManager built with its no-argument constructor. Both are new for each injection, so a
     * recreated fragment does not inherit the previous instance's objects.
     */
    private MealLogFragment injectMealLogFragment2(MealLogFragment instance) {
      MealLogFragment_MembersInjector.injectSpeechToTextManager(instance, speechToTextManager());
      MealLogFragment_MembersInjector.injectBarcodeScanner(instance, new ScannerManager());
      return instance;
    }

    private MealLogHistoryFragment injectMealLogHistoryFragment2(MealLogHistoryFragment instance) {
      // Same pair of members as MealLogFragment, but from separate constructor calls, so the
      // history fragment and the meal-log fragment never hold the same manager objects.
      MealLogHistoryFragment_MembersInjector.injectSpeechToTextManager(instance, speechToTextManager());
      MealLogHistoryFragment_MembersInjector.injectBarcodeScanner(instance, new ScannerManager());
      return instance;
    }

    private MealLogReminderFragment injectMealLogReminderFragment2(MealLogReminderFragment instance) {
      // A third independent pair for the reminder variant of the meal-log screen; none of the
      // three fragments shares a SpeechToTextManager or a ScannerManager with another.
      MealLogReminderFragment_MembersInjector.injectSpeechToTextManager(instance, speechToTextManager());
      MealLogReminderFragment_MembersInjector.injectBarcodeScanner(instance, new ScannerManager());
      return instance;
    }

    private ProgressFragment injectProgressFragment2(ProgressFragment instance) {
      // The two adapter members receive two distinct DailyConsumptionAdapter objects, so items or
      // state set on the nutrients adapter do not appear in the details adapter.
      ProgressFragment_MembersInjector.injectAdapterNutrients(instance, new DailyConsumptionAdapter());
      ProgressFragment_MembersInjector.injectAdapterDetails(instance, new DailyConsumptionAdapter());
      return instance;
    }

    private ReminderTipOnboardingFragment injectReminderTipOnboardingFragment2(
        ReminderTipOnboardingFragment instance) {
      // The only member this fragment receives; hapticsManager() returns a new instance each time.
      ReminderTipOnboardingFragment_MembersInjector.injectHapticsManager(instance, hapticsManager());
      return instance;
    }

    /**
     * The only argument is the application Context from ApplicationContextModule, not the fragment
     * or its Activity, and a new manager is returned on every call.
     */
    private SpeechToTextManager speechToTextManager() {
      return new SpeechToTextManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private HapticsManager hapticsManager() {
      // Built the same way as SpeechToTextManager: the application Context and a new instance per
      // call, with no caching in this component.
      return new HapticsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }
  }

  // Component for the activity-retained scope. It is the parent of both activity components and
  // ViewModel components, and it owns one cached ActivityRetainedLifecycle.
  private static final class ActivityRetainedCImpl extends ApplicationController_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // The ancestor is stored first because the provider built in initialize copies
      // activityRetainedCImpl and singletonCImpl when it is constructed.
      initialize(savedStateHandleHolderParam);

    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck turns the lifecycle into a single object per retained component, so every call
      // to getActivityRetainedLifecycle returns the same instance.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new activity builder per call, parented to this retained component so that all activity
      // components under it share the same retained lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call builds the lifecycle through case 0, and later calls return the cached
      // object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Holds a single case; it uses the same id-dispatch pattern as the other components'
     * providers, so additional retained-scope bindings would be added as further ids.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Delegates to the library's lifecycle module factory; the DoubleCheck wrapper, not this
          // case, is what guarantees a single instance.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 throws AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Binds one Service into a new service component; service() must be called before build().
  private static final class ServiceCBuilder implements ApplicationController_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ApplicationController_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if no service was set, so no ServiceCImpl is created without
      // one.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Builds a retained component. The SavedStateHandleHolder is mandatory, and build() throws
  // IllegalStateException when it is missing.
  private static final class ActivityRetainedCBuilder implements ApplicationController_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder fails at once with a NullPointerException instead of at build().
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ApplicationController_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Service component with no bindings or inject methods of its own; it only links back to the
  // root component.
  private static final class ServiceCImpl extends ApplicationController_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Root component, one per Builder.build() call. It owns 26 memoized providers and the five
  // modules whose factory methods they call. Providers are created in initialize but build nothing
  // until their first get(), and every object they make is then reused for the life of this
  // component.
  private static final class SingletonCImpl extends ApplicationController_HiltComponents.SingletonC {
    private final ApiModule apiModule;

    private final ApplicationContextModule applicationContextModule;

    private final DatabaseModule databaseModule;

    private final ApplicationModule applicationModule;

    private final WorkManagerModule workManagerModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<ExceptionCatcher> exceptionCatcherProvider;

    private Provider<ExceptionLogger> exceptionLoggerProvider;

    private Provider<FirebaseAPI> firebaseAPIProvider;

    private Provider<RemoteEventLogger> remoteEventLoggerProvider;

    private Provider<RemoteConfigManager> remoteConfigManagerProvider;

    private Provider<MySharedPreferences> mySharedPreferencesProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<ACCAppDatabase> provideDatabaseProvider;

    private Provider<UserDetailsDao> provideUserDetailsDaoProvider;

    private Provider<UserDetailsRepositoryLocal> userDetailsRepositoryLocalProvider;

    private Provider<WeightLogDao> provideWeightLogDaoProvider;

    private Provider<BillingManager> billingManagerProvider;

    private Provider<AdsManager> adsManagerProvider;

    private Provider<AdjustManager> adjustManagerProvider;

    private Provider<Context> provideContextScopeProvider;

    private Provider<Constraints> provideConstraintsProvider;

    private Provider<MealDetailsDao> provideMealDetailsDaoProvider;

    private Provider<MealDetailsRepositoryLocal> mealDetailsRepositoryLocalProvider;

    private Provider<CalorieCounterAPI> provideFatSecretServiceProvider;

    private Provider<Retrofit> provideAPIRetrofitProvider;

    private Provider<OkHttpClient> provideOkHttpProvider;

    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    private Provider<LimitsPreferences> limitsPreferencesProvider;

    private Provider<ExerciseLogDao> provideExerciseLogDaoProvider;

    private Provider<Resources> provideResourceProvider;

    private Provider<ChatMealDao> provideChatMealRecordDaoProvider;

    private SingletonCImpl(ApiModule apiModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        ApplicationModule applicationModuleParam, DatabaseModule databaseModuleParam,
        WorkManagerModule workManagerModuleParam) {
      // Modules are stored before initialize because the switching providers read
      // singletonCImpl.apiModule, databaseModule and the others when a case runs; the field
      // assignments must come first.
      this.apiModule = apiModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.databaseModule = databaseModuleParam;
      this.applicationModule = applicationModuleParam;
      this.workManagerModule = workManagerModuleParam;

      initialize(apiModuleParam, applicationContextModuleParam, applicationModuleParam, databaseModuleParam, workManagerModuleParam);

    }

    /**
     * Returns a new factory on every call, built from an empty map, so no worker-specific
     * factories are registered in it. Only application injection asks for one.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.of());
    }

    /**
     * Assignment order is not build order. Each SwitchingProvider reads the other provider fields
     * only when its get() runs, so the one rule is that all 26 fields are set before the first
     * get(). That holds because this method runs inside the constructor. The listing puts
     * dependencies before their dependents, for example Context (id 5) before MySharedPreferences
     * (id 4) before AnalyticsManager (id 3).
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApiModule apiModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final ApplicationModule applicationModuleParam, final DatabaseModule databaseModuleParam,
        final WorkManagerModule workManagerModuleParam) {
      // DoubleCheck.provider wraps every root binding, so the first get() builds the object under
      // a lock and every later call, from any thread, returns that same instance.
      this.provideContextScopeProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 5));
      this.mySharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<MySharedPreferences>(singletonCImpl, 4));
      this.analyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsManager>(singletonCImpl, 3));
      this.remoteEventLoggerProvider = DoubleCheck.provider(new SwitchingProvider<RemoteEventLogger>(singletonCImpl, 2));
      this.exceptionLoggerProvider = DoubleCheck.provider(new SwitchingProvider<ExceptionLogger>(singletonCImpl, 1));
      this.exceptionCatcherProvider = DoubleCheck.provider(new SwitchingProvider<ExceptionCatcher>(singletonCImpl, 0));
      // One ACCAppDatabase backs all five DAO providers (ids 7, 9, 17, 22 and 25), so every DAO
      // and every repository built on them works against the same database object.
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ACCAppDatabase>(singletonCImpl, 8));
      this.provideUserDetailsDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserDetailsDao>(singletonCImpl, 7));
      this.userDetailsRepositoryLocalProvider = DoubleCheck.provider(new SwitchingProvider<UserDetailsRepositoryLocal>(singletonCImpl, 6));
      this.provideWeightLogDaoProvider = DoubleCheck.provider(new SwitchingProvider<WeightLogDao>(singletonCImpl, 9));
      this.billingManagerProvider = DoubleCheck.provider(new SwitchingProvider<BillingManager>(singletonCImpl, 10));
      this.adsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AdsManager>(singletonCImpl, 11));
      this.adjustManagerProvider = DoubleCheck.provider(new SwitchingProvider<AdjustManager>(singletonCImpl, 12));
      this.limitsPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<LimitsPreferences>(singletonCImpl, 14));
      this.remoteConfigManagerProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigManager>(singletonCImpl, 13));
      this.provideConstraintsProvider = DoubleCheck.provider(new SwitchingProvider<Constraints>(singletonCImpl, 15));
      this.provideMealDetailsDaoProvider = DoubleCheck.provider(new SwitchingProvider<MealDetailsDao>(singletonCImpl, 17));
      this.mealDetailsRepositoryLocalProvider = DoubleCheck.provider(new SwitchingProvider<MealDetailsRepositoryLocal>(singletonCImpl, 16));
      // The network chain is listed from the leaf up: the logging interceptor, then OkHttpClient,
      // then Retrofit, then the CalorieCounterAPI; each step reads the previous one's cached
      // result.
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 21));
      this.provideOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 20));
      this.provideAPIRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 19));
      this.provideFatSecretServiceProvider = DoubleCheck.provider(new SwitchingProvider<CalorieCounterAPI>(singletonCImpl, 18));
      this.provideExerciseLogDaoProvider = DoubleCheck.provider(new SwitchingProvider<ExerciseLogDao>(singletonCImpl, 22));
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<Resources>(singletonCImpl, 23));
      this.firebaseAPIProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAPI>(singletonCImpl, 24));
      this.provideChatMealRecordDaoProvider = DoubleCheck.provider(new SwitchingProvider<ChatMealDao>(singletonCImpl, 25));
    }

    @Override
    public void injectApplicationController(ApplicationController applicationController) {
      // Entry point called to populate the Application object's members; it forwards to the
      // private variant that sets them in a fixed order.
      injectApplicationController2(applicationController);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so nothing in this graph contributes a value to this flag and the
      // library keeps its default behaviour.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call creates a new retained-component builder, and every retained component it builds
      // hangs off this one root.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new service builder per call, linked only to this root component.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public RemoteEventLogger provideEventLogger() {
      // Exposes the same cached RemoteEventLogger that the application and ViewModels receive. If
      // this is the first request for it, it builds AnalyticsManager, MySharedPreferences and the
      // scoped Context on the way.
      return remoteEventLoggerProvider.get();
    }

    /**
     * Sets eleven members in order. The first get() of each memoized provider builds its chain, so
     * exceptionCatcherProvider.get() creates ExceptionLogger, RemoteEventLogger, AnalyticsManager,
     * MySharedPreferences and the scoped Context if none exist yet. Later lines such as
     * injectPreferences then receive those cached objects instead of new ones.
     */
    private ApplicationController injectApplicationController2(ApplicationController instance) {
      // The only member here that is not memoized: a new HiltWorkerFactory from
      // hiltWorkerFactory().
      ApplicationController_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      ApplicationController_MembersInjector.injectExceptionCatcher(instance, exceptionCatcherProvider.get());
      ApplicationController_MembersInjector.injectUserDetailsRepository(instance, userDetailsRepositoryLocalProvider.get());
      ApplicationController_MembersInjector.injectPreferences(instance, mySharedPreferencesProvider.get());
      // BillingManager is built here on first use from the preferences, catcher and logger already
      // cached by the lines above.
      ApplicationController_MembersInjector.injectBillingManager(instance, billingManagerProvider.get());
      ApplicationController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      ApplicationController_MembersInjector.injectRemoteEventLogger(instance, remoteEventLoggerProvider.get());
      ApplicationController_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
      // AdjustManager's only dependency is BillingManager, and it receives the cached instance
      // built two members earlier rather than a second copy.
      ApplicationController_MembersInjector.injectAdjustManager(instance, adjustManagerProvider.get());
      // RemoteConfigManager pulls in LimitsPreferences (case 14), which is created here at the
      // latest, before any ViewModel that also uses it.
      ApplicationController_MembersInjector.injectRemoteConfig(instance, remoteConfigManagerProvider.get());
      ApplicationController_MembersInjector.injectWorkConstraints(instance, provideConstraintsProvider.get());
      return instance;
    }

    /**
     * Constructs every root binding by id. Each case calls other providers' get() for its
     * arguments, so the dependency graph is walked lazily and each node is built at most once
     * thanks to the DoubleCheck wrappers placed around these providers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Every case except 11 and 15 reads other providers or modules through singletonCImpl.
        // Those reads happen at call time, which is why the order of the fields in initialize does
        // not matter.
        switch (id) {
          case 0: // com.vp.aicaloriecounter.core.managers.ExceptionCatcher 
          // Example chain: id 0 asks for id 1, which asks for 2, then 3, then 4, then 5. The
          // deepest node, the scoped Context, finishes first and the ExceptionCatcher last, and
          // all six are cached afterwards.
          return (T) new ExceptionCatcher(singletonCImpl.exceptionLoggerProvider.get());

          case 1: // com.vp.aicaloriecounter.core.managers.reporting.ExceptionLogger 
          return (T) new ExceptionLogger(singletonCImpl.remoteEventLoggerProvider.get());

          case 2: // com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger 
          // RemoteEventLogger depends only on AnalyticsManager, and the ExceptionLogger,
          // ExceptionCatcher, BillingManager and many ViewModels then depend on this one logger
          // instance.
          return (T) new RemoteEventLogger(singletonCImpl.analyticsManagerProvider.get());

          case 3: // com.vp.aicaloriecounter.core.managers.reporting.AnalyticsManager 
          // AnalyticsManager reads the shared MySharedPreferences, the same object the ViewModels
          // and billing code use.
          return (T) new AnalyticsManager(singletonCImpl.mySharedPreferencesProvider.get());

          case 4: // com.vp.aicaloriecounter.data.preferences.MySharedPreferences 
          // Built from the scoped Context of case 5, not directly from the application Context.
          return (T) new MySharedPreferences(singletonCImpl.provideContextScopeProvider.get());

          case 5: // android.content.Context 
          // Passes the application Context through ApplicationModule's provideContextScope.
          // MySharedPreferences, LimitsPreferences and Resources all read this result, while the
          // database in case 8 uses the raw application Context instead.
          return (T) ApplicationModule_ProvideContextScopeFactory.provideContextScope(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepositoryLocal 
          // Needs two DAOs, both drawn from the single cached database; building the repository
          // therefore builds the database at most once even though two DAO cases each ask for it.
          return (T) new UserDetailsRepositoryLocal(singletonCImpl.provideUserDetailsDaoProvider.get(), singletonCImpl.provideWeightLogDaoProvider.get());

          case 7: // com.vp.aicaloriecounter.data.dao.UserDetailsDao 
          return (T) DatabaseModule_ProvideUserDetailsDaoFactory.provideUserDetailsDao(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());

          case 8: // com.vp.aicaloriecounter.data.database.ACCAppDatabase 
          // Uses the application Context from ApplicationContextModule directly. The result is
          // cached, so every DAO case that reads provideDatabaseProvider receives this same
          // object.
          return (T) DatabaseModule_ProvideDatabaseFactory.provideDatabase(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.vp.aicaloriecounter.data.dao.WeightLogDao 
          return (T) DatabaseModule_ProvideWeightLogDaoFactory.provideWeightLogDao(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());

          case 10: // com.vp.aicaloriecounter.core.managers.monetization.BillingManager 
          // Depends on preferences, the exception catcher and the event logger; AdjustManager, the
          // Application and several ViewModels all share the one instance created here.
          return (T) new BillingManager(singletonCImpl.mySharedPreferencesProvider.get(), singletonCImpl.exceptionCatcherProvider.get(), singletonCImpl.remoteEventLoggerProvider.get());

          case 11: // com.vp.aicaloriecounter.core.managers.monetization.AdsManager 
          // Has no constructor arguments, so building it triggers nothing else in the graph.
          return (T) new AdsManager();

          case 12: // com.vp.aicaloriecounter.core.managers.monetization.AdjustManager 
          // Receives the cached BillingManager; if billing was never requested before, this get()
          // builds it and its dependencies first.
          return (T) new AdjustManager(singletonCImpl.billingManagerProvider.get());

          case 13: // com.vp.aicaloriecounter.core.managers.RemoteConfigManager 
          // Depends on LimitsPreferences, MySharedPreferences and RemoteEventLogger, all cached
          // singletons shared with the rest of the graph.
          return (T) new RemoteConfigManager(singletonCImpl.limitsPreferencesProvider.get(), singletonCImpl.mySharedPreferencesProvider.get(), singletonCImpl.remoteEventLoggerProvider.get());

          case 14: // com.vp.aicaloriecounter.data.preferences.LimitsPreferences 
          // Built from the scoped Context, like MySharedPreferences, but as a separate preferences
          // object with its own cached instance.
          return (T) new LimitsPreferences(singletonCImpl.provideContextScopeProvider.get());

          case 15: // androidx.work.Constraints 
          // Reads nothing but WorkManagerModule, so building it never triggers other providers;
          // the cached Constraints object is what the Application receives.
          return (T) WorkManagerModule_ProvideConstraintsFactory.provideConstraints(singletonCImpl.workManagerModule);

          case 16: // com.vp.aicaloriecounter.domain.repository.mealDetails.MealDetailsRepositoryLocal 
          // The repository wraps the single cached MealDetailsDao, and many ViewModels share this
          // one repository instance.
          return (T) new MealDetailsRepositoryLocal(singletonCImpl.provideMealDetailsDaoProvider.get());

          case 17: // com.vp.aicaloriecounter.data.dao.MealDetailsDao 
          return (T) DatabaseModule_ProvideMealDetailsDaoFactory.provideMealDetailsDao(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());

          case 18: // com.vp.aicaloriecounter.data.api.CalorieCounterAPI 
          // Takes the cached Retrofit. If none exists yet, this get() builds OkHttpClient and the
          // HttpLoggingInterceptor through cases 20 and 21 first, then Retrofit, and finally the
          // API.
          return (T) ApiModule_ProvideFatSecretServiceFactory.provideFatSecretService(singletonCImpl.apiModule, singletonCImpl.provideAPIRetrofitProvider.get());

          case 19: // retrofit2.Retrofit 
          // Retrofit is built from the cached OkHttpClient, so every API call made through the
          // resulting service uses that one client and its interceptor.
          return (T) ApiModule_ProvideAPIRetrofitFactory.provideAPIRetrofit(singletonCImpl.apiModule, singletonCImpl.provideOkHttpProvider.get());

          case 20: // okhttp3.OkHttpClient 
          // The client receives the cached logging interceptor from case 21.
          return (T) ApiModule_ProvideOkHttpFactory.provideOkHttp(singletonCImpl.apiModule, singletonCImpl.provideLoggingInterceptorProvider.get());

          case 21: // okhttp3.logging.HttpLoggingInterceptor 
          // The leaf of the network chain: it depends only on ApiModule.
          return (T) ApiModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(singletonCImpl.apiModule);

          case 22: // com.vp.aicaloriecounter.data.dao.ExerciseLogDao 
          // Another DAO over the single cached database; ExerciseRepository instances built in
          // ViewModel components all share this DAO.
          return (T) DatabaseModule_ProvideExerciseLogDaoFactory.provideExerciseLogDao(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());

          case 23: // android.content.res.Resources 
          // Derives Resources from the scoped Context of case 5; the result is cached, so cases 9
          // and 16 receive the same object.
          return (T) ApplicationModule_ProvideResourceFactory.provideResource(singletonCImpl.applicationModule, singletonCImpl.provideContextScopeProvider.get());

          case 24: // com.vp.aicaloriecounter.data.api.FirebaseAPI 
          // FirebaseAPI needs only the shared MySharedPreferences, and MealLogViewModel is the
          // sole consumer shown here.
          return (T) new FirebaseAPI(singletonCImpl.mySharedPreferencesProvider.get());

          case 25: // com.vp.aicaloriecounter.data.dao.ChatMealDao 
          // The last DAO, again backed by the shared database; every ChatMealRepository built in
          // ViewModel components wraps this instance.
          return (T) DatabaseModule_ProvideChatMealRecordDaoFactory.provideChatMealRecordDao(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());

          // Any id outside 0 to 25 throws AssertionError carrying that id, which would reveal a
          // mismatch between initialize and this switch.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
