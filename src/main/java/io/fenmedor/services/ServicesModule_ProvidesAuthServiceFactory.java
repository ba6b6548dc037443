/*
 * Wraps ServicesModule.providesAuthService, building the AuthService from an
 * AuthManagerRepository. get() resolves the repository on each call, and the static method calls
 * the module and throws NullPointerException if the result is null.
 */
package io.fenmedor.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fenmedor.services.auth.AuthService;
import io.fenmedor.services.auth.repository.AuthManagerRepository;

import javax.inject.Provider;

public final class ServicesModule_ProvidesAuthServiceFactory implements Factory<AuthService> {
  private final ServicesModule module;

  private final Provider<AuthManagerRepository> repositoryProvider;

  public ServicesModule_ProvidesAuthServiceFactory(ServicesModule module,
      Provider<AuthManagerRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthService get() {
    // The repository is looked up anew on each call; any reuse of the AuthService depends on how
    // this factory is scoped elsewhere.
    return providesAuthService(module, repositoryProvider.get());
  }

  public static ServicesModule_ProvidesAuthServiceFactory create(ServicesModule module,
      Provider<AuthManagerRepository> repositoryProvider) {
    return new ServicesModule_ProvidesAuthServiceFactory(module, repositoryProvider);
  }

  public static AuthService providesAuthService(ServicesModule instance,
      AuthManagerRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providesAuthService(repository));
  }
}
