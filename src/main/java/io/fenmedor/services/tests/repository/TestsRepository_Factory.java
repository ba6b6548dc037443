/*
 * Produces TestsRepository instances for Dagger by combining a GraphqlClient, a CacheManager, a
 * TestApi and a StorageClient. The factory stores one provider per dependency; get() resolves all
 * four and passes them to newInstance(), which calls the constructor.
 */
package io.fenmedor.services.tests.repository;

import dagger.internal.Factory;

import io.fenmedor.clients.graphql.GraphqlClient;
import io.fenmedor.clients.storage.StorageClient;
import io.fenmedor.services.cache.CacheManager;
import io.fenmedor.services.tests.repository.api.TestApi;

import javax.inject.Provider;

public final class TestsRepository_Factory implements Factory<TestsRepository> {
  private final Provider<GraphqlClient> clientProvider;

  private final Provider<CacheManager> cacheProvider;

  private final Provider<TestApi> testApiProvider;

  private final Provider<StorageClient> storageClientProvider;

  public TestsRepository_Factory(Provider<GraphqlClient> clientProvider,
      Provider<CacheManager> cacheProvider, Provider<TestApi> testApiProvider,
      Provider<StorageClient> storageClientProvider) {
    this.clientProvider = clientProvider;
    this.cacheProvider = cacheProvider;
    this.testApiProvider = testApiProvider;
    this.storageClientProvider = storageClientProvider;
  }

  /**
   * Each call creates a new repository; the four providers are queried left to right in
   * constructor order, so the GraphqlClient is resolved first and the StorageClient last.
   */
  @Override
  public TestsRepository get() {
    return newInstance(clientProvider.get(), cacheProvider.get(), testApiProvider.get(), storageClientProvider.get());
  }

  public static TestsRepository_Factory create(Provider<GraphqlClient> clientProvider,
      Provider<CacheManager> cacheProvider, Provider<TestApi> testApiProvider,
      Provider<StorageClient> storageClientProvider) {
    return new TestsRepository_Factory(clientProvider, cacheProvider, testApiProvider, storageClientProvider);
  }

  /**
   * Argument order must match the TestsRepository constructor: client, cache, testApi,
   * storageClient.
   */
  public static TestsRepository newInstance(GraphqlClient client, CacheManager cache,
      TestApi testApi, StorageClient storageClient) {
    return new TestsRepository(client, cache, testApi, storageClient);
  }
}
