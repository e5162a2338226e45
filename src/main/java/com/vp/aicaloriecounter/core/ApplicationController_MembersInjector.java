/*
 * Fills ApplicationController's injected fields, each from its own Provider. The constructor only
 * keeps the eleven providers. injectMembers then calls get() on each provider once and passes the
 * result to the matching static setter, which assigns the field directly. Whether a field gets a
 * shared instance or a newly built one depends on how the component scoped that provider, not on
 * this class. The static setters can also be called alone, so one field can be set without
 * resolving any of the others.
 */
package com.vp.aicaloriecounter.core;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Constraints;
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher;
import com.vp.aicaloriecounter.core.managers.RemoteConfigManager;
import com.vp.aicaloriecounter.core.managers.monetization.AdjustManager;
import com.vp.aicaloriecounter.core.managers.monetization.AdsManager;
import com.vp.aicaloriecounter.core.managers.monetization.BillingManager;
import com.vp.aicaloriecounter.core.managers.reporting.AnalyticsManager;
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger;
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences;
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets ApplicationController's @Inject fields by direct assignment, so they must stay non-private.
 */
public final class ApplicationController_MembersInjector implements MembersInjector<ApplicationController> {
  /**
   * There is one provider per injected field of ApplicationController, and get() is called on them
   * only inside injectMembers, never while this object is being built.
   */
  private final Provider<HiltWorkerFactory> workerFactoryProvider;
  private final Provider<MySharedPreferences> preferencesProvider;
  private final Provider<UserDetailsRepository> userDetailsRepositoryProvider;
  private final Provider<Constraints> workConstraintsProvider;
  private final Provider<BillingManager> billingManagerProvider;
  private final Provider<AdsManager> adsManagerProvider;
  private final Provider<RemoteConfigManager> remoteConfigProvider;
  private final Provider<ExceptionCatcher> exceptionCatcherProvider;
  private final Provider<AdjustManager> adjustManagerProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<RemoteEventLogger> remoteEventLoggerProvider;

  /**
   * The constructor only stores the providers, so building this injector resolves no dependency
   * and cannot fail because one is unavailable.
   */
  public ApplicationController_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider, Provider<MySharedPreferences> preferencesProvider, Provider<UserDetailsRepository> userDetailsRepositoryProvider, Provider<Constraints> workConstraintsProvider, Provider<BillingManager> billingManagerProvider, Provider<AdsManager> adsManagerProvider, Provider<RemoteConfigManager> remoteConfigProvider, Provider<ExceptionCatcher> exceptionCatcherProvider, Provider<AdjustManager> adjustManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<RemoteEventLogger> remoteEventLoggerProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
    this.workConstraintsProvider = workConstraintsProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.exceptionCatcherProvider = exceptionCatcherProvider;
    this.adjustManagerProvider = adjustManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.remoteEventLoggerProvider = remoteEventLoggerProvider;
  }

  /**
   * Resolves every provider and assigns the results in a fixed order, starting with the worker
   * factory and preferences and ending with the remote event logger.
   */
  @Override
  public void injectMembers(ApplicationController instance) {
    // If any get() throws, the exception leaves injectMembers and every field later in this
    // sequence stays unset on the instance.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectUserDetailsRepository(instance, userDetailsRepositoryProvider.get());
    injectWorkConstraints(instance, workConstraintsProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectExceptionCatcher(instance, exceptionCatcherProvider.get());
    injectAdjustManager(instance, adjustManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectRemoteEventLogger(instance, remoteEventLoggerProvider.get());
  }

  /**
   * This setter is public and static so the component can set one field directly; like every
   * setter below, it writes the value with no null check.
   */
  public static void injectWorkerFactory(ApplicationController instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectPreferences(ApplicationController instance, MySharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectUserDetailsRepository(ApplicationController instance, UserDetailsRepository userDetailsRepository) {
    instance.userDetailsRepository = userDetailsRepository;
  }

  public static void injectWorkConstraints(ApplicationController instance, Constraints workConstraints) {
    instance.workConstraints = workConstraints;
  }

  /**
   * Each setter overwrites its field, so calling it a second time replaces the earlier object and
   * does nothing with the old one.
   */
  public static void injectBillingManager(ApplicationController instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }

  public static void injectAdsManager(ApplicationController instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectRemoteConfig(ApplicationController instance, RemoteConfigManager remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectExceptionCatcher(ApplicationController instance, ExceptionCatcher exceptionCatcher) {
    instance.exceptionCatcher = exceptionCatcher;
  }

  public static void injectAdjustManager(ApplicationController instance, AdjustManager adjustManager) {
    instance.adjustManager = adjustManager;
  }

  public static void injectAnalyticsManager(ApplicationController instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectRemoteEventLogger(ApplicationController instance, RemoteEventLogger remoteEventLogger) {
    instance.remoteEventLogger = remoteEventLogger;
  }
}
