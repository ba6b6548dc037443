/*
 * Supplies MonetizationService instances to Dagger by resolving a MonetizationRepository and an
 * AuthService from their providers and handing both to ServicesModule.providesMonetizationService.
 * The get() path and the static providesMonetizationService path share the same null check, so a
 * null from the module method fails either way. Nothing is cached here: each get() asks both
 * providers again and calls the module method again.
 */
package io.fenmedor.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fenmedor.services.auth.AuthService;
import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.monetization.repository.MonetizationRepository;

import javax.inject.Provider;

public final class ServicesModule_ProvidesMonetizationServiceFactory implements Factory<MonetizationService> {
  private final ServicesModule module;

  private final Provider<MonetizationRepository> repositoryProvider;

  private final Provider<AuthService> authServiceProvider;

  public ServicesModule_ProvidesMonetizationServiceFactory(ServicesModule module,
      Provider<MonetizationRepository> repositoryProvider,
      Provider<AuthService> authServiceProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public MonetizationService get() {
    // Java evaluates arguments left to right, so the repository provider runs before the auth
    // provider; if it throws, the auth provider is never asked.
    return providesMonetizationService(module, repositoryProvider.get(), authServiceProvider.get());
  }

  public static ServicesModule_ProvidesMonetizationServiceFactory create(ServicesModule module,
      Provider<MonetizationRepository> repositoryProvider,
      Provider<AuthService> authServiceProvider) {
    return new ServicesModule_ProvidesMonetizationServiceFactory(module, repositoryProvider, authServiceProvider);
  }

  public static MonetizationService providesMonetizationService(ServicesModule module,
      MonetizationRepository repository, AuthService authService) {
    return Preconditions.checkNotNullFromProvides(module.providesMonetizationService(repository, authService));
  }
}
