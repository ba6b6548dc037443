/*
 * Assembles a MonetizationService from a MonetizationRepository and an AuthService, reading each
 * from its provider only when get() is called. Arguments are passed by position, repository first
 * and AuthService second, matching the MonetizationService constructor. create() only wraps the
 * two providers, so building the factory triggers no dependency lookup.
 */
package io.fenmedor.services.monetization;

import dagger.internal.Factory;

import io.fenmedor.services.auth.AuthService;
import io.fenmedor.services.monetization.repository.MonetizationRepository;

import javax.inject.Provider;

public final class MonetizationService_Factory implements Factory<MonetizationService> {
  private final Provider<MonetizationRepository> repositoryProvider;

  private final Provider<AuthService> authServiceProvider;

  public MonetizationService_Factory(Provider<MonetizationRepository> repositoryProvider,
      Provider<AuthService> authServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public MonetizationService get() {
    // Each call constructs a new MonetizationService, even when the providers return the same
    // repository and AuthService as before.
    return newInstance(repositoryProvider.get(), authServiceProvider.get());
  }

  public static MonetizationService_Factory create(
      Provider<MonetizationRepository> repositoryProvider,
      Provider<AuthService> authServiceProvider) {
    return new MonetizationService_Factory(repositoryProvider, authServiceProvider);
  }

  public static MonetizationService newInstance(MonetizationRepository repository,
      AuthService authService) {
    return new MonetizationService(repository, authService);
  }
}
