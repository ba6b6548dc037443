/*
 * Builds DaakiyaManager instances for Dagger by pulling a DaakiyaService and an Android Context
 * from their providers and calling the DaakiyaManager constructor through newInstance.
 */
package io.fenmedor.clients.push.daakiya;

import android.content.Context;

import dagger.internal.Factory;

import io.fenmedor.clients.push.daakiya.service.DaakiyaService;

import javax.inject.Provider;

public final class DaakiyaManager_Factory implements Factory<DaakiyaManager> {
  private final Provider<DaakiyaService> serviceProvider;

  private final Provider<Context> contextProvider;

  public DaakiyaManager_Factory(Provider<DaakiyaService> serviceProvider,
      Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DaakiyaManager get() {
    // The service is resolved before the context, matching the constructor's argument order;
    // nothing is kept, so each call builds a new DaakiyaManager.
    return newInstance(serviceProvider.get(), contextProvider.get());
  }

  public static DaakiyaManager_Factory create(Provider<DaakiyaService> serviceProvider,
      Provider<Context> contextProvider) {
    return new DaakiyaManager_Factory(serviceProvider, contextProvider);
  }

  public static DaakiyaManager newInstance(DaakiyaService service, Context context) {
    return new DaakiyaManager(service, context);
  }
}
