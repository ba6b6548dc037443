/*
 * Builds DaakiyaRepository instances for Dagger from a DaakiyaApi supplied by the injected
 * provider, with the static newInstance doing the constructor call so it can also be used
 * directly.
 */
package io.fenmedor.clients.push.daakiya.service.repository;

import dagger.internal.Factory;

import io.fenmedor.clients.push.daakiya.service.repository.api.DaakiyaApi;

import javax.inject.Provider;

public final class DaakiyaRepository_Factory implements Factory<DaakiyaRepository> {
  private final Provider<DaakiyaApi> apiProvider;

  public DaakiyaRepository_Factory(Provider<DaakiyaApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DaakiyaRepository get() {
    // Each call asks the provider again and returns a new repository.
    return newInstance(apiProvider.get());
  }

  public static DaakiyaRepository_Factory create(Provider<DaakiyaApi> apiProvider) {
    return new DaakiyaRepository_Factory(apiProvider);
  }

  public static DaakiyaRepository newInstance(DaakiyaApi api) {
    return new DaakiyaRepository(api);
  }
}
