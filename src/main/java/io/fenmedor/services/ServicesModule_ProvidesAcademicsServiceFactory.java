/*
 * Wraps ServicesModule.providesAcademicsService, which builds an AcademicsService from an
 * AcademicsRepository and the AuthService. get() resolves both providers, repository first, and
 * the static method invokes the module and throws NullPointerException if it returns null. The
 * factory keeps only the module and its two providers.
 */
package io.fenmedor.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.academics.repository.AcademicsRepository;
import io.fenmedor.services.auth.AuthService;

import javax.inject.Provider;

public final class ServicesModule_ProvidesAcademicsServiceFactory implements Factory<AcademicsService> {
  private final ServicesModule module;

  private final Provider<AcademicsRepository> repositoryProvider;

  private final Provider<AuthService> authServiceProvider;

  public ServicesModule_ProvidesAcademicsServiceFactory(ServicesModule module,
      Provider<AcademicsRepository> repositoryProvider, Provider<AuthService> authServiceProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public AcademicsService get() {
    // If either provider throws, the module method never runs; the repository is requested before
    // the auth service.
    return providesAcademicsService(module, repositoryProvider.get(), authServiceProvider.get());
  }

  public static ServicesModule_ProvidesAcademicsServiceFactory create(ServicesModule module,
      Provider<AcademicsRepository> repositoryProvider, Provider<AuthService> authServiceProvider) {
    return new ServicesModule_ProvidesAcademicsServiceFactory(module, repositoryProvider, authServiceProvider);
  }

  public static AcademicsService providesAcademicsService(ServicesModule instance,
      AcademicsRepository repository, AuthService authService) {
    // Static entry point that builds the service directly from already resolved arguments, with
    // the same non-null check as get().
    return Preconditions.checkNotNullFromProvides(instance.providesAcademicsService(repository, authService));
  }
}
