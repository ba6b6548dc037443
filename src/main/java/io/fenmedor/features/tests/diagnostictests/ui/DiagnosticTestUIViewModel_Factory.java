/*
 * Builds DiagnosticTestUIViewModel instances for Dagger from five service providers: tests, user,
 * monetization, academics and analytics. The providers are stored once at construction and never
 * replaced. Each get() call asks every provider for a value and passes the five results to
 * newInstance, which forwards them to the view model constructor. The static create method wraps
 * the constructor, and newInstance can be called directly when the services are already in hand.
 */
package io.fenmedor.features.tests.diagnostictests.ui;

import dagger.internal.Factory;

import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.tests.TestsService;
import io.fenmedor.services.user.UserService;

import javax.inject.Provider;

public final class DiagnosticTestUIViewModel_Factory implements Factory<DiagnosticTestUIViewModel> {
  private final Provider<TestsService> testsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public DiagnosticTestUIViewModel_Factory(Provider<TestsService> testsServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.testsServiceProvider = testsServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
    this.academicsServiceProvider = academicsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public DiagnosticTestUIViewModel get() {
    // The providers are read in constructor-parameter order, tests, user, monetization, academics,
    // analytics, and each call builds a new view model with no caching; whether its services are
    // shared depends on the providers.
    return newInstance(testsServiceProvider.get(), userServiceProvider.get(), monetizationServiceProvider.get(), academicsServiceProvider.get(), analyticsServiceProvider.get());
  }

  public static DiagnosticTestUIViewModel_Factory create(
      Provider<TestsService> testsServiceProvider, Provider<UserService> userServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new DiagnosticTestUIViewModel_Factory(testsServiceProvider, userServiceProvider, monetizationServiceProvider, academicsServiceProvider, analyticsServiceProvider);
  }

  /**
   * The argument order here must match the DiagnosticTestUIViewModel constructor. Adding a
   * dependency means changing the fields, both constructors and this method together.
   */
  public static DiagnosticTestUIViewModel newInstance(TestsService testsService,
      UserService userService, MonetizationService monetizationService,
      AcademicsService academicsService, AnalyticsService analyticsService) {
    return new DiagnosticTestUIViewModel(testsService, userService, monetizationService, academicsService, analyticsService);
  }
}
