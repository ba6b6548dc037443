/*
 * Supplies DoubtsUIViewModel instances to Dagger from two providers, one for DoubtSolveService and
 * one for AnalyticsService. The providers are stored at construction and read only inside get,
 * which hands the resolved services to newInstance in that order.
 */
package io.fenmedor.features.doubtsolve.doubtsHistory.ui;

import dagger.internal.Factory;

import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.doubtsolve.DoubtSolveService;

import javax.inject.Provider;

public final class DoubtsUIViewModel_Factory implements Factory<DoubtsUIViewModel> {
  private final Provider<DoubtSolveService> doubtSolveServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public DoubtsUIViewModel_Factory(Provider<DoubtSolveService> doubtSolveServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.doubtSolveServiceProvider = doubtSolveServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public DoubtsUIViewModel get() {
    // Resolves both providers on every call, so each get yields a new view model rather than a
    // cached one.
    return newInstance(doubtSolveServiceProvider.get(), analyticsServiceProvider.get());
  }

  public static DoubtsUIViewModel_Factory create(
      Provider<DoubtSolveService> doubtSolveServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new DoubtsUIViewModel_Factory(doubtSolveServiceProvider, analyticsServiceProvider);
  }

  public static DoubtsUIViewModel newInstance(DoubtSolveService doubtSolveService,
      AnalyticsService analyticsService) {
    return new DoubtsUIViewModel(doubtSolveService, analyticsService);
  }
}
