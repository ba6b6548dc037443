/*
 * Wraps ServicesModule.provideDeeplinkService. get() obtains a DeeplinkRepository and passes it,
 * together with the stored module, to the static provideDeeplinkService. That method calls the
 * module and throws NullPointerException on a null result. create just constructs a new factory
 * from the same two arguments.
 */
package io.fenmedor.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fenmedor.services.deeplink.DeeplinkService;
import io.fenmedor.services.deeplink.repository.DeeplinkRepository;

import javax.inject.Provider;

public final class ServicesModule_ProvideDeeplinkServiceFactory implements Factory<DeeplinkService> {
  private final ServicesModule module;

  private final Provider<DeeplinkRepository> repositoryProvider;

  public ServicesModule_ProvideDeeplinkServiceFactory(ServicesModule module,
      Provider<DeeplinkRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeeplinkService get() {
    // The repository is resolved before the module method runs, so a failing repository provider
    // stops provision before the module is called.
    return provideDeeplinkService(module, repositoryProvider.get());
  }

  public static ServicesModule_ProvideDeeplinkServiceFactory create(ServicesModule module,
      Provider<DeeplinkRepository> repositoryProvider) {
    return new ServicesModule_ProvideDeeplinkServiceFactory(module, repositoryProvider);
  }

  public static DeeplinkService provideDeeplinkService(ServicesModule instance,
      DeeplinkRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeeplinkService(repository));
  }
}
