/*
 * Supplies UserService instances to Dagger from four dependencies: a UserRepository, an
 * AuthService, an AcademicsService and a MonetizationService. Each is resolved through its
 * provider and passed to ServicesModule.providesUserService. A null return from the module method
 * throws rather than reaching the caller. The providers are only stored at construction and called
 * inside get(), so none of the four dependencies is built when the factory is created, only when a
 * UserService is requested.
 */
package io.fenmedor.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.auth.AuthService;
import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.user.UserService;
import io.fenmedor.services.user.repository.UserRepository;

import javax.inject.Provider;

public final class ServicesModule_ProvidesUserServiceFactory implements Factory<UserService> {
  private final ServicesModule module;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  public ServicesModule_ProvidesUserServiceFactory(ServicesModule module,
      Provider<UserRepository> repositoryProvider, Provider<AuthService> authServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.authServiceProvider = authServiceProvider;
    this.academicsServiceProvider = academicsServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
  }

  @Override
  public UserService get() {
    // All four providers are called on every get(), left to right; an exception from any one stops
    // the later ones from being asked, and no UserService is produced.
    return providesUserService(module, repositoryProvider.get(), authServiceProvider.get(), academicsServiceProvider.get(), monetizationServiceProvider.get());
  }

  public static ServicesModule_ProvidesUserServiceFactory create(ServicesModule module,
      Provider<UserRepository> repositoryProvider, Provider<AuthService> authServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider) {
    return new ServicesModule_ProvidesUserServiceFactory(module, repositoryProvider, authServiceProvider, academicsServiceProvider, monetizationServiceProvider);
  }

  /**
   * Usable without a factory instance when all four dependencies are already at hand; the result
   * is still null-checked.
   */
  public static UserService providesUserService(ServicesModule module, UserRepository repository,
      AuthService authService, AcademicsService academicsService,
      MonetizationService monetizationService) {
    return Preconditions.checkNotNullFromProvides(module.providesUserService(repository, authService, academicsService, monetizationService));
  }
}
