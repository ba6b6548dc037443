/*
 * Creates TestPrepFullTestUIViewModel instances from four providers: analytics, tests, user and
 * monetization. The constructor and create just keep the providers. get resolves all four and
 * passes them to newInstance, which calls the view model constructor. newInstance can also be used
 * alone when the services already exist.
 */
package io.fenmedor.features.tests.testPrep.ui;

import dagger.internal.Factory;

import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.tests.TestsService;
import io.fenmedor.services.user.UserService;

import javax.inject.Provider;

public final class TestPrepFullTestUIViewModel_Factory implements Factory<TestPrepFullTestUIViewModel> {
  /**
   * All four provider fields are resolved anew on each get call, not cached here.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<TestsService> testsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  /**
   * Does not call any provider, so no service is built until get runs.
   */
  public TestPrepFullTestUIViewModel_Factory(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<TestsService> testsServiceProvider, Provider<UserService> userServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.testsServiceProvider = testsServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
  }

  @Override
  public TestPrepFullTestUIViewModel get() {
    // The providers are resolved in the order analytics, tests, user, monetization, matching the
    // constructor. Each call yields a separate view model, and a provider that throws stops
    // construction.
    return newInstance(analyticsServiceProvider.get(), testsServiceProvider.get(), userServiceProvider.get(), monetizationServiceProvider.get());
  }

  public static TestPrepFullTestUIViewModel_Factory create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<TestsService> testsServiceProvider, Provider<UserService> userServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider) {
    // Equivalent to calling the constructor, and produces a new factory each time.
    return new TestPrepFullTestUIViewModel_Factory(analyticsServiceProvider, testsServiceProvider, userServiceProvider, monetizationServiceProvider);
  }

  public static TestPrepFullTestUIViewModel newInstance(AnalyticsService analyticsService,
      TestsService testsService, UserService userService,
      MonetizationService monetizationService) {
    // The argument order must follow the view model constructor, because get forwards its resolved
    // values here.
    return new TestPrepFullTestUIViewModel(analyticsService, testsService, userService, monetizationService);
  }
}
