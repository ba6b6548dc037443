/*
 * Creates AuthManagerRepository objects from two dependencies, an AuthApi and a StorageClient,
 * each drawn from its own Provider. create and the constructor only store the providers. get
 * resolves both and passes them to newInstance, which runs the repository constructor.
 */
package io.fenmedor.services.auth.repository;

import dagger.internal.Factory;

import io.fenmedor.clients.storage.StorageClient;
import io.fenmedor.services.auth.repository.api.AuthApi;

import javax.inject.Provider;

public final class AuthManagerRepository_Factory implements Factory<AuthManagerRepository> {
  private final Provider<AuthApi> apiProvider;

  private final Provider<StorageClient> storageClientProvider;

  public AuthManagerRepository_Factory(Provider<AuthApi> apiProvider,
      Provider<StorageClient> storageClientProvider) {
    this.apiProvider = apiProvider;
    this.storageClientProvider = storageClientProvider;
  }

  @Override
  public AuthManagerRepository get() {
    // Java evaluates arguments left to right, so the AuthApi is resolved first; if its provider
    // throws, storageClientProvider is never called.
    return newInstance(apiProvider.get(), storageClientProvider.get());
  }

  public static AuthManagerRepository_Factory create(Provider<AuthApi> apiProvider,
      Provider<StorageClient> storageClientProvider) {
    return new AuthManagerRepository_Factory(apiProvider, storageClientProvider);
  }

  public static AuthManagerRepository newInstance(AuthApi api, StorageClient storageClient) {
    return new AuthManagerRepository(api, storageClient);
  }
}
