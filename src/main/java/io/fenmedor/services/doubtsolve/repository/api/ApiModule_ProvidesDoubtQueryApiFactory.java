/*
 * Provides the DoubtQueryApi from ApiModule.INSTANCE.providesDoubtQueryApi, passing it an
 * AuthenticatedNetworkClient fetched from the Provider on each get. The static
 * providesDoubtQueryApi can also be called directly with a client, which skips the provider.
 */
package io.fenmedor.services.doubtsolve.repository.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fenmedor.clients.network.AuthenticatedNetworkClient;
import io.fenmedor.services.doubtsolve.repository.api.doubtquery.DoubtQueryApi;

import javax.inject.Provider;

public final class ApiModule_ProvidesDoubtQueryApiFactory implements Factory<DoubtQueryApi> {
  private final Provider<AuthenticatedNetworkClient> clientProvider;

  public ApiModule_ProvidesDoubtQueryApiFactory(Provider<AuthenticatedNetworkClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public DoubtQueryApi get() {
    return providesDoubtQueryApi(clientProvider.get());
  }

  public static ApiModule_ProvidesDoubtQueryApiFactory create(
      Provider<AuthenticatedNetworkClient> clientProvider) {
    return new ApiModule_ProvidesDoubtQueryApiFactory(clientProvider);
  }

  public static DoubtQueryApi providesDoubtQueryApi(AuthenticatedNetworkClient client) {
    // Throws a NullPointerException when the module method returns null, so a null DoubtQueryApi
    // cannot be injected into DoubtSolveRepository.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesDoubtQueryApi(client));
  }
}
