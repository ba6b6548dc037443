/*
 * Dagger factory for the push client's NetworkClient, made by DaakiyaApiModule's object method. It
 * has no dependencies, so create always returns the one InstanceHolder instance. get() calls the
 * module each time and rejects a null result.
 */
package io.fenmedor.clients.push.daakiya.service.repository.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaakiyaApiModule_ProvidesUnAuthenticatedNetworkClientFactory implements Factory<NetworkClient> {
  @Override
  public NetworkClient get() {
    return providesUnAuthenticatedNetworkClient();
  }

  public static DaakiyaApiModule_ProvidesUnAuthenticatedNetworkClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkClient providesUnAuthenticatedNetworkClient() {
    return Preconditions.checkNotNullFromProvides(DaakiyaApiModule.INSTANCE.providesUnAuthenticatedNetworkClient());
  }

  /**
   * The holder class delays creating the factory until create first runs, and class initialization
   * makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final DaakiyaApiModule_ProvidesUnAuthenticatedNetworkClientFactory INSTANCE = new DaakiyaApiModule_ProvidesUnAuthenticatedNetworkClientFactory();
  }
}
