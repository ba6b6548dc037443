/*
 * Supplies the DeeplinkApi returned by DeeplinkApiModule.INSTANCE.providesDeeplinkApi. On each get
 * it hands that method an AuthenticatedNetworkClient from the Provider. AuthApi, by contrast, is
 * given an UnauthenticatedNetworkClient.
 */
package io.fenmedor.services.deeplink.repository.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fenmedor.clients.network.AuthenticatedNetworkClient;

import javax.inject.Provider;

public final class DeeplinkApiModule_ProvidesDeeplinkApiFactory implements Factory<DeeplinkApi> {
  private final Provider<AuthenticatedNetworkClient> clientProvider;

  public DeeplinkApiModule_ProvidesDeeplinkApiFactory(
      Provider<AuthenticatedNetworkClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public DeeplinkApi get() {
    return providesDeeplinkApi(clientProvider.get());
  }

  public static DeeplinkApiModule_ProvidesDeeplinkApiFactory create(
      Provider<AuthenticatedNetworkClient> clientProvider) {
    return new DeeplinkApiModule_ProvidesDeeplinkApiFactory(clientProvider);
  }

  public static DeeplinkApi providesDeeplinkApi(AuthenticatedNetworkClient client) {
    // If the module method returns null, checkNotNullFromProvides throws, so a null DeeplinkApi is
    // never handed to a dependent such as DeeplinkRepository.
    return Preconditions.checkNotNullFromProvides(DeeplinkApiModule.INSTANCE.providesDeeplinkApi(client));
  }
}
