/*
 * Creates TestPrepTopicalTestUIViewModel instances from four providers: analytics, tests, user and
 * monetization. Construction and create only keep references to the providers. get resolves each
 * one and passes the results to newInstance, which calls the view model constructor; newInstance
 * can also be called directly with services that already exist.
 */
package io.fenmedor.features.tests.testPrep.ui;

import dagger.internal.Factory;

import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.tests.TestsService;
import io.fenmedor.services.user.UserService;

import javax.inject.Provider;

public final class TestPrepTopicalTestUIViewModel_Factory implements Factory<TestPrepTopicalTestUIViewModel> {
  /**
   * This field and the three below are resolved again on every get call.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<TestsService> testsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  /**
   * No provider is invoked here, so creating the factory does not create any service.
   */
  public TestPrepTopicalTestUIViewModel_Factory(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<TestsService> testsServiceProvider, Provider<UserService> userServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.testsServiceProvider = testsServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
  }

  @Override
  public TestPrepTopicalTestUIViewModel get() {
    // Resolves analytics, then tests, user and monetization, and builds a new view model each
    // time. An exception from any provider aborts the call before construction.
    return newInstance(analyticsServiceProvider.get(), testsServiceProvider.get(), userServiceProvider.get(), monetizationServiceProvider.get());
  }

  public static TestPrepTopicalTestUIViewModel_Factory create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<TestsService> testsServiceProvider, Provider<UserService> userServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider) {
    // Equivalent to the constructor and returns a new factory on each call.
    return new TestPrepTopicalTestUIViewModel_Factory(analyticsServiceProvider, testsServiceProvider, userServiceProvider, monetizationServiceProvider);
  }

  public static TestPrepTopicalTestUIViewModel newInstance(AnalyticsService analyticsService,
      TestsService testsService, UserService userService,
      MonetizationService monetizationService) {
    // Takes the four services in the view model constructor's order; get depends on that order.
    return new TestPrepTopicalTestUIViewModel(analyticsService, testsService, userService, monetizationService);
  }
}
