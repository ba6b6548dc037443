/*
 * Supplies PushService instances to Dagger by resolving a DaakiyaManager and an AuthService from
 * the stored providers and passing them to the constructor.
 */
package io.fenmedor.services.push;

import dagger.internal.Factory;

import io.fenmedor.clients.push.daakiya.DaakiyaManager;
import io.fenmedor.services.auth.AuthService;

import javax.inject.Provider;

public final class PushService_Factory implements Factory<PushService> {
  private final Provider<DaakiyaManager> daakiyaProvider;

  private final Provider<AuthService> authServiceProvider;

  public PushService_Factory(Provider<DaakiyaManager> daakiyaProvider,
      Provider<AuthService> authServiceProvider) {
    this.daakiyaProvider = daakiyaProvider;
    this.authServiceProvider = authServiceProvider;
  }

  /**
   * Resolves the providers in constructor order, daakiya first, and returns a new PushService on
   * every call, since this factory keeps no instance of its own.
   */
  @Override
  public PushService get() {
    return newInstance(daakiyaProvider.get(), authServiceProvider.get());
  }

  public static PushService_Factory create(Provider<DaakiyaManager> daakiyaProvider,
      Provider<AuthService> authServiceProvider) {
    return new PushService_Factory(daakiyaProvider, authServiceProvider);
  }

  public static PushService newInstance(DaakiyaManager daakiya, AuthService authService) {
    return new PushService(daakiya, authService);
  }
}
