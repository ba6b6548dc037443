/*
 * Builds EcatScoreboardUIViewModel instances for Dagger from five held Providers: analytics,
 * tests, monetization, academics and user services. The constructor and create() only store the
 * providers. Each get() call resolves all five and hands them to newInstance, which calls the
 * ViewModel constructor and returns a new instance every time. Because the factory holds no
 * ViewModel, any sharing between screens must come from the bindings behind the providers.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui;

import dagger.internal.Factory;

import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.tests.TestsService;
import io.fenmedor.services.user.UserService;

import javax.inject.Provider;

public final class EcatScoreboardUIViewModel_Factory implements Factory<EcatScoreboardUIViewModel> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Supplies the TestsService passed as the second constructor argument.
   */
  private final Provider<TestsService> testServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public EcatScoreboardUIViewModel_Factory(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<TestsService> testServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.testServiceProvider = testServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
    this.academicsServiceProvider = academicsServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Resolves the providers in the order analytics, tests, monetization, academics, user. A failure
   * in any one of them means no ViewModel is created.
   */
  @Override
  public EcatScoreboardUIViewModel get() {
    return newInstance(analyticsServiceProvider.get(), testServiceProvider.get(), monetizationServiceProvider.get(), academicsServiceProvider.get(), userServiceProvider.get());
  }

  /**
   * Creates a new factory on each call. It has no cached or shared instance.
   */
  public static EcatScoreboardUIViewModel_Factory create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<TestsService> testServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new EcatScoreboardUIViewModel_Factory(analyticsServiceProvider, testServiceProvider, monetizationServiceProvider, academicsServiceProvider, userServiceProvider);
  }

  /**
   * Parameters follow the ViewModel constructor's order. With five distinct types, swapping any
   * two is rejected at compile time.
   */
  public static EcatScoreboardUIViewModel newInstance(AnalyticsService analyticsService,
      TestsService testService, MonetizationService monetizationService,
      AcademicsService academicsService, UserService userService) {
    return new EcatScoreboardUIViewModel(analyticsService, testService, monetizationService, academicsService, userService);
  }
}
