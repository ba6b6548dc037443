/*
 * Provides a ProductApi by passing an AuthenticatedNetworkClient to providesProductApi on the
 * MonetizationApiModule INSTANCE; the client is resolved on each get(). The constructor and
 * create() only store the provider, so no client is requested until a ProductApi is actually
 * needed.
 */
package io.fenmedor.services.monetization.repository.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fenmedor.clients.network.AuthenticatedNetworkClient;
import io.fenmedor.services.monetization.repository.api.product.ProductApi;

import javax.inject.Provider;

public final class MonetizationApiModule_ProvidesProductApiFactory implements Factory<ProductApi> {
  private final Provider<AuthenticatedNetworkClient> clientProvider;

  public MonetizationApiModule_ProvidesProductApiFactory(
      Provider<AuthenticatedNetworkClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ProductApi get() {
    return providesProductApi(clientProvider.get());
  }

  public static MonetizationApiModule_ProvidesProductApiFactory create(
      Provider<AuthenticatedNetworkClient> clientProvider) {
    return new MonetizationApiModule_ProvidesProductApiFactory(clientProvider);
  }

  public static ProductApi providesProductApi(AuthenticatedNetworkClient client) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so get() never yields a null ProductApi.
    return Preconditions.checkNotNullFromProvides(MonetizationApiModule.INSTANCE.providesProductApi(client));
  }
}
