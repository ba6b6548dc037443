/*
 * Provides a TiwariSethApi by passing an AuthenticatedNetworkClient to providesTiwariSethApi on
 * the MonetizationApiModule INSTANCE; the client comes from its provider at each get(). The
 * TiwariSethApi it produces is the first argument MonetizationRepository_Factory hands to the
 * repository.
 */
package io.fenmedor.services.monetization.repository.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fenmedor.clients.network.AuthenticatedNetworkClient;
import io.fenmedor.services.monetization.repository.api.tiwariseth.TiwariSethApi;

import javax.inject.Provider;

public final class MonetizationApiModule_ProvidesTiwariSethApiFactory implements Factory<TiwariSethApi> {
  private final Provider<AuthenticatedNetworkClient> clientProvider;

  public MonetizationApiModule_ProvidesTiwariSethApiFactory(
      Provider<AuthenticatedNetworkClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public TiwariSethApi get() {
    return providesTiwariSethApi(clientProvider.get());
  }

  public static MonetizationApiModule_ProvidesTiwariSethApiFactory create(
      Provider<AuthenticatedNetworkClient> clientProvider) {
    return new MonetizationApiModule_ProvidesTiwariSethApiFactory(clientProvider);
  }

  public static TiwariSethApi providesTiwariSethApi(AuthenticatedNetworkClient client) {
    // A null from the module method raises a NullPointerException here instead of reaching the
    // caller as a null TiwariSethApi.
    return Preconditions.checkNotNullFromProvides(MonetizationApiModule.INSTANCE.providesTiwariSethApi(client));
  }
}
