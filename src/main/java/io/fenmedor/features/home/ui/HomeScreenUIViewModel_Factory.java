/*
 * Builds HomeScreenUIViewModel instances for Dagger from four providers: academics, user, doubt
 * solve and analytics. create stores the providers. Each get call resolves one service from each
 * provider in that order and hands them to newInstance, which calls the constructor. Nothing is
 * cached, so every get call yields a new view model.
 */
package io.fenmedor.features.home.ui;

import dagger.internal.Factory;

import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.doubtsolve.DoubtSolveService;
import io.fenmedor.services.user.UserService;

import javax.inject.Provider;

public final class HomeScreenUIViewModel_Factory implements Factory<HomeScreenUIViewModel> {
  /**
   * The constructor does not check these providers for null; a null one fails only when get first
   * dereferences it.
   */
  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<DoubtSolveService> doubtSolveServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public HomeScreenUIViewModel_Factory(Provider<AcademicsService> academicsServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<DoubtSolveService> doubtSolveServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.academicsServiceProvider = academicsServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.doubtSolveServiceProvider = doubtSolveServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public HomeScreenUIViewModel get() {
    // Asks every provider again on each call, so an unscoped service produces new objects per view
    // model.
    return newInstance(academicsServiceProvider.get(), userServiceProvider.get(), doubtSolveServiceProvider.get(), analyticsServiceProvider.get());
  }

  public static HomeScreenUIViewModel_Factory create(
      Provider<AcademicsService> academicsServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<DoubtSolveService> doubtSolveServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new HomeScreenUIViewModel_Factory(academicsServiceProvider, userServiceProvider, doubtSolveServiceProvider, analyticsServiceProvider);
  }

  /**
   * Builds the view model directly from four already resolved services, without going through
   * providers.
   */
  public static HomeScreenUIViewModel newInstance(AcademicsService academicsService,
      UserService userService, DoubtSolveService doubtSolveService,
      AnalyticsService analyticsService) {
    return new HomeScreenUIViewModel(academicsService, userService, doubtSolveService, analyticsService);
  }
}
