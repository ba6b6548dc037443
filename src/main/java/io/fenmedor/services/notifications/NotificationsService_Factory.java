/*
 * Assembles a NotificationsService from a NotificationsRepository and an AuthService, resolving
 * both from their providers only when get() is called. get() delegates to newInstance, so the
 * instance path and the static method share one constructor call. newInstance can also be called
 * directly with already-built dependencies, which bypasses the providers.
 */
package io.fenmedor.services.notifications;

import dagger.internal.Factory;

import io.fenmedor.services.auth.AuthService;
import io.fenmedor.services.notifications.repository.NotificationsRepository;

import javax.inject.Provider;

public final class NotificationsService_Factory implements Factory<NotificationsService> {
  private final Provider<NotificationsRepository> repositoryProvider;

  private final Provider<AuthService> authServiceProvider;

  public NotificationsService_Factory(Provider<NotificationsRepository> repositoryProvider,
      Provider<AuthService> authServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public NotificationsService get() {
    // The repository provider is queried before the AuthService provider, following Java's
    // left-to-right argument evaluation.
    return newInstance(repositoryProvider.get(), authServiceProvider.get());
  }

  public static NotificationsService_Factory create(
      Provider<NotificationsRepository> repositoryProvider,
      Provider<AuthService> authServiceProvider) {
    return new NotificationsService_Factory(repositoryProvider, authServiceProvider);
  }

  public static NotificationsService newInstance(NotificationsRepository repository,
      AuthService authService) {
    return new NotificationsService(repository, authService);
  }
}
