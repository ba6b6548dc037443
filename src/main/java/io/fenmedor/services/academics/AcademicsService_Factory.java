/*
 * Builds AcademicsService instances for Dagger by resolving an AcademicsRepository and an
 * AuthService from providers and calling the AcademicsService constructor directly. No module is
 * involved, so there is no null check: a constructor cannot return null. Each get() creates a new
 * AcademicsService from dependencies it has just resolved.
 */
package io.fenmedor.services.academics;

import dagger.internal.Factory;

import io.fenmedor.services.academics.repository.AcademicsRepository;
import io.fenmedor.services.auth.AuthService;

import javax.inject.Provider;

public final class AcademicsService_Factory implements Factory<AcademicsService> {
  private final Provider<AcademicsRepository> repositoryProvider;

  private final Provider<AuthService> authServiceProvider;

  public AcademicsService_Factory(Provider<AcademicsRepository> repositoryProvider,
      Provider<AuthService> authServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public AcademicsService get() {
    return newInstance(repositoryProvider.get(), authServiceProvider.get());
  }

  public static AcademicsService_Factory create(Provider<AcademicsRepository> repositoryProvider,
      Provider<AuthService> authServiceProvider) {
    return new AcademicsService_Factory(repositoryProvider, authServiceProvider);
  }

  /**
   * Callable with already resolved dependencies, bypassing the providers entirely.
   */
  public static AcademicsService newInstance(AcademicsRepository repository,
      AuthService authService) {
    return new AcademicsService(repository, authService);
  }
}
