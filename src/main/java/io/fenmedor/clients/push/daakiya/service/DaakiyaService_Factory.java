/*
 * Builds DaakiyaService instances for Dagger: get() takes a DaakiyaRepository from the injected
 * provider and passes it to the DaakiyaService constructor via newInstance.
 */
package io.fenmedor.clients.push.daakiya.service;

import dagger.internal.Factory;

import io.fenmedor.clients.push.daakiya.service.repository.DaakiyaRepository;

import javax.inject.Provider;

public final class DaakiyaService_Factory implements Factory<DaakiyaService> {
  private final Provider<DaakiyaRepository> repositoryProvider;

  public DaakiyaService_Factory(Provider<DaakiyaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DaakiyaService get() {
    // Nothing is cached, so every call requests a repository anew and creates a new
    // DaakiyaService.
    return newInstance(repositoryProvider.get());
  }

  public static DaakiyaService_Factory create(Provider<DaakiyaRepository> repositoryProvider) {
    return new DaakiyaService_Factory(repositoryProvider);
  }

  public static DaakiyaService newInstance(DaakiyaRepository repository) {
    return new DaakiyaService(repository);
  }
}
