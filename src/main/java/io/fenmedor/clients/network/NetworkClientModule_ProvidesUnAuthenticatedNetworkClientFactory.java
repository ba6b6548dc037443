/*
 * Supplies UnauthenticatedNetworkClient from providesUnAuthenticatedNetworkClient on the
 * NetworkClientModule singleton, which takes no inputs, so this factory holds no providers.
 */
package io.fenmedor.clients.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkClientModule_ProvidesUnAuthenticatedNetworkClientFactory implements Factory<UnauthenticatedNetworkClient> {
  @Override
  public UnauthenticatedNetworkClient get() {
    return providesUnAuthenticatedNetworkClient();
  }

  public static NetworkClientModule_ProvidesUnAuthenticatedNetworkClientFactory create() {
    // The factory has no state, so one shared instance, created lazily when InstanceHolder is
    // first loaded, serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static UnauthenticatedNetworkClient providesUnAuthenticatedNetworkClient() {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkClientModule.INSTANCE.providesUnAuthenticatedNetworkClient());
  }

  private static final class InstanceHolder {
    private static final NetworkClientModule_ProvidesUnAuthenticatedNetworkClientFactory INSTANCE = new NetworkClientModule_ProvidesUnAuthenticatedNetworkClientFactory();
  }
}
