/*
 * Builds AppRepository objects for injection by taking a GraphqlClient from the stored Provider
 * and passing it to the constructor. get resolves the provider on each call and then calls
 * newInstance, so each call makes a new repository.
 */
package io.fenmedor.services.app.repository;

import dagger.internal.Factory;

import io.fenmedor.clients.graphql.GraphqlClient;

import javax.inject.Provider;

public final class AppRepository_Factory implements Factory<AppRepository> {
  private final Provider<GraphqlClient> clientProvider;

  public AppRepository_Factory(Provider<GraphqlClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AppRepository get() {
    return newInstance(clientProvider.get());
  }

  public static AppRepository_Factory create(Provider<GraphqlClient> clientProvider) {
    return new AppRepository_Factory(clientProvider);
  }

  public static AppRepository newInstance(GraphqlClient client) {
    return new AppRepository(client);
  }
}
