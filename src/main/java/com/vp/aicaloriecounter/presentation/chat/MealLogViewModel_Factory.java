/*
 * Supplies MealLogViewModel objects through Dagger's Factory interface. The factory holds fourteen
 * providers, one for each constructor parameter. These cover error handling, the Application,
 * billing, the Firebase API, two preference stores, chat logging, message creation and five
 * repositories. get reads every provider in parameter order and passes the values to newInstance,
 * which calls the constructor directly. create builds a factory from the same fourteen providers
 * in the same order. newInstance can also be called directly by code that already holds all the
 * dependencies.
 */
package com.vp.aicaloriecounter.presentation.chat;

import android.app.Application;

import com.vp.aicaloriecounter.core.managers.ExceptionCatcher;
import com.vp.aicaloriecounter.core.managers.monetization.BillingManager;
import com.vp.aicaloriecounter.core.managers.reporting.ExceptionLogger;
import com.vp.aicaloriecounter.data.api.FirebaseAPI;
import com.vp.aicaloriecounter.data.preferences.LimitsPreferences;
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences;
import com.vp.aicaloriecounter.domain.repository.ChatMealRepository;
import com.vp.aicaloriecounter.domain.repository.FoodSearchRepository;
import com.vp.aicaloriecounter.domain.repository.RecommendationRepository;
import com.vp.aicaloriecounter.domain.repository.mealDetails.MealDetailsRepository;
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository;
import com.vp.aicaloriecounter.presentation.chat.messages.ChatLoggingManager;
import com.vp.aicaloriecounter.presentation.chat.messages.MessageFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealLogViewModel_Factory implements Factory<MealLogViewModel> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved until get runs.
   */
  private final Provider<ExceptionCatcher> exceptionCatcherProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<FirebaseAPI> firebaseAPIProvider;

  private final Provider<MySharedPreferences> mySharedPreferencesProvider;

  private final Provider<LimitsPreferences> limitsPreferencesProvider;

  /**
   * This provider supplies a ChatLoggingManager, and chatMessageFactoryProvider below supplies a
   * MessageFactory.
   */
  private final Provider<ChatLoggingManager> loggingManagerProvider;

  private final Provider<MessageFactory> chatMessageFactoryProvider;

  private final Provider<FoodSearchRepository> foodSearchRepositoryProvider;

  /**
   * Despite the short name, this provider supplies a MealDetailsRepository.
   */
  private final Provider<MealDetailsRepository> mealRepositoryProvider;

  /**
   * This one supplies a ChatMealRepository.
   */
  private final Provider<ChatMealRepository> chatRepositoryProvider;

  private final Provider<RecommendationRepository> recommendationRepositoryProvider;

  private final Provider<UserDetailsRepository> userDetailsRepositoryProvider;

  /**
   * The constructor only stores the providers. The parameter order here must match create, get and
   * newInstance, because several slots could be confused by name alone.
   */
  public MealLogViewModel_Factory(Provider<ExceptionCatcher> exceptionCatcherProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider,
      Provider<Application> applicationProvider, Provider<BillingManager> billingManagerProvider,
      Provider<FirebaseAPI> firebaseAPIProvider,
      Provider<MySharedPreferences> mySharedPreferencesProvider,
      Provider<LimitsPreferences> limitsPreferencesProvider,
      Provider<ChatLoggingManager> loggingManagerProvider,
      Provider<MessageFactory> chatMessageFactoryProvider,
      Provider<FoodSearchRepository> foodSearchRepositoryProvider,
      Provider<MealDetailsRepository> mealRepositoryProvider,
      Provider<ChatMealRepository> chatRepositoryProvider,
      Provider<RecommendationRepository> recommendationRepositoryProvider,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider) {
    this.exceptionCatcherProvider = exceptionCatcherProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.applicationProvider = applicationProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.firebaseAPIProvider = firebaseAPIProvider;
    this.mySharedPreferencesProvider = mySharedPreferencesProvider;
    this.limitsPreferencesProvider = limitsPreferencesProvider;
    this.loggingManagerProvider = loggingManagerProvider;
    this.chatMessageFactoryProvider = chatMessageFactoryProvider;
    this.foodSearchRepositoryProvider = foodSearchRepositoryProvider;
    this.mealRepositoryProvider = mealRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.recommendationRepositoryProvider = recommendationRepositoryProvider;
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
  }

  @Override
  public MealLogViewModel get() {
    // All fourteen providers are read left to right on each call, and a new view model is
    // constructed every time. An exception from any provider aborts the call before the
    // constructor runs.
    return newInstance(exceptionCatcherProvider.get(), exceptionLoggerProvider.get(), applicationProvider.get(), billingManagerProvider.get(), firebaseAPIProvider.get(), mySharedPreferencesProvider.get(), limitsPreferencesProvider.get(), loggingManagerProvider.get(), chatMessageFactoryProvider.get(), foodSearchRepositoryProvider.get(), mealRepositoryProvider.get(), chatRepositoryProvider.get(), recommendationRepositoryProvider.get(), userDetailsRepositoryProvider.get());
  }

  /**
   * The static entry point; it passes the providers through unchanged and in the same order to the
   * constructor.
   */
  public static MealLogViewModel_Factory create(
      Provider<ExceptionCatcher> exceptionCatcherProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider,
      Provider<Application> applicationProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<FirebaseAPI> firebaseAPIProvider,
      Provider<MySharedPreferences> mySharedPreferencesProvider,
      Provider<LimitsPreferences> limitsPreferencesProvider,
      Provider<ChatLoggingManager> loggingManagerProvider,
      Provider<MessageFactory> chatMessageFactoryProvider,
      Provider<FoodSearchRepository> foodSearchRepositoryProvider,
      Provider<MealDetailsRepository> mealRepositoryProvider,
      Provider<ChatMealRepository> chatRepositoryProvider,
      Provider<RecommendationRepository> recommendationRepositoryProvider,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider) {
    return new MealLogViewModel_Factory(exceptionCatcherProvider, exceptionLoggerProvider, applicationProvider, billingManagerProvider, firebaseAPIProvider, mySharedPreferencesProvider, limitsPreferencesProvider, loggingManagerProvider, chatMessageFactoryProvider, foodSearchRepositoryProvider, mealRepositoryProvider, chatRepositoryProvider, recommendationRepositoryProvider, userDetailsRepositoryProvider);
  }

  /**
   * Skips the providers. Arguments must follow the view model constructor's parameter order, with
   * the meal-details repository before the chat-meal repository.
   */
  public static MealLogViewModel newInstance(ExceptionCatcher exceptionCatcher,
      ExceptionLogger exceptionLogger, Application application, BillingManager billingManager,
      FirebaseAPI firebaseAPI, MySharedPreferences mySharedPreferences,
      LimitsPreferences limitsPreferences, ChatLoggingManager loggingManager,
      MessageFactory chatMessageFactory, FoodSearchRepository foodSearchRepository,
      MealDetailsRepository mealRepository, ChatMealRepository chatRepository,
      RecommendationRepository recommendationRepository,
      UserDetailsRepository userDetailsRepository) {
    return new MealLogViewModel(exceptionCatcher, exceptionLogger, application, billingManager, firebaseAPI, mySharedPreferences, limitsPreferences, loggingManager, chatMessageFactory, foodSearchRepository, mealRepository, chatRepository, recommendationRepository, userDetailsRepository);
  }
}
