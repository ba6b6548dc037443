/*
 * Creates a HaazirRepository from two providers, one for a HaazirApi and one for a StorageClient,
 * and resolves both only when get() runs, not when the factory is built. get() funnels into
 * newInstance, so the two-argument constructor call lives in one place. A change to the
 * repository's constructor must still be mirrored in the fields, the factory constructor, create
 * and newInstance.
 */
package io.fenmedor.services.haazir.repository;

import dagger.internal.Factory;

import io.fenmedor.clients.storage.StorageClient;
import io.fenmedor.services.haazir.repository.api.HaazirApi;

import javax.inject.Provider;

public final class HaazirRepository_Factory implements Factory<HaazirRepository> {
  private final Provider<HaazirApi> haazirApiProvider;

  private final Provider<StorageClient> storageClientProvider;

  public HaazirRepository_Factory(Provider<HaazirApi> haazirApiProvider,
      Provider<StorageClient> storageClientProvider) {
    this.haazirApiProvider = haazirApiProvider;
    this.storageClientProvider = storageClientProvider;
  }

  @Override
  public HaazirRepository get() {
    return newInstance(haazirApiProvider.get(), storageClientProvider.get());
  }

  public static HaazirRepository_Factory create(Provider<HaazirApi> haazirApiProvider,
      Provider<StorageClient> storageClientProvider) {
    return new HaazirRepository_Factory(haazirApiProvider, storageClientProvider);
  }

  public static HaazirRepository newInstance(HaazirApi haazirApi, StorageClient storageClient) {
    return new HaazirRepository(haazirApi, storageClient);
  }
}
