/*
 * Supplies ConnectivityClient objects to a Dagger graph: get() pulls a ConnectivityManager from
 * its provider and passes it to newInstance, which calls the ConnectivityClient constructor.
 */
package io.fenmedor.clients.connectivityclient;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityClient_Factory implements Factory<ConnectivityClient> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public ConnectivityClient_Factory(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ConnectivityClient get() {
    // No instance is cached here, so each get() asks the provider again and builds a new
    // ConnectivityClient.
    return newInstance(connectivityManagerProvider.get());
  }

  public static ConnectivityClient_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ConnectivityClient_Factory(connectivityManagerProvider);
  }

  /**
   * Static, so code that already holds a ConnectivityManager can build a client without creating a
   * factory.
   */
  public static ConnectivityClient newInstance(ConnectivityManager connectivityManager) {
    return new ConnectivityClient(connectivityManager);
  }
}
