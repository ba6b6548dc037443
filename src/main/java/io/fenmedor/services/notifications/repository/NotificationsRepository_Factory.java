/*
 * Wires a NotificationsRepository into Dagger's graph: the factory holds providers for its
 * GraphqlClient and CacheManager and, on each get(), resolves both and hands them to the
 * constructor through newInstance().
 */
package io.fenmedor.services.notifications.repository;

import dagger.internal.Factory;

import io.fenmedor.clients.graphql.GraphqlClient;
import io.fenmedor.services.cache.CacheManager;

import javax.inject.Provider;

public final class NotificationsRepository_Factory implements Factory<NotificationsRepository> {
  private final Provider<GraphqlClient> clientProvider;

  private final Provider<CacheManager> cacheProvider;

  public NotificationsRepository_Factory(Provider<GraphqlClient> clientProvider,
      Provider<CacheManager> cacheProvider) {
    this.clientProvider = clientProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Every call builds a fresh repository; the client is resolved before the cache because Java
   * evaluates arguments left to right.
   */
  @Override
  public NotificationsRepository get() {
    return newInstance(clientProvider.get(), cacheProvider.get());
  }

  public static NotificationsRepository_Factory create(Provider<GraphqlClient> clientProvider,
      Provider<CacheManager> cacheProvider) {
    return new NotificationsRepository_Factory(clientProvider, cacheProvider);
  }

  public static NotificationsRepository newInstance(GraphqlClient client, CacheManager cache) {
    return new NotificationsRepository(client, cache);
  }
}
