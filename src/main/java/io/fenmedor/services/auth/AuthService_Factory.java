/*
 * Supplies AuthService instances. get asks the held Provider for an AuthManagerRepository and
 * passes it to newInstance, which calls the constructor. Nothing is cached here, so each get call
 * returns a new AuthService built around whatever repository the provider gives.
 */
package io.fenmedor.services.auth;

import dagger.internal.Factory;

import io.fenmedor.services.auth.repository.AuthManagerRepository;

import javax.inject.Provider;

public final class AuthService_Factory implements Factory<AuthService> {
  private final Provider<AuthManagerRepository> repositoryProvider;

  public AuthService_Factory(Provider<AuthManagerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthService get() {
    return newInstance(repositoryProvider.get());
  }

  public static AuthService_Factory create(Provider<AuthManagerRepository> repositoryProvider) {
    return new AuthService_Factory(repositoryProvider);
  }

  public static AuthService newInstance(AuthManagerRepository repository) {
    return new AuthService(repository);
  }
}
