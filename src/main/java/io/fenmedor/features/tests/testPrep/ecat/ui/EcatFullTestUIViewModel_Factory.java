/*
 * Builds EcatFullTestUIViewModel instances for Dagger from three held Providers: analytics, tests
 * and user services. Nothing is resolved until get() runs. Each get() call then takes a value from
 * every provider and passes them through newInstance to the ViewModel constructor, returning a new
 * ViewModel each time.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui;

import dagger.internal.Factory;

import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.tests.TestsService;
import io.fenmedor.services.user.UserService;

import javax.inject.Provider;

public final class EcatFullTestUIViewModel_Factory implements Factory<EcatFullTestUIViewModel> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<TestsService> testsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public EcatFullTestUIViewModel_Factory(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<TestsService> testsServiceProvider, Provider<UserService> userServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.testsServiceProvider = testsServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Providers are called in the order analytics, tests, user. An exception from any of them stops
   * construction and propagates to the caller.
   */
  @Override
  public EcatFullTestUIViewModel get() {
    return newInstance(analyticsServiceProvider.get(), testsServiceProvider.get(), userServiceProvider.get());
  }

  public static EcatFullTestUIViewModel_Factory create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<TestsService> testsServiceProvider, Provider<UserService> userServiceProvider) {
    return new EcatFullTestUIViewModel_Factory(analyticsServiceProvider, testsServiceProvider, userServiceProvider);
  }

  /**
   * The parameter order must match EcatFullTestUIViewModel's constructor, and the three distinct
   * types make a mismatch a compile error.
   */
  public static EcatFullTestUIViewModel newInstance(AnalyticsService analyticsService,
      TestsService testsService, UserService userService) {
    return new EcatFullTestUIViewModel(analyticsService, testsService, userService);
  }
}
