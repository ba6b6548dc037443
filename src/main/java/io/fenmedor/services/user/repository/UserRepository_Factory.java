/*
 * Builds UserRepository objects for Dagger by resolving a GraphqlClient and a StorageClient from
 * stored providers and passing them to the constructor.
 */
package io.fenmedor.services.user.repository;

import dagger.internal.Factory;

import io.fenmedor.clients.graphql.GraphqlClient;
import io.fenmedor.clients.storage.StorageClient;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<GraphqlClient> clientProvider;

  private final Provider<StorageClient> storageClientProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called, so constructing
   * the factory touches neither the client nor the storage.
   */
  public UserRepository_Factory(Provider<GraphqlClient> clientProvider,
      Provider<StorageClient> storageClientProvider) {
    this.clientProvider = clientProvider;
    this.storageClientProvider = storageClientProvider;
  }

  @Override
  public UserRepository get() {
    return newInstance(clientProvider.get(), storageClientProvider.get());
  }

  public static UserRepository_Factory create(Provider<GraphqlClient> clientProvider,
      Provider<StorageClient> storageClientProvider) {
    return new UserRepository_Factory(clientProvider, storageClientProvider);
  }

  /**
   * Usable without providers when both clients already exist.
   */
  public static UserRepository newInstance(GraphqlClient client, StorageClient storageClient) {
    return new UserRepository(client, storageClient);
  }
}
