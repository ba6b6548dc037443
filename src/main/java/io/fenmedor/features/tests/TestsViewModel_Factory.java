/*
 * Builds TestsViewModel instances for Dagger. The TestsService provider is stored at construction,
 * and each get() call takes a fresh value from it and passes that value to newInstance, which
 * calls the view model constructor.
 */
package io.fenmedor.features.tests;

import dagger.internal.Factory;

import io.fenmedor.services.tests.TestsService;

import javax.inject.Provider;

public final class TestsViewModel_Factory implements Factory<TestsViewModel> {
  private final Provider<TestsService> testsServiceProvider;

  public TestsViewModel_Factory(Provider<TestsService> testsServiceProvider) {
    this.testsServiceProvider = testsServiceProvider;
  }

  @Override
  public TestsViewModel get() {
    // Nothing is cached, so every call returns a new view model.
    return newInstance(testsServiceProvider.get());
  }

  public static TestsViewModel_Factory create(Provider<TestsService> testsServiceProvider) {
    return new TestsViewModel_Factory(testsServiceProvider);
  }

  public static TestsViewModel newInstance(TestsService testsService) {
    return new TestsViewModel(testsService);
  }
}
