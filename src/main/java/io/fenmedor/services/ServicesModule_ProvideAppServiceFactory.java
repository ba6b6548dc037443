/*
 * Adapts ServicesModule.provideAppService to Dagger's Factory interface. get() resolves the
 * AppRepository and AuthService providers, and the static provideAppService then calls the module
 * method. It throws NullPointerException if that method returns null. The same module instance is
 * reused for every call.
 */
package io.fenmedor.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fenmedor.services.app.AppService;
import io.fenmedor.services.app.repository.AppRepository;
import io.fenmedor.services.auth.AuthService;

import javax.inject.Provider;

public final class ServicesModule_ProvideAppServiceFactory implements Factory<AppService> {
  private final ServicesModule module;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<AuthService> authServiceProvider;

  public ServicesModule_ProvideAppServiceFactory(ServicesModule module,
      Provider<AppRepository> repositoryProvider, Provider<AuthService> authServiceProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public AppService get() {
    // Repository is resolved before AuthService; if either provider throws, the module method is
    // never reached.
    return provideAppService(module, repositoryProvider.get(), authServiceProvider.get());
  }

  public static ServicesModule_ProvideAppServiceFactory create(ServicesModule module,
      Provider<AppRepository> repositoryProvider, Provider<AuthService> authServiceProvider) {
    return new ServicesModule_ProvideAppServiceFactory(module, repositoryProvider, authServiceProvider);
  }

  public static AppService provideAppService(ServicesModule instance, AppRepository repository,
      AuthService authService) {
    // The null check fires at provision time, so a module method that returns null fails here
    // instead of later inside a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideAppService(repository, authService));
  }
}
