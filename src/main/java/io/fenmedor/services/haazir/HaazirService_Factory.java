/*
 * Builds a HaazirService on demand: get() pulls a HaazirRepository from the stored provider at
 * call time and passes it to newInstance, which calls the constructor. Each get() call creates a
 * new HaazirService, and whether the repository is shared depends only on the provider supplied to
 * create().
 */
package io.fenmedor.services.haazir;

import dagger.internal.Factory;

import io.fenmedor.services.haazir.repository.HaazirRepository;

import javax.inject.Provider;

public final class HaazirService_Factory implements Factory<HaazirService> {
  private final Provider<HaazirRepository> haazirRepositoryProvider;

  public HaazirService_Factory(Provider<HaazirRepository> haazirRepositoryProvider) {
    this.haazirRepositoryProvider = haazirRepositoryProvider;
  }

  @Override
  public HaazirService get() {
    return newInstance(haazirRepositoryProvider.get());
  }

  public static HaazirService_Factory create(
      Provider<HaazirRepository> haazirRepositoryProvider) {
    return new HaazirService_Factory(haazirRepositoryProvider);
  }

  public static HaazirService newInstance(HaazirRepository haazirRepository) {
    return new HaazirService(haazirRepository);
  }
}
