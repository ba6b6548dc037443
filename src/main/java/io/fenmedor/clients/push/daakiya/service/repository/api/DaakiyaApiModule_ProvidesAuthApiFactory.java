/*
 * Supplies DaakiyaApi by passing a NetworkClient from the injected provider to providesAuthApi on
 * the DaakiyaApiModule singleton.
 */
package io.fenmedor.clients.push.daakiya.service.repository.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaakiyaApiModule_ProvidesAuthApiFactory implements Factory<DaakiyaApi> {
  private final Provider<NetworkClient> clientProvider;

  public DaakiyaApiModule_ProvidesAuthApiFactory(Provider<NetworkClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public DaakiyaApi get() {
    // A NetworkClient is resolved on every call; no DaakiyaApi is cached here.
    return providesAuthApi(clientProvider.get());
  }

  public static DaakiyaApiModule_ProvidesAuthApiFactory create(
      Provider<NetworkClient> clientProvider) {
    return new DaakiyaApiModule_ProvidesAuthApiFactory(clientProvider);
  }

  public static DaakiyaApi providesAuthApi(NetworkClient client) {
    // Throws a NullPointerException if providesAuthApi returns null, so the graph never receives a
    // null DaakiyaApi.
    return Preconditions.checkNotNullFromProvides(DaakiyaApiModule.INSTANCE.providesAuthApi(client));
  }
}
