/*
 * Builds AcademicsRepository instances for Dagger from a GraphqlClient and a CacheManager, each
 * taken from its provider inside get() and passed to the AcademicsRepository constructor. Every
 * get() call makes a new repository; whether the client and cache are shared between repositories
 * depends on what their providers return.
 */
package io.fenmedor.services.academics.repository;

import dagger.internal.Factory;

import io.fenmedor.clients.graphql.GraphqlClient;
import io.fenmedor.services.cache.CacheManager;

import javax.inject.Provider;

public final class AcademicsRepository_Factory implements Factory<AcademicsRepository> {
  private final Provider<GraphqlClient> clientProvider;

  private final Provider<CacheManager> cacheProvider;

  public AcademicsRepository_Factory(Provider<GraphqlClient> clientProvider,
      Provider<CacheManager> cacheProvider) {
    this.clientProvider = clientProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AcademicsRepository get() {
    // The client provider is asked before the cache provider.
    return newInstance(clientProvider.get(), cacheProvider.get());
  }

  public static AcademicsRepository_Factory create(Provider<GraphqlClient> clientProvider,
      Provider<CacheManager> cacheProvider) {
    return new AcademicsRepository_Factory(clientProvider, cacheProvider);
  }

  public static AcademicsRepository newInstance(GraphqlClient client, CacheManager cacheManager) {
    return new AcademicsRepository(client, cacheManager);
  }
}
