/*
 * Builds StorageClient instances for Dagger by resolving SharedPreferences from the injected
 * provider and passing them to the StorageClient constructor through newInstance.
 */
package io.fenmedor.clients.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageClient_Factory implements Factory<StorageClient> {
  private final Provider<SharedPreferences> preferencesProvider;

  public StorageClient_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StorageClient get() {
    // No instance is kept, so each get() yields a new StorageClient over whatever
    // SharedPreferences the provider returns.
    return newInstance(preferencesProvider.get());
  }

  public static StorageClient_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new StorageClient_Factory(preferencesProvider);
  }

  public static StorageClient newInstance(SharedPreferences preferences) {
    return new StorageClient(preferences);
  }
}
