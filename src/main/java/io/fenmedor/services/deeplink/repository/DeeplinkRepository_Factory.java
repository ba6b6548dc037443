/*
 * Produces DeeplinkRepository instances from a DeeplinkApi obtained through the stored Provider.
 * get resolves the API and passes it to newInstance. No instance is cached here, so every get call
 * builds a new repository, and whether the DeeplinkApi is shared depends on the provider.
 */
package io.fenmedor.services.deeplink.repository;

import dagger.internal.Factory;

import io.fenmedor.services.deeplink.repository.api.DeeplinkApi;

import javax.inject.Provider;

public final class DeeplinkRepository_Factory implements Factory<DeeplinkRepository> {
  private final Provider<DeeplinkApi> deeplinkApiProvider;

  public DeeplinkRepository_Factory(Provider<DeeplinkApi> deeplinkApiProvider) {
    this.deeplinkApiProvider = deeplinkApiProvider;
  }

  @Override
  public DeeplinkRepository get() {
    return newInstance(deeplinkApiProvider.get());
  }

  public static DeeplinkRepository_Factory create(Provider<DeeplinkApi> deeplinkApiProvider) {
    return new DeeplinkRepository_Factory(deeplinkApiProvider);
  }

  public static DeeplinkRepository newInstance(DeeplinkApi deeplinkApi) {
    return new DeeplinkRepository(deeplinkApi);
  }
}
