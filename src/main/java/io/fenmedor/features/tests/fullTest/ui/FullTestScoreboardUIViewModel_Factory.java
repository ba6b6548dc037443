/*
 * Builds a FullTestScoreboardUIViewModel from a TestsService and an AnalyticsService, pulling both
 * from providers held since construction. The injector calls create once to get this factory, then
 * get each time a view model is needed. newInstance is the construction step that get uses.
 */
package io.fenmedor.features.tests.fullTest.ui;

import dagger.internal.Factory;

import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.tests.TestsService;

import javax.inject.Provider;

public final class FullTestScoreboardUIViewModel_Factory implements Factory<FullTestScoreboardUIViewModel> {
  private final Provider<TestsService> testsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public FullTestScoreboardUIViewModel_Factory(Provider<TestsService> testsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.testsServiceProvider = testsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public FullTestScoreboardUIViewModel get() {
    // Each call asks both providers again and returns a new view model, so whether the services
    // are shared depends on the providers' own scoping.
    return newInstance(testsServiceProvider.get(), analyticsServiceProvider.get());
  }

  public static FullTestScoreboardUIViewModel_Factory create(
      Provider<TestsService> testsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new FullTestScoreboardUIViewModel_Factory(testsServiceProvider, analyticsServiceProvider);
  }

  public static FullTestScoreboardUIViewModel newInstance(TestsService testsService,
      AnalyticsService analyticsService) {
    return new FullTestScoreboardUIViewModel(testsService, analyticsService);
  }
}
