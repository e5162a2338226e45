/*
 * Builds TodayViewModel instances for Dagger from seven providers: the billing manager, the meal
 * details, user details and exercise repositories, the exception catcher, MySharedPreferences and
 * the remote event logger. The constructor and create only store the providers, so nothing is
 * resolved until get runs. Each get call draws one value from every provider and passes them to
 * newInstance, which calls the view model constructor. The argument order is fixed and must line
 * up with that constructor's seven parameters.
 */
package com.vp.aicaloriecounter.presentation.today;

import com.vp.aicaloriecounter.core.managers.ExceptionCatcher;
import com.vp.aicaloriecounter.core.managers.monetization.BillingManager;
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger;
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences;
import com.vp.aicaloriecounter.domain.repository.ExerciseRepository;
import com.vp.aicaloriecounter.domain.repository.mealDetails.MealDetailsRepository;
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TodayViewModel_Factory implements Factory<TodayViewModel> {
  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<MealDetailsRepository> mealDetailsRepositoryProvider;

  private final Provider<ExceptionCatcher> exceptionCatcherProvider;

  private final Provider<MySharedPreferences> mySharedPreferencesProvider;

  private final Provider<RemoteEventLogger> remoteEventLoggerProvider;

  /**
   * This provider is typed UserDetailsRepository and fills the constructor's sixth parameter,
   * between the remote event logger and the exercise repository.
   */
  private final Provider<UserDetailsRepository> userDataRepositoryProvider;

  private final Provider<ExerciseRepository> exerciseRepositoryProvider;

  public TodayViewModel_Factory(Provider<BillingManager> billingManagerProvider,
      Provider<MealDetailsRepository> mealDetailsRepositoryProvider,
      Provider<ExceptionCatcher> exceptionCatcherProvider,
      Provider<MySharedPreferences> mySharedPreferencesProvider,
      Provider<RemoteEventLogger> remoteEventLoggerProvider,
      Provider<UserDetailsRepository> userDataRepositoryProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.mealDetailsRepositoryProvider = mealDetailsRepositoryProvider;
    this.exceptionCatcherProvider = exceptionCatcherProvider;
    this.mySharedPreferencesProvider = mySharedPreferencesProvider;
    this.remoteEventLoggerProvider = remoteEventLoggerProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
  }

  @Override
  public TodayViewModel get() {
    // All seven providers are read on every call, so each call constructs a new TodayViewModel.
    // Whether the billing manager, repositories and preferences are shared between view models
    // depends on how those providers are scoped, not on this factory.
    return newInstance(billingManagerProvider.get(), mealDetailsRepositoryProvider.get(), exceptionCatcherProvider.get(), mySharedPreferencesProvider.get(), remoteEventLoggerProvider.get(), userDataRepositoryProvider.get(), exerciseRepositoryProvider.get());
  }

  public static TodayViewModel_Factory create(Provider<BillingManager> billingManagerProvider,
      Provider<MealDetailsRepository> mealDetailsRepositoryProvider,
      Provider<ExceptionCatcher> exceptionCatcherProvider,
      Provider<MySharedPreferences> mySharedPreferencesProvider,
      Provider<RemoteEventLogger> remoteEventLoggerProvider,
      Provider<UserDetailsRepository> userDataRepositoryProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider) {
    return new TodayViewModel_Factory(billingManagerProvider, mealDetailsRepositoryProvider, exceptionCatcherProvider, mySharedPreferencesProvider, remoteEventLoggerProvider, userDataRepositoryProvider, exerciseRepositoryProvider);
  }

  /**
   * Static entry point that takes already resolved dependencies and calls the constructor
   * directly. Changing the view model's constructor means keeping this parameter list, get, and
   * the field set in step.
   */
  public static TodayViewModel newInstance(BillingManager billingManager,
      MealDetailsRepository mealDetailsRepository, ExceptionCatcher exceptionCatcher,
      MySharedPreferences mySharedPreferences, RemoteEventLogger remoteEventLogger,
      UserDetailsRepository userDataRepository, ExerciseRepository exerciseRepository) {
    return new TodayViewModel(billingManager, mealDetailsRepository, exceptionCatcher, mySharedPreferences, remoteEventLogger, userDataRepository, exerciseRepository);
  }
}
