/*
 * Builds a DoubtSolveRepository out of a DoubtSearchApi, a DoubtQueryApi and a GraphqlClient. Each
 * comes from a Provider stored at construction. get resolves them and hands them to newInstance.
 * The ApiModule factories below make both API types from an AuthenticatedNetworkClient, and the
 * GraphqlClient is the same type that AppRepository takes.
 */
package io.fenmedor.services.doubtsolve.repository;

import dagger.internal.Factory;

import io.fenmedor.clients.graphql.GraphqlClient;
import io.fenmedor.services.doubtsolve.repository.api.doubtquery.DoubtQueryApi;
import io.fenmedor.services.doubtsolve.repository.api.doubtsearch.DoubtSearchApi;

import javax.inject.Provider;

public final class DoubtSolveRepository_Factory implements Factory<DoubtSolveRepository> {
  private final Provider<DoubtSearchApi> doubtSearchApiProvider;

  private final Provider<DoubtQueryApi> doubtQueryApiProvider;

  private final Provider<GraphqlClient> clientProvider;

  public DoubtSolveRepository_Factory(Provider<DoubtSearchApi> doubtSearchApiProvider,
      Provider<DoubtQueryApi> doubtQueryApiProvider, Provider<GraphqlClient> clientProvider) {
    this.doubtSearchApiProvider = doubtSearchApiProvider;
    this.doubtQueryApiProvider = doubtQueryApiProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public DoubtSolveRepository get() {
    // The resolution order is search API, then query API, then GraphQL client, so a failure in an
    // earlier provider stops the later ones from being called.
    return newInstance(doubtSearchApiProvider.get(), doubtQueryApiProvider.get(), clientProvider.get());
  }

  public static DoubtSolveRepository_Factory create(
      Provider<DoubtSearchApi> doubtSearchApiProvider,
      Provider<DoubtQueryApi> doubtQueryApiProvider, Provider<GraphqlClient> clientProvider) {
    return new DoubtSolveRepository_Factory(doubtSearchApiProvider, doubtQueryApiProvider, clientProvider);
  }

  /**
   * Values are passed positionally to the DoubtSolveRepository constructor, so the search and
   * query APIs must not be swapped.
   */
  public static DoubtSolveRepository newInstance(DoubtSearchApi doubtSearchApi,
      DoubtQueryApi doubtQueryApi, GraphqlClient client) {
    return new DoubtSolveRepository(doubtSearchApi, doubtQueryApi, client);
  }
}
