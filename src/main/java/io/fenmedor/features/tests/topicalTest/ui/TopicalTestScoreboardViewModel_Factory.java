/*
 * Builds TopicalTestScoreboardViewModel objects from a single TestsService provider. create wraps
 * the provider in a new factory. Each get asks the provider for a service and passes it to
 * newInstance, which calls the constructor, so every call returns a separate view model.
 */
package io.fenmedor.features.tests.topicalTest.ui;

import dagger.internal.Factory;

import io.fenmedor.services.tests.TestsService;

import javax.inject.Provider;

public final class TopicalTestScoreboardViewModel_Factory implements Factory<TopicalTestScoreboardViewModel> {
  private final Provider<TestsService> testsServiceProvider;

  public TopicalTestScoreboardViewModel_Factory(Provider<TestsService> testsServiceProvider) {
    this.testsServiceProvider = testsServiceProvider;
  }

  @Override
  public TopicalTestScoreboardViewModel get() {
    return newInstance(testsServiceProvider.get());
  }

  public static TopicalTestScoreboardViewModel_Factory create(
      Provider<TestsService> testsServiceProvider) {
    return new TopicalTestScoreboardViewModel_Factory(testsServiceProvider);
  }

  /**
   * The static form lets a caller that already holds a TestsService build the view model without
   * any provider.
   */
  public static TopicalTestScoreboardViewModel newInstance(TestsService testsService) {
    return new TopicalTestScoreboardViewModel(testsService);
  }
}
