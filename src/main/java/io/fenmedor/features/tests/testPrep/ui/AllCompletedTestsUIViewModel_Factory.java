/*
 * Creates AllCompletedTestsUIViewModel instances from six injected providers. The providers are
 * kept unresolved until get is called. get then resolves every one and passes the results to
 * newInstance, which runs the view model constructor. Callers that already hold the six services
 * can use newInstance directly and skip the providers.
 */
package io.fenmedor.features.tests.testPrep.ui;

import dagger.internal.Factory;

import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.auth.AuthService;
import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.tests.TestsService;
import io.fenmedor.services.user.UserService;

import javax.inject.Provider;

public final class AllCompletedTestsUIViewModel_Factory implements Factory<AllCompletedTestsUIViewModel> {
  /**
   * Like the other five fields, this is resolved lazily, once per get call.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<TestsService> testsServiceProvider;

  /**
   * Stores the providers without calling them, so building the factory never triggers building any
   * service.
   */
  public AllCompletedTestsUIViewModel_Factory(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<UserService> userServiceProvider, Provider<TestsService> testsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.academicsServiceProvider = academicsServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.testsServiceProvider = testsServiceProvider;
  }

  @Override
  public AllCompletedTestsUIViewModel get() {
    // The providers are resolved in constructor-parameter order, starting with analytics and
    // ending with tests. Each call produces a separate view model, and an exception from any
    // provider stops it before construction.
    return newInstance(analyticsServiceProvider.get(), authServiceProvider.get(), academicsServiceProvider.get(), monetizationServiceProvider.get(), userServiceProvider.get(), testsServiceProvider.get());
  }

  /**
   * Equivalent to the constructor and returns a new factory on every call.
   */
  public static AllCompletedTestsUIViewModel_Factory create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<UserService> userServiceProvider, Provider<TestsService> testsServiceProvider) {
    return new AllCompletedTestsUIViewModel_Factory(analyticsServiceProvider, authServiceProvider, academicsServiceProvider, monetizationServiceProvider, userServiceProvider, testsServiceProvider);
  }

  /**
   * Runs the view model constructor with already-resolved services. The parameter order here must
   * match that constructor, because get relies on it.
   */
  public static AllCompletedTestsUIViewModel newInstance(AnalyticsService analyticsService,
      AuthService authService, AcademicsService academicsService,
      MonetizationService monetizationService, UserService userService,
      TestsService testsService) {
    return new AllCompletedTestsUIViewModel(analyticsService, authService, academicsService, monetizationService, userService, testsService);
  }
}
