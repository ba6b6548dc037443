/*
 * Has the same shape as the query-API factory, but for DoubtSearchApi. get pulls an
 * AuthenticatedNetworkClient from the provider and passes it to
 * ApiModule.INSTANCE.providesDoubtSearchApi. Each of the two API factories holds its own provider,
 * so whether they share one client depends on the providers they are given.
 */
package io.fenmedor.services.doubtsolve.repository.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fenmedor.clients.network.AuthenticatedNetworkClient;
import io.fenmedor.services.doubtsolve.repository.api.doubtsearch.DoubtSearchApi;

import javax.inject.Provider;

public final class ApiModule_ProvidesDoubtSearchApiFactory implements Factory<DoubtSearchApi> {
  private final Provider<AuthenticatedNetworkClient> clientProvider;

  public ApiModule_ProvidesDoubtSearchApiFactory(
      Provider<AuthenticatedNetworkClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public DoubtSearchApi get() {
    return providesDoubtSearchApi(clientProvider.get());
  }

  public static ApiModule_ProvidesDoubtSearchApiFactory create(
      Provider<AuthenticatedNetworkClient> clientProvider) {
    return new ApiModule_ProvidesDoubtSearchApiFactory(clientProvider);
  }

  public static DoubtSearchApi providesDoubtSearchApi(AuthenticatedNetworkClient client) {
    // checkNotNullFromProvides rejects a null return with a NullPointerException, so a null
    // DoubtSearchApi fails here at creation time.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesDoubtSearchApi(client));
  }
}
