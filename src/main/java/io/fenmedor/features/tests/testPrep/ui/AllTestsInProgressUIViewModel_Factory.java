/*
 * Creates AllTestsInProgressUIViewModel instances from two providers, one for analytics and one
 * for tests. The providers are stored unresolved and only called inside get. get passes their
 * results to newInstance, which builds the view model.
 */
package io.fenmedor.features.tests.testPrep.ui;

import dagger.internal.Factory;

import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.tests.TestsService;

import javax.inject.Provider;

public final class AllTestsInProgressUIViewModel_Factory implements Factory<AllTestsInProgressUIViewModel> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<TestsService> testsServiceProvider;

  public AllTestsInProgressUIViewModel_Factory(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<TestsService> testsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.testsServiceProvider = testsServiceProvider;
  }

  @Override
  public AllTestsInProgressUIViewModel get() {
    // The analytics provider is called before the tests provider, and every call builds a new view
    // model.
    return newInstance(analyticsServiceProvider.get(), testsServiceProvider.get());
  }

  public static AllTestsInProgressUIViewModel_Factory create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<TestsService> testsServiceProvider) {
    return new AllTestsInProgressUIViewModel_Factory(analyticsServiceProvider, testsServiceProvider);
  }

  /**
   * Can be called directly with existing services; get depends on the argument order matching the
   * constructor.
   */
  public static AllTestsInProgressUIViewModel newInstance(AnalyticsService analyticsService,
      TestsService testsService) {
    return new AllTestsInProgressUIViewModel(analyticsService, testsService);
  }
}
