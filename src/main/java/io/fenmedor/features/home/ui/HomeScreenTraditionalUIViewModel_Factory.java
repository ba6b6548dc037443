/*
 * Builds HomeScreenTraditionalUIViewModel instances for Dagger from providers of the academics,
 * user, monetization, doubt solve and analytics services. create only stores the five providers.
 * get fetches one service from each provider in that order and passes them to newInstance, which
 * runs the view model constructor. The factory caches nothing, so each get call builds a separate
 * view model.
 */
package io.fenmedor.features.home.ui;

import dagger.internal.Factory;

import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.doubtsolve.DoubtSolveService;
import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.user.UserService;

import javax.inject.Provider;

public final class HomeScreenTraditionalUIViewModel_Factory implements Factory<HomeScreenTraditionalUIViewModel> {
  /**
   * The providers are kept unchecked until get runs, so a missing or null provider fails at the
   * first get call and not when the factory is built.
   */
  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  private final Provider<DoubtSolveService> doubtSolveServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public HomeScreenTraditionalUIViewModel_Factory(
      Provider<AcademicsService> academicsServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<DoubtSolveService> doubtSolveServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.academicsServiceProvider = academicsServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
    this.doubtSolveServiceProvider = doubtSolveServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public HomeScreenTraditionalUIViewModel get() {
    // All five providers are read again on every call; a service bound without a scope is
    // therefore created fresh for each view model.
    return newInstance(academicsServiceProvider.get(), userServiceProvider.get(), monetizationServiceProvider.get(), doubtSolveServiceProvider.get(), analyticsServiceProvider.get());
  }

  public static HomeScreenTraditionalUIViewModel_Factory create(
      Provider<AcademicsService> academicsServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<DoubtSolveService> doubtSolveServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new HomeScreenTraditionalUIViewModel_Factory(academicsServiceProvider, userServiceProvider, monetizationServiceProvider, doubtSolveServiceProvider, analyticsServiceProvider);
  }

  /**
   * Builds the view model from services that are already resolved. Because every parameter has its
   * own type, a change to the argument order cannot compile silently.
   */
  public static HomeScreenTraditionalUIViewModel newInstance(AcademicsService academicsService,
      UserService userService, MonetizationService monetizationService,
      DoubtSolveService doubtSolveService, AnalyticsService analyticsService) {
    return new HomeScreenTraditionalUIViewModel(academicsService, userService, monetizationService, doubtSolveService, analyticsService);
  }
}
