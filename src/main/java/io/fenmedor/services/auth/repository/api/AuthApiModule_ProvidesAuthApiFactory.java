/*
 * Exposes the AuthApi built by AuthApiModule's providesAuthApi, feeding it an
 * UnauthenticatedNetworkClient taken from the Provider on each get call.
 */
package io.fenmedor.services.auth.repository.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fenmedor.clients.network.UnauthenticatedNetworkClient;

import javax.inject.Provider;

public final class AuthApiModule_ProvidesAuthApiFactory implements Factory<AuthApi> {
  private final Provider<UnauthenticatedNetworkClient> clientProvider;

  public AuthApiModule_ProvidesAuthApiFactory(
      Provider<UnauthenticatedNetworkClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AuthApi get() {
    return providesAuthApi(clientProvider.get());
  }

  public static AuthApiModule_ProvidesAuthApiFactory create(
      Provider<UnauthenticatedNetworkClient> clientProvider) {
    return new AuthApiModule_ProvidesAuthApiFactory(clientProvider);
  }

  public static AuthApi providesAuthApi(UnauthenticatedNetworkClient client) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // injection fails here rather than passing a null AuthApi on to its dependents.
    return Preconditions.checkNotNullFromProvides(AuthApiModule.INSTANCE.providesAuthApi(client));
  }
}
