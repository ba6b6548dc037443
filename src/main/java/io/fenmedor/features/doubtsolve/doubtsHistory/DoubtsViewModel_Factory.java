/*
 * Builds DoubtsViewModel instances for Dagger from a single DoubtSolveService provider. The
 * constructor and create only store the provider, each get call reads it once and passes the
 * result to newInstance, and newInstance calls the view model constructor directly.
 */
package io.fenmedor.features.doubtsolve.doubtsHistory;

import dagger.internal.Factory;

import io.fenmedor.services.doubtsolve.DoubtSolveService;

import javax.inject.Provider;

/**
 * Factory used for constructing instances of {@link DoubtsViewModel}.
 */
public final class DoubtsViewModel_Factory implements Factory<DoubtsViewModel> {
  private final Provider<DoubtSolveService> doubtSolveServiceProvider;

  public DoubtsViewModel_Factory(Provider<DoubtSolveService> doubtSolveServiceProvider) {
    this.doubtSolveServiceProvider = doubtSolveServiceProvider;
  }

  @Override
  public DoubtsViewModel get() {
    // The provider is queried on every call and nothing is cached here, so each call returns a new
    // view model.
    return newInstance(doubtSolveServiceProvider.get());
  }

  public static DoubtsViewModel_Factory create(
      Provider<DoubtSolveService> doubtSolveServiceProvider) {
    return new DoubtsViewModel_Factory(doubtSolveServiceProvider);
  }

  public static DoubtsViewModel newInstance(DoubtSolveService doubtSolveService) {
    return new DoubtsViewModel(doubtSolveService);
  }
}
