/*
 * Assembles UserService objects for Dagger from four collaborators: a UserRepository, an
 * AuthService, an AcademicsService and a MonetizationService. Each is held behind its own
 * Provider, and nothing is resolved when the factory is built; the providers are asked only when
 * get() runs. newInstance() performs the constructor call and can be used directly when all four
 * objects are already at hand.
 */
package io.fenmedor.services.user;

import dagger.internal.Factory;

import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.auth.AuthService;
import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.user.repository.UserRepository;

import javax.inject.Provider;

public final class UserService_Factory implements Factory<UserService> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  public UserService_Factory(Provider<UserRepository> repositoryProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.authServiceProvider = authServiceProvider;
    this.academicsServiceProvider = academicsServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
  }

  /**
   * Returns a new UserService each time and resolves the providers left to right, repository first
   * and monetization last; a provider that throws stops construction before the later ones are
   * asked.
   */
  @Override
  public UserService get() {
    return newInstance(repositoryProvider.get(), authServiceProvider.get(), academicsServiceProvider.get(), monetizationServiceProvider.get());
  }

  public static UserService_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider) {
    return new UserService_Factory(repositoryProvider, authServiceProvider, academicsServiceProvider, monetizationServiceProvider);
  }

  public static UserService newInstance(UserRepository repository, AuthService authService,
      AcademicsService academicsService, MonetizationService monetizationService) {
    return new UserService(repository, authService, academicsService, monetizationService);
  }
}
