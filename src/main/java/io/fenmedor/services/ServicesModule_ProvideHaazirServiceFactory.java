/*
 * Wraps ServicesModule.provideHaazirService, building a HaazirService from a HaazirRepository.
 * get() resolves the repository on each call, and the static method calls the module and throws
 * NullPointerException if it returns null.
 */
package io.fenmedor.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fenmedor.services.haazir.HaazirService;
import io.fenmedor.services.haazir.repository.HaazirRepository;

import javax.inject.Provider;

public final class ServicesModule_ProvideHaazirServiceFactory implements Factory<HaazirService> {
  private final ServicesModule module;

  private final Provider<HaazirRepository> repositoryProvider;

  public ServicesModule_ProvideHaazirServiceFactory(ServicesModule module,
      Provider<HaazirRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HaazirService get() {
    // Nothing is cached, so each call asks the repository provider again and calls the module
    // method again.
    return provideHaazirService(module, repositoryProvider.get());
  }

  public static ServicesModule_ProvideHaazirServiceFactory create(ServicesModule module,
      Provider<HaazirRepository> repositoryProvider) {
    return new ServicesModule_ProvideHaazirServiceFactory(module, repositoryProvider);
  }

  public static HaazirService provideHaazirService(ServicesModule instance,
      HaazirRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideHaazirService(repository));
  }
}
