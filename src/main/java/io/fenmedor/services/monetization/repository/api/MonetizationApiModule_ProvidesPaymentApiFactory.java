/*
 * Provides a PaymentApi by passing an AuthenticatedNetworkClient to providesPaymentApi on the
 * MonetizationApiModule INSTANCE; the client is taken from its provider on each get(). The
 * constructor and create() only capture the provider, so no network client is requested until
 * get() runs.
 */
package io.fenmedor.services.monetization.repository.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fenmedor.clients.network.AuthenticatedNetworkClient;
import io.fenmedor.services.monetization.repository.api.payment.PaymentApi;

import javax.inject.Provider;

public final class MonetizationApiModule_ProvidesPaymentApiFactory implements Factory<PaymentApi> {
  private final Provider<AuthenticatedNetworkClient> clientProvider;

  public MonetizationApiModule_ProvidesPaymentApiFactory(
      Provider<AuthenticatedNetworkClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public PaymentApi get() {
    return providesPaymentApi(clientProvider.get());
  }

  public static MonetizationApiModule_ProvidesPaymentApiFactory create(
      Provider<AuthenticatedNetworkClient> clientProvider) {
    return new MonetizationApiModule_ProvidesPaymentApiFactory(clientProvider);
  }

  public static PaymentApi providesPaymentApi(AuthenticatedNetworkClient client) {
    // A null result from the module method becomes a NullPointerException here rather than being
    // handed to the caller.
    return Preconditions.checkNotNullFromProvides(MonetizationApiModule.INSTANCE.providesPaymentApi(client));
  }
}
