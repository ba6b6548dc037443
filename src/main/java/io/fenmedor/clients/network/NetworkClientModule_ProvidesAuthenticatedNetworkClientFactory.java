/*
 * Supplies AuthenticatedNetworkClient through providesAuthenticatedNetworkClient on the
 * NetworkClientModule singleton, feeding it an AuthService taken from the injected provider. get()
 * resolves the AuthService on every call and hands off to the static method, which can also be
 * called without a factory instance.
 */
package io.fenmedor.clients.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fenmedor.services.auth.AuthService;

import javax.inject.Provider;

public final class NetworkClientModule_ProvidesAuthenticatedNetworkClientFactory implements Factory<AuthenticatedNetworkClient> {
  private final Provider<AuthService> authServiceProvider;

  public NetworkClientModule_ProvidesAuthenticatedNetworkClientFactory(
      Provider<AuthService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public AuthenticatedNetworkClient get() {
    return providesAuthenticatedNetworkClient(authServiceProvider.get());
  }

  public static NetworkClientModule_ProvidesAuthenticatedNetworkClientFactory create(
      Provider<AuthService> authServiceProvider) {
    return new NetworkClientModule_ProvidesAuthenticatedNetworkClientFactory(authServiceProvider);
  }

  public static AuthenticatedNetworkClient providesAuthenticatedNetworkClient(
      AuthService authService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null client never enters the graph.
    return Preconditions.checkNotNullFromProvides(NetworkClientModule.INSTANCE.providesAuthenticatedNetworkClient(authService));
  }
}
