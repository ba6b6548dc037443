/*
 * Builds TopicalTestScoreboardUIViewModel objects for a Dagger graph from two providers, one for
 * TestsService and one for AnalyticsService. The graph calls create once with both providers. It
 * then calls get whenever it needs a view model; get pulls one value from each provider and passes
 * them to newInstance, which calls the constructor. Each get yields a new view model. Whether the
 * services behind it are shared depends on how the providers are scoped.
 */
package io.fenmedor.features.tests.topicalTest.ui;

import dagger.internal.Factory;

import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.tests.TestsService;

import javax.inject.Provider;

public final class TopicalTestScoreboardUIViewModel_Factory implements Factory<TopicalTestScoreboardUIViewModel> {
  /**
   * The factory stores providers rather than service values, so each service is resolved only when
   * get runs.
   */
  private final Provider<TestsService> testsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public TopicalTestScoreboardUIViewModel_Factory(Provider<TestsService> testsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.testsServiceProvider = testsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public TopicalTestScoreboardUIViewModel get() {
    // Services are requested in constructor order: the tests service first, then the analytics
    // service.
    return newInstance(testsServiceProvider.get(), analyticsServiceProvider.get());
  }

  public static TopicalTestScoreboardUIViewModel_Factory create(Provider<TestsService> testsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new TopicalTestScoreboardUIViewModel_Factory(testsServiceProvider, analyticsServiceProvider);
  }

  public static TopicalTestScoreboardUIViewModel newInstance(TestsService testsService,
      AnalyticsService analyticsService) {
    return new TopicalTestScoreboardUIViewModel(testsService, analyticsService);
  }
}
