/*
 * Creates a NotesRepository from a GraphqlClient and a CacheManager, resolving both providers
 * inside get() so the factory can be built before either dependency exists. Each get() produces a
 * new repository instance.
 */
package io.fenmedor.services.notes.repository;

import dagger.internal.Factory;

import io.fenmedor.clients.graphql.GraphqlClient;
import io.fenmedor.services.cache.CacheManager;

import javax.inject.Provider;

public final class NotesRepository_Factory implements Factory<NotesRepository> {
  private final Provider<GraphqlClient> clientProvider;

  private final Provider<CacheManager> cacheProvider;

  public NotesRepository_Factory(Provider<GraphqlClient> clientProvider,
      Provider<CacheManager> cacheProvider) {
    this.clientProvider = clientProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public NotesRepository get() {
    return newInstance(clientProvider.get(), cacheProvider.get());
  }

  public static NotesRepository_Factory create(Provider<GraphqlClient> clientProvider,
      Provider<CacheManager> cacheProvider) {
    return new NotesRepository_Factory(clientProvider, cacheProvider);
  }

  /**
   * Despite their provider-style names, both parameters are the resolved objects. The client comes
   * first and the cache second, the order the NotesRepository constructor takes.
   */
  public static NotesRepository newInstance(GraphqlClient clientProvider,
      CacheManager cacheProvider) {
    return new NotesRepository(clientProvider, cacheProvider);
  }
}
