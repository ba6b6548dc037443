/*
 * Builds GraphqlClient instances for Dagger by resolving an AppsyncClient and an AuthService from
 * two providers and handing both to the GraphqlClient constructor. create() wraps the providers,
 * get() resolves them, and newInstance does the construction.
 */
package io.fenmedor.clients.graphql;

import dagger.internal.Factory;

import io.fenmedor.clients.amplify.appsync.AppsyncClient;
import io.fenmedor.services.auth.AuthService;

import javax.inject.Provider;

public final class GraphqlClient_Factory implements Factory<GraphqlClient> {
  private final Provider<AppsyncClient> clientProvider;

  private final Provider<AuthService> authServiceProvider;

  public GraphqlClient_Factory(Provider<AppsyncClient> clientProvider,
      Provider<AuthService> authServiceProvider) {
    this.clientProvider = clientProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public GraphqlClient get() {
    // Resolves the AppsyncClient before the AuthService to match the constructor's argument order;
    // nothing is cached, so each call yields a new GraphqlClient.
    return newInstance(clientProvider.get(), authServiceProvider.get());
  }

  public static GraphqlClient_Factory create(Provider<AppsyncClient> clientProvider,
      Provider<AuthService> authServiceProvider) {
    return new GraphqlClient_Factory(clientProvider, authServiceProvider);
  }

  public static GraphqlClient newInstance(AppsyncClient client, AuthService authService) {
    return new GraphqlClient(client, authService);
  }
}
