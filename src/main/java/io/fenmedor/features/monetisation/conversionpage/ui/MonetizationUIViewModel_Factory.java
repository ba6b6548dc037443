/*
 * Builds MonetizationUIViewModel for Dagger from six service providers. The constructor and create
 * only store the providers, and nothing is resolved until get is called. get then pulls one value
 * from each provider and hands them to newInstance, so every get call yields a new view model.
 * newInstance can also be called directly with services that are already resolved, which skips the
 * providers.
 */
package io.fenmedor.features.monetisation.conversionpage.ui;

import dagger.internal.Factory;

import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.config.ConfigService;
import io.fenmedor.services.doubtsolve.DoubtSolveService;
import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.user.UserService;

import javax.inject.Provider;

public final class MonetizationUIViewModel_Factory implements Factory<MonetizationUIViewModel> {
  /**
   * All six dependencies are kept as providers rather than resolved services, so resolution waits
   * until each get call. Each field is final and set once by the constructor.
   */
  private final Provider<DoubtSolveService> doubtSolveServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public MonetizationUIViewModel_Factory(
      Provider<DoubtSolveService> doubtSolveServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<ConfigService> configServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.doubtSolveServiceProvider = doubtSolveServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
    this.configServiceProvider = configServiceProvider;
    this.academicsServiceProvider = academicsServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public MonetizationUIViewModel get() {
    // Values are read in the same order as the view model constructor's parameters. A new
    // dependency of the view model needs a field, a constructor argument, a create argument and a
    // slot here in the matching position.
    return newInstance(doubtSolveServiceProvider.get(), monetizationServiceProvider.get(), configServiceProvider.get(), academicsServiceProvider.get(), userServiceProvider.get(), analyticsServiceProvider.get());
  }

  /**
   * Does the same as calling the constructor and returns a new factory on each call rather than a
   * cached one.
   */
  public static MonetizationUIViewModel_Factory create(
      Provider<DoubtSolveService> doubtSolveServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<ConfigService> configServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new MonetizationUIViewModel_Factory(doubtSolveServiceProvider, monetizationServiceProvider, configServiceProvider, academicsServiceProvider, userServiceProvider, analyticsServiceProvider);
  }

  public static MonetizationUIViewModel newInstance(DoubtSolveService doubtSolveService,
      MonetizationService monetizationService, ConfigService configService,
      AcademicsService academicsService, UserService userService,
      AnalyticsService analyticsService) {
    return new MonetizationUIViewModel(doubtSolveService, monetizationService, configService, academicsService, userService, analyticsService);
  }
}
